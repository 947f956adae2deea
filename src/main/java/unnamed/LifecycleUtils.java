/*
 * Helpers that tie Android views and activities to AndroidX lifecycles. findLifecycleOwner
 * resolves a view to the innermost fragment whose view contains it, using findFragmentContaining
 * and isViewAncestor to search nested fragment managers. If no fragment contains the view, it
 * falls back to the view's activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleUtils {
    /**
     * Shared handler bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public static Lifecycle bindLifecycle(@Nullable Activity activity, @Nullable LifecycleObserver lifecycleObserver) {
        // A null activity, or one that is not a LifecycleOwner, yields null and registers nothing.
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner lifecycleProvider = (LifecycleOwner) activity;
            Lifecycle lifecycle = lifecycleProvider.getLifecycle();
            if (lifecycleObserver != null) {
                lifecycle.addObserver(lifecycleObserver);
            }
            return lifecycle;
        }
        return null;
    }

    /**
     * Walks up from source through getParent until it reaches target or runs out of parents at the
     * top of the hierarchy; a view counts as its own ancestor.
     */
    public static boolean isViewAncestor(View target, View source) {
        if (target == null || source == null) {
            return false;
        }
        if (target == source) {
            return true;
        }
        ViewParent viewParent = source.getParent();
        while (viewParent != null && viewParent != target) {
            viewParent = viewParent.getParent();
        }
        return viewParent == target;
    }

    public static Fragment findFragmentContaining(FragmentManager fragmentManager, View view) {
        if (view == null) {
            return null;
        }
        // A fragment with a non-empty child list is searched through its children first. Its own
        // view is checked when no child matches, so the innermost containing fragment is found.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!CollectionUtils2.isEmpty(fragment.getChildFragmentManager().getFragments())) {
                Fragment containerFragment = findFragmentContaining(fragment.getChildFragmentManager(), view);
                if (containerFragment != null) {
                    return containerFragment;
                }
            }
            // A fragment whose view is null is skipped. Fragments are tried in getFragments order,
            // and the first match wins.
            if (fragment.getView() != null && LifecycleUtils.isViewAncestor(fragment.getView(), view)) {
                return fragment;
            }
        }
        return null;
    }

    @Nullable
    public static LifecycleOwner findLifecycleOwner(@Nullable final View view) {
        if (view == null) {
            return null;
        }
        Activity activity = ActivityUtils.getActivity(view);
        // Only a FragmentActivity has a support fragment manager to search; any other activity
        // goes straight to the activity fallback.
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment fragment = findFragmentContaining(fragmentManager, view);
            if (fragment != null) {
                return fragment;
            }
        }
        if (activity instanceof LifecycleOwner) {
            return (LifecycleOwner) activity;
        }
        return null;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        // A finishing activity counts as not alive even before it is destroyed.
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
