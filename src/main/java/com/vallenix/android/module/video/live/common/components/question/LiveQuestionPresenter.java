/*
 * Submits a viewer's answer to the current live question through LiveEngine. It records the choice
 * on the room info, sends it to the engine as an int array, then hands it back to the view to
 * display.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.QuestionView;
import androidx.lifecycle.LifecycleOwner;

public class LiveQuestionPresenter extends QuestionPresenter {
    public final LiveEngine liveEngine;

    public LiveQuestionPresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner,
                                 @NonNull LiveEngine liveEngine, @NonNull QuestionView questionView) {
        super(context, lifecycleOwner, liveEngine, questionView);
        this.liveEngine = liveEngine;
    }

    @Override
    public void submitAnswer(Question question, List<Integer> answer) {
        // An answer is accepted only while the room info holds a current question; otherwise it is
        // dropped without notice.
        if (liveEngine.getRoomInfo() == null || liveEngine.getRoomInfo().getQuestion() == null) {
            return;
        }
        // Null or empty selections are also dropped, so nothing is stored or sent.
        if (CollectionUtils.isEmpty(answer)) {
            return;
        }

        liveEngine.getRoomInfo().setMyAnswer(answer);
        liveEngine.answerQuestion(question.questionId, CollectionUtils2.toIntArray(answer));
        questionView.setQuestion(question, answer);
    }
}
