/*
 * Forms the base of question screens. onCreate injects dependencies through Router and then calls
 * the initContent hook. The shared controller gives access to the exercise, timer, answer cache
 * and answer sync. onPause pauses the timer, saves or uploads the current question's answer
 * together with the time spent on it, and flushes the sync. onResume restarts the timer unless the
 * pause dialog is showing, and restarts the sync timer. A result for request 2003 adjusts the time
 * that remains.
 */
package com.vallenix.android.split.question.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.Router;
import unnamed.ApiFactory4;
import unnamed.ExerciseHost3;
import unnamed.ExerciseQuestionHost;
import unnamed.JsonUtil2;
import unnamed.TimePauseDialog;
import unnamed.QuestionTypeUtils;
import io.reactivex.schedulers.Schedulers;

public abstract class NormalQuestionActivity extends BaseActivity implements ExerciseHost3 {
    public ExerciseQuestionHost controller;

    /**
     * Empty hook that subclasses override; it runs after injection in onCreate.
     */
    public void initContent(Bundle savedInstanceState) {

    }

    /**
     * An existing answer is returned only when its type is nonzero; otherwise a blank answer is
     * built from the question type, checking objective or judge first, then fill, then
     * composition, and returning null for any other type.
     */
    @Nullable
    public static Answer createAnswerForType(int type, Answer answer) {
        if (answer != null) {
            if (answer.getType() != 0) {
                return answer;
            }
        }
        if (QuestionTypeUtils.isObjectiveType(type) || QuestionTypeUtils.isJudge(type)) {
            return new ChoiceAnswer();
        }
        else if (QuestionTypeUtils.isFillType(type)) {
            return new FillingCommutativeAnswer();
        }
        else if (QuestionTypeUtils.isComposition(type)) {
            return new WritingAnswer();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2003:
                if (data != null) {
                    // The extra holds milliseconds and is cut down to whole seconds: 90500 becomes
                    // 90, and a missing extra gives 0.
                    int lifeSeconds = (int) (data.getLongExtra("life_time", 0)/1000);
                    if (controller.getTimer() != null) {
                        controller.getTimer().adjustRemaining(lifeSeconds);
                    }
                }
                break;
        }
    }

    /**
     * Called only from onPause after the timer null check, so getTimer() is non-null here.
     */
    private void uploadCurrentAnswer() {
        if (controller == null) {
            return;
        }
        if (controller.getAnswerSync() == null) {
            return;
        }
        if (controller.getExercise() == null || controller.getExercise().isSubmitted()) {
            return;
        }
        int elapsedSeconds = controller.getTimer().takeElapsedSeconds();
        long questionId = controller.getLayoutHelper().getQuestionId(getCurrentIndex());
        BaseQuestion question = controller.getQuestion(questionId);
        if (question == null) {
            return;
        }
        UserAnswer answer = controller.getOptionCache().getUserAnswer(questionId);
        if (answer != null) {
            // An answered question is cached and queued on the answer sync rather than posted; the
            // flush in onPause sends it.
            if (answer.answer != null && answer.answer.isAnswered()) {
                answer.time += elapsedSeconds;
                controller.getOptionCache().putAnswer(answer);
                controller.getAnswerSync().addAnswer(answer);
                return;
            }
        }
        // A question that has not been answered yet gets a new record carrying its id and index,
        // plus a blank answer for its type, so the time spent is still recorded.
        if (answer == null) {
            answer = new UserAnswer();
            answer.questionId = questionId;
            answer.setQuestionIndex(controller.getSelectedIndex(questionId));
        }
        if (answer.answer == null) {
            answer.answer = createAnswerForType(question.type, null);
        }
        // Elapsed time is added to the running total: 30 stored seconds plus 12 elapsed gives 42.
        answer.time += elapsedSeconds;
        controller.getOptionCache().putAnswer(answer);
        long answerIndex = controller.getSelectedIndex(questionId);
        // A single-entry map keyed by the selected index is serialized through its values, so the
        // body is a JSON array with one answer.
        Map<Long, UserAnswer> map = new HashMap<>();
        map.put(answerIndex, answer);
        String json = JsonUtil2.toJsonString(map.values());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
        // The incremental submit runs on the io scheduler and is subscribed without handlers, so
        // onPause does not wait for it.
        ApiFactory4.getApi(getTiCourse()).submitExerciseIncr(controller.getExercise().getId(), 1, body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        initContent(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller == null) {
            return;
        }
        if (controller.getTimer() != null) {
            controller.getTimer().pause();
            // The timer is paused before the upload so that the elapsed seconds taken there stop
            // at this moment.
            uploadCurrentAnswer();
        }
        if (controller.getAnswerSync() != null) {
            // The upload runs before the flush, so an answer it queued on the sync goes out in
            // this flush.
            controller.getAnswerSync().stopTimer();
            controller.getAnswerSync().flush();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller == null) {
            return;
        }
        if (controller.getTimer() != null) {
            // Only a paused timer is resumed; a timer in any other state is left as it is.
            if (IExerciseTimer.State.PAUSE == controller.getTimer().getState()) {
                // keep the timer paused while the pause dialog is showing
                if (!dialogManager.hasDialog(TimePauseDialog.class)) {
                    controller.getTimer().resume();
                }
            }
        }
        if (controller.getAnswerSync() != null) {
            controller.getAnswerSync().startTimer();
        }
    }

    @Override
    public String getPageName() {
        return "practice";
    }
}
