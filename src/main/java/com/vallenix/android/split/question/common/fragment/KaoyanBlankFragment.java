/*
 * Renders a fill-in-the-blank question: the stem holds input blanks, and the answer area holds a
 * row of option buttons. Tapping a blank focuses it, and tapping a button writes that option's
 * text into the focused blank. onQuestionLoaded passes a renderer from BlankController, whose
 * legacy material view creates the UbbView and binds it to the controller. bindAnswer then adds
 * the description panel and a flow layout, restores any saved BlankFillingAnswer and builds the
 * buttons. The controller keeps the chosen text per blank index and the focused blank, and each
 * option click sends a full rebuilt answer to saveAnswer.
 */
package com.vallenix.android.split.question.common.fragment;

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

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.utils.KaoyanQuestionUtils;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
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
import unnamed.CategoryNode;
import unnamed.CollectionUtils;
import unnamed.ClickedElement;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.MaterialViews;
import unnamed.QuestionHintController;
import unnamed.QuestionTypeUtils;
import unnamed.ScreenUtils;
import unnamed.TextNode;
import unnamed.ViewUtils5;

@Deprecated
public class KaoyanBlankFragment extends BaseQuestionFragment {

    /**
     * Pixel sizes converted from dp once, when the class loads, and shared by the fragment and the
     * controller layouts.
     */
    public static final int GAP_8 = DensityUtils.dp2px(8.0F);
    public static final int GAP_12 = DensityUtils.dp2px(12.0F);
    public static final int GAP_15 = DensityUtils.dp2px(15.0F);
    public static final int GAP_20 = DensityUtils.dp2px(20.0F);

    public LinearLayout rootLayout;

    /**
     * Created in createContentView, so it is null before the content view exists; setAnswerEnabled
     * checks for that.
     */
    public BlankController blankHelper;

    /**
     * Matches only two question type codes; every other type returns false.
     */
    public static boolean isBlankQuestion(Question question) {
        return question.getType() == 2054 || question.getType() == 2055;
    }

    public static KaoyanBlankFragment newInstance(long questionId, String questionTitle) {
        KaoyanBlankFragment fragment = new KaoyanBlankFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, questionTitle));
        return fragment;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootLayout;
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = new LinearLayout(inflater.getContext());
        blankHelper = new BlankController();
        return rootLayout;
    }

    @Override
    public void onQuestionLoaded(Question question) {
        // Any existing material is replaced by an empty one. The renderer from createRenderer
        // draws the stem from the question, not from the material.
        question.setMaterial(new Material());
        super.renderQuestion(question, blankHelper.createRenderer(question));
    }

    @Override
    public void bindAnswer(LinearLayout answerContainer, Question question, Answer answer) {
        // Marks for the description are cached under a key derived from the question id.
        UbbMarkProcessor cacheMark = new UbbMarkProcessor(getActivity(), new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        descPanel.getUbbView().setTextSize(DensityUtils.sp2px(17.0F));
        descPanel.getUbbView().setTextColor(getResources().getColor(R.color.fb_black));
        descPanel.getUbbView().setLineSpacing(DensityUtils.dp2px(2.0F));
        QuestionHintController.fromFragment(this).bindDescPanel(descPanel, question);
        descPanel.showDescLegacy(QuestionTypeUtils.getTypeName(question.type), KaoyanQuestionUtils.getQuestionTip(question), cacheMark, QuestionViews.findScrollViewParent(answerContainer));

        ViewUtils5.addChild(answerContainer, descPanel);
        ViewUtils5.setMargins(descPanel, GAP_20, GAP_15, GAP_20, 0);

        FbFlowLayout flowLayout = new FbFlowLayout(answerContainer.getContext());
        ViewUtils5.addChild(answerContainer, flowLayout);
        ViewUtils5.setMargins(flowLayout, GAP_20, GAP_20, GAP_20, 0);

        // The flow layout must be attached before showOptions runs, because showOptions clears and
        // fills it.
        BlankController.attachFlowLayout(blankHelper, flowLayout);

        // Without an accessory of type 101 that has options, no buttons are built and no saved
        // answer is restored.
        OptionAccessory accessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
        if (accessory != null && !CollectionUtils.isEmptyArray(accessory.getOptions())) {
            if (answer instanceof BlankFillingAnswer) {
                // The saved answer is restored before the buttons are built. showOptions then sees
                // the restored codes and focuses the first blank still empty.
                blankHelper.fillAnswer((BlankFillingAnswer) answer);
            }
            // Every option pick stores the whole rebuilt answer through exerciseContext under this
            // question's id.
            blankHelper.showOptions(answerContainer.getContext(), Arrays.asList(accessory.getOptions()), answer1 -> saveAnswer(question, answer1));
        }
    }

    private void saveAnswer(Question question, BlankFillingAnswer answer) {
        exerciseContext.saveAnswer(question.id, answer);
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        BlankController blankHelper = this.blankHelper;
        if (blankHelper != null) {
            blankHelper.setEditable(enabled);
        }
    }

    /**
     * Holds blank state for one question: the UbbView whose input nodes are the blanks, the flow
     * layout of option buttons, the chosen text per blank index and the focused blank. fillAnswer
     * and showOptions use both ubbView and flowLayout, so both must be set first.
     */
    public static class BlankController {

        public FbFlowLayout flowLayout;
        public UbbView ubbView;

        /**
         * Blank index to chosen option text. Entries are added or overwritten but never removed,
         * and indices may have gaps.
         */
        public final Map<Integer, String> blankValues = new HashMap<>();
        /**
         * Null until a blank is tapped or refreshFocus picks one.
         */
        public TextNode focusedBlank;

        /**
         * When false, taps on blanks and option buttons are consumed without changing anything.
         */
        public boolean editable = true;

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public void setFlowLayout(FbFlowLayout flowLayout) {
            this.flowLayout = flowLayout;
        }

        public static void attachFlowLayout(BlankController controller, FbFlowLayout flowLayout) {
            controller.flowLayout = flowLayout;
        }

        /**
         * 绑定展示的 Ubb 控件
         */
        public void bindUbbView(UbbView ubbView) {
            this.ubbView = ubbView;
            ubbView.setElementClickListener((element, x, y) -> onElementClick(ubbView, element, x, y));
        }

        /**
         * Returns true while not editable, so the tap is consumed with no effect. Returns false
         * for non-text elements, so they get their normal handling. Otherwise it focuses the
         * tapped blank and redraws.
         */
        private boolean onElementClick(UbbView view, ClickedElement element, int x, int y) {
            if (!editable) {
                return true;
            }
            if (!(element.getElement() instanceof TextNode)) {
                return false;
            }
            refreshBlanks((TextNode) element.getElement());
            view.requestLayout();
            view.postInvalidate();
            return true;
        }

        /**
         * Only input text nodes with blank type 2 and a non-negative index are restyled and
         * refilled. Their code is reset from blankValues, so a blank with no stored value gets a
         * null code. Passing null leaves every such blank idle and leaves the button highlights
         * unchanged.
         */
        public final void refreshBlanks(TextNode hitBlank) {
            List<CategoryNode> elements = ubbView.findElements("input");
            for (CategoryNode element : elements) {
                if (element instanceof TextNode) {
                    TextNode textNode = (TextNode) element;
                    if (textNode.getBlankInfo() != null && textNode.getBlankInfo().getType() == 2) {
                        if (textNode.getBlankInfo().getIndex() >= 0) {
                            textNode.setStyle(hitBlank == element ? BlankStyle.FOCUS :
                                    BlankStyle.IDLE);
                            element.setCode(blankValues.get(textNode.getBlankInfo().getIndex()));
                        }
                    }
                }
            }
            focusedBlank = hitBlank;
            if (hitBlank != null && hitBlank.getBlankInfo() != null) {
                updateButtonStyles(flowLayout, blankValues.get(hitBlank.getBlankInfo().getIndex()));
            }
        }

        /**
         * Moves focus to the input text node after hitBlank, or to the first one when hitBlank is
         * null. Then it highlights the button for that blank's stored value.
         */
        public final void refreshFocus(TextNode hitBlank) {
            UbbView ubbView = this.ubbView;
            if (ubbView == null) {
                return;
            }
            List<CategoryNode> elements = ubbView.findElements("input");
            if (CollectionUtils.isEmptyList(elements)) {
                return;
            }
            for (CategoryNode element : elements) {
                if (!(element instanceof TextNode)) {
                    continue;
                }
                // Trace with blanks A, B, C and hitBlank = B. A is set idle. At B the local
                // variable is cleared and B is set idle. At C the local variable is null, so C is
                // focused and stored. If hitBlank is the last blank, nothing gets focus and
                // focusedBlank keeps its old value.
                if (hitBlank == null) {
                    hitBlank = (TextNode) element;
                    hitBlank.setStyle(BlankStyle.FOCUS);
                    focusedBlank = hitBlank;
                } else if (hitBlank == element) {
                    hitBlank = null;
                    ((TextNode) element).setStyle(BlankStyle.IDLE);
                } else {
                    ((TextNode) element).setStyle(BlankStyle.IDLE);
                }
            }
            // Uses focusedBlank rather than the local variable, because the loop may have cleared
            // the local variable.
            if (focusedBlank.getBlankInfo() != null) {
                updateButtonStyles(flowLayout, blankValues.get(focusedBlank.getBlankInfo().getIndex()));
            }
            this.ubbView.requestLayout();
            this.ubbView.postInvalidate();
        }

        @SensorsDataInstrumented
        private void onOptionClicked(String code, Consumer<BlankFillingAnswer> onAnswerChange, View v) {
            if (!editable) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // An option pick only counts when a focused blank has a non-negative index. Otherwise
            // focus just moves to the first blank.
            if (focusedBlank != null && focusedBlank.getBlankInfo() != null && focusedBlank.getBlankInfo().getIndex() >= 0) {
                blankValues.put(focusedBlank.getBlankInfo().getIndex(), code);
                if (onAnswerChange != null) {
                    // The callback gets an answer built from every stored blank, not only the one
                    // just changed.
                    onAnswerChange.accept(buildAnswer(blankValues));
                }

                focusedBlank.setCode(code);
            }
            // Focus advances to the next blank after a pick, so repeated taps fill the blanks in
            // order.
            refreshFocus(focusedBlank);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The array length is the largest key plus one, never less than the map size, and unfilled
         * slots stay null. Example: {0:"A", 3:"C"} gives maxIndex = max(1, 0, 3) = 3, so the
         * result is ["A", null, null, "C"]. An empty map gives a zero-length array.
         */
        public final BlankFillingAnswer buildAnswer(Map<Integer, String> map) {
            int maxIndex = map.size() - 1;
            for (Integer index : map.keySet()) {
                maxIndex = Math.max(index, maxIndex);
            }
            String[] blanks = new String[maxIndex + 1];
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                blanks[entry.getKey()] = entry.getValue();
            }
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setBlanks(blanks);
            return answer;
        }

        /**
         * Every child of the layout is cast to RoundCornerButton. A button gets the selected
         * stroke only when its text equals code, so a null code unselects all buttons.
         */
        public final void updateButtonStyles(FbFlowLayout layout, String code) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                RoundCornerButton button = (RoundCornerButton) layout.getChildAt(i);
                boolean selected = TextUtils.equals(button.getText().toString(), code);
                button.setStrokeColor(layout.getResources().getColor(selected ? R.color.question_match_answer_item_empty_stroke_selected : R.color.question_match_option_item_stroke));
            }
        }

        /**
         * Only non-empty entries are copied, so empty slots stay absent from blankValues. The call
         * to refreshBlanks(null) then writes the stored codes into the blanks with none focused.
         */
        public void fillAnswer(BlankFillingAnswer answer) {
            if (answer != null && CollectionUtils.isNotEmptyArray(answer.getBlanks())) {
                for (int i = 0; i < answer.getBlanks().length; i++) {
                    if (!TextUtils.isEmpty(answer.getBlanks()[i])) {
                        blankValues.put(i, answer.getBlanks()[i]);
                    }
                }
            }
            refreshBlanks(null);
            ubbView.requestLayout();
            ubbView.postInvalidate();
        }

        public void showOptions(Context context, List<String> options, Consumer<BlankFillingAnswer> onAnswerChange) {
            flowLayout.setHorizontalSpacing(DensityUtils.dp2px(10.0F));
            flowLayout.setVerticalSpacing(GAP_12);
            // Old buttons are removed, so calling this again replaces the options instead of
            // adding more.
            flowLayout.removeAllViews();

            // Each button is at least a third of the screen width minus GAP_20. Example: a 1080 px
            // screen with GAP_20 of 60 px gives 360 - 60 = 300 px.
            int expectWidth = (ScreenUtils.getScreenWidth() / 3) - (GAP_20);

            for (String code : options) {
                RoundCornerButton button = new RoundCornerButton(context);
                flowLayout.addView(button);
                button.setText(code);
                button.setGravity(Gravity.CENTER);
                button.setMinimumWidth(expectWidth);
                button.setTypeface(Typeface.DEFAULT_BOLD);
                button.setPadding(GAP_12, GAP_8, GAP_12, GAP_8);
                button.setFillColor(context.getResources().getColor(R.color.question_match_option_item_bg))
                        .setStrokeWidth(DensityUtils.dp2px(1.0F))
                        .setCornerRadius(GAP_12)
                        .setTextColor(context.getResources().getColor(R.color.question_match_option_text_color));

                // Each listener captures its own option text, and that text is what gets stored
                // into a blank.
                button.setOnClickListener(v -> onOptionClicked(code, onAnswerChange, v));
            }
            updateButtonStyles(flowLayout, null);

            // Finds the first input text node with an empty code and passes the node before it to
            // refreshFocus, which moves focus onto the empty one. If the first node is empty, null
            // is passed and the first node is focused. If none is empty, focus is left unset.
            TextNode tailBlank = null;
            List<CategoryNode> elements = ubbView.findElements("input");
            for (CategoryNode element : elements) {
                if (element instanceof TextNode) {
                    if (TextUtils.isEmpty(element.getCode())) {
                        refreshFocus(tailBlank);
                        // Clears all button highlights again after refreshFocus, so no button
                        // starts out selected.
                        updateButtonStyles(flowLayout, null);
                        break;
                    }
                    tailBlank = (TextNode) element;
                }
            }
        }

        /**
         * The returned factory's legacy material view is the stem: a scrolling UbbView bound to
         * this controller. The other two factory methods hand this same factory to MaterialViews.
         */
        public QuestionViews.MaterialViewFactory createRenderer(Question question) {
            return new QuestionViews.MaterialViewFactory() {

                @Override
                public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener listener) {
                    QuestionViews.DefaultScrollContainer scrollContainer = new QuestionViews.DefaultScrollContainer(context);
                    UbbView ubbView = QuestionViews.createUbbView(context);
                    ViewUtils5.addChild(scrollContainer.getContentLayout(), ubbView);
                    ViewUtils5.setMargins(ubbView, GAP_20, GAP_20, GAP_20, DensityUtils.dp2px(40.0F));
                    ubbView.setTextSize(DensityUtils.sp2px(17.0F));
                    ubbView.setTextColor(context.getResources().getColor(R.color.fb_black));
                    ubbView.setLineSpacing(DensityUtils.dp2px(2.0F));
                    ubbView.setScrollView(scrollContainer.getScrollView());
                    // Binding here gives the controller the UbbView that later fillAnswer,
                    // showOptions and refresh calls draw into.
                    BlankController.this.bindUbbView(ubbView);
                    KaoyanQuestionUtils.renderBlankQuestion(ubbView, question);
                    return scrollContainer.getContainerView();
                }

                @Override
                public View createMaterialView(Activity activity, Question question, Material material) {
                    return MaterialViews.createMaterialView(this, activity, question, material);
                }

                @Override
                public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                    return MaterialViews.resolveUbbHandler(this, activity, question, material);
                }
            };
        }
    }
}
