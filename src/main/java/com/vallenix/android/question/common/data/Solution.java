/*
 * Deprecated question subtype that adds solution text, source, tags, flags and solution
 * accessories; from copies these out of the business-layer Solution, and isEmptyUbb tells whether
 * a UBB solution string carries no real content.
 */
package com.vallenix.android.question.common.data;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.CollectionUtils;

/**
 * 题解.
 */
@Deprecated
public class Solution extends Question {

    /**
     * Exact strings treated as empty: an empty paragraph, one holding a single space or a
     * non-breaking space, or one holding only 略 with or without a full stop.
     */
    private static String[] EMPTY_UBB = {"[p][/p]", "[p] [/p]", "[p]\u00a0[/p]", "[p]略[/p]", "[p]略。[/p]"};

    public String solution;

    public String source;

    public IdName[] tags;

    public IdName[] flags;

    @Deprecated
    public IdName[] keypoints;

    public Accessory[] solutionAccessories;

    /**
     * 通过base question子类化构造.
     */
    public Solution(Question question) {
        super(question);
    }

    public Solution() {
    }

    /**
     * Lists become arrays; a null list stays null rather than turning into an empty array.
     */
    public static Solution from(com.vallenix.android.business.question.data.Solution realSolution) {
        Solution solution = new Solution(realSolution);
        solution.solution = realSolution.getSolution();
        solution.source = realSolution.getSource();
        solution.tags = realSolution.getTags() == null ? null : realSolution.getTags().toArray(new IdName[0]);
        solution.flags = realSolution.getFlags() == null ? null : realSolution.getFlags().toArray(new IdName[0]);
        solution.solutionAccessories = realSolution.getSolutionAccessories() == null ? null : realSolution.getSolutionAccessories().toArray(new Accessory[0]);
        return solution;
    }

    /**
     * Matching is exact, so "[p]  [/p]" with two spaces returns false while "[p] [/p]" with one
     * space returns true.
     */
    public static boolean isEmptyUbb(String ubb) {
        if (CollectionUtils.isEmpty(ubb)) {
            return true;
        }
        for (String s : EMPTY_UBB) {
            if (ubb.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
