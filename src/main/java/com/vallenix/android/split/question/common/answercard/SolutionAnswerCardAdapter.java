/*
 * Review-mode answer card adapter: it draws SolutionItems as option buttons styled by their state
 * and leaves chapter headers to the base adapter. A click reports the question number that skips
 * headers, taken from ItemList.getQuestionIndex. selectedFilter decides which items get a
 * highlight border.
 */
package com.vallenix.android.split.question.common.answercard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

public class SolutionAnswerCardAdapter extends AnswerCardAdapter {

    public final Function<Long, Boolean> selectedFilter;

    public SolutionAnswerCardAdapter(ItemList items, Consumer<Integer> onOpen, Function<Long, Boolean> selectedFilter) {
        super(items, onOpen);
        this.selectedFilter = selectedFilter;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int viewType) {
        // The viewType parameter carries the adapter position, which is why it indexes items.
        int type = getItemViewType(viewType);
        if (30 == type) {
            // The holder check guards against a type-30 row bound to a holder not created by this
            // adapter's factory.
            if (holder instanceof SolutionItemViewHolder) {
                ((SolutionItemViewHolder) holder).bind((AnswerCardItem2.SolutionItem) items.get(viewType));
                // 点击回调使用不计章节条目的真正题号
                int index = items.getQuestionIndex(viewType);
                // The index is computed at bind time and captured by the listener; for [chapter,
                // q, q, chapter, q], position 4 reports 2.
                holder.itemView.setOnClickListener(v -> {
                    onItemClicked(index, v);
                });
            }
        } else {
            // The base adapter binds chapter headers and leaves any other type unbound.
            super.onBindViewHolder(holder, viewType);
        }

    }

    /**
     * Here the parameter named viewType holds the question index; the listener runs first and the
     * analytics click is recorded after it.
     */
    @SensorsDataInstrumented
    private void onItemClicked(int viewType, View v) {
        clickListener.accept(viewType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 30:
                return new SolutionItemViewHolder(parent, selectedFilter);
            case 20:
                return new ChapterViewHolder(parent);
            default:
                // Unknown types get an empty placeholder view, which the base bind then leaves as
                // is.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }


    public static class SolutionItemViewHolder extends RecyclerView.ViewHolder {
        public OptionButton.SingleOptionButton optionButton;
        public RoundCornerShadowLayout shadowLayout;
        public final Function<Long, Boolean> selectedFilter;

        public SolutionItemViewHolder(ViewGroup parent, Function<Long, Boolean> selectedFilter) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.split_question_solution_answer_card_item_view, parent, false));
            this.selectedFilter = selectedFilter;

            optionButton = itemView.findViewById(R.id.answer_card_item_option);
            shadowLayout = itemView.findViewById(R.id.border);

            // 关闭选项按钮阴影
            optionButton.setShadow(false);
        }

        public void bind(AnswerCardItem2.SolutionItem item) {
            int type = item.state;
            // State 2 shows the label with a percentage, 3 shows a wave result, 4 shows an
            // unselected solution, and every other state shows correct or incorrect from
            // item.correct.
            switch (type) {
                case 2:
                    optionButton.showPercent(item.label, item.ratio);
                    break;
                case 3:
                    optionButton.showWaveResult(item.label, item.ratio);
                    break;
                case 4:
                    optionButton.bindSolution(item.label, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED);
                    break;
                default:
                    optionButton.bindSolution(item.label,
                            item.correct ? OptionButton.SolutionState.SOLUTION_STATE_CORRECT : OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
                    break;
            }

            // A color of 0 removes the border when the filter rejects the question, so recycled
            // views don't keep a stale highlight.
            int border = selectedFilter.apply(item.data) ? shadowLayout.getResources().getColor(R.color.question_answer_card_item_border) : 0;
            shadowLayout.setBorderColor(border);
        }
    }
}
