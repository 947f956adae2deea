/*
 * Sends analytics events across an exercise session. registerLifecycleObserver tracks the start
 * right away and, when the activity is destroyed, tracks a leave event. questionTimer measures the
 * time spent on a single question, and submitAnswers tracks the finish event. Leave and finish
 * events both gather answers by looking up every question id in the answer repository, and
 * questions without an answer are left out of the map.
 */
package com.vallenix.android.split.exercise;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserAnswerRepository2;

public class SubjectExerciseEvents {
    public final BaseActivity activity;
    public final UserAnswerRepository2 answerSource;
    public final Exercise exercise;
    public final List<Long> questionIds;

    public SubjectExerciseEvents(Exercise exercise, List<Long> list, UserAnswerRepository2 userAnswerRepository2, BaseActivity baseActivity) {
        this.exercise = exercise;
        this.questionIds = list;
        this.answerSource = userAnswerRepository2;
        this.activity = baseActivity;
    }

    /**
     * Call this once per activity: each call tracks another start and adds another observer.
     */
    public void registerLifecycleObserver() {
        ExerciseEventUtils.trackStartExercise(this.exercise, this.activity.getIntent().getExtras());
        // Only onDestroy does work; the other callbacks just run the interface defaults.
        this.activity.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onCreate(LifecycleOwner lifecycleProvider) {
                LifecycleListener.super.onCreate(lifecycleProvider);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleProvider) {
                // A snapshot of the answers at destroy time, keyed by question id; unanswered
                // questions are absent.
                Map<Long, UserAnswer> hashMap = new HashMap<>();
                for (Long questionId : SubjectExerciseEvents.this.questionIds) {
                    UserAnswer answer = SubjectExerciseEvents.this.answerSource.getAnswer(questionId);
                    if (answer != null) {
                        hashMap.put(questionId, answer);
                    }
                }
                ExerciseEventUtils.trackLeaveExercise(SubjectExerciseEvents.this.exercise, hashMap);
            }

            @Override
            public void onPause(LifecycleOwner lifecycleProvider) {
                LifecycleListener.super.onPause(lifecycleProvider);
            }

            @Override
            public void onResume(LifecycleOwner lifecycleProvider) {
                LifecycleListener.super.onResume(lifecycleProvider);
            }

            @Override
            public void onStart(LifecycleOwner lifecycleProvider) {
                LifecycleListener.super.onStart(lifecycleProvider);
            }

            @Override
            public void onStop(LifecycleOwner lifecycleProvider) {
                LifecycleListener.super.onStop(lifecycleProvider);
            }
        });
    }

    private void reportQuestionDuration(Question question, long j) {
        ExerciseEventUtils.trackAnswerQuestion(ExerciseEventUtils.buildQuestionParams(this.exercise, question, false), SystemClock.elapsedRealtime() - j);
    }

    /**
     * The start time is taken when the timer is created, and running the Runnable reports the time
     * elapsed since then. For example, created at 10000 ms and run at 25000 ms, it reports 15000
     * ms. elapsedRealtime is monotonic, so changes to the wall clock do not affect it.
     */
    public Runnable questionTimer(final Question question) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        return () -> reportQuestionDuration(question, elapsedRealtime);
    }

    /**
     * Collects answers the same way as the destroy handler, but tracks a finish event instead of a
     * leave event.
     */
    public void submitAnswers() {
        Map<Long, UserAnswer> hashMap = new HashMap<>();
        for (Long questionId : this.questionIds) {
            UserAnswer answer = this.answerSource.getAnswer(questionId);
            if (answer != null) {
                hashMap.put(questionId, answer);
            }
        }
        ExerciseEventUtils.trackFinishExercise(this.exercise, hashMap);
    }
}
