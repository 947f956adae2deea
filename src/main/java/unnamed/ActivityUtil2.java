package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Whether a context, view, fragment or lifecycle owner is gone: null, or its activity finishing or
 * destroyed, so that late callbacks can leave it alone. The "alive"/"valid" names answer the
 * opposite.
 */
public class ActivityUtil2 {

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Null, or inside an activity that is finishing or destroyed. */
    public static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = activityOf(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isDestroyed(View view) {
        return view == null || isDestroyed(view.getContext());
    }

    /** Null, not added to its activity, or its activity gone. */
    public static boolean isDestroyed(Fragment fragment) {
        return fragment == null || !fragment.isAdded() || fragment.isDetached() || isDestroyed(fragment.getActivity());
    }

    public static boolean isOwnerInvalid(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    public static boolean isInvalid(Context context) { return isDestroyed(context); }
    public static boolean isInvalid(View view) { return isDestroyed(view); }
    public static boolean isInvalid(Fragment fragment) { return isDestroyed(fragment); }
    public static boolean isNull(View view) { return isDestroyed(view); }
    public static boolean isContextDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isUnavailable(Context context) { return isDestroyed(context); }
    public static boolean isContextInvalid(Context context) { return isDestroyed(context); }
    public static boolean isActivityDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isActivityFinished(Context context) { return isDestroyed(context); }
    public static boolean isActivityDead(Context context) { return isDestroyed(context); }
    public static boolean isViewDestroyed(View view) { return isDestroyed(view); }
    public static boolean isViewInvalid(View view) { return isDestroyed(view); }
    public static boolean isFragmentDestroyed(Fragment fragment) { return isDestroyed(fragment); }
    public static boolean isFragmentInvalid(Fragment fragment) { return isDestroyed(fragment); }

    public static boolean isAlive(Context context) { return !isDestroyed(context); }
    public static boolean isValid(Context context) { return !isDestroyed(context); }
    public static boolean isContextAlive(Context context) { return !isDestroyed(context); }
    public static boolean isActivityAlive(Context context) { return !isDestroyed(context); }

    /** The view is attached and has been laid out, so its size is known. */
    public static boolean isLaidOut(View view) {
        return view != null && view.isLaidOut();
    }
}
