/*
 * Renders a fill-in question of type code 80, in which blanks inside the question's rich text are
 * filled by tapping option buttons. FillingViewHolder inflates the layout and owns a
 * BlankFillingController. Binding first builds the description panel, whose UbbView goes to the
 * controller, then restores any saved answer and creates one button per option from accessory code
 * 101. The controller keeps a map from blank index to text and tracks the focused blank. Each
 * option click stores the text, reports a rebuilt BlankFillingAnswer and moves focus to the next
 * input.
 */
package com.vallenix.android.split.question.common.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccessoryUtils;
import unnamed.AnswerConverter;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.QuestionDescBuilder;
import unnamed.TextNode;
import unnamed.ViewUtils5;

@Deprecated
public class MaterialChoiceFillingFragment extends BaseQuestionFragment {
    /**
     * Created in createContentView, and getContainerLayout returns null until then.
     */
    public FillingViewHolder holder;

    public static MaterialChoiceFillingFragment newInstance(long questionId, String episodeId) {
        MaterialChoiceFillingFragment fragment = new MaterialChoiceFillingFragment();
        fragment.setArguments(createArguments(questionId, episodeId));
        return fragment;
    }

    @Override
    public LinearLayout getContainerLayout() {
        if (holder != null) {
            return holder.container;
        }
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        holder = new FillingViewHolder(getActivity(), container);
        return holder.rootView;
    }

    private void submitAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.id, answer);
    }

    public static boolean isMaterialChoiceFilling(Question question) {
        return question.getType() == 80;
    }

    @Override
    public void bindAnswer(LinearLayout layout, Question question, Answer answer) {
        // Each filled answer is saved through the exercise context under this question's id.
        holder.bind(layout, question, answer, filledAnswer -> submitAnswer(question, filledAnswer));
    }

    @Override
    public void setAnswerEnabled(boolean enable) {
    }

    public static class FillingViewHolder {

        public final FragmentActivity activity;
        public final View rootView;
        public final LinearLayout container;
        public final BlankFillingController controller;

        public FillingViewHolder(FragmentActivity activity, ViewGroup container) {
            this.activity = activity;
            rootView = activity.getLayoutInflater()
                    .inflate(R.layout.split_question_material_choice_filling_container, container, false);
            this.container = rootView.findViewById(R.id.container);
            // The controller drives the inflated options flow layout. Its UbbView arrives later,
            // from the description panel.
            controller = new BlankFillingController(rootView.findViewById(R.id.options));
        }

        public void bind(LinearLayout layout, Question question, Answer answer, Consumer<Answer> answerListener) {
            // material
            QuestionDescBuilder builder = new QuestionDescBuilder(question);
            // The panel must be built first: addDescPanel binds its UbbView to the controller, and
            // restoreAnswer and showOptions below use that view.
            builder.attachQuote(layout).buildDescPanel(layout, activity, descPanel -> addDescPanel(layout, descPanel));

            // options
            OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.getAccessory(question.getAccessories(),
                    101);
            // With no options accessory or an empty option list, only the description is shown and
            // no answer can be entered.
            if (optionAccessory == null || CollectionUtils.isEmpty(optionAccessory.getOptions())) {
                return;
            }
            // Saved blanks go into the map before any button exists, so the first focus and
            // highlight already see them.
            controller.restoreAnswer(AnswerConverter.toBlankFillingAnswer(answer));
            controller.showOptions(layout.getContext(), Arrays.asList(optionAccessory.getOptions()),
                    answerListener::accept);
        }

        private void addDescPanel(LinearLayout container, QuestionDescPanel descPanel) {
            DensityUtils.dpToPx(10);
            int side = DensityUtils.dpToPx(15);
            ViewUtils5.addView(container, descPanel);
            ViewUtils5.setMargins(descPanel, DensityUtils.dpToPx(20), side, DensityUtils.dpToPx(20), 0);
            // Element clicks on the panel's rich text now reach the controller.
            controller.bindUbbView(descPanel.getUbbView());
        }
    }

    /**
     * Connects a UbbView's input elements to a flow layout of option buttons. blankAnswers maps
     * blank index to chosen text and is the source both for the text written into inputs and for
     * the answer reported to the listener.
     */
    public static class BlankFillingController {

        public final FbFlowLayout optionLayout;
        public final Map<Integer, String> blankAnswers = new HashMap<>();
        public UbbView ubbView;
        /**
         * The input that receives option clicks. Its stored text decides which button is
         * highlighted.
         */
        public TextNode focusedBlank;

        public BlankFillingController(FbFlowLayout optionLayout) {
            this.optionLayout = optionLayout;
        }

        /**
         * Only TextNode clicks are taken, and they become the focused blank before relayout and
         * redraw. Returning true marks the click as handled, while false leaves other elements to
         * the view.
         */
        private boolean onElementClick(UbbView ubbView, ClickedElement clickedElement, int start, int end) {
            if (!(clickedElement.getElement() instanceof TextNode)) {
                return false;
            }
            // select blank
            selectBlank((TextNode) clickedElement.getElement());
            ubbView.requestLayout();
            ubbView.postInvalidate();
            return true;
        }

        /**
         * The focused blank is filled only when it has blank info with a non-negative index. In
         * that case the whole map is turned into an answer for the listener and the text is shown
         * in the input. Focus then moves on in every case, and with no focused blank the first
         * input gets focus.
         */
        @SensorsDataInstrumented
        private void onOptionClick(String option, Consumer<BlankFillingAnswer> answerListener, View v) {
            // fill answer
            if (focusedBlank != null && focusedBlank.getBlankInfo() != null &&
                    (focusedBlank.getBlankInfo().getIndex() >= 0)) {
                blankAnswers.put(focusedBlank.getBlankInfo().getIndex(), option);
                if (answerListener != null) {
                    answerListener.accept(buildAnswer(blankAnswers));
                }
                focusedBlank.setCode(option);
            }
            focusBlank(focusedBlank);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bindUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
            ubbView.setElementClickListener(((ubbEle, start, end) -> {
                return onElementClick(ubbView, ubbEle, start, end);
            }));
        }

        public void restoreAnswer(BlankFillingAnswer answer) {
            // Only non-empty saved entries enter the map, keyed by array position.
            // selectBlank(null) then writes the map into the inputs with no blank focused.
            if (answer != null && CollectionUtils.isNotEmptyArray(answer.getBlanks())) {
                for (int i = 0; i < answer.getBlanks().length; i++) {
                    if (!TextUtils.isEmpty(answer.getBlanks()[i])) {
                        blankAnswers.put(i, answer.getBlanks()[i]);
                    }
                }
            }
            selectBlank(null);
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        public void showOptions(Context context, List<String> options, Consumer<BlankFillingAnswer> answerListener) {
            // Buttons are recreated from scratch, and all of them start unhighlighted.
            optionLayout.removeAllViews();
            for (String option : options) {
                RoundCornerButton button = new RoundCornerButton(context);
                optionLayout.addView(button);
                button.setText(option);
                button.setOnClickListener(v -> onOptionClick(option, answerListener, v));
            }
            highlightOption(optionLayout, null);

            // Walks the inputs in order to find the first one without text. It focuses that input
            // by passing its predecessor to focusBlank, which focuses the input after the one
            // given. If the first input is empty, previous is null and the first input gets focus.
            // If every input has text, focus stays as it was. Either way the highlight is cleared
            // afterwards.
            List<CategoryNode> elements = ubbView.findElements("input");
            TextNode previous = null;
            for (CategoryNode element : elements) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                if (TextUtils.isEmpty(element.getCode())) {
                    // 没有填的空，选取作为焦点空
                    focusBlank(previous);
                    highlightOption(optionLayout, null);
                    break;
                }
                previous = (TextNode) element;
            }
        }

        /**
         * Sets FOCUS or IDLE only on inputs whose blank type is 2 with a non-negative index, and
         * rewrites their text from the map, so an index without an answer gets null text. Passing
         * null leaves all of them idle.
         */
        public final void selectBlank(TextNode focused) {
            List<CategoryNode> elements = ubbView.findElements("input");
            for (CategoryNode element : elements) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                TextNode node = (TextNode) element;
                if (node.getBlankInfo() != null && node.getBlankInfo().getType() == 2 &&
                        node.getBlankInfo().getIndex() >= 0) {
                    node.setStyle(focused == element ? BlankStyle.FOCUS : BlankStyle.IDLE);
                    // fill answer
                    element.setCode(blankAnswers.get(node.getBlankInfo().getIndex()));
                }
            }
            focusedBlank = focused;
            // highlight chosen option
            if (focusedBlank != null && focusedBlank.getBlankInfo() != null) {
                highlightOption(optionLayout, blankAnswers.get(focusedBlank.getBlankInfo().getIndex()));
            }
        }

        /**
         * Focuses the input after specified, or the first input when specified is null. Example
         * with inputs A, B, C and specified A: A goes idle and clears the marker, B is focused, C
         * stays idle. With specified C, every input ends idle and focusedBlank keeps its old
         * value.
         */
        public final void focusBlank(TextNode specified) {
            if (ubbView == null) {
                return;
            }
            TextNode focused = specified;
            List<CategoryNode> elements = ubbView.findElements("input");
            if (CollectionUtils.isEmptyList(elements)) {
                return;
            }
            for (CategoryNode element : elements) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                if (focused == null) {
                    // 之前的没有自动选择的空，最近的作为焦点空
                    focused = (TextNode) element;
                    ((TextNode) element).setStyle(BlankStyle.FOCUS);
                    focusedBlank = focused;
                } else {
                    if (focused == element) {
                        // 焦点跳过原本的空，保证焦点切换
                        focused = null;
                    }
                    ((TextNode) element).setStyle(BlankStyle.IDLE);
                }
            }

            // 高亮焦点空已选的选项
            if (focusedBlank.getBlankInfo() != null) {
                highlightOption(optionLayout, blankAnswers.get(focusedBlank.getBlankInfo().getIndex()));
            }
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        public static BlankFillingAnswer buildAnswer(Map<Integer, String> blankAnswers) {
            // The array length is one more than the larger of size - 1 and the highest key, so
            // indexes without answers stay null. Example: {0: A, 3: C} starts at 1 and rises to 3,
            // giving [A, null, null, C]. An empty map gives an empty array.
            int index = blankAnswers.size() - 1;
            for (Integer idx : blankAnswers.keySet()) {
                index = Math.max(idx, index);
            }
            String[] data = new String[index + 1];
            for (Map.Entry<Integer, String> entry : blankAnswers.entrySet()) {
                data[entry.getKey()] = entry.getValue();
            }
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setBlanks(data);
            return answer;
        }

        /**
         * Each child is treated as a RoundCornerButton, which holds because showOptions adds only
         * those. The button whose text equals option is drawn blue and bold and the rest black,
         * and null matches no button.
         */
        public static void highlightOption(FbFlowLayout optionsLayout, String option) {
            for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                RoundCornerButton button = (RoundCornerButton) optionsLayout.getChildAt(i);
                boolean chosen = TextUtils.equals(button.getText().toString(), option);
                button.setStrokeColor(ColorUtils3.getColor(chosen ? R.color.fb_blue : R.color.ubb_fput_idle_border))
                        .setStrokeWidth(1)
                        .setCornerRadius(DensityUtils.dpToPx(20))
                        .setTextColor(ColorUtils3.getColor(chosen ? R.color.fb_blue : R.color.fb_black));
                button.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                button.setPadding(DensityUtils.dpToPx(13.5f), DensityUtils.dpToPx(11), DensityUtils.dpToPx(13.5f),
                        DensityUtils.dpToPx(11));
            }
        }
    }
}
