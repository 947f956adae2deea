/*
 * Draws the answer card in solution mode. Question cells (view type 30) are bound with
 * SolutionAnswerViewHolder from a QuestionItem2, and every other type is bound by the base
 * adapter. A tap reports the value items.countQuestionsBefore returns for the cell's position, not
 * the raw adapter position. The isSelected and isMarked lookups are passed to each holder and
 * queried with the item's question id on every bind.
 */
package com.vallenix.android.question.common.answercard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.OptionButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import androidx.arch.core.util.Function;

public class SolutionAnswerAdapter extends AnswerCardAdapter {

    /**
     * Question-id lookups. isSelected controls a cell's border and collect icon; isMarked controls
     * its mark icon.
     */
    public final Function<Long, Boolean> isSelected;
    public final Function<Long, Boolean> isMarked;

    public SolutionAnswerAdapter(ItemList items, Consumer<Integer> indexProvider, Function<Long, Boolean> isSelected, Function<Long, Boolean> isMarked) {
        super(items, indexProvider);
        this.isSelected = isSelected;
        this.isMarked = isMarked;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (30 != getItemViewType(position)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        if (holder instanceof SolutionAnswerAdapter.SolutionAnswerViewHolder) {
            SolutionAnswerAdapter.SolutionAnswerViewHolder viewHolder = (SolutionAnswerViewHolder) holder;
            // Assumes that every type-30 position holds a QuestionItem2; any other item type
            // throws ClassCastException.
            viewHolder.bind((AnswerCardItem2.QuestionItem2) items.getItem(position));
            // Computed once per bind and captured by the listener, so the reported index changes
            // only after the cell is bound again.
            int index = items.countQuestionsBefore(position);
            holder.itemView.setOnClickListener(v -> {
                indexProvider.accept(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 20:
                return new ChapterViewHolder(parent);
            case 30:
                return new SolutionAnswerViewHolder(parent, isSelected, isMarked);
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    public static class SolutionAnswerViewHolder extends RecyclerView.ViewHolder {

        public OptionButton.SingleOptionButton optionView;
        public final Function<Long, Boolean> isSelected;
        public final Function<Long, Boolean> isMarked;
        public ImageView markView;
        public ImageView collectView;

        public SolutionAnswerViewHolder(ViewGroup parent, Function<Long, Boolean> isSelected,
                                        Function<Long, Boolean> isMarked) {
            // The item view is built in code rather than inflated and is sized to a fixed 45dp
            // square, converted to pixels.
            super(new SolutionAnswerItemView(parent.getContext()));
            this.isSelected = isSelected;
            this.isMarked = isMarked;
            SolutionAnswerItemView itemView = (SolutionAnswerItemView) this.itemView;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.dpToPx(45), DimenUtils.dpToPx(45)));
            optionView = itemView.getOptionView();
            optionView.setShadow(false);
            markView = itemView.getMarkView();
            collectView = itemView.getCollectView();
        }

        public void bind(AnswerCardItem2.QuestionItem2 item) {
            // State 2 shows a correctness progress with the score, state 3 a percentage progress,
            // and state 4 a solid unselected look. Any other state is shown as correct or
            // incorrect according to item.correct.
            switch (item.state) {
                case 2:
                    optionView.showCorrectProgress(item.text, item.score);
                    break;
                case 3:
                    optionView.showPercentProgress(item.text, item.score);
                    break;
                case 4:
                    optionView.bindSolution(item.text, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID);
                    break;
                default:
                    optionView.bindSolution(item.text,
                            item.correct ? OptionButton.SolutionState.SOLUTION_STATE_CORRECT : OptionButton.SolutionState.SOLUTION_STATE_INCORRECT);
                    break;
            }
            ((SolutionAnswerItemView) itemView).setBorderColor(
                    isSelected.apply(item.data) ? itemView.getResources().getColor(R.color.question_answer_card_item_border) : 0);
            collectView.setVisibility(isSelected.apply(item.data) ? View.VISIBLE : View.GONE);
            // The mark icon is set on every bind, so recycled cells never keep a stale mark.
            markView.setVisibility(isMarked.apply(item.data) ? View.VISIBLE : View.GONE);
        }
    }
}
