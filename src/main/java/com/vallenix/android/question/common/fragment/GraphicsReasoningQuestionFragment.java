/*
 * Renders graphic-reasoning questions into a LinearLayout that the fragment supplies as its bare
 * content area. GraphicsQuestionRenderer is built with one question, an answer callback, a
 * next-question callback and an activity. Its render method first draws the common question body
 * through QuestionRenderHelper, then picks an interactive view by question type. That view is
 * loaded with the accessory found on the question and with the prior answer, and the view's answer
 * changes are forwarded to answerCallback.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.SingleSVGAccessory;
import com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.graphics.OddLinesQuestionView;
import com.vallenix.android.question.common.view.graphics.SymmetryLineQuestionView;
import com.vallenix.android.question.common.view.graphics.TranslationReasoningQuestionView;

import unnamed.AnswerUtils5;
import unnamed.ViewUtils5;
import unnamed.ListUtils;
import unnamed.QuestionRenderHelper;
import unnamed.Transformer;
import unnamed.ValueConsumer;

@Deprecated
public class GraphicsReasoningQuestionFragment extends BaseQuestionFragment {

    public LinearLayout layout;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        layout = new LinearLayout(inflater.getContext());
        return layout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return layout;
    }

    /**
     * All fields are final, so one renderer serves exactly one question with one fixed pair of
     * callbacks.
     */
    public static class GraphicsQuestionRenderer{
        public final ValueConsumer<Answer> answerCallback;
        public final Runnable nextQuestionCallback;
        public final Question question;
        public final FragmentActivity activity;

        public GraphicsQuestionRenderer(Question question, ValueConsumer<Answer> answerCallback,
                                        Runnable nextQuestionCallback, FragmentActivity activity){
            this.question = question;
            this.answerCallback = answerCallback;
            this.nextQuestionCallback = nextQuestionCallback;
            this.activity = activity;
        }

        /**
         * Types other than 74, 75 and 76 fall to the default branch and get only the body drawn by
         * QuestionRenderHelper, with no interactive view.
         */
        public void render(LinearLayout layout, @Nullable Answer answer, Transformer<String, UbbMarkProcessor> ubbMarkProcess){
            QuestionRenderHelper.renderQuestion(activity,layout, question, ubbMarkProcess::apply);
            switch(question.type){
                case 74:
                    // Type 74 needs a BlankFillingAnswer, so the generic answer goes through
                    // AnswerUtils5 first.
                    renderTranslationReasoning(layout, question, AnswerUtils5.toBlankFillingAnswer(answer));
                    break;
                case 75:
                    renderSymmetryLine(layout, question, answer);
                    break;
                case 76:
                    renderOddLines(layout, question, answer);
                    break;
                default:
                    break;
            }
        }

        public final void renderTranslationReasoning(LinearLayout layout, Question question, BlankFillingAnswer answer){
            TranslationReasoningQuestionView view = new TranslationReasoningQuestionView(layout.getContext());
            // The view is added before the accessory lookup, so it stays in the layout even when
            // the lookup below fails.
            ViewUtils5.addChild(layout, view);
            TranslationReasoningSVGAccessory accessory = (TranslationReasoningSVGAccessory) ListUtils.findByType(question.getAccessories(),108);
            // Without a type-108 accessory, the added view is left with no data, no answer and no
            // callbacks.
            if(accessory == null){
                return;
            }
            // Only this question type receives the next-question callback.
            view.setNextQuestionCallback(nextQuestionCallback);
            view.setData(accessory,answer);
            // Answer changes made in the view are handed straight to the caller's answerCallback.
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }

        public final void renderSymmetryLine(LinearLayout layout, Question question, Answer answer){
            SymmetryLineQuestionView view = new SymmetryLineQuestionView(layout.getContext());
            ViewUtils5.addChild(layout, view);
            // Looks up the accessory with type code 109 and casts it, so that code must carry a
            // SingleSVGAccessory here.
            SingleSVGAccessory accessory = (SingleSVGAccessory) ListUtils.findByType(question.getAccessories(),109);
            if(accessory == null){
                return;
            }
            // A prior answer of any other class, or null, is passed to the view as null.
            view.loadAnswer(accessory.getSvg(), answer instanceof SymmetryLineAnswer ? (SymmetryLineAnswer) answer : null);
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }

        public final void renderOddLines(LinearLayout layout, Question question, Answer answer){
            OddLinesQuestionView view = new OddLinesQuestionView(layout.getContext());
            ViewUtils5.addChild(layout, view);
            // Uses the same type-109 SVG accessory as the symmetry-line case; only the view class
            // and the accepted answer class differ.
            SingleSVGAccessory accessory = (SingleSVGAccessory) ListUtils.findByType(question.getAccessories(),109);
            if(accessory == null){
                return;
            }
            // Only a ChoiceAnswer is restored, and the third argument is always passed as null.
            view.load(accessory.getSvg(), answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null, null);
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }
    }
}
