/*
 * Describes a tree of scoring nodes for an essay answer. Each node has a name, an earned score
 * against a full mark, a comment, its own Diagnose, a set of rules, a show flag and child nodes of
 * the same class. Rule carries only a type code.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

public class ScoreAnalysis extends BaseData {

    private ScoreAnalysis[] children;
    /**
     * comment, fullMark, id and score are public as well as having getters; the rest are private
     * and reachable only through getters.
     */
    public String comment;
    private Diagnose diagnose;
    public double fullMark;
    public long id;
    private String name;
    private Rule[] rules;
    public double score;
    private boolean show;
    private int type;

    public ScoreAnalysis[] getChildren() {
        return children;
    }

    public String getComment() {
        return comment;
    }

    public Diagnose getDiagnose() {
        return diagnose;
    }

    public double getFullMark() {
        return fullMark;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Rule[] getRules() {
        return rules;
    }

    public double getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }

    public static class Rule extends BaseData {

        /**
         * The type codes run from 1 to 7 and then from 13 to 16; nothing in this class compares
         * them with getType.
         */
        public static final int RULE_TYPE_GROUP_SCORE = 1;
        public static final int RULE_TYPE_REPEAT_SCORE = 2;
        public static final int RULE_TYPE_ADD_SCORE = 3;
        public static final int RULE_TYPE_SUM_SCORE = 4;
        public static final int RULE_TYPE_DISTINCT_MAX = 5;
        public static final int RULE_TYPE_WORD_COUNT_SCORE = 6;
        public static final int RULE_TYPE_TOTAL_SCORE = 7;
        public static final int RULE_TYPE_MANUAL_LINE = 13;
        public static final int RULE_TYPE_MANUAL_KEYWORD = 14;
        public static final int RULE_TYPE_MANUAL_PI_LINE = 15;
        public static final int RULE_TYPE_MANUAL_PI_KEYWORD = 16;

        private int type;

        public int getType() {
            return type;
        }
    }

}
