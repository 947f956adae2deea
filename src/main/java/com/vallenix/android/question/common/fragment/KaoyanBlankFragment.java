/*
 * Renders a fill-in-the-blank question whose blanks are filled by tapping option buttons rather
 * than by typing. showQuestion clears the question's material and hands the base class a panel
 * provider from BlankRenderer. That panel creates a UbbView, binds it to the renderer and renders
 * the question text into it. BlankRenderer keeps the chosen text per blank index, the focused
 * blank and an interactive flag. Tapping a blank focuses it, and tapping an option writes that
 * option into the focused blank, reports the rebuilt answer and moves focus on; option buttons
 * whose text matches the focused blank's answer are outlined.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.utils.KaoyanQuestionUtils;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ScreenUtils;
import unnamed.TextNode;
import unnamed.ValueConsumer;
import unnamed.ViewUtils5;

/**
 * 考研 填空题
 *
 */
@Deprecated
public class KaoyanBlankFragment extends BaseQuestionFragment {
    /**
     * Pixel paddings computed once from dp values when the class is loaded.
     */
    public static final int PADDING_SMALL = DensityUtils.dpToPx(8f);
    public static final int PADDING_MEDIUM = DensityUtils.dpToPx(12f);
    public static final int PADDING_LARGE = DensityUtils.dpToPx(15f);
    public static final int PADDING_XLARGE = DensityUtils.dpToPx(20f);

    public LinearLayout layout;
    public BlankRenderer renderer;

    /**
     * True for exactly two question type codes.
     */
    public static boolean isBlankQuestion(Question question) {
        return question.getType() == 2054 || question.getType() == 2055;
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        layout = new LinearLayout(inflater.getContext());
        // A new renderer is created per content view, so answers and focus held by an earlier
        // renderer are not carried over.
        renderer = new BlankRenderer();
        return layout;
    }

    @Override
    public void showQuestion(Question question) {
        // 使用空材料
        question.setMaterial(new Material());

        // Requires createContentView to have created renderer first; the provider supplies the
        // panel that shows the question text with its blanks.
        super.renderQuestionView(question, renderer.createContentRenderer(question));
    }

    @Override
    public LinearLayout getContentLayout() {
        return layout;
    }

    public static class BlankRenderer {
        /**
         * Chosen option text keyed by blank index. Only non-negative indexes are stored, and
         * entries are overwritten but never removed.
         */
        public final Map<Integer, String> blankAnswers = new HashMap<>();
        /**
         * When false, both blank taps and option taps are consumed without changing any state.
         */
        public boolean interactive = true;

        public UbbView ubbView;
        public FbFlowLayout blankContainer;
        /**
         * The blank that option taps write into; it stays null until some blank is focused.
         */
        public TextNode focusedBlank;

        /**
         * Any text element in the UbbView becomes the focused blank through refreshBlanks. Other
         * element kinds return false and change nothing.
         */
        private boolean handleElementClick(UbbView v, ClickedElement elementTouched, int x, int y) {
            if (!interactive) {
                return true;
            }
            if (!(elementTouched.getElement() instanceof TextNode)) {
                return false;
            }
            refreshBlanks((TextNode) elementTouched.getElement());
            v.requestLayout();
            v.postInvalidate();
            return true;
        }

        public void bindUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
            // Replaces any earlier UbbView. Every later method that reads ubbView needs this call
            // to have run first.
            ubbView.setElementClickListener((elementTouched, x, y)
                    -> handleElementClick(ubbView, elementTouched, x, y));
        }

        public void restoreAnswer(BlankFillingAnswer answer) {
            // Empty entries are skipped, so their index keeps whatever was stored before. The
            // array position serves as the blank index.
            if (answer != null && CollectionUtils.isNotEmptyArray(answer.getBlanks())) {
                for (int i = 0; i < answer.getBlanks().length; i++) {
                    if (!TextUtils.isEmpty(answer.getBlanks()[i])) {
                        blankAnswers.put(i, answer.getBlanks()[i]);
                    }
                }
            }
            // Pushes the stored answers into the blanks and leaves no blank focused.
            refreshBlanks(null);
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        public void showOptions(Context ctx, List<String> options, ValueConsumer<BlankFillingAnswer> answerCallback) {
            blankContainer.setHorizontalSpacing(DensityUtils.dpToPx(10f));
            blankContainer.setVerticalSpacing(PADDING_MEDIUM);
            // Clearing first keeps the container holding only RoundCornerButtons, which
            // highlightOptions casts every child to.
            blankContainer.removeAllViews();
            // Each button is at least a third of the screen width minus 20dp. On a 1080-pixel
            // screen where 20dp is 60 pixels, that is 360 − 60 = 300 pixels.
            int blankItemWidth = ScreenUtils.getScreenWidth() / 3 - PADDING_XLARGE;
            for (String opt : options) {
                RoundCornerButton optionView = new RoundCornerButton(ctx);
                blankContainer.addView(optionView);
                optionView.setText(opt);
                optionView.setGravity(Gravity.CENTER);
                optionView.setMinimumWidth(blankItemWidth);
                optionView.setTypeface(Typeface.DEFAULT_BOLD);
                optionView.setPadding(PADDING_MEDIUM, PADDING_SMALL, PADDING_MEDIUM, PADDING_SMALL);
                optionView.setFillColor(ctx.getResources().getColor(R.color.question_match_option_item_bg))
                        .setStrokeWidth(DensityUtils.dpToPx(1f))
                        .setCornerRadius(PADDING_MEDIUM)
                        .setTextColor(ctx.getResources().getColor(R.color.question_match_option_text_color));
                // Each listener captures its own option text.
                optionView.setOnClickListener(v -> onBlankButtonClick(opt, answerCallback, v));
            }

            highlightOptions(blankContainer, null);

            // 默认选中第一个未填写的空
            TextNode shouldFocusBlank = null;
            List<CategoryNode> inputElements = ubbView.findElements("input");
            // Walks the blanks in order, remembering the last filled one; at the first empty
            // blank, focusBlank focuses the blank after the remembered one. With A filled and B
            // empty, A is passed and B gets focus. If the first blank is empty, null is passed and
            // the first blank gets focus. If every blank is filled, nothing is focused here.
            for (CategoryNode inputElem : inputElements) {
                if (!(inputElem instanceof TextNode)) {
                    continue;
                }
                if (TextUtils.isEmpty(inputElem.getCode())) {
                    // 没有选择直接选中当前
                    focusBlank(shouldFocusBlank);
                    // Clears the outlines again, because focusBlank may have outlined the option
                    // matching the newly focused blank.
                    highlightOptions(blankContainer, null);
                    break;
                }
                shouldFocusBlank = (TextNode) inputElem;
            }
        }

        @SensorsDataInstrumented
        private void onBlankButtonClick(String opt, ValueConsumer<BlankFillingAnswer> answerCallback, View v) {
            if (!interactive) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Writes only when a focused blank with a non-negative index exists. The callback
            // receives the whole answer rebuilt from every stored blank, not just this one.
            if (focusedBlank != null && focusedBlank.getBlankInfo() != null && focusedBlank.getBlankInfo().getIndex() >= 0) {
                blankAnswers.put(focusedBlank.getBlankInfo().getIndex(), opt);
                if (answerCallback != null) {
                    answerCallback.accept(buildAnswer(blankAnswers));
                }
                focusedBlank.setCode(opt);
            }
            // Focus then moves to the blank after the current one, even when nothing was written.
            focusBlank(focusedBlank);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Sizes the array by the larger of the entry count and the highest key, so gaps stay null.
         * Keys 0 and 3 give a size of 2, maxIndex becomes 3, and the result is a length-4 array
         * with slots 1 and 2 null. An empty map gives maxIndex −1 and an empty array.
         */
        public final BlankFillingAnswer buildAnswer(Map<Integer, String> blankAnswers) {
            int maxIndex = blankAnswers.size() - 1;
            for (Integer inputIndex : blankAnswers.keySet()) {
                maxIndex = Math.max(inputIndex, maxIndex);
            }
            String[] blanks = new String[maxIndex + 1];
            for (Map.Entry<Integer, String> entry : blankAnswers.entrySet()) {
                blanks[entry.getKey()] = entry.getValue();
            }
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setBlanks(blanks);
            return answer;
        }

        // 选中给定空的下一个空（为空时选中第一个），其余置为普通状态
        public final void focusBlank(TextNode blank) {
            if (ubbView == null) {
                return;
            }
            List<CategoryNode> inputElements = ubbView.findElements("input");
            if (CollectionUtils.isEmptyList(inputElements)) {
                return;
            }
            // shouldFocus turns on once the given blank has been passed, so only the next text
            // element gets FOCUS and all others get IDLE. If the given blank is the last one or is
            // not found, no blank gets FOCUS and focusedBlank keeps its previous value.
            boolean shouldFocus = blank == null;
            for (CategoryNode inputElem : inputElements) {
                if (!(inputElem instanceof TextNode)) {
                    continue;
                }
                if (shouldFocus) {
                    blank = (TextNode) inputElem;
                    blank.setStyle(BlankStyle.FOCUS);
                    focusedBlank = blank;
                    shouldFocus = false;
                } else {
                    if (blank == inputElem) {
                        blank = null;
                        shouldFocus = true;
                    }
                    ((TextNode) inputElem).setStyle(BlankStyle.IDLE);
                }
            }

            // Outlines the option already chosen for the focused blank, if there is one.
            if (focusedBlank.getBlankInfo() != null) {
                highlightOptions(blankContainer, blankAnswers.get(focusedBlank.getBlankInfo().getIndex()));
            }

            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        /**
         * Only type-2 blanks with a non-negative index are restyled and have their text reset from
         * blankAnswers, with a missing entry giving null; other inputs are left alone.
         * focusedBlank is set to selectedBlank even when that is null.
         */
        public final void refreshBlanks(TextNode selectedBlank) {
            List<CategoryNode> inputElements = ubbView.findElements("input");
            for (CategoryNode inputElem : inputElements) {
                if (!(inputElem instanceof TextNode)) {
                    continue;
                }
                TextNode blankTextElem = (TextNode) inputElem;
                if (blankTextElem.getBlankInfo() == null) {
                    continue;
                }
                if (blankTextElem.getBlankInfo().getType() == 2) {
                    if (blankTextElem.getBlankInfo().getIndex() >= 0) {
                        blankTextElem.setStyle(selectedBlank == inputElem ? BlankStyle.FOCUS : BlankStyle.IDLE);
                        inputElem.setCode(blankAnswers.get(blankTextElem.getBlankInfo().getIndex()));
                    }
                }
            }
            focusedBlank = selectedBlank;
            // Outlines change only when a blank is selected, so refreshBlanks(null) leaves the
            // previous outline state in place.
            if (selectedBlank != null && selectedBlank.getBlankInfo() != null) {
                highlightOptions(blankContainer, blankAnswers.get(selectedBlank.getBlankInfo().getIndex()));
            }
        }

        public void setInteractive(boolean interactive) {
            this.interactive = interactive;
        }

        public void setBlankContainer(FbFlowLayout blankContainer) {
            this.blankContainer = blankContainer;
        }

        /**
         * Compares each button's text with the choice by value, and a null choice matches no
         * button, so every button gets the plain stroke. The container must be non-null, so
         * setBlankContainer has to run before any focus or refresh reaches this point.
         */
        public final void highlightOptions(FbFlowLayout container, String selectedChoice) {
            for (int i = 0; i < container.getChildCount(); i++) {
                RoundCornerButton btn = (RoundCornerButton) container.getChildAt(i);
                boolean isOptionSelected = TextUtils.equals(btn.getText().toString(), selectedChoice);
                btn.setStrokeColor(container.getResources().getColor(isOptionSelected
                        ? R.color.question_match_answer_item_empty_stroke_selected
                        : R.color.question_match_option_item_stroke));
            }
        }

        /**
         * The question argument is unused; the panel renders the question passed to
         * createMaterialPanel. Each panel created binds a new UbbView to this renderer.
         */
        public QuestionViewUtils.MaterialPanelProvider createContentRenderer(Question question) {
            return new QuestionViewUtils.MaterialPanelProvider() {
                @Override
                public View createMaterialPanel(Activity activity, Question question, Material material) {
                    QuestionViewUtils.DefaultScrollContainer defaultScrollContainer = new QuestionViewUtils.DefaultScrollContainer(activity);

                    UbbView ubbView = QuestionViewUtils.createUbbView(activity);
                    ViewUtils5.addChild(defaultScrollContainer.getContent(), ubbView);
                    ViewUtils5.setPadding(ubbView, PADDING_XLARGE, PADDING_XLARGE,
                            PADDING_XLARGE, DensityUtils.dpToPx(40f));
                    ubbView.setTextSize(DensityUtils.spToPx(17f));
                    ubbView.setTextColor(activity.getResources().getColor(R.color.fb_black));
                    ubbView.setLineSpacing(DensityUtils.dpToPx(2f));
                    ubbView.setScrollView(defaultScrollContainer.getScrollView());
                    // From here on, this UbbView is the one that every focus, refresh and restore
                    // call works on.
                    bindUbbView(ubbView);

                    KaoyanQuestionUtils.renderBlankQuestion(ubbView, question);

                    return defaultScrollContainer.getContainer();
                }
            };
        }
    }
}
