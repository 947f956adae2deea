/*
 * Answer page for step-filling questions, where the user fills each blank of a formula from a
 * candidate list or by tapping text. The fragment creates a bare LinearLayout, renders the
 * question through the base class with formula-aware material views, and bindAnswer passes the
 * cached answer to FillingDelegate.bindView. The delegate shows the optional quote, builds one
 * BlankFillingController on its first bind and feeds it the content, candidates and earlier
 * blanks. The controller tracks the focused blank and two maps (chosen option or typed text per
 * blank), writes that text into the formula's fput elements, and after each input moves focus
 * forward and reports a BlankFillingAnswer that saveAnswer stores through exerciseContext.
 */
package com.vallenix.android.split.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.CandidateAccessory;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.AccessoryUtils;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ExerciseHost3;
import unnamed.MaterialViews;
import unnamed.TextNode;
import unnamed.QuestionTypeUtils;
import unnamed.UbbTextLayout;
import unnamed.UbbTouchHelper;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

/**
 * 分步填空题的作答页面
 */
@Deprecated
public class BaseStepFillingFragment extends BaseQuestionFragment {

    /**
     * Created in createContentView and returned by getContainerLayout, so the base class renders
     * into it.
     */
    public LinearLayout containerLayout;
    /**
     * One delegate per fragment, so its controller survives later calls to bindAnswer.
     */
    public final FillingDelegate fillingDelegate = new FillingDelegate();


    /**
     * Ignores null answers and saves only while the activity is alive and an ExerciseHost3 is
     * found in the parent fragment or activity; the owner only gates the save, which itself goes
     * through exerciseContext.
     */
    private void saveAnswer(Question question, Answer answer) {
        if (answer == null) {
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ExerciseHost3 questionOwner = null;
            if (getParentFragment() instanceof ExerciseHost3) {
                questionOwner = (ExerciseHost3) getParentFragment();
            } else if (getActivity() instanceof ExerciseHost3) {
                questionOwner = (ExerciseHost3) getActivity();
            }

            if (questionOwner != null) {
                exerciseContext.saveAnswer(question.id, answer);
            }
        }
    }

    /**
     * True for question types 72 and 81; type 81 is also the one submitAnswer wraps as a
     * commutative answer.
     */
    public static boolean isFillingQuestion(Question question) {
        return question.getType() == 72
                || question.getType() == 81;
    }

    public static BaseStepFillingFragment newInstance(long questionId, String questionActionBarTitle) {
        BaseStepFillingFragment fragment = new BaseStepFillingFragment();
        fragment.setArguments(createArguments(questionId, questionActionBarTitle));
        return fragment;
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        // Forwarded to the delegate, which ignores it until bindView has created a controller.
        if (fillingDelegate != null) {
            fillingDelegate.setEnabled(enabled);
        }
    }

    public static class FillingDelegate {
        /**
         * Built on the first bindView call and reused afterwards; until then formula taps return
         * false and setEnabled does nothing.
         */
        public BlankFillingController controller;

        /**
         * Returns true only when the tap hit a text node inside a text layout, after that text is
         * fed to the focused blank; any other tap returns false so the view handles it.
         */
        private boolean onFormulaElementClicked(ClickedElement clickedElement, int gx, int gy) {
            if (controller == null) {
                return false;
            }
            if (clickedElement instanceof UbbTextLayout) {
                CategoryNode element = clickedElement.getElement();
                if (element instanceof TextNode) {
                    // 点击公式中的文本，将文本填入当前空位
                    controller.onTextInput(((TextNode) element).getText());
                    return true;
                }
            }
            return false;
        }

        /**
         * The bottom padding of 25dp is added on top of the view's existing left, top and right
         * padding.
         */
        private UbbView createFormulaView(Context context, Material rootContent, Material formulaContent) {
            UbbView formulaView = QuestionViews.createUbbView(context);
            formulaView.setUbb(rootContent.getContent());
            formulaView.setElementClickListener(this::onFormulaElementClicked);
            formulaView.setPadding(
                    formulaView.getPaddingLeft(), formulaView.getPaddingTop(),
                    formulaView.getPaddingRight(), DimenUtils.dpToPx(25));
            return formulaView;
        }

        /**
         * Same text-to-blank rule as formula taps, for the quote area shown above the formula.
         */
        private boolean onQuoteElementClicked(ClickedElement clickedElement, int globalX, int globalY) {
            if (clickedElement instanceof UbbTextLayout) {
                CategoryNode element = clickedElement.getElement();
                if (element instanceof TextNode) {
                    // 点击引用区域中的文本，将文本填入当前空位
                    controller.onTextInput(((TextNode) element).getText());
                    return true;
                }
            }
            return false;
        }

        /**
         * For type 81 the blank answer is wrapped by FillingCommutativeAnswer.of; any other type
         * passes it unchanged.
         */
        public static void submitAnswer(Consumer<Answer> consumer, Question question, BlankFillingAnswer answer) {
            consumer.accept(question.getType() == 81 ? FillingCommutativeAnswer.of(answer) : answer);
        }

        public View createMaterialView(Context context, Material rootMaterial, UbbView.SelectionListener selectionListener) {
            MaterialPanel materialPanel = new MaterialPanel(context);
            // Formula parts of the material are drawn by createFormulaView, so taps on their text
            // fill the focused blank too.
            materialPanel.render(
                    rootMaterial, selectionListener, formulaContent -> createFormulaView(context, rootMaterial, formulaContent));
            return materialPanel;
        }

        public void bindView(LinearLayout container, Question question, Answer answer, Consumer<Answer> answerConsumer) {
            // A fresh option view is inflated and appended on every call, while the controller is
            // built only on the first one and keeps pointing at the views found then.
            View questionView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.split_question_multi_flow_option_view, container, false);
            ViewUtils5.addView(container, questionView);

            ViewHelper2 questionViewHelper = new ViewHelper2(questionView);
            // 1. 引用区域
            UbbView quoteView = (UbbView) questionViewHelper.findView(R.id.quote_ubb);
            // Accessory 107 holds the quote; with none, or with empty content, the quote view is
            // hidden.
            StepQuoteAccessory quote = (StepQuoteAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 107);
            if (quote != null && !TextUtils.isEmpty(quote.content)) {
                quoteView.setUbb(quote.content);
                quoteView.setElementClickListener(this::onQuoteElementClicked);
            } else {
                quoteView.setVisibility(View.GONE);
            }
            // 控制器
            if (controller == null) {
                UbbView formulaView = (UbbView) questionViewHelper.findView(R.id.formula_ubb);
                FbFlowLayout optionsLayout = (FbFlowLayout) questionViewHelper.findView(R.id.flow_options);
                TextView hintView = (TextView) questionViewHelper.findView(R.id.candidate_hint);
                TextView nameView = (TextView) questionViewHelper.findView(R.id.candidate_name);
                // The answer consumer captured here is the one from the first bind; later binds
                // reuse this controller and its consumer.
                controller = new BlankFillingController(
                        formulaView, optionsLayout, hintView, nameView,
                        blankFillingAnswer -> submitAnswer(answerConsumer, question, blankFillingAnswer));
            }
            // 2. 公式内容
            String content = question.getContent();
            // When the type has a name, it is appended in parentheses at the end of a paragraph
            // and colored blue, so the formula view shows it inline.
            String typeName = QuestionTypeUtils.getTypeName(question.type);
            if (CollectionUtils.hasText(typeName)) {
                content = UbbTouchHelper.insertAtParagraphEnd(content,
                        UbbTouchHelper.colorize(String.format("(%s)", typeName),
                                container.getResources().getColor(R.color.fb_blue)));
            }
            // 3. 候选项
            CandidateAccessory blankCandidates = (CandidateAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 104);
            // 4. 用户输入
            String[] blanks = null;
            // Any other answer type, or none, leaves blanks null, so bindContent restores nothing.
            if (answer instanceof FillingCommutativeAnswer) {
                blanks = ((FillingCommutativeAnswer) answer).getBlanks();
            } else if (answer instanceof BlankFillingAnswer) {
                blanks = ((BlankFillingAnswer) answer).getBlanks();
            }
            controller.bindContent(content, blankCandidates, blanks);
        }

        public void setEnabled(boolean enabled) {
            if (controller != null) {
                controller.setEnabled(enabled);
            }
        }
    }

    /**
     * Drives the blanks of one formula view: focus, option lists, typed text and answer reporting.
     * The view fields and the listener are fixed at construction; the rest is mutable state kept
     * between binds.
     */
    public static class BlankFillingController {
        public final UbbView formulaView;
        public final FbFlowLayout optionsLayout;
        public final TextView hintView;
        public final TextView nameView;
        public final Consumer<BlankFillingAnswer> answerListener;

        /**
         * Compared with FputElement.index to pick the focused blank; starts at 0 so the first
         * blank has focus.
         */
        public int currentBlankIndex;
        /**
         * The last array restored by bindContent, compared by reference there so the same array is
         * not restored twice.
         */
        public String[] blankCandidates;
        public CandidateAccessory candidateAccessory;
        /**
         * Blank index to option index within that blank's candidate group; option clicks and typed
         * text each remove the other map's entry for the blank.
         */
        public Map<Integer, Integer> selectedOptionIndexes = new HashMap<>();
        /**
         * Blank index to typed or tapped text; refreshElement gives it priority over the chosen
         * option.
         */
        public Map<Integer, String> customAnswers = new HashMap<>();
        public boolean enabled = true;

        public BlankFillingController(
                UbbView formulaView,
                FbFlowLayout optionsLayout, TextView hintView, TextView nameView,
                Consumer<BlankFillingAnswer> answerListener) {
            this.formulaView = formulaView;
            this.optionsLayout = optionsLayout;
            this.hintView = hintView;
            this.nameView = nameView;
            this.answerListener = answerListener;
        }

        /**
         * When disabled no tap is consumed; text taps fill the focused blank, taps on a blank move
         * focus, anything else returns false.
         */
        private boolean onElementClicked(ClickedElement clickedElement, int globalX, int globalY) {
            if (!enabled) {
                return false;
            }
            if (clickedElement instanceof UbbTextLayout) {
                CategoryNode element = clickedElement.getElement();
                if (element instanceof TextNode) {
                    // 点击公式中的文本，将文本填入当前空位
                    onTextInput(((TextNode) element).getText());
                    return true;
                }
            }
            CategoryNode element = clickedElement.getElement();
            if (!(element instanceof FputElement)) {
                return false;
            }
            // Tapping a blank only moves focus and redraws; no answer is changed or reported.
            FputElement blank = (FputElement) element;
            currentBlankIndex = blank.index;
            refreshBlanks();
            return true;
        }

        @SensorsDataInstrumented
        private void onOptionClicked(String text, int indexInCandidate, View v) {
            if (!enabled) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                customAnswers.remove(currentBlankIndex);
                selectedOptionIndexes.put(currentBlankIndex, indexInCandidate);
                advanceBlank();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Moves focus forward unless it is already on the last blank: with 3 blanks, index 1
         * becomes 2 and index 2 stays 2. The answer is reported either way, after the redraw has
         * written texts into the elements.
         */
        public final void advanceBlank() {
            List<CategoryNode> blanks = formulaView.findElements("fput");
            boolean isLast = currentBlankIndex >= blanks.size() - 1;
            if (!isLast) {
                currentBlankIndex++;
            }
            refreshBlanks();
            if (answerListener != null) {
                answerListener.accept(buildAnswer());
            }
        }

        /**
         * A negative focus index drops the input; empty text is still stored but keeps any chosen
         * option, which refreshElement then shows because empty custom text falls back to the
         * candidate.
         */
        public void onTextInput(String justCommittedString) {
            if (!enabled) {
                return;
            }
            // 将文本填入当前空位
            if (currentBlankIndex < 0) {
                return;
            }
            customAnswers.put(currentBlankIndex, justCommittedString);
            if (!TextUtils.isEmpty(justCommittedString)) {
                selectedOptionIndexes.remove(currentBlankIndex);
            }
            advanceBlank();
        }

        /**
         * Reads each fput element's current code in the order findElements returns them, so the
         * answer holds what refreshBlanks last wrote, including the element's own code for blanks
         * never filled.
         */
        public BlankFillingAnswer buildAnswer() {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            List<CategoryNode> blanks = formulaView.findElements("fput");
            String[] ret = new String[blanks.size()];
            for (int i = 0; i < blanks.size(); i++) {
                String code = blanks.get(i).getCode();
                ret[i] = code;
            }
            answer.setBlanks(ret);
            return answer;
        }

        public final String getCandidateText(FputElement element) {

            // Returns null when the blank has no chosen option, when there is no candidate group
            // at its index, or when the stored option index is past the end of that group.
            int selectedOptionIndex = selectedOptionIndexes.containsKey(element.index) ? selectedOptionIndexes.get(element.index) : -1;
            if (selectedOptionIndex < 0) {
                return null;
            }
            if (candidateAccessory == null
                    || CollectionUtils.isEmpty(candidateAccessory.candidates)
                    || candidateAccessory.candidates.size() <= element.index) {
                return null;
            }
            CandidateAccessory.Candidate candidate = candidateAccessory.candidates.get(element.index);
            if (CollectionUtils.isEmpty(candidate.candidates)
                    || candidate.candidates.size() <= selectedOptionIndex) {
                return null;
            }
            return candidate.candidates.get(selectedOptionIndex);
        }

        /**
         * For each restored blank i, an exact text match in group i records its option index; with
         * no match the text goes into customAnswers, null included. Example: groups [[a, b], [c]]
         * and blanks [b, x] give selected {0: 1} and custom {1: x}. It stops at the shorter of
         * blanks and groups.
         */
        public static void collectSelections(CandidateAccessory ca, String[] blankCandidates,
                                      Map<Integer, Integer> selectedOptionIndexes,
                                      Map<Integer, String> customAnswers) {
            if (ca.candidates == null || blankCandidates == null) {
                return;
            }
            for (int i = 0; i < blankCandidates.length; i++) {
                if (i >= ca.candidates.size()) {
                    break;
                }
                CandidateAccessory.Candidate candidate = ca.candidates.get(i);
                boolean found = false;
                for (int j = 0; candidate.candidates != null && j < candidate.candidates.size(); j++) {
                    String optionText = candidate.candidates.get(j);
                    if (TextUtils.equals(blankCandidates[i], optionText)) {
                        selectedOptionIndexes.put(i, j);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    customAnswers.put(i, blankCandidates[i]);
                }
            }
        }

        /**
         * Restores earlier blanks only for a new non-empty array whose length equals the number of
         * candidate groups; the maps are not cleared first, so restored entries are added to or
         * overwrite the existing ones.
         */
        public void bindContent(String ubb, CandidateAccessory ca, String[] blankCandidates) {
            this.candidateAccessory = ca;
            if (this.blankCandidates != blankCandidates
                    && CollectionUtils.hasItems(blankCandidates)
                    && ca != null
                    && CollectionUtils.isNotEmpty(ca.candidates)
                    && blankCandidates.length == ca.candidates.size()) {
                // 回显答案
                collectSelections(ca, blankCandidates, selectedOptionIndexes, customAnswers);
                this.blankCandidates = blankCandidates;
                // 找到最靠前的空位
                for (int i = 0; i < ca.candidates.size(); i++) {
                    if (selectedOptionIndexes.containsKey(i) || !TextUtils.isEmpty(customAnswers.get(i))) {
                        continue;
                    }
                    currentBlankIndex = i;
                    break;
                }
            }
            // setUbb must come before refreshBlanks, since the redraw reads the fput elements from
            // the formula view.
            formulaView.setUbb(ubb);
            formulaView.setElementClickListener(this::onElementClicked);
            refreshBlanks();
        }

        public final void refreshElement(FputElement e) {
            // Typed text wins over the chosen option; when both are empty the element keeps its
            // current code.
            String text = customAnswers.get(e.index);
            if (TextUtils.isEmpty(text)) {
                text = getCandidateText(e);
            }
            if (!TextUtils.isEmpty(text)) {
                e.setCode(text);
            }
        }

        /**
         * currentEmptyIndex selects the candidate group, and index marks which option shows as
         * selected (-1 for none). With no groups at all, or none at currentEmptyIndex, the option
         * row is hidden.
         */
        public final void showCandidates(CandidateAccessory accessory, int currentEmptyIndex, int index) {
            if (accessory == null || CollectionUtils.isEmpty(accessory.candidates)
                    || accessory.candidates.size() <= currentEmptyIndex) {
                optionsLayout.setVisibility(View.GONE);
                return;
            }
            // A null group still hides the option row below, after clearing the hint and name
            // views.
            CandidateAccessory.Candidate candidate = accessory.candidates.get(currentEmptyIndex);
            String hint = candidate != null ? candidate.desc : null;
            if (TextUtils.isEmpty(hint)) {
                hintView.setVisibility(View.GONE);
            } else {
                hintView.setVisibility(View.VISIBLE);
                hintView.setText(hint);
            }
            if (candidate != null && !TextUtils.isEmpty(candidate.name)) {
                nameView.setVisibility(View.VISIBLE);
                // The name is shown with a trailing full-width colon.
                nameView.setText(candidate.name + "：");
            } else {
                nameView.setVisibility(View.GONE);
            }
            if (candidate == null || CollectionUtils.isEmpty(candidate.candidates)) {
                optionsLayout.setVisibility(View.GONE);
                return;
            }
            optionsLayout.setVisibility(View.VISIBLE);
            // The option row is rebuilt on every redraw, so option views never keep state from an
            // earlier blank.
            optionsLayout.removeAllViews();
            for (int i = 0; i < candidate.candidates.size(); i++) {
                String text = candidate.candidates.get(i);
                TextView tv = (TextView) LayoutInflater.from(optionsLayout.getContext())
                        .inflate(R.layout.split_question_flow_option_item, optionsLayout, false);
                tv.setText(text);
                tv.setSelected(i == index);
                optionsLayout.addView(tv);
                // Copied into an effectively final local so the click lambda captures this
                // option's index.
                int optionIndex = i;
                tv.setOnClickListener(v -> onOptionClicked(text, optionIndex, v));
            }
        }


        /**
         * The focused blank gets FOCUS style and its candidate row is shown with its chosen option
         * marked; other blanks get IDLE style and, when a group exists at their index, that
         * group's name as input. Then each blank's text is written by refreshElement and the view
         * is asked to lay out again.
         */
        public void refreshBlanks() {
            List<CategoryNode> blanks = formulaView.findElements("fput");
            for (CategoryNode blank : blanks) {
                // Only FputElement nodes are styled; other nodes returned for the tag are skipped.
                if (!(blank instanceof FputElement)) {
                    continue;
                }
                FputElement element = (FputElement) blank;
                if (currentBlankIndex == element.index) {
                    // 当前为选中状态
                    element.style = FputElement.Style.FOCUS;
                    int index = selectedOptionIndexes.containsKey(currentBlankIndex) ? selectedOptionIndexes.get(currentBlankIndex) : -1;
                    showCandidates(candidateAccessory, currentBlankIndex, index);
                } else {
                    // 非当前空位
                    element.style = FputElement.Style.IDLE;
                    if (candidateAccessory != null && CollectionUtils.isNotEmpty(candidateAccessory.candidates) &&
                            candidateAccessory.candidates.size() > element.index) {
                        CandidateAccessory.Candidate candidate = candidateAccessory.candidates.get(element.index);
                        element.input = candidate.name;
                    }
                }
                refreshElement(element);
            }
            formulaView.requestLayout();
        }

        public void setEnabled(boolean enabled) {
            // Only blocks taps, option clicks and typed text; nothing is redrawn.
            this.enabled = enabled;
        }
    }

    /**
     * Static accessor used by the anonymous factory in onQuestionLoaded to reach the delegate.
     */
    public static FillingDelegate getFillingDelegate(BaseStepFillingFragment fragment) {
        return fragment.fillingDelegate;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return containerLayout;
    }

    @Override
    public void onQuestionLoaded(Question question) {
        // The legacy material view comes from the delegate so taps on formula text fill blanks;
        // the other two kinds are built as in the base class, and the delegate is never null here,
        // so the null branch is not taken.
        super.renderQuestion(question, new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                return getFillingDelegate(BaseStepFillingFragment.this) != null
                        ? getFillingDelegate(BaseStepFillingFragment.this).createMaterialView(context, material, selectionListener)
                        : null;
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                return MaterialViews.resolveUbbHandler(this, activity, question, material);
            }

            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                return MaterialViews.createMaterialView(this, activity, question, material);
            }
        });
    }

    @Override
    public void bindAnswer(LinearLayout containerLayout, Question question, Answer answer) {
        // Every answer the controller reports is stored through saveAnswer.
        fillingDelegate.bindView(containerLayout, question, answer, newAnswer -> saveAnswer(question, newAnswer));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        containerLayout = new LinearLayout(inflater.getContext());
        return containerLayout;
    }
}
