/*
 * Draws a bar chart of daily stats in a RecyclerView, one bar per entry, and pads the list with
 * invisible placeholder items up to minItemCount. A tap moves selectedIndex and notifies the old
 * and new positions with payload 1. That payload crossfades the plain and highlighted bars,
 * recolours the date and pops the value label up or down. Payload 0, sent by notifyRangeChanged,
 * replays a show animation on the bars and then pops up the selected item's label. A bind without
 * a payload sets the same end state directly, with no animation. selectedIndex is the shared state
 * that both bind paths and every click handler read and write.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.CollectionUtils2;
import unnamed.DateUtils3;
import unnamed.DensityUtils;

public class ScoreChartAdapter extends RecyclerView.Adapter {

    /**
     * Receives the new index after a tap, only when the selection actually changes; it may be
     * null.
     */
    public final Consumer<Integer> selectListener;

    /**
     * Either the caller's list or a new empty list when null was passed; any position at or past
     * its size is a placeholder.
     */
    public List<OfflineStatisticsFragment.DailyStat> stats;
    public int minItemCount;
    /**
     * Starts at the last entry, or -1 when stats is empty, so that no item is selected.
     */
    public int selectedIndex;

    /**
     * How far below its shown place an unselected value label rests; both the full bind and the
     * show animation start from this offset.
     */
    public static final int popOffset = DensityUtils.dpToPx(15F);
    public static final int maxBarHeight = DensityUtils.dpToPx(135F);
    public static final int minBarHeight = DensityUtils.dpToPx(10F);

    public ScoreChartAdapter(List<OfflineStatisticsFragment.DailyStat> stats, int minItemCount, Consumer<Integer> selectListener) {
        if(stats == null){
            stats = new ArrayList<>();
        }
        this.stats = stats;
        this.minItemCount = minItemCount;
        this.selectListener = selectListener;
        this.selectedIndex = stats.size() - 1;
    }


    /**
     * Scales ratio against maxBarHeight in pixels, truncates, then clamps into [minBarHeight,
     * maxBarHeight]. At a density where maxBarHeight is 405 px and minBarHeight is 30 px, ratio
     * 0.5 gives 202, ratio 0.02 gives 8 and is raised to 30, and ratio 1.3 gives 526 and is cut to
     * 405.
     */
    public final int getBarHeight(float ratio){
        int height = (int) (maxBarHeight * ratio);
        if(height > maxBarHeight){
            return maxBarHeight;
        }
        return Math.max(height, minBarHeight);
    }

    /**
     * Sends payload 0 to each position from start to end inclusive, but stops before stats.size(),
     * so placeholders never animate; for example start 2, end 10 and 5 stats notify 2, 3 and 4.
     */
    public void notifyRangeChanged(int start, int end){
        while(start < stats.size() && start <= end){
            notifyItemChanged(start, 0);
            start++;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        TextView dateText = itemView.findViewById(R.id.date_text);
        View column = itemView.findViewById(R.id.column);
        View columnSelected = itemView.findViewById(R.id.column_selected);
        TextView selectPop = itemView.findViewById(R.id.select_pop);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // The first item sits flush and every later item overlaps its neighbour by 20dp through a
        // negative left margin; the cast holds because RecyclerView item params are margin params.
        params.leftMargin = DensityUtils.dpToPx(position == 0 ?  0F : -20F);
        itemView.setLayoutParams(params);

        if (position < stats.size()) {
            OfflineStatisticsFragment.DailyStat stat = stats.get(position);
            boolean selected = position == selectedIndex;
            dateText.setVisibility(View.VISIBLE);
            columnSelected.setVisibility(View.VISIBLE);
            selectPop.setVisibility(View.VISIBLE);
            column.setVisibility(View.VISIBLE);

            dateText.setText(DateUtils3.formatDay(stat.getDayTime()));
            dateText.setTextColor(selected ? itemView.getResources().getColor(R.color.jpb_daily_text_primary) : itemView.getResources().getColor(R.color.jpb_daily_text_hint));

            ViewGroup.LayoutParams layoutParams = column.getLayoutParams();
            layoutParams.height = getBarHeight(stat.getRatio());
            column.setLayoutParams(layoutParams);
            // Both bars get the same height and only their alpha differs, which is the state the
            // payload 1 crossfade animates between.
            column.setAlpha(selected ? 0F : 1f);

            layoutParams = columnSelected.getLayoutParams();
            layoutParams.height = getBarHeight(stat.getRatio());
            columnSelected.setLayoutParams(layoutParams);
            columnSelected.setAlpha(selected ? 1f : 0F);

            selectPop.setText(stat.getValue());
            // A value of six or more characters, such as "1234.5", drops to 10sp so it fits the
            // label; shorter values use 12sp.
            if(stat.getValue().length() >= 6){
                selectPop.setTextSize(10);
            }else{
                selectPop.setTextSize(12);
            }
            selectPop.setAlpha(position == selectedIndex ? 1f : 0f);
            // Unselected labels are hidden and pushed down by popOffset, which is where the pop-up
            // animation starts from.
            selectPop.setTranslationY(position == selectedIndex ? 0 : popOffset);

            // A tap on the item that is already selected only records the click. Otherwise the old
            // and new positions are notified with payload 1, so they animate instead of being
            // fully rebound.
            itemView.setOnClickListener(v -> {
                int oldValue = selectedIndex;
                if(oldValue != position){
                    selectedIndex = position;
                    if(selectListener != null){
                        selectListener.accept(position);
                    }
                    notifyItemChanged(oldValue, 1);
                    notifyItemChanged(selectedIndex, 1);
                }
                // Reports the click for analytics on every tap, whether or not the selection
                // changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Placeholders keep their layout slot, so the chart keeps its width, but show nothing.
            dateText.setVisibility(View.INVISIBLE);
            columnSelected.setVisibility(View.INVISIBLE);
            selectPop.setVisibility(View.INVISIBLE);
            column.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_offline_detail_score_chart_item, parent, false );
        // RecyclerView.ViewHolder is abstract, so an empty subclass is used, and the bind methods
        // look up child views on each call.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The animated paths run only for real data positions with a payload; anything else falls
        // back to the full bind. Only the first payload is read, and it must be an Integer.
        if(position < stats.size() && !CollectionUtils2.isEmpty(payloads)){
            // Payload 1 marks a selection change; any other value, in practice 0 from
            // notifyRangeChanged, replays the show animation.
            if(1 == (int)payloads.get(0)){
                boolean selected = selectedIndex == position;
                AnimatorSet set = new AnimatorSet();
                View column = holder.itemView.findViewById(R.id.column);
                View columnSelected = holder.itemView.findViewById(R.id.column_selected);

                ObjectAnimator alphaVisibleAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(column.getContext(),
                        R.animator.jpb_offline_statistics_alpha_visible);
                ObjectAnimator alphaInvisibleAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(column.getContext(),
                        R.animator.jpb_offline_statistics_alpha_invisible);

                // A newly selected item fades in its highlighted bar and fades out the plain one,
                // and a deselected item does the reverse, ending at the alphas the full bind would
                // set.
                alphaVisibleAnimator.setTarget(selected ? columnSelected: column);
                alphaInvisibleAnimator.setTarget(selected ? column : columnSelected);

                TextView dateText = holder.itemView.findViewById(R.id.date_text);
                ObjectAnimator textColorAnimation =
                        (ObjectAnimator) AnimatorInflater.loadAnimator(dateText.getContext(),
                                selected ? R.animator.jpb_offline_statistics_date_text_color_select : R.animator.jpb_offline_statistics_date_text_color_unselect);
                textColorAnimation.setTarget(dateText);

                TextView selectPop = holder.itemView.findViewById(R.id.select_pop);
                AnimatorSet popAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(selectPop.getContext(),
                        selected ? R.animator.jpb_offline_statistics_score_chart_pop_up : R.animator.jpb_offline_statistics_score_chart_pop_down);
                popAnimator.setTarget(selectPop);

                set.playTogether(alphaVisibleAnimator, alphaInvisibleAnimator, textColorAnimation, popAnimator);
                set.start();
            }else{
                // The same Animation instance starts on both bars so they move in step, and its
                // listener fires the label logic.
                Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.jpb_offine_statistics_chart_item_show);
                TextView selectPop = holder.itemView.findViewById(R.id.select_pop);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Hides the label at the start for every item, selected or not.
                        selectPop.setAlpha(0f);
                        selectPop.setTranslationY(popOffset);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // selectedIndex is read when the animation ends, so the label pops up only
                        // if this item is still selected then.
                        if(selectedIndex == position){
                            AnimatorSet popAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(selectPop.getContext(),
                                    R.animator.jpb_offline_statistics_score_chart_pop_up);
                            popAnimator.setTarget(selectPop);
                            popAnimator.start();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                holder.itemView.findViewById(R.id.column).startAnimation(animation);
                holder.itemView.findViewById(R.id.column_selected).startAnimation(animation);
            }
        }else{
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Never reports fewer than minItemCount items; with 3 stats and minItemCount 7 it reports
        // 7, and positions 3 to 6 are placeholders.
        return Math.max(stats.size(), minItemCount);
    }
}
