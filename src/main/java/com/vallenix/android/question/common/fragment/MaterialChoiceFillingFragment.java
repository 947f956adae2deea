/*
 * Shows a question of type 80 whose description contains input blanks, with a row of option
 * buttons beneath it. Tapping a blank focuses it, and tapping an option writes that option into
 * the focused blank. ContentViewHolder inflates the container, lays out each description panel and
 * hands the panel's UbbView to a BlankChoiceHelper. That hand-off must come before restoreAnswer
 * and showOptions, because both read that view without a null check. BlankChoiceHelper keeps the
 * chosen option for each blank index in targetAnswers, pushes those values into the blank nodes,
 * tracks the focused blank and highlights the option that matches it. Each accepted option click
 * reports the whole answer as a BlankFillingAnswer through the callback.
 */
package com.vallenix.android.question.common.fragment;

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

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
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

import unnamed.AnswerUtils5;
import unnamed.CategoryNode;
import unnamed.CollectionUtils;
import unnamed.ClickedElement;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.ListUtils;
import unnamed.QuestionRenderHelper;
import unnamed.TextNode;
import unnamed.ViewUtils5;

@Deprecated
public class MaterialChoiceFillingFragment extends BaseQuestionFragment {

    /**
     * Set by createContentView; getContentLayout returns null while it is still unset.
     */
    public ContentViewHolder contentHolder;

    /**
     * True only for question type 80.
     */
    public static boolean isMaterialChoiceFilling(Question question) {
        return question.getType() == 80;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentHolder = new ContentViewHolder(getActivity(), container);
        return contentHolder.containerView;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentHolder != null ? contentHolder.contentLayout : null;
    }

    /**
     * Owns the inflated container: contentLayout receives the description panels, and optionHelper
     * drives the options flow layout found under R.id.options.
     */
    public static class ContentViewHolder {
        public final FragmentActivity activity;
        public final View containerView;
        public final LinearLayout contentLayout;
        public final BlankChoiceHelper optionHelper;

        public ContentViewHolder(FragmentActivity activity, ViewGroup parent) {
            this.activity = activity;
            this.containerView = activity.getLayoutInflater().inflate(R.layout.question_material_choice_filling_container, parent, false);
            this.contentLayout = containerView.findViewById(R.id.container);
            this.optionHelper = new BlankChoiceHelper(containerView.findViewById(R.id.options));
        }

        /**
         * Adds a description panel with 20dp side margins and a 15dp top margin, and makes its
         * UbbView the one the helper reads blanks from. With several panels, each call replaces
         * the previous view, so the last one bound wins.
         */
        private void layoutDescPanel(LinearLayout parent, QuestionDescPanel descPanel) {
            DensityUtils.dpToPx(10f);
            int topMaxMargin = DensityUtils.dpToPx(15f);
            ViewUtils5.addView(parent, descPanel);
            ViewUtils5.setMargins(descPanel, DensityUtils.dpToPx(20f), topMaxMargin, DensityUtils.dpToPx(20f), 0);
            optionHelper.bindUbbView(descPanel.getUbbView());
        }

        /**
         * Description panels are rendered first because their layout callback binds the UbbView
         * the helper needs. The saved answer is restored before the buttons are built, so
         * showOptions sees the restored codes when it picks the first empty blank to focus.
         * Nothing is restored or shown when accessory 101 is absent or has no options.
         */
        public void bindQuestion(LinearLayout parent, Question question, Answer answer, Consumer<Answer> answerChangedCallback, Function<String, UbbMarkProcessor> markProcessorFactory) {
            // Render description
            new QuestionRenderHelper(question, markProcessorFactory).renderDescPanels(parent, activity, descPanel -> layoutDescPanel(parent, descPanel));

            // Render options
            OptionAccessory optionsAccessory = (OptionAccessory) ListUtils.findAccessory(question.getAccessories(), 101);
            if (optionsAccessory != null && !CollectionUtils.isEmpty(optionsAccessory.getOptions())) {
                optionHelper.restoreAnswer(AnswerUtils5.toBlankFillingAnswer(answer));
                // The method reference adapts the Answer consumer to the BlankFillingAnswer
                // consumer the helper expects.
                optionHelper.showOptions(parent.getContext(), Arrays.asList(optionsAccessory.getOptions()), answerChangedCallback::accept);
            }
        }

    }

    public static class BlankChoiceHelper {

        /**
         * Holds one RoundCornerButton per option; highlightOption casts every child to that type,
         * so nothing else may be added here.
         */
        public final FbFlowLayout optionsLayout;

        /**
         * Chosen option key per blank index. Only non-negative indexes are ever stored, which
         * toBlankFillingAnswer relies on when indexing its array.
         */
        public final Map<Integer, String> targetAnswers = new HashMap<>();
        public UbbView ubbView;
        /**
         * The blank that option clicks write into; null means no blank is focused.
         */
        public TextNode focusedElement;

        public BlankChoiceHelper(FbFlowLayout optionsLayout) {
            this.optionsLayout = optionsLayout;
        }

        /**
         * Turns the sparse index map into an array long enough for the highest index, leaving gaps
         * as null. For keys {0, 3}, size starts at 1, becomes 3 after the loop and 4 after the
         * increment, giving [a, null, null, b]. An empty map yields an empty array, because size
         * goes from -1 to 0.
         */
        public static BlankFillingAnswer toBlankFillingAnswer(Map<Integer, String> answerMap) {
            int size = answerMap.size() - 1;
            for (Integer key : answerMap.keySet()) {
                size = Math.max(key, size);
            }
            size += 1;
            String[] result = new String[size];
            for (Map.Entry<Integer, String> entry : answerMap.entrySet()) {
                result[entry.getKey()] = entry.getValue();
            }
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setBlanks(result);
            return answer;
        }

        /**
         * Clicks on anything other than a TextNode return false. A clicked text node becomes the
         * focused blank, all blanks are restyled and refilled, and the view is laid out and
         * redrawn.
         */
        private boolean onElementClick(UbbView ubbView, ClickedElement ele, int x, int y) {
            if (!(ele.getElement() instanceof TextNode)) {
                return false;
            }
            refreshBlankStyles((TextNode) ele.getElement());
            ubbView.requestLayout();
            ubbView.postInvalidate();
            return true;
        }

        @SensorsDataInstrumented
        private void onOptionClick(String key, Consumer<BlankFillingAnswer> callback, View v) {
            if (focusedElement != null && focusedElement.getBlankInfo() != null && focusedElement.getBlankInfo().getIndex() >= 0) {
                targetAnswers.put(focusedElement.getBlankInfo().getIndex(), key);
                if (callback != null) {
                    callback.accept(toBlankFillingAnswer(targetAnswers));
                }
                focusedElement.setCode(key);
            }
            focusBlank(focusedElement);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Restyles every button. The one whose text equals key gets a blue border and blue bold
         * text; all others get the idle border and black normal text. A null key highlights none,
         * which is how showOptions resets the row.
         */
        public static void highlightOption(FbFlowLayout optionsLayout, String key) {
            for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                RoundCornerButton button = (RoundCornerButton) optionsLayout.getChildAt(i);
                final boolean isHighlight = TextUtils.equals(button.getText().toString(), key);
                button.setBorderColor(ColorUtils3.getColor(isHighlight ? R.color.fb_blue : R.color.ubb_fput_idle_border)).setStrokeWidth(1)
                        .setCornerRadius(DensityUtils.dpToPx(20f))
                        .setTextColor(ColorUtils3.getColor(isHighlight ? R.color.fb_blue : R.color.fb_black));
                button.setTypeface(isHighlight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                button.setPadding(DensityUtils.dpToPx(13.5f), DensityUtils.dpToPx(11f),
                        DensityUtils.dpToPx(13.5f), DensityUtils.dpToPx(11f));
            }
        }

        /**
         * Stores the view and routes its element clicks to onElementClick.
         */
        public void bindUbbView(UbbView view) {
            this.ubbView = view;
            view.setElementClickListener((ele, x, y) -> onElementClick(view, ele, x, y));
        }

        // Moves the focus to the blank after the given one, or to the first blank when none is given
        public final void focusBlank(TextNode blankElement) {
            if (ubbView == null) {
                return;
            }
            List<CategoryNode> inputs = ubbView.findElements("input");
            if (CollectionUtils.isEmpty(inputs)) {
                return;
            }
            // Walks the inputs in document order, skipping non-TextNode inputs. While blankElement
            // is null, the next node becomes focused and blankElement is set to it, so all later
            // nodes go idle. Reaching the given node clears blankElement, so the node after it
            // takes the focus. For inputs A, B, C given A: A goes idle, B is focused and C goes
            // idle. Given C, every node goes idle and focusedElement still points at C.
            for (CategoryNode codeElement : inputs) {
                if (!(codeElement instanceof TextNode)) {
                    continue;
                }
                if (blankElement == null) {
                    blankElement = ((TextNode) codeElement);
                    blankElement.setStyle(BlankStyle.FOCUS);
                    this.focusedElement = blankElement;
                } else {
                    if (blankElement == codeElement) {
                        blankElement = null;
                    }
                    ((TextNode) codeElement).setStyle(BlankStyle.IDLE);
                }
            }
            // Highlights the option already stored for the focused blank, or none when that blank
            // has no stored key.
            if (this.focusedElement.getBlankInfo() != null) {
                highlightOption(optionsLayout, targetAnswers.get(this.focusedElement.getBlankInfo().getIndex()));
            }
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        /**
         * Copies only non-empty blanks into targetAnswers by position. Entries already in the map
         * are kept, and a null or empty answer adds nothing. The refresh then pushes the stored
         * keys into the blank nodes and leaves every blank idle with no focus.
         */
        public void restoreAnswer(BlankFillingAnswer answer) {
            if (answer != null && CollectionUtils.isNotEmpty(answer.getBlanks())) {
                for (int i = 0; i < answer.getBlanks().length; i++) {
                    if (!TextUtils.isEmpty(answer.getBlanks()[i])) {
                        targetAnswers.put(i, answer.getBlanks()[i]);
                    }
                }
            }
            refreshBlankStyles(null);
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        /**
         * Rebuilds one button per option in list order, each bound to its own key.
         */
        public void showOptions(Context context, List<String> options, Consumer<BlankFillingAnswer> callback) {
            optionsLayout.removeAllViews();
            for (String key : options) {
                RoundCornerButton button = new RoundCornerButton(context);
                optionsLayout.addView(button);
                button.setText(key);
                button.setOnClickListener(v -> onOptionClick(key, callback, v));
            }
            highlightOption(optionsLayout, null);
            // Scans the inputs for the first TextNode with an empty code, while lastEmpty holds
            // the node checked just before it. focusBlank therefore moves the focus onto that
            // empty node, or onto the first blank when the very first input is empty. When every
            // blank has a code, nothing is focused.
            TextNode lastEmpty = null;
            List<CategoryNode> inputs = ubbView.findElements("input");
            for (CategoryNode element : inputs) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                if (TextUtils.isEmpty(element.getCode())) {
                    focusBlank(lastEmpty);
                    // Clears any highlight focusBlank applied, so the row starts unhighlighted
                    // after setup.
                    highlightOption(optionsLayout, null);
                    break;
                }
                lastEmpty = (TextNode) element;
            }
        }

        /**
         * Only TextNodes whose blank info has type 2 and a non-negative index are restyled. The
         * node matching the argument by identity gets FOCUS, the rest get IDLE, and each shows its
         * stored key, or null when unanswered. The argument then becomes focusedElement even if it
         * is not such a blank. A null argument clears the focus and leaves the highlight as it
         * was.
         */
        public final void refreshBlankStyles(TextNode focusElement) {
            List<CategoryNode> inputs = ubbView.findElements("input");
            for (CategoryNode element : inputs) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                TextNode codeElement = (TextNode) element;
                if (codeElement.getBlankInfo() != null && codeElement.getBlankInfo().getType() == 2
                        && codeElement.getBlankInfo().getIndex() >= 0) {
                    codeElement.setStyle(focusElement == element ? BlankStyle.FOCUS : BlankStyle.IDLE);
                    element.setCode(targetAnswers.get(codeElement.getBlankInfo().getIndex()));
                }
            }
            focusedElement = focusElement;
            if (focusedElement != null && focusedElement.getBlankInfo() != null) {
                highlightOption(optionsLayout, targetAnswers.get(focusedElement.getBlankInfo().getIndex()));
            }
        }
    }
}
