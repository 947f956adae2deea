/*
 * Reports exercise analytics for one activity. It logs the start event when leave tracking is set
 * up, a per-question duration through runnables that capture a start time, and the user's answers
 * either on demand or when the activity is destroyed. Answers are gathered by walking questionIds
 * and keeping only the questions whose UserAnswerState entry is non-null.
 */
package com.vallenix.android.exercise;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseAnalytics;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserAnswerState;

public class SubjectExerciseEvents {

    public final Exercise exercise;
    public final List<Long> questionIds;
    public final UserAnswerState userAnswers;
    public final BaseActivity activity;

    public SubjectExerciseEvents(
            Exercise exercise, List<Long> questionIds, UserAnswerState userAnswers, BaseActivity activity
    ) {
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.userAnswers = userAnswers;
        this.activity = activity;
    }

    /**
     * elapsedRealtime is not moved by wall-clock changes. For example, a start of 10000 and a
     * current value of 13500 logs 3500 ms.
     */
    private void reportQuestionDuration(Question question, long startTime) {
        ExerciseAnalytics.logAnswerQuestion(
                ExerciseAnalytics.createQuestionEvent(exercise, question, false),
                SystemClock.elapsedRealtime() - startTime
        );
    }

    public void saveAnswersOnDestroy() {
        // The start event is logged at once, while the leave event waits for the destroy callback
        // registered below.
        ExerciseAnalytics.logStartExercise(exercise, activity.getIntent().getExtras());
        activity.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Answers are read at destroy time, so they include everything answered after the
                // observer was added.
                Map<Long, UserAnswer> uts = new HashMap<>();
                for (Long qid : questionIds) {
                    UserAnswer userAnswer = userAnswers.getUserAnswer(qid);
                    if (userAnswer == null) {
                        continue;
                    }
                    uts.put(qid, userAnswer);
                }

                ExerciseAnalytics.logLeaveExercise(exercise, uts);
            }
        });
    }

    public Runnable createReportTask(Question question) {
        // The clock is read when the task is created, so the logged time runs from creation until
        // the runnable is run. Running it twice logs two growing durations.
        final long startTime = SystemClock.elapsedRealtime();
        return () -> reportQuestionDuration(question, startTime);
    }

    /**
     * Uses the same filtering as the destroy observer, but logs a finish event and does so only
     * when called.
     */
    public void saveAnswers() {
        Map<Long, UserAnswer> uts = new HashMap<>();
        for (Long qid : questionIds) {
            UserAnswer userAnswer = userAnswers.getUserAnswer(qid);
            if (userAnswer == null) {
                continue;
            }
            uts.put(qid, userAnswer);
        }
        ExerciseAnalytics.logFinishExerciseSimple(exercise, uts);
    }
}
