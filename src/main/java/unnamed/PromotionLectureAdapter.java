/*
 * Lays out the promotion lecture entries of a rights object as a grid of cards and routes taps on
 * them. The lecture list is read from the rights content at construction and replaced by
 * updateRights, which redraws every row. Binding and both click paths turn the item at a position
 * into a Goods through toGoods, and do nothing further for an item without a lecture. Span count,
 * gap, padding and spacing come from resources or fixed dp values. A card tap uses the default
 * goods route, while the action button picks a route by content type.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PromotionLectureAdapter extends RecyclerMarginAdapter<PromotionLectureHolder> {

    /**
     * Null until a rights object with promotion lecture content arrives; getItemCount treats null
     * and empty alike and reports zero.
     */
    public List<Rights.PromotionLectureItem> lectures;

    /**
     * Leaves the list null when rights is null or has no promotion lecture content.
     */
    public PromotionLectureAdapter(Rights rights) {
        if (rights != null && rights.getContentData(Rights.PromotionLecture.class) != null) {
            lectures = rights.getContentData(Rights.PromotionLecture.class).getLectures();
        }
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils3.isEmpty(lectures)) {
            return 0;
        }
        return lectures.size();
    }

    @Override
    public int getSpanCount(@NonNull Resources resources) {
        return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item);
    }

    @Override
    public int getGapWidth(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.vip_member_rights_lecture_half_offset);
    }

    @NonNull
    @Override
    public EdgeInsets getItemPadding(@NonNull Resources resources) {
        // The four values are 20, 15, 20 and 20, each passed through dp2px.
        return EdgeInsets.of(DensityUtils.dp2px(20.0f), DensityUtils.dp2px(15.0f),
                DensityUtils.dp2px(20.0f), DensityUtils.dp2px(20.0f));
    }

    @Override
    public int getItemSpacing(@NonNull Resources resources) {
        return DensityUtils.dp2px(15.0f);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionLectureHolder holder, int position) {
        // The base binding runs before the item check, so it still applies to a row that is left
        // unbound because its item has no lecture.
        super.onBindViewHolder(holder, position);
        Goods goods = toGoods(lectures.get(position));
        if (goods == null) {
            return;
        }
        holder.bindGoods(goods);
        // The summary is trimmed after bindGoods has already received the goods.
        bindLectureSummary(holder, goods.getLectureSummary());
    }

    /**
     * Hides the extra view and limits the title and description to one line each. It then edits
     * the summary object itself through reflection: highlights become null, and discounts are
     * replaced by a new list that keeps only show type 1 entries, in their order. An exception
     * from reflection, or from a null summary, is printed and swallowed, and the view changes
     * above stay applied.
     */
    public static void bindLectureSummary(@NonNull PromotionLectureHolder holder, Goods.LectureSummary lectureSummary) {
        holder.getBinding().extraView.setVisibility(View.GONE);
        holder.getBinding().titleView.setMaxLines(1);
        holder.getBinding().descView.setMaxLines(1);
        // Drop the highlights and keep only the discounts with show type 1
        try {
            if (CollectionUtils.isNotEmpty(lectureSummary.getContentHighlights())) {
                // Only non-empty lists are touched, so an empty highlight list stays as it is
                // rather than becoming null.
                ReflectionFields.setFieldValue(lectureSummary, "contentHighlights", null);
            }
            if (CollectionUtils.isNotEmpty(lectureSummary.getDiscounts())) {
                // fromIterable emits on the calling thread, so blockingGet returns at once. For
                // example, show types [1, 2, 1] keep the first and third entries.
                List<Discount> discounts = Observable
                        .fromIterable(lectureSummary.getDiscounts())
                        .filter(discount -> discount.getShowType() == 1)
                        .toList()
                        .blockingGet();
                ReflectionFields.setFieldValue(lectureSummary, "discounts", discounts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public final Goods toGoods(Rights.PromotionLectureItem lectureItem) {
        Goods.LectureSummary lectureSummary = lectureItem.getLecture();
        if (lectureSummary == null) {
            return null;
        }
        Goods goods = new Goods();
        goods.setId(lectureSummary.getId());
        goods.setContentType(0);
        goods.setLectureSummary(lectureSummary);
        return goods;
    }

    @NonNull
    @Override
    public PromotionLectureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PromotionLectureHolder holder = new PromotionLectureHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The holder has no adapter position once it is detached or its item is removed,
                // and NO_POSITION then ends the click after recording it.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    // Every exit path records the click, so each tap is tracked once whatever the
                    // outcome.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Goods goods = toGoods(lectures.get(pos));
                if (goods == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                CourseRouter.routeGoodsDefault(parent.getContext(), goods,
                        lectures.get(pos).getKeCoursePrefix(),
                        null);
                // The event is tagged with the item's course prefix as the member type and is sent
                // after routing.
                AnalyticsTracker.trackById(40011519L,
                        "memberType", lectures.get(pos).getKeCoursePrefix()
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The action button has its own listener, so a tap on it goes to onLectureClick rather
        // than to the card route.
        holder.getBinding().actionButton.setOnClickListener(v -> onLectureClick(holder, parent, v));
        return holder;
    }

    @SensorsDataInstrumented
    private void onLectureClick(PromotionLectureHolder holder, ViewGroup parent, View view) {
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Goods goods = toGoods(lectures.get(pos));
        if (goods == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Content type 0 opens the lecture detail with tab argument 1, type 14 opens the SPU
        // detail, and any other type uses the default goods route. For the first two types, a
        // missing summary opens nothing.
        if (goods.getContentType() == 0) {
            Lecture lecture = goods.getLectureSummary();
            if (lecture != null) {
                CourseRouter.openLectureDetailWithTab(parent.getContext(),
                        lectures.get(pos).getKeCoursePrefix(),
                        lecture.getId(),
                        null,
                        1
                );
            }
        } else if (goods.getContentType() == 14) {
            Goods.LectureSPUSummary lectureSummary = goods.getLectureSPUSummary();
            if (lectureSummary != null) {
                CourseRouter.openLectureSpuDetail(parent.getContext(),
                        lectures.get(pos).getKeCoursePrefix(),
                        lectureSummary.getId(),
                        null,
                        0,
                        1
                );
            }
        } else {
            CourseRouter.routeGoodsDefault(parent.getContext(), goods,
                    lectures.get(pos).getKeCoursePrefix(),
                    null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null rights, or one without promotion lecture content, keeps the current list and skips
     * the redraw.
     */
    public void updateRights(Rights rights) {
        if (rights != null && rights.getContentData(Rights.PromotionLecture.class) != null) {
            lectures = rights.getContentData(Rights.PromotionLecture.class).getLectures();
            // Refreshes the whole list with no per-item diff.
            notifyDataSetChanged();
        }
    }
}
