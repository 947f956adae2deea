/*
 * Shenlun keyword result. It extends KeyWordSheet, so it keeps keywordsSvg, and adds the user's
 * award (rank, beat rate, score, quantity), the award rule and the total user count.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

public class TikuKeyWordSheet extends KeyWordSheet {

    public static class UserKeywordAward extends BaseData {

        public int rank;

        public float beatRate;

        public float score;

        public int userAwardQuantity;
    }

    /**
     * Holds the score threshold, the quantity per user, and the totals of award users and
     * quantity.
     */
    public static class KeywordAwardRule extends BaseData {

        public float awardScore;

        public int eachAwardQuantity;

        public int totalAwardUser;

        public int totalAwardQuantity;
    }

    public UserKeywordAward userKeywordAward;

    public KeywordAwardRule keywordAwardRule;

    public int totalUser;
}
