package com.vallenix.android.tracker.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.PageRegistry;
import unnamed.PageStatistics;
import unnamed.StatisticsLogger;

/**
 * Keeps tracking params and element names per view and reports click events
 * to the page that contains the view.
 */
@Deprecated
public class ViewStatistics {

    /**
     * Created lazily by getInstance and shared by all static helpers.
     */
    public static ViewStatistics instance;

    /**
     * Weak keys let entries disappear once a view is no longer strongly reachable elsewhere.
     */
    public WeakHashMap<View, String> viewTags = new WeakHashMap<>();
    public Map<Integer, String> viewIdNames = new HashMap<>();
    public WeakHashMap<View, Map> viewParams = new WeakHashMap<>();
    public ViewEvent lastEvent;

    /**
     * pairs alternate key, value. Fewer than two arguments stores nothing. Example: (v, "a", 1,
     * "b") stores a=1 and logs the odd trailing key.
     */
    public static ViewStatistics setParams(View targetView, Object... pairs) {
        if (pairs.length <= 1) {
            return getInstance();
        }
        // An existing map is updated in place here, so the later merge puts the map into itself.
        Map<String, Object> params = getInstance().getParams(targetView);
        if (params == null) {
            params = new ConcurrentHashMap<>();
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if ((i + 1) < pairs.length) {
                // Pairs with a null key or value are skipped; a ConcurrentHashMap would reject
                // them.
                if (pairs[i] != null && pairs[i + 1] != null) {
                    params.put(String.valueOf(pairs[i]), pairs[i + 1]);
                }
            } else {
                Log.d("Statistics", "ERROR!! wrong arguments " + pairs.length);
                break;
            }
        }
        getInstance().mergeParams(targetView, params);
        return getInstance();
    }

    public static ViewStatistics getInstance() {
        if (instance == null) {
            synchronized (ViewStatistics.class) {
                if (instance == null) {
                    instance = new ViewStatistics();
                }
            }
        }
        return instance;
    }

    /**
     * Later keys overwrite earlier ones. A view without params keeps the caller's map itself, not
     * a copy.
     */
    public void mergeParams(View view, Map<String, Object> params) {
        if (viewParams.containsKey(view)) {
            viewParams.get(view).putAll(params);
        } else {
            viewParams.put(view, params);
        }
    }

    /**
     * report click action with a element name.
     *
     * @param targetView  view whose page receives the event.
     * @param elementName the element name to report.
     * @param params      params on the fly
     */
    public void reportEvent(View targetView, String elementName, Map<String, Object> params) {
        // Without a page the event is dropped and lastEvent keeps its previous value.
        PageRegistry.Page activityPage = findPage(targetView);
        if (activityPage == null) {
            return;
        }
        // params may be null, e.g. from reportClick on a view that never had params set.
        ViewEvent event = new ViewEvent(elementName, ViewEvent.EventType.CLICK, params);
        StatisticsLogger.logControlClick(activityPage, event);
        lastEvent = event;
    }

    /**
     * tag a view with a element name
     *
     * @param page        page of the view; nothing is tagged when it is null.
     * @param targetView  view to tag.
     * @param elementName the element name for the view.
     * @return stats instance
     */
    public final ViewStatistics putTag(PageRegistry.Page page, View targetView, String elementName) {

        if (page == null) {
            return getInstance();
        }
        viewTags.put(targetView, elementName);
        return getInstance();
    }

    /**
     * Resolves the page for a view. It starts from the top page, matches a fragment whose root
     * view is the target or one of its ancestors, then walks up to the nearest non-ignored page
     * fragment. It falls back to the top page.
     */
    public PageRegistry.Page findPage(View targetView) {

        PageRegistry.Page container = PageStatistics.getInstance().getTopPage();
        if (container == null) {
            return null;
        }
        PageRegistry.Page activityPage = null;
        FragmentManager fragmentManager = null;
        if (container instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) container).getSupportFragmentManager();
        } else if (container instanceof Fragment) {
            if (((Fragment) container).isAdded()) {
                fragmentManager = ((Fragment) container).getChildFragmentManager();
            }
        } else {
            Log.w("Statistics", "Unknown page type");
        }
        // An unknown page type or an unattached fragment yields no page.
        if (fragmentManager == null) {
            return null;
        }
        // try to find best match fragment if possible
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            activityPage = container;
        } else {
            Set<View> parents = new HashSet<>();
            parents.add(targetView);
            ViewParent viewParent = targetView.getParent();
            while (viewParent instanceof ViewGroup) {
                parents.add((View) viewParent);
                viewParent = viewParent.getParent();
            }

            Fragment tempFragment = null;
            // Only fragments directly in this manager are checked, and the first match wins.
            for (Fragment fragment : fragments) {
                if (parents.contains(fragment.getView())) {
                    tempFragment = fragment;
                    break;
                }
            }
            if (tempFragment == null) {
                activityPage = container;
            } else {
                while (tempFragment != null) {
                    if (tempFragment instanceof PageRegistry.Page
                            && !((PageRegistry.Page) tempFragment).isIgnored()) {
                        activityPage = (PageRegistry.Page) tempFragment;
                        break;
                    }
                    tempFragment = tempFragment.getParentFragment();
                }

                if (activityPage == null) {
                    activityPage = container;
                }

            }
        }
        return activityPage;
    }

    public static ViewStatistics tag(View v, String newElementName) {
        // Nothing is tagged when no page is found for the view.
        return getInstance().putTag(getInstance().findPage(v), v, newElementName);
    }

    /**
     * Report click action with the params stored for the view
     *
     * @param targetView  view whose stored params are reported
     * @param elementName the element name to report
     */
    public void reportClick(View targetView, String elementName) {
        // Passes the stored map itself, or null when the view has no params.
        reportEvent(targetView, elementName, getParams(targetView));
    }

    public Map<String, Object> getParams(View targetView) {
        return viewParams.get(targetView);
    }
}
