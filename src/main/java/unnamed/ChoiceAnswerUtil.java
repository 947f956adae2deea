/*
 * Compares two choice answers by the integer choices they hold, using linear membership tests.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;

public class ChoiceAnswerUtil {
    /**
     * Linear scan; an array that CollectionUtils reports empty gives false.
     */
    public static boolean contains(int[] arr, int key) {
        if (CollectionUtils.isEmpty(arr)) {
            return false;
        }
        for (int i : arr) {
            if (i == key) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when both are choice answers with non-empty arrays of equal length sharing no
     * value: {0,1} and {2,3} give true, but {0} and {1,2} give false because their lengths differ.
     */
    public static boolean hasNoCommonChoice(Answer a, Answer b) {
        if (!(a instanceof ChoiceAnswer) || !(b instanceof ChoiceAnswer)) {
            return false;
        }
        int[] arrA = ((ChoiceAnswer) a).getChoiceArr();
        int[] arrB = ((ChoiceAnswer) b).getChoiceArr();
        if (CollectionUtils.isEmpty(arrA)
                || CollectionUtils.isEmpty(arrB)
                || arrA.length != arrB.length) {
            return false;
        }
        for (int targetB : arrB) {
            if (BooleanUtils.isTrue(contains(arrA, targetB))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for two non-empty choice answers of equal length holding the same choices in any order:
     * {0,2} and {2,0} give true.
     */
    public static boolean isSameChoice(Answer a, Answer b) {
        if (!(a instanceof ChoiceAnswer) || !(b instanceof ChoiceAnswer)) {
            return false;
        }
        int[] arrA = ((ChoiceAnswer) a).getChoiceArr();
        int[] arrB = ((ChoiceAnswer) b).getChoiceArr();
        if (CollectionUtils.isEmpty(arrA)
                || CollectionUtils.isEmpty(arrB)
                || arrA.length != arrB.length) {
            return false;
        }
        // Only b's values are looked up in a, so repeated values in b pass: a={0,1} with b={0,0}
        // also gives true.
        for (int targetB : arrB) {
            if (!contains(arrA, targetB)) {
                return false;
            }
        }
        return true;
    }
}
