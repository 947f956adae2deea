/*
 * Shows a one-time, per-user guide by highlighting the first valid tag node found inside a visible
 * UbbView. checkAndShowGuide returns early if the user's flag is already stored, finds the hosting
 * activity, and posts showGuide so the search runs after the current layout work. showGuide walks
 * the tree with findGuideNode and puts the activity in creatingActivities until it is destroyed,
 * so later calls for that activity return early. It then hands the node and the shared
 * guideCallback to UbbUtils.highlightNode and stores the flag. setGuideCallback has to run before
 * a highlight starts for that highlight to receive the callback.
 */
package com.vallenix.android.business.cet.common.word.search;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ubb.UbbView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityUtils;
import unnamed.ClickedElement;
import androidx.lifecycle.LifecycleObserver;
import unnamed.PageInfo;
import unnamed.SpCache;
import unnamed.UbbTagNode;
import unnamed.UbbUtils;
import unnamed.UserSession;
import unnamed.ViewExtensionsKtKt;
import unnamed.ViewPagerUtils;

public class SearchWordGuideLogic {
    /**
     * Holds each activity that already started a guide. The copy-on-write list lets lifecycle
     * removals run alongside contains checks without extra locking.
     */
    public static List<FragmentActivity> creatingActivities = new CopyOnWriteArrayList<>();
    /**
     * A single value shared by every call. Its value at the moment highlightNode runs is what gets
     * passed on.
     */
    public static Runnable guideCallback;


    /**
     * Reads the same preference file and per-user key that showGuide writes, and defaults to false
     * when nothing is stored.
     */
    public static boolean isGuideShown() {
        return SpCache.getValue("business.cet.common.pref",
                getGuideKey(), false);
    }

    public static void showGuide(Activity activity, View viewRoot, final PageInfo pageInfo,
            final String guideKey) {

        // The cast is unchecked here. checkAndShowGuide verifies FragmentActivity before posting,
        // and any other caller must do the same.
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity.isFinishing() || creatingActivities.contains(fragmentActivity)) {
            return;
        }

        Pair<UbbView, ClickedElement> guideNode = findGuideNode(viewRoot);
        // When no tag node is found, nothing is recorded and the flag stays unset, so a later
        // checkAndShowGuide can try again.
        if (guideNode != null && guideNode.second instanceof UbbTagNode) {
            creatingActivities.add(fragmentActivity);
            // Without this observer, the static list would keep destroyed activities and block a
            // new instance only if it were the same object.
            fragmentActivity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestory() {
                    creatingActivities.remove(fragmentActivity);
                }
            });
            UbbUtils.highlightNode(pageInfo,
                    guideNode.first,
                    (UbbTagNode) guideNode.second,
                    0, true, guideCallback);
            // The flag is written under the key passed in, not recomputed, so it matches the key
            // that checkAndShowGuide tested.
            SpCache.put2("business.cet.common.pref",
                    guideKey, true);
        }
    }

    public static String getGuideKey() {
        // The key is per user. For example, user id 42 gives "word-guided-42".
        return String.format(Locale.getDefault(), "word-guided-%d",
                UserSession.getInstance().getUserId());
    }

    public static void checkAndShowGuide(final View view, final PageInfo pageInfo) {
        final String guideKey = getGuideKey();
        if (SpCache.getValue("business.cet.common.pref",
                guideKey, false)) {
            return;
        }

        Activity activity = ActivityUtils.getActivity(view);
        if (activity == null || activity.isFinishing() || !(activity instanceof FragmentActivity)) {
            return;
        }

        // The activity is captured before posting, and showGuide checks isFinishing again because
        // the activity may finish before the runnable executes.
        view.post(() -> {
            showGuide(activity, view, pageInfo, guideKey);
        });
    }

    public static Pair<UbbView, ClickedElement> findGuideNode(View view) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }

        if (view instanceof UbbView) {
            // find the target node in ubb content.
            UbbView ubbView = (UbbView) view;
            try {
                // The first tag whose id passes isValid wins. Any exception from getElements is
                // printed and treated as no match.
                for (UbbTagNode tag : ubbView.getElements(UbbTagNode.class)) {
                    if (UbbUtils.isValid(tag.getId())) {
                        return new Pair<>((UbbView) view, tag);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        if (!(view instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        View selectedItemView = null;

        // find ubbview only on current item view.
        if (view instanceof ViewPager) {
            selectedItemView = ViewPagerUtils.getCurrentView((ViewPager) view);
        }
        if (view instanceof ViewPager2) {
            selectedItemView = ViewExtensionsKtKt.getCurrentItemView((ViewPager2) view);
        }
        // A pager with a current page returns that page's result, even null, without scanning its
        // other children. A pager with no current page falls through to the child loop.
        if (selectedItemView != null) {
            Pair<UbbView, ClickedElement> guideNode = findGuideNode(selectedItemView);
            if (guideNode != null && guideNode.second != null) {
                return guideNode;
            }
            return null;
        }

        // Depth-first search in child order; the first child subtree that yields a node ends the
        // search.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            Pair<UbbView, ClickedElement> guideNode = findGuideNode(viewGroup.getChildAt(i));
            if (guideNode == null || guideNode.second == null) {
                continue;
            }
            return guideNode;
        }

        return null;
    }

    public static void setGuideCallback(Runnable guideCallback) {
        SearchWordGuideLogic.guideCallback = guideCallback;
    }
}
