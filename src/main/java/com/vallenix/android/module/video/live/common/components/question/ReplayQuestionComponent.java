/*
 * Question component for replay whose showQuestion does nothing, so question displays are
 * suppressed while other calls keep their inherited behaviour.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.widget.LinearLayout;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Question;

public class ReplayQuestionComponent extends QuestionComponent {

    public ReplayQuestionComponent(FbActivity activity, LinearLayout root) {
        super(activity, root);
    }

    /**
     * 回放中不需要展示题目
     */
    @Override
    public void showQuestion(Question question) {

    }
}
