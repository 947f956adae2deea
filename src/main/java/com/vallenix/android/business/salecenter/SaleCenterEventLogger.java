/*
 * Builds and submits analytics events for the sale-center content detail screen, and measures how
 * long page elements stay visible. Each event starts from one of two builders: baseEvent fills
 * content fields from a sale guide, and productEvent fills sale status, title and prices from any
 * SaleInfo plus the course read from the launching intent. logDetail and logEvent pick the most
 * specific source they are given: a chosen product, then the content detail, then the sale center.
 * They drop the event when none of these is present. ElementViewTimer is a ViewModel kept by the
 * fragment or activity that adds up visible time per element, and logViewTime drains those totals
 * into a view-time event.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.sales_view.SalesElement;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEventBuilder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.SaleStatus;

public class SaleCenterEventLogger {

    /**
     * Fills the fields shared by the guide-based events; activity and guide must be non-null
     * because both are dereferenced.
     */
    public static AnalyticsEventBuilder baseEvent(Activity activity, String ti, GuideCenter.SaleGuide guide, String contentType, String scene) {
        return AnalyticsEventBuilder.obtain()
                .putIntentExtras(activity.getIntent())
                .putString("ti_course", ti)
                .putString("fb_source", scene)
                .putNumber("content_id", guide.getId())
                .putString("ke_course", guide.getKePrefix())
                .putString("content_type", contentType)
                .putString("content_title", guide.getTitle());
    }

    public static AnalyticsEventBuilder productEvent(SaleInfo saleInfo, Intent intent, String contentType) {
        // The sale status label is derived from saleInfo, so saleInfo must be non-null.
        SaleStatus saleStatus = SaleStatus.parseStatus(saleInfo);
        // The course comes from the tiCourse extra and falls back to tikuPrefix when that is
        // absent. With no intent it is the empty string, and it is null when neither extra is set.
        String ke = intent == null ? "" : intent.getStringExtra("tiCourse") != null ? intent.getStringExtra("tiCourse") : intent.getStringExtra("tikuPrefix");
        return AnalyticsEventBuilder.obtain()
                .putIntentExtras(intent)
                .putString("ke_course", ke)
                .putString("content_type", contentType)
                .putString("goods_sale_status", saleStatus.getStatusStr())
                .putString("content_title", saleInfo.getTitle())
                .putNumber("content_original_price", saleInfo.getPrice())
                .putNumber("content_current_price", saleInfo.getPayPrice());
    }

    /**
     * All three view-timer methods pass the same name, fb_content_detail_viewtime, which is also
     * the event that logViewTime submits.
     */
    public static void startViewTimer() {
        AnalyticsEventBuilder.recordPage("fb_content_detail_viewtime");
    }

    public static void stopViewTimer() {
        AnalyticsEventBuilder.recordClick("fb_content_detail_viewtime");
    }

    public static void clearViewTimer() {
        AnalyticsEventBuilder.recordExpose("fb_content_detail_viewtime");
    }

    /**
     * Element-show and operation events differ only in the event name they are submitted under.
     */
    public static void logElementShow(Activity activity, String ti, GuideCenter.SaleGuide guide, String contentType, String scene, String operationType) {
        baseEvent(activity, ti, guide, contentType, scene)
                .putString("operation_type", operationType)
                .submitRaw("fb_content_detail_elementshow");
    }

    public static void logOperation(Activity activity, String ti, GuideCenter.SaleGuide guide, String contentType, String scene, String operationType) {
        baseEvent(activity, ti, guide, contentType, scene)
                .putString("operation_type", operationType)
                .submitRaw("fb_content_detail_operation");
    }

    public static void logDetail(GuideCenter.SaleCenter center, ContentSPUDetail content, Activity activity, String contentType) {
        Intent intent = activity == null ? null : activity.getIntent();
        AnalyticsEventBuilder builder = null;
        // A user-chosen product is reported as a single price. Otherwise the content or center is
        // reported with its price range; for example, content with floor 99 and top 199 gives
        // is_range_price true and those two bounds.
        if (content != null && content.isHasUserChosenContent() && content.getChosenContent() != null) {
            Product product = content.getChosenContent();
            builder = productEvent(product, intent, contentType)
                    .putNumber("content_id", product.getProductId())
                    .putString("is_range_price", String.valueOf(false));
        } else if (content != null) {
            builder = productEvent(content, intent, contentType)
                    .putNumber("content_id", content.getId())
                    .putString("is_range_price", String.valueOf(true))
                    .putNumber("content_price_rangefloor", content.getFloorPrice())
                    .putNumber("content_price_rangetop", content.getTopPrice());
        } else if (center != null) {
            builder = productEvent(center, intent, contentType)
                    .putNumber("content_id", center.getId())
                    .putString("is_range_price", String.valueOf(true))
                    .putNumber("content_price_rangefloor", center.getFloorPrice())
                    .putNumber("content_price_rangetop", center.getTopPrice());
        }
        // When neither content nor center is given, nothing is logged.
        if (builder == null) {
            return;
        }
        // fb_source is only added for a SaleCentersActivity; other activities leave it unset.
        if (activity instanceof SaleCentersActivity) {
            builder.putString("fb_source", ((SaleCentersActivity) activity).getSource());
        }
        builder.submitRaw("fb_content_detail");
    }

    public static void logEvent(String eventName, String operationType, FullGuideCenter.SaleGuide fullGuide, ContentSPUDetail content, Activity activity, Map<String, String> params, String contentType) {
        Intent intent = activity == null ? null : activity.getIntent();
        AnalyticsEventBuilder builder = null;
        // Unlike logDetail, the source is always written, as an empty string outside a
        // SaleCentersActivity.
        String scene = activity instanceof SaleCentersActivity ? ((SaleCentersActivity) activity).getSource() : "";
        // The chosen product is used whenever one exists, even if the user has not explicitly
        // chosen it, and choose_producttype records whether they did.
        if (content != null && content.getChosenContent() != null) {
            Product product = content.getChosenContent();
            builder = productEvent(product, intent, contentType)
                    .putNumber("content_id", product.getProductId())
                    .putString("choose_producttype", String.valueOf(content.isHasUserChosenContent()));
        } else if (content != null) {
            builder = productEvent(content, intent, contentType)
                    .putNumber("content_id", content.getId())
                    .putString("choose_producttype", String.valueOf(false));
        } else if (fullGuide != null && fullGuide.getSaleCenter() != null) {
            builder = productEvent(fullGuide.getSaleCenter(), intent, contentType)
                    .putNumber("content_id", fullGuide.getSaleCenter().getId())
                    .putString("choose_producttype", String.valueOf(false));
        }

        if (builder == null) {
            return;
        }
        // Caller params are written before operation_type, ke_course and fb_source, so those three
        // are put last for any matching keys.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.putString(entry.getKey(), entry.getValue());
            }
        }

        // ke_course is put again with the value productEvent already derived the same way.
        String ke = "";
        if (intent != null) {
            ke = intent.getStringExtra("tiCourse") != null ? intent.getStringExtra("tiCourse") : intent.getStringExtra("tikuPrefix");
        }
        builder.putString("operation_type", operationType)
                .putString("ke_course", ke)
                .putString("fb_source", scene)
                .submitRaw(eventName);
    }

    public static void logElementShowEvent(String operationType, FullGuideCenter.SaleGuide fullGuide, ContentSPUDetail content, Activity activity, Map<String, String> params, String contentType) {
        logEvent("fb_content_detail_elementshow", operationType, fullGuide, content, activity, params, contentType);
    }

    public static void logOperationEvent(String operationType, FullGuideCenter.SaleGuide fullGuide, ContentSPUDetail content, Activity activity, Map<String, String> params, String contentType) {
        logEvent("fb_content_detail_operation", operationType, fullGuide, content, activity, params, contentType);
    }

    /**
     * Reports the accumulated visible time for the guide and clears it. It returns without logging
     * when the guide, its sale center or the fragment's activity is missing.
     */
    public static void logViewTime(FullGuideCenter.SaleGuide fullGuide, ContentSPUFragment fragment, String contentType) {
        if (fullGuide == null) {
            return;
        }
        GuideCenter.SaleCenter center = fullGuide.getSaleCenter();
        if (center == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        ContentSPUViewModel viewModel = fragment.getViewModel();
        SaleContent saleContent = null;
        if (viewModel != null) {
            // The currently selected content, if any, decides whether the event describes the
            // content detail or falls back to the sale center.
            saleContent = viewModel.getSelectedContentData(true).getValue();
        }

        ContentSPUDetail content = null;
        if (saleContent != null) {
            content = saleContent.getContentSPUDetail();
        }

        // The center group's time is taken only to clear those records so they do not carry into a
        // later report; only the guide group's time is reported.
        ElementViewTimer.get(fragment).takeElapsedTime(center.getId());
        long sum = ElementViewTimer.get(fragment).takeElapsedTime(fullGuide.getId());
        // Milliseconds are truncated to whole seconds, e.g. 5999 ms gives 5.
        long time = TimeUnit.MILLISECONDS.toSeconds(sum);

        Intent intent = activity.getIntent();
        if (content != null) {
            productEvent(content, intent, contentType)
                    .putNumber("content_id", content.getId())
                    .putString("is_range_price", String.valueOf(true))
                    .putNumber("content_price_rangefloor", content.getFloorPrice())
                    .putNumber("content_price_rangetop", content.getTopPrice())
                    .putNumber("top_vedio_play_time", time)
                    .submit("fb_content_detail_viewtime");
        } else {
            productEvent(center, intent, contentType)
                    .putNumber("content_id", center.getId())
                    .putString("is_range_price", String.valueOf(true))
                    .putNumber("content_price_rangefloor", center.getFloorPrice())
                    .putNumber("content_price_rangetop", center.getTopPrice())
                    .putNumber("top_vedio_play_time", time)
                    .submit("fb_content_detail_viewtime");
        }
    }

    /**
     * elementGroups maps each element to the group it was last started under. elementTimes holds a
     * two-slot record per element: [0] is the accumulated milliseconds, and [1] is the
     * elapsedRealtime when the current visible span began, or 0 while paused.
     */
    public static class ElementViewTimer extends ViewModel {

        public final Map<SalesElement, Integer> elementGroups = new HashMap<>();
        public final Map<SalesElement, long[]> elementTimes = new HashMap<>();

        @NonNull
        public static ElementViewTimer get(ViewModelStoreOwner activity) {
            try {
                // Returns the instance kept by the owner, so callers with the same owner share
                // timings.
                return new ViewModelProvider(activity).get(ElementViewTimer.class);
            } catch (Exception ignore) {
                // If the provider fails, a new instance that the owner does not hold is returned,
                // so anything recorded on it is not seen by later get calls.
                return new ElementViewTimer();
            }
        }

        /**
         * Sums the accumulated time of each element last started under group and removes their
         * records, so a second call for the same group returns 0 until elements are started again.
         * A span still running is not counted, because only record[0] is added.
         */
        public long takeElapsedTime(int group) {
            long sum = 0;
            for (SalesElement element : elementGroups.keySet()) {
                // The Integer is unboxed for the comparison; the element stays in elementGroups
                // after its time is taken.
                if (elementGroups.get(element) != group) {
                    continue;
                }
                long[] record = elementTimes.get(element);
                if (record == null) {
                    continue;
                }
                sum += record[0];
                elementTimes.remove(element);
            }
            return sum;
        }

        public void startElement(int group, SalesElement element) {
            elementGroups.put(element, group);

            long[] record = elementTimes.get(element);
            long elapsedRealtime;
            // A first start opens a span at the current clock with nothing accumulated yet.
            if (record == null) {
                record = new long[2];
                Arrays.fill(record, 0);
                record[1] = SystemClock.elapsedRealtime();
                elementTimes.put(element, record);
            } else {
                elapsedRealtime = SystemClock.elapsedRealtime();
                // Restarting a running element closes the open span into the total before opening
                // a new one, while a paused one (record[1] is 0) just reopens. Example: start at
                // 1000 and pause at 4000 adds 3000; start at 10000 and pause at 12000 leaves 5000.
                if (record[1] > 0) {
                    record[0] += elapsedRealtime - record[1];
                }
                record[1] = elapsedRealtime;
            }
        }

        /**
         * Closes the open span into the total and marks the element paused; pausing twice or
         * pausing an unknown element changes no total.
         */
        public void pauseElement(SalesElement element) {
            long[] record = elementTimes.get(element);
            if (record != null) {
                if (record[1] > 0) {
                    record[0] += SystemClock.elapsedRealtime() - record[1];
                }
                record[1] = 0;
            }
        }
    }
}
