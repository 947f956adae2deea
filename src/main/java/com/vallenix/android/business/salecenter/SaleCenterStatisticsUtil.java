/*
 * Sends analytics for the sale-center screens through static helpers that keep no state apart from
 * the primeProducts table. The path helpers walk that table in order and log an event id from the
 * first product whose prefix or keyword matches. The screen helpers log a stay pair tied to the
 * activity lifecycle, a guide exposure whose keys are partly optional, and a tab-selection report.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsLogger;
import unnamed.CollectionUtils;
import unnamed.PageRegistry;
import unnamed.StatisticsLogger;

public class SaleCenterStatisticsUtil {
    /**
     * Order matters: matching stops at the first hit, so a path that fits several entries is
     * credited to the earliest one. The list is public and static, and is filled by the
     * initializer of an anonymous LinkedList subclass.
     */
    public static List<SaleCenterProduct> primeProducts = new LinkedList<SaleCenterProduct>() {
        {
            add(new SaleCenterProduct("/jingpinban", "primelecture", 10060022, 10060023, 10060024, 10060025));
            add(new SaleCenterProduct("/studyroom", "primestudyroom", 10060006, 10060007, 10060008, 10060009));
            add(new SaleCenterProduct("/shenlun/prime_manual", "primeshenlunmanualreview", 10060010, 10060011, 10060012, 10060013));
            add(new SaleCenterProduct("/shuatiban", "primeshuati", 10060014, 10060015, 10060016, 10060017));
            add(new SaleCenterProduct("/mkds/jamAnalysis", "primejamanalysis", 10060018, 10060019, 10060020, 10060021));
        }
    };

    /**
     * Logs 60010079 at once, then logs 60010080 when the activity reaches ON_DESTROY, adding the
     * milliseconds elapsed since this call.
     */
    public static void trackCourseStay(FragmentActivity activity, String itemType, String course, int guideId) {
        AnalyticsLogger.trackById(60010079L, "course", course, "itemtype", itemType);
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes; for
        // example, a start at 5000 and a destroy at 65000 report time 60000.
        final long startTime = SystemClock.elapsedRealtime();
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                AnalyticsLogger.trackById(60010080L,
                        "course", course, "itemtype", itemType, "time", SystemClock.elapsedRealtime() - startTime);
            }
        });
    }

    /**
     * biz_name and tiku_prefix are added only when non-empty, while guide_id is always sent;
     * page_id is added only if the activity implements PageRegistry.PageIdProvider.
     */
    public static void trackGuideExposure(FragmentActivity activity, String bizName, String tikuPrefix, int guideId) {
        Map<String, Object> eventInfo = new HashMap<>();
        if(!TextUtils.isEmpty(bizName)) {
            eventInfo.put("biz_name", bizName);
        }
        if(!TextUtils.isEmpty(tikuPrefix)) {
            eventInfo.put("tiku_prefix", tikuPrefix);
        }
        eventInfo.put("guide_id", guideId);
        Map<String, String> attributes = new HashMap<>();
        attributes.put("event_id", "60001");
        if(activity instanceof PageRegistry.PageIdProvider){
            attributes.put("page_id", ((PageRegistry.PageIdProvider) activity).getPageId());
        }
        StatisticsLogger.logEvent(attributes, eventInfo, Collections.emptyMap());
    }

    /**
     * Logs exitEventId of the first matching product, so "/studyroom/list" logs 10060007. A null,
     * empty or unmatched path logs nothing, and String.valueOf turns a null source into the text
     * "null".
     */
    public static void trackProductClick(String path, String source) {
        for (SaleCenterProduct product : primeProducts) {
            if (product.matches(path)) {
                AnalyticsLogger.trackById(product.exitEventId, "source", String.valueOf(source));
                break;
            }
        }
    }

    /**
     * Same walk as trackProductClick but logs enterEventId, so "/shuatiban/x" logs 10060014.
     */
    public static void trackProductShow(String path, String source) {
        for (SaleCenterProduct product : primeProducts) {
            if (product.matches(path)) {
                AnalyticsLogger.trackById(product.enterEventId, "source", String.valueOf(source));
                break;
            }
        }
    }

    /**
     * Each call adds one more listener to the TabLayout; only selections are reported.
     */
    public static void bindGuideTabTracking(final TabLayout tabLayout, final String bizName, final String tikuPrefix, final List<GuideCenter.SaleGuide> guides) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The guide payload needs a non-empty list and a tab.getPosition() that indexes into
                    // guides. Event 60010081 is logged on every call to b, whatever the index.
                    if(CollectionUtils.isNotEmpty(guides)) {
                        if(guides.size() > tab.getPosition()) {
                            Map<String, Object> eventInfo = new HashMap<>();
                            // Unlike trackGuideExposure, these keys are put even when the values
                            // are null or empty.
                            eventInfo.put("biz_name", bizName);
                            eventInfo.put("tiku_prefix", tikuPrefix);
                            eventInfo.put("guide_id", guides.get(tab.getPosition()).getId());
                            ViewStatistics.getInstance().reportEvent(tabLayout, "lecture.guidcenter.tab", eventInfo);
                        }
                    }
                    AnalyticsLogger.trackById(60010081L, "course", tikuPrefix);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
    }

    /**
     * One table row: matches uses pathPrefix and keyword, trackProductShow reads enterEventId and
     * trackProductClick reads exitEventId.
     */
    public static class SaleCenterProduct {
        public final String pathPrefix;
        public final String keyword;
        public final long enterEventId;
        public final long exitEventId;
        public final long thirdEventId;
        public final long fourthEventId;

        public SaleCenterProduct(String pathPrefix, String keyword, long enterEventId, long exitEventId, long thirdEventId, long fourthEventId) {
            this.pathPrefix = pathPrefix;
            this.keyword = keyword;
            this.enterEventId = enterEventId;
            this.exitEventId = exitEventId;
            this.thirdEventId = thirdEventId;
            this.fourthEventId = fourthEventId;
        }

        /**
         * Either test is enough: "/mkds/jamAnalysis/1" matches by prefix and
         * "/x?k=primejamanalysis" by keyword.
         */
        public boolean matches(String path) {
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            return path.startsWith(pathPrefix) || path.contains(keyword);
        }
    }

    /**
     * Gives null when there is no activity or intent, or when the extra is absent.
     */
    public static String getSource(Activity activity) {
        return activity == null || activity.getIntent() == null ? null : activity.getIntent().getStringExtra("source");
    }
}
