/*
 * A graphics-reasoning question screen whose container is a bare LinearLayout created in code.
 * bindAnswer hands the work to QuestionBinder, which adds the question description and then one
 * graphics view chosen by question type 74, 75 or 76; other types get only the description. Answer
 * changes from the view are saved through exerciseContext. The type-74 view can also call back to
 * move the host to the next question. QuestionBinder keeps no reference to the fragment, only the
 * question, two callbacks and the activity.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.SingleSVGAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.split.question.common.view.graphics.OddLinesQuestionView;
import com.vallenix.android.split.question.common.view.graphics.SymmetryLineQuestionView;
import com.vallenix.android.split.question.common.view.graphics.TranslationReasoningQuestionView;

import unnamed.AccessoryUtils;
import unnamed.AnswerConverter;
import androidx.core.util.Consumer;
import unnamed.ExerciseHost3;
import unnamed.LayoutUtils2;
import unnamed.QuestionDescBuilder;

@Deprecated
public class GraphicsReasoningQuestionFragment extends BaseQuestionFragment {

    public LinearLayout contentView;

    /**
     * The arguments are built by BaseQuestionFragment.createArguments from the question id and
     * exercise name.
     */
    public static GraphicsReasoningQuestionFragment newInstance(long questionId, String exerciseName) {
        GraphicsReasoningQuestionFragment v = new GraphicsReasoningQuestionFragment();
        v.setArguments(BaseQuestionFragment.createArguments(questionId, exerciseName));
        return v;
    }


    @Override
    public void bindAnswer(LinearLayout containerView, Question question, Answer answer) {
        // A new binder is made on every bind, so its callbacks always refer to the question being
        // bound.
        new QuestionBinder(question,
                a -> saveAnswer(question, a),
                () -> updateQuestionIndex(question),
                getActivity())
                .bind(containerView, answer);
    }

    private void saveAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.id, answer);
    }

    /**
     * This does nothing when findQuestionOwner returns null. Otherwise it moves one past this
     * question: a question at index 2 sets the current index to 3.
     */
    private void updateQuestionIndex(Question question) {
        ExerciseHost3 exerciseActivity = findQuestionOwner();
        if (null != exerciseActivity) {
            int questionIndex = exerciseContext.getQuestionIndex(question.id);
            exerciseActivity.setCurrentIndex(questionIndex + 1);
        }
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new LinearLayout(inflater.getContext());
        return contentView;
    }

    @Override
    public LinearLayout getContainerLayout() {
        // 题目内容根布局
        return contentView;
    }

    /**
     * All fields are final and set once in the constructor, so one binder stays tied to a single
     * question and activity.
     */
    public static class QuestionBinder {

        public final Question question;
        public final Runnable nextQuestionCallback;
        public final Consumer<Answer> answerCallback;
        public final FragmentActivity activity;

        public QuestionBinder(Question question,
                       Consumer<Answer> answerCallback,
                       Runnable nextQuestionCallback,
                       FragmentActivity activity) {
            this.question = question;
            this.answerCallback = answerCallback;
            this.nextQuestionCallback = nextQuestionCallback;
            this.activity = activity;
        }

        /**
         * The description is added before the graphics view, so it appears above it, and a null
         * answer just shows the view unanswered.
         */
        public void bind(LinearLayout contentView, @Nullable Answer answer) {
            QuestionDescBuilder.bindQuestionDesc(activity, contentView, question);
            switch (question.type) {
                case 74:
                    // Type 74 first converts the stored answer with
                    // AnswerConverter.toBlankFillingAnswer, while types 75 and 76 receive it as
                    // stored.
                    bindTranslationReasoningView(contentView, question, AnswerConverter.toBlankFillingAnswer(answer));
                    break;
                case 75:
                    bindSymmetryLineView(contentView, question, answer);
                    break;
                case 76:
                    bindOddLinesView(contentView, question, answer);
                    break;
                default:
                    break;
            }

        }


        /**
         * The view is added before the accessory check, so a question without an accessory of type
         * 109 gets an empty view with no answer callback.
         */
        public final void bindOddLinesView(LinearLayout contentView, Question question, @Nullable Answer answer) {
            OddLinesQuestionView view = new OddLinesQuestionView(contentView.getContext());
            LayoutUtils2.addFullView(
                    contentView,
                    view);
            SingleSVGAccessory svgAccessory = (SingleSVGAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 109);
            if (svgAccessory == null) {
                return;
            }

            // An answer of any other class is treated as no answer.
            ChoiceAnswer choiceAnswer = answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null;
            view.setAnswers(svgAccessory.getSvg(), choiceAnswer, null);

            // Each answer change goes to answerCallback, which in the fragment saves it through
            // exerciseContext.
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }


        public final void bindSymmetryLineView(LinearLayout contentView, Question question, @Nullable Answer answer) {
            SymmetryLineQuestionView view = new SymmetryLineQuestionView(contentView.getContext());
            LayoutUtils2.addFullView(
                    contentView,
                    view);
            SingleSVGAccessory svgAccessory = (SingleSVGAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 109);
            if (svgAccessory == null) {
                return;
            }
            // As in bindOddLinesView, an answer that is not a SymmetryLineAnswer is passed as
            // null, and a missing accessory of type 109 leaves the view empty.
            SymmetryLineAnswer symmetryLineAnswer = answer instanceof SymmetryLineAnswer ? (SymmetryLineAnswer) answer : null;
            view.showAnswer(svgAccessory.getSvg(), symmetryLineAnswer);
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }

        public final void bindTranslationReasoningView(LinearLayout contentView, Question question, BlankFillingAnswer answer) {
            TranslationReasoningQuestionView view = new TranslationReasoningQuestionView(contentView.getContext());
            LayoutUtils2.addFullView(
                    contentView,
                    view);
            // This view needs an accessory of type 108, and without one it gets neither the
            // next-question nor the answer callback.
            TranslationReasoningSVGAccessory svgAccessory = (TranslationReasoningSVGAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 108);
            if (svgAccessory == null) {
                return;
            }
            // The next-question callback is set before setupAccessory, so it is already in place
            // while the accessory and answer are set up.
            view.setNextQuestionCallback(nextQuestionCallback);
            view.setupAccessory(svgAccessory, answer);
            view.setOnAnswerChangeCallback(answerCallback::accept);
        }

    }
}
