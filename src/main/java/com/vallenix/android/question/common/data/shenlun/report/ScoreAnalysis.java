/*
 * A scoring breakdown node that forms a tree through children. Each node carries a name, a score
 * and a full mark, a comment, a show flag, an optional Diagnose and the rules that were applied.
 * Some fields are public and some private, but every field has a getter. The nested Rule class
 * holds only a type code, plus named constants for the codes it recognises.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

public class ScoreAnalysis extends BaseData {
    /**
     * The sub-items of this node are the same type, so the breakdown can nest to any depth.
     */
    private ScoreAnalysis[] children;
    public String comment;
    /**
     * This is the per-node diagnosis. It is separate from any diagnosis held on the enclosing
     * question.
     */
    private Diagnose diagnose;
    public double fullMark;
    public long id;
    private String name;
    private Rule[] rules;
    public double score;
    /**
     * Read through isShow. There is no setter, so the field keeps whatever value it was populated
     * with.
     */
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

    /**
     * A single scoring rule, reduced to its integer type. The constants name codes 1 to 7 and 13
     * to 16; codes 8 to 12 have no name here.
     */
    public static class Rule extends BaseData {
        public static final int RULE_TYPE_ADD_SCORE = 3;
        public static final int RULE_TYPE_DISTINCT_MAX = 5;
        public static final int RULE_TYPE_GROUP_SCORE = 1;
        public static final int RULE_TYPE_MANUAL_KEYWORD = 14;
        public static final int RULE_TYPE_MANUAL_LINE = 13;
        public static final int RULE_TYPE_MANUAL_PI_KEYWORD = 16;
        public static final int RULE_TYPE_MANUAL_PI_LINE = 15;
        public static final int RULE_TYPE_REPEAT_SCORE = 2;
        public static final int RULE_TYPE_SUM_SCORE = 4;
        public static final int RULE_TYPE_TOTAL_SCORE = 7;
        public static final int RULE_TYPE_WORD_COUNT_SCORE = 6;

        private int type;

        public int getType() {
            return type;
        }
    }
}
