/*
 * One question suite of an ability exercise, carrying a finished flag and an optional video. When
 * a video is attached, the suite counts as a single question whatever questions it holds.
 */
package com.vallenix.android.cet.exercise.ability.question;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;

public class AbilityQuestionSuite extends CetQuestionSuite {
    private boolean finished;

    private AbilityExercise.VideoVOBean video;

    @Override
    public int getQuestionCount() {
        // A video suite counts as exactly one item regardless of its question list.
        if (video != null) {
            return 1;
        }
        return super.getQuestionCount();
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public AbilityExercise.VideoVOBean getVideo() {
        return video;
    }

    public void setVideo(AbilityExercise.VideoVOBean video) {
        this.video = video;
    }
}
