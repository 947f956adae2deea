/*
 * Renders word exercises of two question types. YanyuRenderer binds the question description
 * first. It then routes type 78 to a WordClassifyQuestionView and type 79 to a
 * WordWeightQuestionView, each fed from the option accessory with id 101. Answer changes from
 * either view go to the fragment, which saves them under the question id. Completion runs onDone,
 * which moves the host's current index past this question. Any other type value gets only the
 * description.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.yanyu.WordClassifyQuestionView;
import com.vallenix.android.split.question.common.view.yanyu.WordWeightQuestionView;

import java.util.Arrays;

import unnamed.AccessoryUtils;
import unnamed.AnswerConverter;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.ExerciseHost3;
import unnamed.QuestionDescBuilder;
import unnamed.ViewUtils5;

@Deprecated
public class YanyuQuestionFragment extends BaseQuestionFragment {

    public LinearLayout rootLayout;

    private void updateProgress(Question question) {
        ExerciseHost3 exerciseHost = findQuestionOwner();
        if (exerciseHost != null) {
            // Shifts the index by one: a question at index 2 sets the host's current index to 3.
            // Nothing happens when no host is found.
            exerciseHost.setCurrentIndex(exerciseContext.getQuestionIndex(question.id) + 1);
        }
    }

    public static boolean isYanyuQuestion(Question question) {
        // Matches exactly the two types that render switches on.
        return question.getType() == 78 || question.getType() == 79;
    }

    public static YanyuQuestionFragment newInstance(long questionId, String episodeId) {
        YanyuQuestionFragment fragment = new YanyuQuestionFragment();
        fragment.setArguments(createArguments(questionId, episodeId));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout contentLayout, final Question question, Answer answer) {
        // Both lambdas capture this question, so progress updates and saves always target it.
        new YanyuRenderer(getActivity(), question, () -> {
            updateProgress(question);
        }, answer1 -> {
            saveAnswer(question, answer1);
        }).render(contentLayout, answer);
    }

    private void saveAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.id, answer);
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

    public static class YanyuRenderer {
        public final FragmentActivity activity;
        public final Consumer<Answer> answerCallback;
        public final Question question;
        public final Runnable onDone;

        public YanyuRenderer(FragmentActivity activity, Question question, Runnable onDone, Consumer<Answer> answerCallback) {
            this.activity = activity;
            this.question = question;
            this.onDone = onDone;
            this.answerCallback = answerCallback;
        }

        public void render(@NonNull LinearLayout contentLayout, @Nullable Answer answer) {
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // The description is added first, so the answer view sits below it.
            QuestionDescBuilder.bindQuestionDesc(activity, contentLayout, question);
            switch (question.type) {
                case 78:
                    renderClassify(contentLayout, question, answer);
                    break;
                case 79:
                    renderWeight(contentLayout, question, answer);
                    break;
            }
        }

        public final void renderClassify(LinearLayout contentLayout, Question question, Answer answer) {

            WordClassifyQuestionView wordClassifyQuestionView = new WordClassifyQuestionView(contentLayout.getContext());
            // The view is added even when the accessory or its options are missing. In that case
            // it stays without data and without callbacks.
            ViewUtils5.addView(contentLayout, wordClassifyQuestionView);

            OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
            if (optionAccessory != null && !CollectionUtils.isEmpty(optionAccessory.getOptions())) {
                // The saved answer is converted to blank-filling form before it reaches the view.
                wordClassifyQuestionView.setData(Arrays.asList(optionAccessory.getOptions()), AnswerConverter.toBlankFillingAnswer(answer), null);
                wordClassifyQuestionView.setOnAnswerChangeCallback(answerCallback::accept);
                // Progress advances only when the view reports the exercise as finished. onFinish
                // ignores the correctness flag.
                wordClassifyQuestionView.setOnAnswerFinishCallback(this::onFinish);
            }
        }


        public final void renderWeight(LinearLayout contentLayout, Question question, Answer answer) {
            WordWeightQuestionView wordWeightQuestionView = new WordWeightQuestionView(contentLayout.getContext());
            ViewUtils5.addView(contentLayout, wordWeightQuestionView);

            OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
            // At least two options are required. With fewer, the view stays empty and no callback
            // is set.
            if (optionAccessory != null && !CollectionUtils.isEmpty(optionAccessory.getOptions()) && optionAccessory.getOptions().length >= 2) {
                // A saved answer that is not a ChoiceAnswer is passed on as null.
                wordWeightQuestionView.bindAccessory(optionAccessory, answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null, null);
                wordWeightQuestionView.setOnAnswerChangedCallback(choice -> {
                    selectOption(optionAccessory, choice);
                });
            }
        }

        private void onFinish(Boolean isCorrect) {
            onDone.run();
        }

        private void selectOption(OptionAccessory optionAccessory, String choice) {
            ChoiceAnswer answer = new ChoiceAnswer();
            // Maps the chosen text back to its option index. With options "x", "y", "z" and choice
            // "y", the answer's choice is "1". If the text matches several options, the last match
            // wins. If it matches none, the choice stays unset and the answer is still sent.
            for (int i = 0; i < optionAccessory.getOptions().length; i++) {
                if (TextUtils.equals(choice, optionAccessory.getOptions()[i])) {
                    answer.setChoice(String.valueOf(i));
                }
            }
            answerCallback.accept(answer);
            // Unlike classification, every weight selection both saves the answer and advances
            // progress.
            onDone.run();
        }

    }
}
