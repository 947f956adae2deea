/*
 * Shows the answer slots of one match row as a flowing line of slots separated by add icons.
 * setConfig must come first, because setAnswers does nothing until the answer type and accessory
 * are set. The first valid setAnswers builds 2n−1 empty placeholders; adapter is read right after
 * setItems, so setItems must end up calling createAdapter, which stores it. Later calls only
 * rebind slot texts and selection state. Taps on a slot or its delete button report the row and
 * slot index through the IntPairCallback.
 */
package com.vallenix.android.split.question.common.view.match;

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

import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionMatchAnswerItemBinding;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.IntPairCallback;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;

public class MatchAnswerPanel extends FlowLayout<MatchAnswer.MatchItem> {
    public MatchAnswerPanel(Context context) {
        super(context);
    }

    public MatchAnswerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchAnswerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public IntPairCallback listener;
    public MatchAccessory accessory;
    /**
     * Row reported to the listener and compared with selectedPair.first; selection highlighting
     * shows only when the two match.
     */
    public int selectedRow;
    /**
     * Selected (row, slot) pair; both fields are unboxed during binding, so it and its values must
     * be non-null once views exist.
     */
    public Pair<Integer, Integer> selectedPair;
    public MatchAnswerType answerType;

    public void setConfig(MatchAnswerType answerType, MatchAccessory accessory, IntPairCallback listener) {
        this.answerType = answerType;
        this.accessory = accessory;
        this.listener = listener;
    }

    public void setAnswers(int selectedRow, Pair<Integer, Integer> selectedPair, List<MatchAnswer.MatchItem> older) {
        if (answerType == null || accessory == null) {
            return;
        }
        this.selectedRow = selectedRow;
        this.selectedPair = selectedPair;

        // A null or invalid accessory, or an empty answer list, leaves existing views untouched,
        // though the row and pair above have already been updated.
        if (CollectionUtils.isNull(accessory) || CollectionUtils.isEmpty(older)
                || !accessory.isValid()) {
            return;
        }
        if (adapter == null) {
            // answer slots alternate with separator icons
            List<MatchAnswer.MatchItem> items = new ArrayList<>();
            // n slots need n−1 separators: with 3 options the list holds 5 items, positions 0, 2
            // and 4 being slots and 1 and 3 icons.
            for (int i = 0; i < accessory.getMatchCount() * 2 - 1; i++) {
                items.add(MatchAnswer.MatchItem.empty());
            }
            setItems(items.toArray(new MatchAnswer.MatchItem[0]));
        }
        adapter.bindItems(older);
    }

    public class MatchAnswerAdapter extends FlowLayout<MatchAnswer.MatchItem>.Adapter {
        public final List<SplitQuestionMatchAnswerItemBinding> bindings = new ArrayList<>();
        private final List<ImageView> icons = new ArrayList<>();
        /**
         * This initializer reads the outer accessory, so the adapter can only be built after
         * setConfig. A single slot is a fixed 80dp; otherwise slots take half of the screen width
         * minus 101dp, e.g. a 1080px screen at density 3 gives (1080−303)/2 = 388px.
         */
        public final int itemWidth = accessory.getMatchCount() == 1 ? DensityUtils.dpToPx(80) : (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(101)) / 2;
        public MatchAnswerAdapter(MatchAnswer.MatchItem[] items) {
            super(items);
        }

        @Override
        public CharSequence getItemText(MatchAnswer.MatchItem item) {
            return "";
        }

        @Override
        public View getView(int position, View concertView, ViewGroup parent) {
            // Even positions are answer slots, odd ones separator icons; bindings and icons are
            // filled in the order getView is called, so bindItems treats binding i as slot i.
            if (position % 2 == 0) {
                SplitQuestionMatchAnswerItemBinding binding = SplitQuestionMatchAnswerItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                binding.answer.setMinWidth(itemWidth);
                binding.answer.setTypeface(Typeface.DEFAULT_BOLD);
                binding.answer.setGravity(Gravity.CENTER);
                binding.answer.addTextChangedListener(new TextWatcher() {
                    // Text that wraps to more than one line is left-aligned, single-line text
                    // stays centred.
                    void refreshGravity(SplitQuestionMatchAnswerItemBinding binding) {
                        binding.answer.setGravity(binding.answer.getLineCount() > 1 ? Gravity.START : Gravity.CENTER);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The line count is only reliable once the new text has been laid out, so
                        // the check is posted to run after the current pass instead of here.
                        binding.answer.postDelayed(() -> refreshGravity(binding), 0);
                    }
                });

                // Without a listener, slots and delete buttons ignore taps.
                if (listener != null) {
                    binding.getRoot().setOnClickListener(v -> {
                        // position / 2 turns the flat position into a slot number, e.g. position 4
                        // is slot 2; the slot body reports onValuesRemoved and the delete button
                        // onValuesChanged.
                        listener.onValuesRemoved(selectedRow, position / 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                    );
                    binding.delete.setOnClickListener(v -> {listener.onValuesChanged(selectedRow, position / 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                bindings.add(binding);
                return binding.getRoot();
            } else {
                ImageView imageView = new ImageView(getContext());
                // An icon looks selected only when the selected pair lies on this panel's row.
                imageView.setSelected(selectedRow == selectedPair.first);
                imageView.setPadding(0, DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15));
                imageView.setImageResource(R.drawable.question_match_answer_add);
                icons.add(imageView);
                return imageView;
            }
        }

        public void bindItems(List<MatchAnswer.MatchItem> items) {
            for (int i = 0; i < bindings.size(); i++) {
                // items must hold at least as many entries as there are slot bindings, or get(i)
                // throws.
                bindItem(bindings.get(i), i, items.get(i));
            }
            for (ImageView icon : icons) {
                icon.setSelected(selectedRow == selectedPair.first);
            }
        }

        /**
         * Slot text comes from the accessory by slot index and chosen answer; empty text gets the
         * empty-slot background, any other text the filled one.
         */
        public final void bindItem(SplitQuestionMatchAnswerItemBinding binding, int index, MatchAnswer.MatchItem item) {
            String text = accessory.getOption(index, item.getAnswer());
            binding.answer.setTextColor(ResourceHelper.getColorStateList(getContext(), R.color.question_match_answer_text_color));
            binding.answer.setBackgroundResource(CollectionUtils.isEmptyText(text) ? R.drawable.question_match_answer_bg_empty : R.drawable.question_match_answer_bg_not_empty);
            binding.answer.setText(text);
            // CORRECT_ANSWER matches no case and keeps only the defaults above. SOLUTION colours a
            // filled slot right when its status is 1 and wrong for any other status.
            switch (answerType) {
                case SOLUTION:
                    if (CollectionUtils.isNotEmptyText(text)) {
                        binding.answer.setBackgroundResource(item.getStatus() == 1 ? R.drawable.question_match_answer_right_bg : R.drawable.question_match_answer_wrong_bg);
                    }
                    binding.answer.setTextColor(getResources().getColor(R.color.question_match_answer_solution_text_color));
                    break;

                case ANSWER:
                    boolean lineSelected = selectedPair.first == selectedRow;
                    boolean answerSelected = selectedPair.second == index;
                    binding.answer.setSelected(lineSelected && answerSelected);
                    // The delete button shows only on a filled slot that is both the selected slot
                    // and on the selected row.
                    binding.delete.setVisibility(CollectionUtils.isNotEmptyText(text) && lineSelected && answerSelected ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }
    public MatchAnswerAdapter adapter;

    @Override
    public FlowLayout<MatchAnswer.MatchItem>.Adapter createAdapter(MatchAnswer.MatchItem[] data) {
        // Stored so that setAnswers can rebind through this adapter on later calls.
        return adapter = new MatchAnswerAdapter(data);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setItemSpacing(DensityUtils.dpToPx(8));
        setLineSpacing(DensityUtils.dpToPx(8));
    }
}
