package com.vallenix.android.module.jingpinban.rank.model;

import com.vallenix.android.module.jingpinban.common.ChallengeRank;

/**
 * A study room rank entry: a challenge rank that also carries the effective study ratio, which the
 * rank list shows in place of the finish ratio.
 */
public class StudyRoomRank extends ChallengeRank {

    private float effectiveRatio;

    public float getEffectiveRatio() {
        return effectiveRatio;
    }
}
