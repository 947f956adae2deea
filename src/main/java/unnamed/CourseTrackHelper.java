/*
 * Builds and submits analytics events for the course sale pages: each method fills an
 * AnalyticsEventBuilder with key-value fields and ends in submitRaw with an event name. Page-level
 * fields are shared through activity-scoped view models. initEventProvider must run first on a
 * FragmentActivity, storing a PageTrackViewModel under "event_provider_" plus the prefix.
 * getEventProvider later reads it back to seed a builder with current page, city and prefix. When
 * there is no FragmentActivity or no stored model, a builder holding only the prefix is used, and
 * filter selections and choice maps are flattened into string fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.sale.detail.LectureDetailViewModel;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.ke.sale.search.filter.FilterData;

import java.util.List;
import java.util.Map;

public class CourseTrackHelper {
    /**
     * Whatever class is requested, it builds a PageTrackViewModel from the three values captured
     * at construction, so the key it is used with decides which page data is stored.
     */
    public static class LectureViewModelFactory implements ViewModelProvider.Factory {
        public final String prefix;
        public final String currentPage;
        public final LectureCourse course;

        public LectureViewModelFactory(String prefix, String currentPage, LectureCourse course) {
            this.prefix = prefix;
            this.currentPage = currentPage;
            this.course = course;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            return (T) new PageTrackViewModel(prefix, currentPage, course);
        }
    }


    /**
     * Joins the names of selected items with commas; the list fails the non-empty check or no item
     * is selected yields "全部". Example: A selected, B not, C selected gives "A,C".
     */
    public static String joinSelectedNames(List<FilterData.FilterItem> list) {
        if (!CollectionUtils.isNotEmpty(list)) {
            return "全部";
        }
        StringBuffer buffer = new StringBuffer();
        for (FilterData.FilterItem item : list) {
            if (item.isSelect()) {
                buffer.append(item.getName());
                buffer.append(",");
            }
        }
        // The buffer is non-empty only when something was selected, and then always ends in a
        // comma, which is removed here.
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
            return buffer.toString();
        }
        return "全部";
    }

    /**
     * Flattens the four filter groups into select_type, select_examtype, select_price and
     * select_mode, each a joined name list or "全部"; null data yields a null map rather than an
     * empty one.
     */
    public static Map<String, String> buildFilterParams(FilterData data) {
        if (data == null) {
            return null;
        }
        final Map<String, String> map = new ArrayMap<>();
        map.put("select_type", joinSelectedNames(data.getLectureTypes()));
        map.put("select_examtype", joinSelectedNames(data.getTargetExamTypes()));
        map.put("select_price", joinSelectedNames(data.getPriceTypes()));
        map.put("select_mode", joinSelectedNames(data.getTeachChannelTypes()));
        return map;
    }

    /**
     * Seeds a builder with the page fields stored by initEventProvider for this prefix, or with
     * only ke_course when the context has no FragmentActivity.
     */
    public static AnalyticsEventBuilder getEventProvider(Context context, String keprefix) {
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return AnalyticsEventBuilder.obtain().putString("ke_course", keprefix);
        }

        // Without the factory, the default ViewModelProvider factory cannot build
        // PageTrackViewModel, which has no no-argument constructor, so an unregistered prefix
        // lands in the catch and gets the prefix-only builder.
        try {
            return new ViewModelProvider((androidx.fragment.app.FragmentActivity) activity)
                    .get("event_provider_" + keprefix, CourseTrackHelper.PageTrackViewModel.class)
                    .buildPageTrack();
        } catch (Exception e) {
            // no page provider registered for this prefix
            return AnalyticsEventBuilder.obtain().putString("ke_course", keprefix);
        }
    }

    /**
     * The first get under this key creates the model through the factory and keeps it for the
     * activity's lifetime; later calls with the same key return the existing model, so a different
     * page name or course passed afterwards is not applied.
     */
    public static void initEventProvider(androidx.fragment.app.FragmentActivity activity, String keprefix,
                                         String currentPage, LectureCourse course) {
        new ViewModelProvider(activity, new LectureViewModelFactory(keprefix, currentPage, course))
                .get("event_provider_" + keprefix, CourseTrackHelper.PageTrackViewModel.class);
    }

    /**
     * The content type code picks the label and which summary supplies the title: 0 course, 3
     * goods set, 13 guide, 14 SPU course; any other code leaves both fields null. The event name
     * is elementContent itself.
     */
    public static void trackGoodsClick(Context context, String keprefix, Goods data, String elementContent, Map<String, String> choiceMap) {
        String contentType = null;
        String contentTitle = null;
        switch (data.getContentType()) {
            case 0:
                contentType = "课程";
                contentTitle = data.getLectureSummary().getTitle();
                break;
            case 3:
                contentType = "商品集";
                contentTitle = data.getLectureSetSummary().getTitle();
                break;
            case 13:
                contentType = "导购";
                contentTitle = data.getGuideContentSummary().getTitle();
                break;
            case 14:
                contentType = "规格化课程";
                contentTitle = data.getLectureSPUSummary().getTitle();
                break;
        }
        AnalyticsEventBuilder eventBuilder = CourseTrackHelper.getEventProvider(context, keprefix);
        // The sale status always comes from the lecture summary, whatever the content type.
        Pair<Boolean, CharSequence> buyButtonState = LectureUtils.getBuyButtonState(data.getLectureSummary());
        // Page fields are put first, then every choice map entry, then the content fields.
        CourseTrackHelper.putAllParams(eventBuilder, choiceMap)
                .putString("content_type", contentType)
                .putNumber("content_id", data.getId())
                .putString("content_title", contentTitle)
                .putString("goods_sale_status", buyButtonState.second.toString())
                .submitRaw(elementContent);
    }

    /**
     * Reports a single-price detail view without the page provider: intent extras and the prefix
     * come first, is_range_price is always "false", and episode_number is 0 when the episode list
     * is null.
     */
    public static void trackSaleDetail(String keprefix, LectureSPUDetail.LectureForSale saleDetail, Intent intent, String contentType, String fbSource) {
        Pair<Boolean, CharSequence> buyButtonState = LectureUtils.getBuyButtonState(saleDetail);
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putIntentExtras(intent)
                .putString("ke_course", keprefix)
                .putString("content_type", contentType)
                .putNumber("content_id", saleDetail.getId())
                .putString("content_title", saleDetail.getTitle())
                .putString("goods_sale_status", buyButtonState.second.toString())
                .putString("buy_status", saleDetail.isPaid() ? "已购买" : "未购买")
                .putDate("content_start_date", saleDetail.getStartTime())
                .putDate("content_end_date", saleDetail.getEndTime())
                .putNumber("episode_number", saleDetail.getEpisodes() == null ? 0 : saleDetail.getEpisodes().size())
                .putString("is_support_groupon", String.valueOf(saleDetail.getGrouponRule() != null))
                .putString("is_range_price", String.valueOf(false))
                .putNumber("content_original_price", saleDetail.getOriginPrice())
                .putNumber("content_current_price", saleDetail.getPayPrice())
                .putNumber("content_price_rangefloor", saleDetail.getFloorPrice())
                .putNumber("content_price_rangetop", saleDetail.getTopPrice())
                .putString("fb_source", fbSource);

        // A VIP price is added only when the first discount has show type 1; later discounts are
        // not examined.
        if (CollectionUtils.isNotEmpty(saleDetail.getDiscounts())
                && saleDetail.getDiscounts().get(0).getShowType() == 1) {
            builder.putNumber("content_vip_price", saleDetail.getDiscounts().get(0).getDiscountedPrice());
        }

        builder.submitRaw("fb_content_detail");
    }

    /**
     * SPU detail view: content type is fixed to the SPU label and is_range_price to "true", with
     * only floor and top prices.
     */
    public static void trackSpuDetail(String keprefix, LectureSPUDetail spuDetail, Intent intent, String fbSource) {
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(intent)
                .putString("ke_course", keprefix)
                .putString("content_type", "规格化课程")
                .putNumber("content_id", spuDetail.getId())
                .putString("content_title", spuDetail.getTitle())
                .putString("is_range_price", String.valueOf(true))
                .putNumber("content_price_rangefloor", spuDetail.getFloorPrice())
                .putNumber("content_price_rangetop", spuDetail.getTopPrice())
                .putString("fb_source", fbSource)
                .submitRaw("fb_content_detail");
    }

    /**
     * Copies every choice map entry as a string field and returns the same builder for chaining; a
     * map that fails the non-empty check leaves the builder unchanged.
     */
    public static AnalyticsEventBuilder putAllParams(@NonNull AnalyticsEventBuilder builder, Map<String, String> choiceMap) {
        if (CollectionUtils.isMapNotEmpty(choiceMap)) {
            for (String key : choiceMap.keySet()) {
                builder.putString(key, choiceMap.get(key));
            }
        }
        return builder;
    }

    /**
     * A null course gives null for both fields; a course without a selected province gives a null
     * city only.
     */
    public static AnalyticsEventBuilder withCourseParams(AnalyticsEventBuilder builder, LectureCourse course) {
        return builder
                .putString("ke_course", course == null ? null : course.getPrefix())
                .putString("select_city", course == null || course.getSelectProvince() == null ? null
                        : course.getSelectProvince().getShortName());
    }

    /**
     * Activity-scoped holder of page fields, so they outlive configuration changes and are shared
     * by every caller that uses the same key.
     */
    public static class PageTrackViewModel extends ViewModel {
        public final String prefix;
        public final String currentPage;
        public final LectureCourse course;

        public PageTrackViewModel(String prefix, String currentPage, LectureCourse course) {
            this.prefix = prefix;
            this.currentPage = currentPage;
            this.course = course;
        }

        /**
         * Returns a fresh builder on each call, so fields added by one event do not leak into the
         * next.
         */
        public AnalyticsEventBuilder buildPageTrack() {
            return AnalyticsEventBuilder.obtain().putString("current_page", currentPage)
                    .putString("select_city", course == null || course.getSelectProvince() == null ? null
                            : course.getSelectProvince().getShortName())
                    .putString("ke_course", prefix);
        }

    }

    /**
     * Serves as its own factory because the constructor is private; the instance passed as factory
     * is only a creator and is never the one stored.
     */
    public static class PrefixViewModel extends ViewModel implements ViewModelProvider.Factory {
        public String prefix;

        private PrefixViewModel() {
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            return (T) new PrefixViewModel();
        }

        public static void setPrefix(PrefixViewModel viewModel, String prefix) {
            viewModel.prefix = prefix;
        }
    }

    /**
     * Uses the default key for PrefixViewModel, so an activity holds one such model and each call
     * overwrites its prefix.
     */
    public static void initPrefixViewModel(androidx.fragment.app.FragmentActivity activity, String keprefix) {
        PrefixViewModel viewModel = new ViewModelProvider(activity, new PrefixViewModel())
                .get(PrefixViewModel.class);
        PrefixViewModel.setPrefix(viewModel, keprefix);
    }

    /**
     * Course list click: the choice map entries first, then element_content and ke_course.
     */
    public static void trackCourseListClick(String elementContent, String keprefix, Map<String, String> choiceMap) {
        CourseTrackHelper.putAllParams(AnalyticsEventBuilder.obtain(), choiceMap)
                .putString("element_content", elementContent)
                .putString("ke_course", keprefix)
                .submitRaw("fb_courselist_element_click");
    }

    /**
     * Course list view with a fixed page name; prefix and city fall back to null for a null
     * course.
     */
    public static void trackCourseListView(LectureCourse course, Map<String, String> choiceMap) {
        CourseTrackHelper.putAllParams(AnalyticsEventBuilder.obtain(), choiceMap)
                .putString("current_page", "课程列表页")
                .putString("ke_course", course == null ? null : course.getPrefix())
                .putString("select_city", course == null || course.getSelectProvince() == null ? null
                        : course.getSelectProvince().getShortName())
                .submitRaw("fb_course_list_view");
    }

    /**
     * Reports an operation on a detail page, using the activity's source, the intent's "kePrefix"
     * extra and the current detail value. Id and title come from the chosen lecture when one
     * exists, else from the SPU detail. Any exception is swallowed and nothing is submitted.
     */
    public static void trackDetailOperation(Context context, String operationType) {
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        String source = "";
        if (activity instanceof com.vallenix.android.ke.sale.detail.LectureDetailActivity) {
            source = ((com.vallenix.android.ke.sale.detail.LectureDetailActivity) activity).getSource();
        }
        if (activity instanceof com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity) {
            source = ((com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity) activity).getSource();
        }

        try {
            // Looked up under the class name as key; when the detail value is null, no event is
            // sent.
            LectureSPUDetail detailLiveData = new ViewModelProvider((FragmentActivity) activity)
                    .get(LectureDetailViewModel.class.getName(), LectureDetailViewModel.class)
                    .getDetailLiveData()
                    .getValue();
            if (detailLiveData == null) {
                return;
            }

            String keprefix = activity.getIntent() != null ? activity.getIntent().getStringExtra("kePrefix") : null;
            AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain();

            builder.putString("operation_type", operationType)
                    .putString("ke_course", keprefix)
                    .putString("content_type", CollectionUtils.isEmpty(detailLiveData.getLabels())
                            ? "课程" : "规格化课程")
                    .putNumber("content_id", detailLiveData.getChosenLecture() == null
                            ? detailLiveData.getId() : detailLiveData.getChosenLecture().getId())
                    .putString("content_title", detailLiveData.getChosenLecture() == null
                            ? detailLiveData.getTitle() : detailLiveData.getChosenLecture().getTitle())
                    .putString("fb_source", source);

            // Sale status is sent only for a chosen lecture; buy_status below becomes "false" when
            // none is chosen.
            if (detailLiveData.getChosenLecture() != null) {
                Pair<Boolean, CharSequence> buyButtonState = LectureUtils.getBuyButtonState(detailLiveData.getChosenLecture());
                builder.putString("goods_sale_status", buyButtonState.second.toString());
            }

            builder.putString("buy_status", String.valueOf(detailLiveData.getChosenLecture() == null ? false : detailLiveData.getChosenLecture().isPaid()))
                    .submitRaw("fb_content_detail_operation");
        } catch (Exception ignored) {
        }
    }

    /**
     * The search events share withCourseParams, so each carries ke_course and select_city from the
     * course.
     */
    public static void trackSearchPageClick(LectureCourse course, String elementContent) {
        withCourseParams(AnalyticsEventBuilder.obtain(), course)
                .putString("element_content", elementContent)
                .submitRaw("fb_course_search_page_click");
    }

    public static void trackSearchResultClick(LectureCourse course, Goods.LectureSummary lecture, String elementContent) {
        AnalyticsEventBuilder builder = withCourseParams(AnalyticsEventBuilder.obtain(), course)
                .putString("element_content", elementContent);

        // Without a lecture only the element content is sent; content_type here is the numeric
        // code, not a label.
        if (lecture != null) {
            builder.putNumber("content_type", lecture.getContentType())
                    .putNumber("content_id", lecture.getId())
                    .putString("content_title", lecture.getTitle());
        }

        builder.submitRaw("fb_course_search_result_click");
    }

    public static void trackSearchPageShow(LectureCourse course) {
        withCourseParams(AnalyticsEventBuilder.obtain(), course).submitRaw("fb_course_search_page_show");
    }

    public static void trackSearchResultShow(LectureCourse course) {
        withCourseParams(AnalyticsEventBuilder.obtain(), course).submitRaw("fb_course_search_result_show");
    }
}
