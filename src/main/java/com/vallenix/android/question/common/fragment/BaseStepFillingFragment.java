/*
 * Renders step-filling questions of type 72 or 81. In these the user fills numbered blanks (fput
 * elements) inside a formula shown in a UbbView, either by tapping text in the formula, quote or
 * material panels, or by choosing from per-blank candidate lists. The fragment only swaps in
 * material panels built by StepFillingHelper; the helper inflates the question layout, shows the
 * optional quote, and creates one BlankFillingHolder on its first bind. The holder owns the answer
 * state, made of two maps and a focused index. Each change refreshes the elements from that state
 * and reports a BlankFillingAnswer read back from the elements, wrapped as
 * FillingCommutativeAnswer for type 81.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.CandidateAccessory;
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.MaterialPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccessoryUtils;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.QuestionTextUtils;
import unnamed.StringUtils5;
import unnamed.TextNode;
import unnamed.UbbTextLayout;
import unnamed.UbbTouchHelper;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

@Deprecated
public class BaseStepFillingFragment extends BaseQuestionFragment {

    public final StepFillingHelper stepHelper = new StepFillingHelper();
    public LinearLayout contentLayout;

    /**
     * Only these two type codes take the step-filling path; wrapAnswer separately maps type 81 to
     * a commutative answer.
     */
    public static boolean isStepFillingType(Question question) {
        return question.getType() == 72 || question.getType() == 81 /* 交换律填空 */;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content is a bare LinearLayout created here, which getContentLayout hands to the
        // base class for rendering.
        contentLayout = new LinearLayout(inflater.getContext());
        return contentLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public void showQuestion(final Question question) {
        // Material panels come from stepHelper, so a click on text inside a panel fills the blank
        // that currently has focus.
        super.renderQuestionView(question, new QuestionViewUtils.MaterialPanelProvider() {
            @Override
            public View createMaterialPanel(Activity activity, Question question,
                    Material material) {
                if (stepHelper != null) {
                    return stepHelper.createMaterialPanel(activity, material,
                            QuestionViewUtils.createProcessorForMaterial(activity, question, material));
                }
                return null;
            }
        });
    }

    /**
     * State and view driver for one formula's blanks: the UbbView with its fput elements, the
     * option flow, and the hint and name views. A blank shows its free text when that text is
     * non-empty, otherwise its chosen candidate. Choosing a candidate drops the free text, and
     * entering non-empty text drops the candidate.
     */
    public static class BlankFillingHolder {
        // 内容
        public final UbbView ubbView;
        public final FbFlowLayout optionsLayout;
        public final TextView hintView, nameView;
        public final Consumer<BlankFillingAnswer> answerListener;

        public String[] blanks;
        public CandidateAccessory candidateAccessory;
        /**
         * Maps a blank index to a position in that blank's candidate list.
         */
        public Map<Integer, Integer> answers = new HashMap<>();
        /**
         * Maps a blank index to text entered directly; when non-empty, it wins over any chosen
         * candidate.
         */
        public Map<Integer, String> answerTexts = new HashMap<>();
        /**
         * Index of the blank being filled. A click on an fput element moves it, and it advances
         * after each answer.
         */
        public int focusIndex = 0;

        // 默认可编辑
        public boolean enabled = true;

        public BlankFillingHolder(UbbView ubbView, FbFlowLayout optionsLayout, TextView hintView,
                TextView nameView, Consumer<BlankFillingAnswer> answerListener) {
            this.ubbView = ubbView;
            this.optionsLayout = optionsLayout;
            this.hintView = hintView;
            this.nameView = nameView;
            this.answerListener = answerListener;
        }

        /**
         * A click on plain text in the formula fills the focused blank with that text, and a click
         * on an fput element moves focus to it. Returns false while disabled or for any other
         * node, so the click is not consumed.
         */
        private boolean handleElementClick(ClickedElement ae, int x, int y) {
            if (!enabled) {
                return false;
            }

            if (ae instanceof UbbTextLayout && ae.getNode() instanceof TextNode) {
                fillBlank(((TextNode) ae.getNode()).getText());
                return true;
            }
            CategoryNode node = ae.getNode();
            if (!(node instanceof FputElement)) {
                return false;
            }
            int index = ((FputElement) node).index;
            focusIndex = index;
            refreshElements();
            return true;
        }

        @SensorsDataInstrumented
        private void onOptionClick(String text, int position, View v) {
            if (!enabled) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                answerTexts.remove(focusIndex);
                answers.put(focusIndex, position);
                onAnswerChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * 完成选项对应型填空，恢复视图填空任务
         */
        public static void fillCandidates(CandidateAccessory candidateAccessory, String[] blanks,
                Map<Integer, Integer> answers, Map<Integer, String> answerTexts) {
            // Restores saved blank strings. For each index present in both arrays, a string equal
            // to one of that blank's candidates is stored as its position in answers (the first
            // match wins); any other string goes to answerTexts. Example: with candidates
            // ["2","3"], blank "3" stores answers 0→1, and blank "x" stores answerTexts 0→"x".
            // Entries beyond the shorter list are ignored.
            if (candidateAccessory.candidates != null && blanks != null) {
                for (int i = 0; i < blanks.length && i < candidateAccessory.candidates.size();
                        i++) {
                    CandidateAccessory.Candidate candidate = candidateAccessory.candidates.get(i);
                    boolean fillAnswer = false;
                    for (int j = 0; candidate.candidates != null && j < candidate.candidates.size(); j++) {
                        String candidateStr = candidate.candidates.get(j);
                        if (StringUtils5.isEqual(blanks[i], candidateStr)) {
                            answers.put(i, j);
                            fillAnswer = true;
                            break;
                        }
                    }
                    if (!fillAnswer) {
                        answerTexts.put(i, blanks[i]);
                    }
                }
            }
        }

        // 焦点移到下一个空，刷新并回调作答
        public final void onAnswerChanged() {
            // Focus stops at the last fput element instead of wrapping: with three elements and
            // focusIndex 2, it stays at 2.
            List<CategoryNode> fputElements = ubbView.findElements("fput");
            if (focusIndex < fputElements.size() - 1) {
                focusIndex++;
            }
            refreshElements();
            // The answer is read back from the elements after the refresh, so it reflects the
            // codes just bound.
            if (answerListener != null) {
                answerListener.accept(buildAnswer());
            }
        }

        /**
         * Applies only when enabled and a blank is focused. A non-empty text replaces any chosen
         * candidate. An empty text is stored, but a chosen candidate stays shown because
         * bindElement falls back to it.
         */
        public void fillBlank(String text) {
            if (!enabled) {
                return;
            }
            if (focusIndex >= 0) {
                answerTexts.put(focusIndex, text); // 直接填入
                if (!TextUtils.isEmpty(text)) {
                    answers.remove(focusIndex);
                }
                onAnswerChanged();
            }
        }

        /**
         * Builds the blanks from each fput element's current code, in the order findElements
         * returns them, not from the maps. An element whose value was never set keeps its existing
         * code.
         */
        public BlankFillingAnswer buildAnswer() {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            List<CategoryNode> fputElements = ubbView.findElements("fput");
            String[] blanks = new String[fputElements.size()];
            for (int i = 0; i < fputElements.size(); i++) {
                blanks[i] = fputElements.get(i).getCode();
            }
            answer.setBlanks(blanks);
            return answer;
        }

        public final String getCandidateText(FputElement e) {
            // A position of -1 means no candidate is chosen for this blank.
            int position = answers.containsKey(e.index) ? answers.get(e.index) : -1;
            if (position < 0) {
                return null;
            }
            CandidateAccessory candidateAccessory = this.candidateAccessory;
            // Returns null when the accessory, this blank's list or the chosen position is out of
            // range, so a stale position never throws.
            if (candidateAccessory != null && !CollectionUtils.isEmptyList(candidateAccessory.candidates)
                    && candidateAccessory.candidates.size() > e.index) {
                CandidateAccessory.Candidate candidate = candidateAccessory.candidates.get(e.index);
                if (!CollectionUtils.isEmptyList(candidate.candidates) && candidate.candidates.size() > position) {
                    return candidate.candidates.get(position);
                }
            }
            return null;
        }

        /**
         * Shows the focused blank's description, its name, and one chip per candidate, with the
         * chip at textIndex selected (-1 selects none). The options flow is hidden when there is
         * no accessory, the index is past its list, or the blank has no candidates. In the first
         * two of those cases the hint and name views keep their previous state.
         */
        public final void bindCandidates(CandidateAccessory candidateAccessory,
                int focusIndex, int textIndex) {
            if (candidateAccessory != null && !CollectionUtils.isEmptyList(candidateAccessory.candidates)
                    && candidateAccessory.candidates.size() > focusIndex) {
                CandidateAccessory.Candidate candidate =
                        candidateAccessory.candidates.get(focusIndex);
                String desc = candidate != null ? candidate.desc : null;
                if (TextUtils.isEmpty(desc)) {
                    hintView.setVisibility(View.GONE);
                } else {
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(desc);
                }

                if (candidate == null || TextUtils.isEmpty(candidate.name)) {
                    nameView.setVisibility(View.GONE);
                } else {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(candidate.name + "：");
                }

                if (candidate != null && !CollectionUtils.isEmptyList(candidate.candidates)) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    // Chips are rebuilt on every refresh, so each click listener captures the
                    // current text and position.
                    optionsLayout.removeAllViews();

                    for (int i = 0; i < candidate.candidates.size(); i++) {
                        String text = candidate.candidates.get(i);
                        final int position = i;
                        TextView v =
                                (TextView) LayoutInflater.from(optionsLayout.getContext())
                                        .inflate(
                                                R.layout.question_flow_option_item,
                                                optionsLayout, false);
                        v.setText(text);
                        v.setSelected(i == textIndex);
                        optionsLayout.addView(v);
                        v.setOnClickListener(view -> onOptionClick(text, position, view));
                    }
                    return;
                }
            }
            optionsLayout.setVisibility(View.GONE);
        }

        public final void bindElement(FputElement element) {
            // The code comes from the free text first, then from the chosen candidate; when
            // neither exists, the element keeps its current code.
            String inputAnswer = answerTexts.get(element.index);
            if (TextUtils.isEmpty(inputAnswer)) {
                inputAnswer = getCandidateText(element);
            }
            if (!TextUtils.isEmpty(inputAnswer)) {
                element.setCode(inputAnswer);
            }
        }

        /**
         * The focused element gets the FOCUS style and drives the candidate panel. Every other
         * element becomes IDLE and takes its blank's candidate name as its input label. The final
         * requestLayout makes the new styles and codes visible.
         */
        public void refreshElements() {
            for (CategoryNode item : ubbView.findElements("fput")) {
                if (item instanceof FputElement) {
                    FputElement e = (FputElement) item;
                    if (focusIndex == e.index) {
                        e.style = FputElement.Style.FOCUS;
                        int textIndex = answers.containsKey(focusIndex) ? answers.get(focusIndex) : -1;
                        bindCandidates(candidateAccessory, focusIndex, textIndex);
                    } else {
                        e.style = FputElement.Style.IDLE;
                        CandidateAccessory candidateAccessory = this.candidateAccessory;
                        if (candidateAccessory != null && CollectionUtils.isNotEmptyList(candidateAccessory.candidates)
                                && candidateAccessory.candidates.size() > e.index) {
                            e.input = candidateAccessory.candidates.get(e.index).name;
                        }
                    }
                    bindElement(e);
                }
            }
            ubbView.requestLayout();
        }

        /**
         * Saved blanks are restored only when the array differs by reference from the last one and
         * its length equals the candidate count; otherwise the maps keep their contents. After a
         * restore, focus moves to the first blank with neither a candidate nor text, and stays put
         * if every blank is filled. The UBB, the click listener and the refresh are applied on
         * every call.
         */
        public void setData(String ubb, CandidateAccessory candidateAccessory,
                String[] blanks) {
            this.candidateAccessory = candidateAccessory;

            if (this.blanks != blanks) {
                if (CollectionUtils.isNotEmptyArray(blanks)) {
                    if (candidateAccessory != null && CollectionUtils.isNotEmptyList(candidateAccessory.candidates)
                            && blanks.length == candidateAccessory.candidates.size()) {
                        fillCandidates(candidateAccessory, blanks, answers, answerTexts);
                        this.blanks = blanks;
                        for (int i = 0; i < candidateAccessory.candidates.size(); i++) {
                            if (!answers.containsKey(i)
                                    && TextUtils.isEmpty(answerTexts.get(i))) {
                                focusIndex = i;
                                break;
                            }
                        }
                    }
                }
            }
            ubbView.setUbb(ubb);
            ubbView.setElementClickListener(this::handleElementClick);
            refreshElements();
        }

        /**
         * Disabling blocks element clicks, option selection and fillBlank; it does not restyle any
         * view.
         */
        public void setEnabled(boolean enable) {
            this.enabled = enable;
        }
    }

    /**
     * Builds the step-filling question view and its material panels, and routes text clicks in the
     * quote and panels to the shared blankHolder.
     */
    public static class StepFillingHelper {
        public BlankFillingHolder blankHolder;

        /**
         * Panel clicks made before the first bind are ignored, because blankHolder is still null
         * then.
         */
        private boolean onPanelElementClick(ClickedElement ae, int x, int y) {
            if (blankHolder != null && ae instanceof UbbTextLayout) {
                if (ae.getNode() instanceof TextNode) {
                    blankHolder.fillBlank(((TextNode) ae.getNode()).getText());
                    return true;
                }
            }
            return false;
        }

        /**
         * Renders the material's content with a 25dp bottom padding, and sends text clicks to
         * onPanelElementClick.
         */
        private UbbView createPanelView(Context context, Material material, Material itemMaterial) {
            UbbView ubbView = QuestionViewUtils.createUbbView(context);
            ubbView.setUbb(material.getContent());
            ubbView.setElementClickListener(this::onPanelElementClick);
            ubbView.setPadding(ubbView.getPaddingLeft(), ubbView.getPaddingTop(), ubbView.getPaddingRight(),
                    DimenUtils.dpToPx(25));
            return ubbView;
        }

        private boolean onQuoteElementClick(ClickedElement ae, int x, int y) {
            if (ae instanceof UbbTextLayout) {
                if (ae.getNode() instanceof TextNode) {
                    blankHolder.fillBlank(((TextNode) ae.getNode()).getText());
                    return true;
                }
            }
            return false;
        }

        /**
         * The panel calls back for its content views, and each one is built by createPanelView.
         */
        public View createMaterialPanel(Context context,
                Material material, UbbView.SelectionListener selectionListener) {
            MaterialPanel panel = new MaterialPanel(context);
            panel.render(material, selectionListener,
                    material2 -> createPanelView(context, material, material2));
            return panel;
        }

        public static void wrapAnswer(Consumer<Answer> consumer, Question q,
                BlankFillingAnswer answer) {
            // Type 81 answers are converted with FillingCommutativeAnswer.of; all others pass
            // through unchanged.
            consumer.accept(q.getType() == 81 ? FillingCommutativeAnswer.of(
                    answer) : answer);
        }

        /**
         * Inflates the step view into layout and fills it. The holder is created only once, so its
         * views and its answer listener, bound to the first question and consumer, are reused on
         * later calls.
         */
        public void bindStepFilling(LinearLayout layout, final Question question, Answer answer,
                Consumer<Answer> answerConsumer) {
            final View itemView = LayoutInflater.from(layout.getContext())
                    .inflate(R.layout.question_multi_flow_option_view, layout, false);
            ViewUtils5.addChild(layout, itemView);
            ViewHelper2 helper = new ViewHelper2(itemView);
            UbbView quoteView = (UbbView) helper.findView(R.id.quote_ubb);

            StepQuoteAccessory quoteAccessory = (StepQuoteAccessory) AccessoryUtils.findAccessory(question.getAccessories(),
                    107);
            // With no quote or empty quote content, the quote view is hidden and no click listener
            // is set on it.
            if (quoteAccessory == null || TextUtils.isEmpty(quoteAccessory.content)) {
                quoteView.setVisibility(View.GONE);
            } else {
                quoteView.setUbb(quoteAccessory.content);
                quoteView.setElementClickListener(this::onQuoteElementClick);
            }

            if (blankHolder == null) {
                blankHolder = new BlankFillingHolder((UbbView) helper.findView(R.id.formula_ubb),
                        (FbFlowLayout) helper.findView(R.id.flow_options), (TextView) helper.findView(R.id.candidate_hint),
                        (TextView) helper.findView(R.id.candidate_name),
                        blankAnswer -> wrapAnswer(answerConsumer, question, blankAnswer));
            }

            String typeText = QuestionTextUtils.getTypeName(question.type);
            String content = question.getContent();
            // When the question has a type name, it is colored blue, wrapped in parentheses and
            // inserted at a paragraph end of the content; a type name X becomes "(X)".
            if (CollectionUtils.isNotEmptyText(typeText)) {
                content = UbbTouchHelper.insertAtParagraphEnd(content, UbbTouchHelper.colorize(
                        String.format("(%s)", typeText),
                        layout.getResources().getColor(R.color.fb_blue)));
            }
            // For any other answer, or none, blanks stay null, so setData leaves the holder's maps
            // as they are.
            String[] blanks = null;
            if (answer instanceof FillingCommutativeAnswer) {
                blanks = ((FillingCommutativeAnswer) answer).getBlanks();
            } else if (answer instanceof BlankFillingAnswer) {
                blanks = ((BlankFillingAnswer) answer).getBlanks();
            }

            blankHolder.setData(content, (CandidateAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 104),
                    blanks);
        }

        public void setBlankEnabled(boolean enable) {
            if (blankHolder != null) {
                blankHolder.setEnabled(enable);
            }
        }
    }

}
