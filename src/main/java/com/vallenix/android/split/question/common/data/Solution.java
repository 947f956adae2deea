/*
 * Deprecated question type that adds solution text, source, tags, flags and accessories to
 * Question. Instances come from the two-argument constructor, which merges a Question with a
 * PureSolution, or from from, which converts the business-layer Solution. isEmptyUbb is a separate
 * helper that recognizes blank UBB markup.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.CollectionUtils;

@Deprecated
public class Solution extends Question {

    private static String[] EMPTY_UBB = new String[] { "[p][/p]", "[p] [/p]", "[p]\u00a0[/p]", "[p]略[/p]" };

    /**
     * Null or empty strings count as empty; otherwise only an exact match with one of the
     * EMPTY_UBB strings does, with no trimming, so a paragraph holding two spaces returns false.
     */
    public static boolean isEmptyUbb(String content) {
        if (CollectionUtils.isEmptyString(content)) {
            return true;
        }
        for (String ubb : EMPTY_UBB) {
            if (content.equals(ubb)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the source object as the Question so its question fields are copied, then fills the
     * solution fields directly; list fields become arrays, and null lists stay null rather than
     * becoming empty arrays.
     */
    public static Solution from(com.vallenix.android.business.split.question.data.Solution fromSolution) {
        Solution to = new Solution(fromSolution, new PureSolution());
        to.solution = fromSolution.getSolution();
        to.source = fromSolution.getSource();
        to.tags = fromSolution.getTags() == null ? null : fromSolution.getTags().toArray(new IdName[0]);
        to.flags = fromSolution.getFlags() == null ? null : fromSolution.getFlags().toArray(new IdName[0]);
        to.solutionAccessories = fromSolution.getSolutionAccessories() == null ? null
                : fromSolution.getSolutionAccessories().toArray(new Accessory[0]);
        return to;
    }

    public Solution() {
    }

    /**
     * The arrays are shared with solution, not copied, and neither keypoints nor difficulty is
     * set.
     */
    public Solution(Question question, PureSolution solution) {
        super(question);
        this.solution = solution.solution;
        this.source = solution.source;
        this.tags = solution.tags;
        this.flags = solution.flags;
        this.solutionAccessories = solution.solutionAccessories;
    }

    /**
     * 解析
     */
    public String solution;

    /**
     * 来源
     */
    public String source;

    public IdName[] tags;

    @Deprecated
    public IdName[] keypoints;

    public IdName[] flags;

    public Accessory[] solutionAccessories;

    /** The question's difficulty as the server sends it; the statistics view is handed it. */
    public int difficulty;

}
