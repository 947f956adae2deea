/*
 * Replay presenter whose submitAnswer records the chosen options only locally. It stores them on
 * the engine's room info and marks them on the view.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.List;

import unnamed.CollectionUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.QuestionView;

public class ReplayQuestionPresenter extends QuestionPresenter {

    public final ReplayEngine replayEngine;

    public ReplayQuestionPresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull ReplayEngine engine, @NonNull QuestionView view) {
        super(context, lifecycleOwner, engine, view);
        replayEngine = engine;
    }

    @Override
    public void submitAnswer(Question question, List<Integer> answer) {
        // Ignores the submission when there is no room or no current question, or when the answer
        // list is empty.
        if(replayEngine.getRoomInfo() == null || replayEngine.getRoomInfo().getQuestion() == null) {
            return;
        }

        if(CollectionUtils.isEmpty(answer)) {
            return;
        }
        // Once stored, a later refreshQuestion treats an open question as answered and resets the
        // view instead of showing it.
        replayEngine.getRoomInfo().setMyAnswer(answer);
        questionView.setQuestion(question, answer);
    }
}
