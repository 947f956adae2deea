/*
 * Ordering answer stored as a single choice string; the int[] constructor converts its array
 * through ChoiceUtils.toChoiceString. equals and hashCode are both built only from that string, so
 * they stay consistent with each other. A null choice hashes to 0.
 */
package com.vallenix.android.business.split.question.data.answer.cet;

import com.vallenix.android.business.split.question.data.answer.Answer;

import unnamed.ChoiceUtils;
import unnamed.JsonHelper;
import unnamed.StringUtils4;

public class SortChoiceAnswer extends Answer {

    private String choice;

    public SortChoiceAnswer() {
        // The type code 211 is applied through setType rather than super(int), so this relies on
        // Answer's no-argument constructor. The other constructors chain here first.
        setType(211);
    }

    public SortChoiceAnswer(String choice) {
        this();
        this.choice = choice;
    }

    public SortChoiceAnswer(int[] choices) {
        this();
        choice = ChoiceUtils.toChoiceString(choices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SortChoiceAnswer)) return false;

        SortChoiceAnswer that = (SortChoiceAnswer) o;

        // Null-safe comparison, so two answers with a null choice are equal.
        return choice != null ? choice.equals(that.choice) : that.choice == null;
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
        // Counts as done when StringUtils4 reports a non-empty choice string.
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
