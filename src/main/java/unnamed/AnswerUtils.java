/*
 * Builds one answer row per question on an exercise's sheet and checks whether every objective
 * question has a finished answer. Sheet positions serve as keys throughout: the user-answer map is
 * keyed by the index in questionIds, not by question id. buildAnswerItems also writes new blank
 * answers into the exercise's own map as a side effect.
 */
package unnamed;

import com.vallenix.android.business.question.data.BaseQuestion;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnswerUtils {

    /**
     * Walks sheet.questionIds in order, so each item's index is its sheet position. Ids missing
     * from questionMap are skipped, which leaves gaps in the indices of the returned list.
     */
    public static List<AnswerItem> buildAnswerItems(Exercise exercise, Map<Long, Question> questionMap, Map<Long, Integer> questionSecond) {
        List<AnswerItem> answerItems = new ArrayList<>();
        for (int i = 0; i < exercise.sheet.questionIds.length; i++) {
            long questionId = exercise.sheet.questionIds[i];
            BaseQuestion question = questionMap.get(questionId);
            if (question == null) {
                continue;
            }
            int type = question.getType();
            // Judge-type questions always get 2. Other types take their entry in questionSecond,
            // or 1 when the id has no entry, so a map with no entry for id 7 gives 1.
            int second = QuestionTextUtils.isJudgeType(type)
                    ? 2 : (questionSecond.get(questionId) != null ? questionSecond.get(questionId) : 1);
            Answer userAnswer = null;
            UserAnswer ua = exercise.getUserAnswer(i);
            // A position with no answer gets a fresh UserAnswer built from the resolved type. It
            // is stored in the exercise only when that type is nonzero, so a type-0 answer is used
            // for this row and then dropped.
            if (!QuestionTextUtils.hasAnswer(ua)) {
                int answerType = AnswerStateUtils.resolveAnswerType(type);
                ua = new UserAnswer(answerType, (int) questionId, i);
                if (answerType != 0) {
                    exercise.getUserAnswers().put((long) i, ua);
                }
            }
            if (ua != null) {
                userAnswer = ua.getAnswer();
            }
            answerItems.add(new AnswerItem(i, type, second, userAnswer));
        }
        return answerItems;
    }

    public static boolean isAllAnswered(Sheet sheet, Map<Long, UserAnswer> userAnswers,
                                        Map<Long, Question> questions) {
        if (userAnswers == null) {
            return false;
        }
        if (questions == null) {
            return false;
        }
        Map<Long, UserAnswer> userAnswers2 = userAnswers;
        // Holds the answer map's monitor for the whole scan, so code that locks the same map
        // cannot change it midway.
        synchronized (userAnswers2) {
            for (int i = 0; i < sheet.questionIds.length; i++) {
                BaseQuestion question = questions.get(sheet.questionIds[i]);
                // Only objective questions are checked, so a sheet that is empty or has no
                // objective questions returns true.
                if (question != null && QuestionTextUtils.isObjectiveType(question.getType())) {
                    UserAnswer answer = userAnswers2.get((long) i);
                    if (answer == null || !answer.isDone()) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

}
