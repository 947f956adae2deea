/*
 * Converts a generic answer into the concrete form a caller reads: a blank-filling answer, a list
 * of blank indexes, or a single choice index. Each method checks the runtime type first. It
 * returns a neutral value (null, an empty list or -1) when the answer has another type or holds no
 * data, so callers handle those values instead of exceptions.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;

import java.util.LinkedList;
import java.util.List;

public class AnswerUtils5 {
    /**
     * A blank-filling answer is returned as it is. A commutative filling answer is wrapped in a
     * new one built from its blanks. Any other input, null included, gives null.
     */
    public static BlankFillingAnswer toBlankFillingAnswer(Answer answer) {
        if (answer instanceof BlankFillingAnswer) {
            return (BlankFillingAnswer) answer;
        } else if (answer instanceof FillingCommutativeAnswer) {
            return new BlankFillingAnswer(((FillingCommutativeAnswer) answer).getBlanks());
        }

        return null;
    }

    public static List<Integer> parseBlankIndexes(Answer answer) {
        List<Integer> indexes = new LinkedList<>();

        // instanceof is false for null, so a null answer also yields the empty list.
        if (!(answer instanceof BlankFillingAnswer)) {
            return indexes;
        }

        String[] blanks = (((BlankFillingAnswer) answer).getBlanks());

        if (CollectionUtils.isEmpty(blanks)) {
            return indexes;
        }

        // Only the first blank is read, as a comma-separated string of indexes.
        if (CollectionUtils.isEmpty(blanks[0])) {
            return indexes;
        }

        String[] blankIndexArr = blanks[0].split(",");
        if (CollectionUtils.isEmpty(blankIndexArr)) {
            return indexes;
        }

        for (String s : blankIndexArr) {
            // A piece that is not all digits becomes -1, so the output keeps one entry per split
            // piece; for example "2,x,5" gives [2, -1, 5].
            if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s)) {
                indexes.add(-1);
            } else {
                indexes.add(Integer.parseInt(s));
            }
        }

        return indexes;
    }

    /**
     * Returns the first selected choice, or -1 when the answer is not a choice answer or has no
     * choices.
     */
    public static int getChoiceIndex(Answer answer) {
        if (!(answer instanceof ChoiceAnswer)) {
            return -1;
        }

        int[] choices = ((ChoiceAnswer) answer).getChoiceArr();

        if (CollectionUtils.isEmpty(choices)) {
            return -1;
        }

        return choices[0];
    }
}
