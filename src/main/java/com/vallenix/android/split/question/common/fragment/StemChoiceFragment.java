/*
 * Renders a stem-choice question, where the answer is a set of blanks picked inside the question
 * description. StemRenderer builds the description panel through QuestionDescBuilder and pads it.
 * A BlankSelector then highlights and toggles the fill-blank nodes in the panel's UbbView, and any
 * quote view is added below. Each click on a blank rebuilds an EnumAnswer from the current
 * selection, and the fragment saves it under the question's id. bindAnswer creates a fresh
 * renderer, and with it a fresh selection set, on every call.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.EnumAnswer;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.FillBlankNode;
import unnamed.QuestionDescBuilder;
import unnamed.ViewUtils5;

/**
 * 题干选项题：输入是 EnumAnswer。
 */
@Deprecated
public class StemChoiceFragment extends BaseQuestionFragment {

    public LinearLayout rootLayout;

    public static StemChoiceFragment newInstance(long questionId, String episodeId) {
        StemChoiceFragment fragment = new StemChoiceFragment();
        fragment.setArguments(createArguments(questionId, episodeId));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout contentLayout, final Question question, Answer answer) {
        new StemRenderer(getActivity(), answer1 -> {
            saveAnswer(question, answer1);
        }).render(contentLayout, question, answer);
    }

    private void saveAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.id, answer);
    }

    public static boolean isStemChoiceQuestion(Question question) {
        // Type 77 is the only value treated as a stem-choice question.
        return question.getType() == 77;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootLayout;
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootLayout = new LinearLayout(inflater.getContext());
        return rootLayout;
    }

    public static class BlankSelector {
        /**
         * Holds the codes of the selected blanks. bindBlanks seeds it from the saved answer, and
         * each click updates it through toggleBlank.
         */
        public final Set<String> selectedBlanks = new HashSet<>();

        public BlankSelector() {

        }

        public void bindBlanks(UbbView ubbView, EnumAnswer enumAnswer, Consumer<Answer> callback) {
            // Cleared first so codes from an earlier binding do not leak into the new answer.
            selectedBlanks.clear();
            if (enumAnswer != null && CollectionUtils.isNotEmpty(enumAnswer.getBlanks())) {
                // Every code from the answer is kept, even one with no matching blank in the view,
                // and it is written back out with the next click.
                selectedBlanks.addAll(Arrays.asList(enumAnswer.getBlanks()));
            }
            for (CategoryNode node : ubbView.findElements("fblank")) {
                if (node instanceof FillBlankNode) {
                    FillBlankNode fillBlankNode = (FillBlankNode) node;
                    String code = fillBlankNode.getBlankState().getCode();
                    // Restores the highlight: blanks whose code was saved start focused, and the
                    // rest start idle.
                    fillBlankNode.setBlankStyle(selectedBlanks.contains(code) ? BlankStyle.FOCUS : BlankStyle.IDLE);
                }
            }
            ubbView.setElementClickListener((e, x, y) -> onElementClick(callback, ubbView, e, x, y));
        }

        private boolean onElementClick(Consumer<Answer> callback, UbbView ubbView, ClickedElement element, int x, int y) {
            // Returns true only when the tap resolved to a blank. Only in that case is an answer
            // emitted and a redraw requested.
            boolean selected = toggleBlank(selectedBlanks, element.getElement());
            if (selected) {
                if (callback != null) {
                    // Copying from a HashSet gives no fixed order. With "a" selected, tapping
                    // blank "b" emits blanks "a" and "b" in hash order; tapping "a" again then
                    // emits only "b".
                    String[] blanks = new String[selectedBlanks.size()];
                    selectedBlanks.toArray(blanks);
                    EnumAnswer enumAnswer = new EnumAnswer();
                    enumAnswer.setBlanks(blanks);
                    callback.accept(enumAnswer);
                }

                // The redraw is requested even when there is no callback, so the style change made
                // by toggleBlank still shows.
                ubbView.postInvalidate();
            }
            return selected;
        }

        public final boolean toggleBlank(Set<String> selectedBlanks, CategoryNode node) {
            // 向上查找所属的填空节点
            while (node != null && !(node instanceof FillBlankNode)) {
                node = node.getParent();
            }
            // A click outside every blank leaves both the selection and the styles unchanged.
            if (!(node instanceof FillBlankNode)) {
                return false;
            }

            FillBlankNode blankNode = (FillBlankNode) node;
            String code = blankNode.getBlankState().getCode();
            if (selectedBlanks.contains(code)) {
                selectedBlanks.remove(code);
                blankNode.setBlankStyle(BlankStyle.IDLE);
            } else {
                selectedBlanks.add(code);
                blankNode.setBlankStyle(BlankStyle.FOCUS);
            }
            return true;
        }
    }

    public static class StemRenderer {
        public final Consumer<Answer> callback;
        public final BlankSelector selector = new BlankSelector();
        public final FragmentActivity activity;

        public StemRenderer(FragmentActivity activity, Consumer<Answer> callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void render(LinearLayout layout, Question question, final Answer answer) {
            layout.setOrientation(LinearLayout.VERTICAL);
            // Blank selection is wired in layoutPanel. The quote view goes through layoutView,
            // which returns early on null.
            new QuestionDescBuilder(question)
                    .buildDescPanel(layout, activity, panel -> layoutPanel(layout, answer, panel))
                    .buildQuoteView(layout, (panel) -> layoutView(layout, panel));
        }

        private void layoutPanel(LinearLayout parent, Answer answer, QuestionDescPanel panel) {
            int layoutMargin = DensityUtils.dpToPx(10);
            ViewUtils5.addView(parent, panel);
            // 20 dp side padding and 15 dp top padding, with no bottom padding.
            ViewUtils5.setPadding(panel, DensityUtils.dpToPx(20), DensityUtils.dpToPx(15), DensityUtils.dpToPx(20), 0);
            // Any answer that is not an EnumAnswer counts as no saved selection, so every blank
            // starts idle.
            selector.bindBlanks(panel.getUbbView(), answer instanceof EnumAnswer ? (EnumAnswer) answer : null, callback);
        }

        public static void layoutView(LinearLayout parent, UbbView elementsView) {
            if (elementsView == null) {
                return;
            }

            int layoutMargin = DensityUtils.dpToPx(10);

            ViewUtils5.addView(parent, elementsView);
            ViewUtils5.setPadding(elementsView, DensityUtils.dpToPx(20), layoutMargin, DensityUtils.dpToPx(20), 0);
        }
    }
}
