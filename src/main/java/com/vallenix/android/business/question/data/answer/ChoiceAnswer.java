/*
 * Stores a choice answer as one string with type code 201, which ChoiceUtils converts to and from
 * an int array. equals and hashCode use the string as is, so two answers match only when their
 * joined text is identical. isDone only needs the text to be non-blank.
 */
package com.vallenix.android.business.question.data.answer;

import unnamed.CollectionUtils;
import unnamed.ChoiceUtils;
import unnamed.JsonHelper;
import unnamed.StringUtils4;

/**
 * 选择题答案
 *
 */
public class ChoiceAnswer extends Answer {
    private String choice;

    public ChoiceAnswer() {
        super(201);
    }

    public ChoiceAnswer(String choice) {
        this();
        this.choice = choice;
    }

    /**
     * ChoiceUtils joins the array into the single string kept in choice.
     */
    public ChoiceAnswer(int[] choices) {
        this();
        choice = ChoiceUtils.joinChoices(choices);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (this == that) {
            return true;
        }
        if (!(that instanceof ChoiceAnswer)) {
            return false;
        }
        // Two null choices are equal, while a null choice never equals a non-null one.
        if ((choice == null) && (((ChoiceAnswer)that).choice == null)) {
            return true;
        }
        return (choice == null) ? false : choice.equals(((ChoiceAnswer)that).choice);
    }

    public String getChoice() {
        return choice;
    }

    /**
     * Empty text gives an empty array without calling the parser.
     */
    public int[] getChoiceArr() {
        return CollectionUtils.isEmptyText(choice) ? new int[0] : ChoiceUtils.parseChoices(choice);
    }

    @Override
    public int hashCode() {
        return (choice != null) ? choice.hashCode() : 0;
    }

    /**
     * Parses the string again on every call and scans the result for num.
     */
    public boolean isSelected(int num) {
        int[] nums = ChoiceUtils.parseChoices(choice);
        for (int i : nums) {
            if (i == num) {
                return true;
            }
        }
        return false;
    }

    /**
     * Done once StringUtils4 reports the text as not blank.
     */
    @Override
    public boolean isDone() {
        return !StringUtils4.isBlank(choice);
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    @Override
    public String toString() {
        return "choice : " + choice;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
