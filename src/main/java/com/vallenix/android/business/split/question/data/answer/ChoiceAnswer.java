/*
 * Stores a choice answer as a single string under type code 201. The string is built from an int
 * array by ChoiceUtils.joinChoices and turned back into ints by ChoiceUtils.parseChoices. Equality
 * and hashCode are based on that string, so two answers match only when their encoded strings are
 * identical.
 */
package com.vallenix.android.business.split.question.data.answer;

import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.JsonHelper;
import unnamed.StringUtils4;

/**
 * 选择题的答案
 */
public class ChoiceAnswer extends Answer {

    private String choice;

    public ChoiceAnswer() {
        super(201);
    }

    public ChoiceAnswer(String choice) {
        super(201);
        this.choice = choice;
    }

    public ChoiceAnswer(int[] choices) {
        this();
        this.choice = ChoiceUtils.joinChoices(choices);
    }

    public String getChoice() {
        return choice;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public int hashCode() {
        return choice != null ? choice.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceAnswer)) {
            return false;
        }
        ChoiceAnswer answer = (ChoiceAnswer) obj;
        // Two null choices are equal, and a null choice never equals a non-null one.
        if (choice == null && answer.choice == null) {
            return true;
        }
        if (choice == null) {
            return false;
        }
        return choice.equals(answer.choice);
    }

    @Override
    public boolean isDone() {
        return !StringUtils4.isEmpty(choice);
    }

    public int[] getChoiceArr() {
        // An empty or null choice yields an empty array without calling the parser.
        return CollectionUtils.isEmpty(choice) ? new int[0] : ChoiceUtils.parseChoices(choice);
    }

    public boolean isSelected(int choice) {
        // Parses the stored string on every call and scans the result linearly for the given
        // value.
        int[] choices = ChoiceUtils.parseChoices(this.choice);
        for (int c : choices) {
            if (c == choice) {
                return true;
            }
        }
        return false;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    @Override
    public String toString() {
        return "choice : " + choice;
    }
}
