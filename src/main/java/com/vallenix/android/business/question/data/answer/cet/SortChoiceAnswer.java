/*
 * Holds a sort-choice answer as one string, set directly or built by joining an int array through
 * ChoiceUtils, and passes the code 211 to Answer. The answer counts as done once that string is
 * non-empty. Equality and hashing use the string alone, and writeJson serializes the whole object
 * with JsonHelper.
 */
package com.vallenix.android.business.question.data.answer.cet;

import com.vallenix.android.business.question.data.answer.Answer;

import unnamed.ChoiceUtils;
import unnamed.JsonHelper;
import unnamed.StringUtils4;

public class SortChoiceAnswer extends Answer {

    private String choice;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SortChoiceAnswer)) return false;

        SortChoiceAnswer that = (SortChoiceAnswer) o;

        // Both sides having a null choice counts as equal, which matches hashCode returning 0 for
        // null.
        return choice != null ? choice.equals(that.choice) : that.choice == null;
    }

    public SortChoiceAnswer() {
        super(211);
    }

    public SortChoiceAnswer(String choice) {
        this();
        this.choice = choice;
    }

    public SortChoiceAnswer(int[] choice) {
        this();
        // The array is turned into the stored string here, so getChoice returns the joined text
        // and never an array.
        this.choice = ChoiceUtils.joinChoices(choice);
    }

    public String getChoice() {
        return choice;
    }

    @Override
    public int hashCode() {
        return choice != null ? choice.hashCode() : 0;
    }

    @Override
    public boolean isDone() {
        // A null or empty string means not answered.
        return !StringUtils4.isEmpty(choice);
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
