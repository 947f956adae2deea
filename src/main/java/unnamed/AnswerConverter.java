package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads a split question's answer in the forms its pages show: the split twin of AnswerUtils5.
 */
public class AnswerConverter {

    /** A commutative answer is wrapped in a new blank answer; other kinds give null. */
    public static BlankFillingAnswer toBlankFillingAnswer(Answer answer) {
        if (answer instanceof BlankFillingAnswer) {
            return (BlankFillingAnswer) answer;
        } else if (answer instanceof FillingCommutativeAnswer) {
            return new BlankFillingAnswer(((FillingCommutativeAnswer) answer).getBlanks());
        }
        return null;
    }

    /** The first choice, or -1 for another kind of answer or no choice. */
    public static int getChoiceIndex(Answer answer) {
        if (!(answer instanceof ChoiceAnswer)) {
            return -1;
        }
        int[] choices = ((ChoiceAnswer) answer).getChoiceArr();
        return choices == null || choices.length == 0 ? -1 : choices[0];
    }

    /** The first blank as comma-separated indexes ("0,x,2" gives [0, -1, 2]). */
    public static List<Integer> getBlankChoices(Answer answer) {
        List<Integer> indexes = new LinkedList<>();
        if (!(answer instanceof BlankFillingAnswer)) {
            return indexes;
        }
        String[] blanks = ((BlankFillingAnswer) answer).getBlanks();
        if (blanks == null || blanks.length == 0 || TextUtils.isEmpty(blanks[0])) {
            return indexes;
        }
        for (String s : blanks[0].split(",")) {
            indexes.add(TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s) ? -1 : Integer.parseInt(s));
        }
        return indexes;
    }
}
