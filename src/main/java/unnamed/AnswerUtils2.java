/*
 * Checks a user's composite answer against a question's correct answer set, and also gives a
 * link-up accessory empty element lists where they are null. isSameAnswer needs the submitted
 * answer to be an ArgumentAnswer and the correct one an AnswerSet. It then needs both detail lists
 * non-empty and of equal length. Finally it calls containsCorrectDetail once per correct detail,
 * which scans the submitted details for a match. Nothing is cached or shared between calls.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.EnumAnswer;

import java.util.ArrayList;
import java.util.List;

public class AnswerUtils2 {
    /**
     * Lets callers iterate both lists without null checks; lists that already exist are kept as
     * they are.
     */
    public static void fillDefaultLists(LinkUpAccessory linkUp) {
        if (linkUp.getLeftElements() == null) {
            linkUp.setLeftElements(new ArrayList<>());
        }
        if (linkUp.getRightElements() == null) {
            linkUp.setRightElements(new ArrayList<>());
        }
    }

    /**
     * Returns true on the first selected detail whose key equals the correct detail's key and
     * whose answer is an EnumAnswer that accepts the correct answer. A null or empty list, null
     * detail, null correct answer or blank key gives false. Null entries and blank keys inside the
     * list are skipped rather than failing.
     */
    public static boolean containsCorrectDetail(
            List<AnswerSet.AnswerDetail> answerDetails,
            AnswerSet.AnswerDetail answerDetail) {
        if (CollectionUtils.isEmpty(answerDetails) || answerDetail == null) {
            return false;
        }
        Answer correctAnswer = answerDetail.getAnswer();
        String caseId = answerDetail.getKey();
        if (correctAnswer == null || CollectionUtils.isBlank(caseId)) {
            return false;
        }
        for (int k = 0; k < answerDetails.size(); k++) {
            AnswerSet.AnswerDetail selectedAnswerDetail = answerDetails.get(k);
            if (selectedAnswerDetail == null) {
                continue;
            }
            String selectedCaseId = selectedAnswerDetail.getKey();
            if (CollectionUtils.isBlank(selectedCaseId)) {
                continue;
            }
            boolean sameCaseId = selectedCaseId.equals(caseId);
            Answer selectedAnswer = selectedAnswerDetail.getAnswer();
            // A selected answer of any other Answer type never matches, even when its key is
            // equal.
            if (selectedAnswer instanceof EnumAnswer
                    && ((EnumAnswer) selectedAnswer).isCorrect(correctAnswer)
                    && sameCaseId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 比较用户提交的答案合集与这个题目的复合答案
     *
     * @param answer       选中的答案合集
     * @param correctAnswer 这个题目的正确答案
     */
    public static boolean isSameAnswer(Answer answer, Answer correctAnswer) {
        List<AnswerSet.AnswerDetail> selectedAnswers = null;
        List<AnswerSet.AnswerDetail> correctAnswers = null;

        if (answer instanceof ArgumentAnswer) {
            selectedAnswers = ((ArgumentAnswer) answer).getAnswerDetails();
        }

        if (correctAnswer instanceof AnswerSet) {
            correctAnswers = ((AnswerSet) correctAnswer).getAnswerDetails();
        }

        if (CollectionUtils.isEmpty(selectedAnswers) || CollectionUtils.isEmpty(correctAnswers)) {
            return false;
        }

        // Matches are not consumed, so one selected detail can satisfy several correct details.
        // For example, correct keys "a","a" and selected keys "a","b", where the selected "a"
        // accepts both, still pass.
        if (selectedAnswers.size() != correctAnswers.size()) {
            return false;
        }
        for (int i = 0; i < correctAnswers.size(); i++) {
            AnswerSet.AnswerDetail correctAnswerDetail = correctAnswers.get(i);
            boolean containsCorrectDetail = containsCorrectDetail(selectedAnswers, correctAnswerDetail);
            if (!BooleanUtils.isTrue(containsCorrectDetail)) {
                return false;
            }
        }
        return true;
    }
}
