package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExerciseUtils {

    /**
     * Result entries carry the question's sheet position, not its list index. Skipped questions
     * leave gaps; for example, if position 1 is missing, the positions are 0 and 2.
     */
    public static List<AnswerPosition>
    buildQuestionItems(Exercise exercise, Map<Long, Question> questionMap, Map<Long, Integer> subQuestionCounts) {

        List<AnswerPosition> answerPositionList = new ArrayList<>();
        long[] questionIds = exercise.sheet.questionIds;
        for (int i = 0; i < questionIds.length; i++) {

            long questionId = questionIds[i];
            Question question = questionMap.get(questionId);
            if (question == null) continue;

            int qtype = question.getType();
            int subCount;
            if (QuestionTypeUtils.isJudge(qtype)) {
                // Judge questions always count as two sub-items, whatever subQuestionCounts holds.
                subCount = 2;
            } else {
                subCount = subQuestionCounts.get(questionId) != null ? subQuestionCounts.get(questionId) : 1;
            }
            // User answers are keyed by sheet position, not by question id.
            UserAnswer userAnswer = exercise.getUserAnswer((long) i);

            //处理没有userAnswer的数据
            if (!QuestionTypeUtils.hasAnswer(userAnswer)) {
                int answerType = AnswerStateUtils.resolveAnswerType(qtype);
                userAnswer = new UserAnswer(answerType, (int) questionId, i);
                // Side effect: a placeholder is written into the exercise's answer map only when
                // its type is non-zero. A type-0 placeholder is used for this entry alone.
                if (answerType != 0) {
                    exercise.getUserAnswers().put(Long.valueOf(i), userAnswer);
                }
            }

            Answer answer = userAnswer == null ? null : userAnswer.getAnswer();
            AnswerPosition answerPosition = new AnswerPosition(i, qtype, subCount, answer);
            answerPositionList.add(answerPosition);
        }

        return answerPositionList;
    }

    /**
     * 用户是否将一套卷子做完
     *
     * @return 是否做完
     */
    public static boolean isAllAnswered(Sheet theSheet, Map<Long, UserAnswer> userAnswers, Map<Long, Question> questionMap) {
        if (userAnswers == null) {
            return false;
        }

        if (questionMap == null) {
            return false;
        }

        // Callers that modify userAnswers must lock the same map, or this scan can see it
        // mid-update.
        synchronized (userAnswers) {
            for (int i = 0; i < theSheet.questionIds.length; i++) {
                long qid = theSheet.questionIds[i];
                Question question = questionMap.get(qid);
                if (question != null && QuestionTypeUtils.isKnownType(question.getType())) {
                    UserAnswer userAnswer = userAnswers.get(Long.valueOf(i));
                    if (userAnswer == null || !userAnswer.isDone()) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Whether the exercise's solutions are not fetched (an empty UniSolutions stands in): the
     * split subjective routers ask it (the kaoyan one under the name isLegacy) before loading
     * solutions. A guess: nothing in the tree says what it decides; it is taken to be the exercises
     * the subjective loader hands to another page (SimpleExerciseSupport.isSimpleExercise), which
     * read no solutions, as the old-smartpen exercises asked next to it.
     */
    public static boolean usesUniSolutions(Exercise exercise) {
        return SimpleExerciseSupport.isSimpleExercise(exercise);
    }

}
