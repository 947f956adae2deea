/*
 * Shows the answer boxes of one match row as a flowing line of cells: answer boxes at even
 * positions, with add icons at the odd positions between them. setData supplies the mode,
 * accessory and listener. updateAnswers then fills the panel with placeholder items on first use
 * and refreshes every box from the answers list. A box's text, background, selection and delete
 * button depend on the MatchAnswerType mode and on whether the selected pair points at this panel
 * and box. Taps on a box or its delete button go to the listener with the box index.
 */
package com.vallenix.android.question.common.view.match;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionMatchAnswerItemBinding;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;
import unnamed.SizeChangeListener;

public class MatchAnswerPanel extends FlowLayout<MatchAnswer.MatchItem> {

    /**
     * Compared with selectedPair.first; the selection lies in this panel only when the two are
     * equal.
     */
    public int selectedIndex;
    /**
     * The first value is matched against selectedIndex, and the second against a box index in
     * ANSWER mode.
     */
    public Pair<Integer, Integer> selectedPair;
    public MatchAccessory accessory;
    public MatchAnswerType answerType;
    public SizeChangeListener listener;

    public MatchAnswerPanel.ItemAdapter adapter;

    public MatchAnswerPanel(Context context) {
        super(context);
    }

    public MatchAnswerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchAnswerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setHorizontalSpacing(DensityUtils.dp2px(8f));
        setVerticalSpacing(DensityUtils.dp2px(8f));
    }

    public void setData(MatchAnswerType answerType, MatchAccessory accessory, SizeChangeListener listener) {
        this.answerType = answerType;
        this.accessory = accessory;
        this.listener = listener;
    }

    public void updateAnswers(int selectedIndex, Pair<Integer, Integer> selectedPair, List<MatchAnswer.MatchItem> answers) {
        // Before setData nothing is stored, not even the selection.
        if (answerType == null || accessory == null) {
            return;
        }

        this.selectedIndex = selectedIndex;
        this.selectedPair = selectedPair;

        // An empty answers list leaves the existing boxes as they are, although the selection
        // fields were already updated above.
        if (CollectionUtils.isNull(accessory) || CollectionUtils.isEmpty(answers)) {
            return;
        }

        // 数据格式不对，无法外显
        if (!accessory.isValid()) {
            return;
        }

        if (adapter == null) {
            final List<MatchAnswer.MatchItem> emptyAnswers = new ArrayList<>();
            // There is one cell per answer box plus an add icon between each pair of neighbours: 3
            // matches give 5 cells, with boxes at 0, 2 and 4 and icons at 1 and 3.
            final int cellCount = accessory.getMatchCount() * 2 - 1;
            for (int i = 0; i < cellCount; i++) {
                emptyAnswers.add(MatchAnswer.MatchItem.empty());
            }
            // adapter is assigned only in createAdapter, so the refresh below needs setItems to
            // have built the adapter from these placeholders. Later calls skip this block and only
            // refresh.
            setItems(emptyAnswers.toArray(new MatchAnswer.MatchItem[0]));
        }
        adapter.refreshItems(answers);
    }

    @Override
    public FlowLayout<MatchAnswer.MatchItem>.Adapter createAdapter(MatchAnswer.MatchItem[] items) {
        adapter = new ItemAdapter(items);
        return adapter;
    }

    public class ItemAdapter extends FlowLayout<MatchAnswer.MatchItem>.Adapter {

        /**
         * An entry is appended each time getView inflates a box; refreshItems pairs entry i with
         * answers.get(i).
         */
        public final List<QuestionMatchAnswerItemBinding> itemBindings = new ArrayList<>();
        private final List<ImageView> addViews = new ArrayList<>();
        /**
         * Computed when the adapter is built, so accessory must already be set. A single match
         * gets a fixed 80dp minimum; otherwise the width is half the screen width less 101dp, e.g.
         * (1080 - 303) / 2 = 388px at 3x density.
         */
        public final int itemWidth =
                accessory.getMatchCount() == 1 ? DensityUtils.dp2px(80f) : (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(101f)) / 2;

        public ItemAdapter(MatchAnswer.MatchItem[] items) {
            super(items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Even positions are answer boxes; odd positions are the add icons between them.
            if (position % 2 == 0) {
                final QuestionMatchAnswerItemBinding itemBinding =
                        QuestionMatchAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // 尺寸
                itemBinding.answer.setMinWidth(itemWidth);
                itemBinding.answer.setTypeface(Typeface.DEFAULT_BOLD);
                itemBinding.answer.setGravity(Gravity.CENTER);
                itemBinding.answer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 多行时靠左对齐，单行时居中
                        itemBinding.answer.postDelayed(() -> {
                            TextView answerText = itemBinding.answer;
                            answerText.setGravity(answerText.getLineCount() > 1 ? Gravity.START : Gravity.CENTER);
                        }, 0);
                    }
                });
                // 事件
                if (listener != null) {
                    itemBinding.getRoot().setOnClickListener(v -> {
                        handleItemClick(position, v);
                    });
                    itemBinding.delete.setOnClickListener(v -> {
                        handleDeleteClick(position, v);
                    });
                }
                // 记录引用
                itemBindings.add(itemBinding);
                return itemBinding.getRoot();
            } else {
                ImageView addView = new ImageView(getContext());
                // An icon is selected when the selection lies in this panel. refreshItems repeats
                // this for icons already created.
                addView.setSelected(selectedIndex == selectedPair.first);
                addView.setPadding(0, DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f));
                addView.setImageResource(R.drawable.question_match_answer_add);
                addViews.add(addView);
                return addView;
            }
        }

        public void refreshItems(List<MatchAnswer.MatchItem> answers) {
            // answers needs at least as many entries as there are bound boxes, because each box
            // reads answers.get(i).
            for (int i = 0; i < itemBindings.size(); i++) {
                bindItem(itemBindings.get(i), i, answers.get(i));
            }
            for (ImageView addView : addViews) {
                addView.setSelected(selectedIndex == selectedPair.first);
            }
        }

        public final void bindItem(QuestionMatchAnswerItemBinding binding, int index, MatchAnswer.MatchItem item) {
            // getOption turns the stored answer for this box index into display text, and an empty
            // result marks the box as unfilled.
            final String answer = accessory.getOption(index, item.getAnswer());

            binding.answer.setTextColor(ResourceHelper.getColorStateList(getContext(), R.color.question_match_answer_text_color));
            // These defaults are applied first, so every mode starts from the plain look and
            // SOLUTION can then replace the background.
            binding.answer.setBackgroundResource(CollectionUtils.isTextEmpty(answer) ? R.drawable.question_match_answer_bg_empty : R.drawable.question_match_answer_bg_not_empty);
            binding.answer.setText(answer);

            final boolean isSelectedAnswer, isSelectedOption;

            switch (answerType) {
                case ANSWER:
                    // In ANSWER mode a box is highlighted only when the selection is in this panel
                    // and points at this box. Its delete button shows only if the box also has
                    // text.
                    isSelectedAnswer = selectedPair.first == selectedIndex;
                    isSelectedOption = selectedPair.second == index;
                    binding.answer.setSelected(isSelectedAnswer && isSelectedOption);
                    binding.delete.setVisibility(CollectionUtils.isTextNotEmpty(answer) && isSelectedAnswer && isSelectedOption ? View.VISIBLE : View.GONE);
                    break;
                case SOLUTION:
                    if (CollectionUtils.isTextNotEmpty(answer)) {
                        // Status 1 gives the right background and any other status the wrong one,
                        // while empty boxes keep the empty background.
                        if (item.getStatus() == 1) {
                            binding.answer.setBackgroundResource(R.drawable.question_match_answer_right_bg);
                        } else {
                            binding.answer.setBackgroundResource(R.drawable.question_match_answer_wrong_bg);
                        }
                    }
                    binding.answer.setTextColor(getResources().getColor(R.color.question_match_answer_solution_text_color));
                    break;
                // CORRECT_ANSWER, and any other mode, keeps only the text, color and background
                // set above.
                case CORRECT_ANSWER:
                default:
                    break;
            }
        }

        @SensorsDataInstrumented
        private void handleItemClick(int position, View view) {
            // position / 2 turns the cell position into the box index: cell 4 is box 2.
            listener.onPositionChanged(selectedIndex, position / 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void handleDeleteClick(int position, View view) {
            // The delete button reports the same box index, through onSizeChanged.
            listener.onSizeChanged(selectedIndex, position / 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public CharSequence getItemText(MatchAnswer.MatchItem item) {
            return "";
        }
    }
}
