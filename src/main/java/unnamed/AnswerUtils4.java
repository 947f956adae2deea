/*
 * Picks or builds the Answer object that holds a user's response, then attaches it to a
 * UserAnswer. resolveAnswer keeps a given answer whose type is nonzero and otherwise maps the
 * question type to an empty answer class. resolveQuestionAnswer adds more fallbacks on top of
 * resolveAnswer, while resolveExerciseAnswer decides by exercise features alone. withAnswer and
 * withAnswerForSubject create a UserAnswer only when none is passed, and applyTime stamps a time
 * onto an existing one.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.split.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;

public class AnswerUtils4 {

    @Nullable
    public static Answer resolveAnswer(int questionType, Answer answer) {
        // A type of 0 counts as no answer and is replaced by a default for the question type, so a
        // given answer object may be discarded; objective and judge types both get ChoiceAnswer.
        if (answer != null && answer.getType() != 0) {
            return answer;
        } else if (QuestionTypeUtils.isObjectiveType(questionType) || QuestionTypeUtils.isJudge(questionType)) {
            return new ChoiceAnswer();
        } else if (QuestionTypeUtils.isFillType(questionType)) {
            return new FillingCommutativeAnswer();
        } else if (QuestionTypeUtils.isComposition(questionType)) {
            return new WritingAnswer();
        } else {
            // Null means no default exists for this type; resolveQuestionAnswer then tries its own
            // fallbacks, and other callers must handle the null.
            return null;
        }
    }

    @Nullable
    public static Answer resolveQuestionAnswer(@NonNull Question question, Answer answer) {
        Answer answerDefault = resolveAnswer(question.type, answer);
        // Use what resolveAnswer returned, either the caller's own answer or a freshly built
        // default. When it returned null, fall through.
        if (answerDefault != null) {
            return answerDefault;
        }
        // Type 92 is checked only after resolveAnswer found nothing, and it gets a
        // FillingCommutativeAnswer without going through reflection.
        if (question.getType() == 92) {
            return new FillingCommutativeAnswer();
        }
        // Reflection builds an empty instance of the correct answer's class, which needs an
        // accessible no-argument constructor. Any failure, including a null correctAnswer, returns
        // the caller's original answer, which may itself be null.
        try {
            return question.correctAnswer.getClass().newInstance();
        } catch (Throwable th) {
            return answer;
        }
    }

    /**
     * The question is not used at all; any non-null answer is returned as is, whatever its type.
     */
    public static Answer resolveExerciseAnswer(Exercise exercise, Question question, Answer answer) {
        if (answer != null) {
            return answer;
        } else if (exercise.features != null && exercise.features.isManualReviewAndAnswerWithImage()) {
            return new ImagesAnswer();
        } else {
            return new WritingAnswer();
        }
    }

    @NonNull
    public static UserAnswer withAnswer(long questionId, int questionIndex, UserAnswer userAnswer, Answer answer) {
        // A UserAnswer that is passed in keeps its id and index, and only its answer is replaced.
        if (userAnswer == null) {
            userAnswer = new UserAnswer();
            userAnswer.setQuestionId(questionId);
            userAnswer.setQuestionIndex(questionIndex);
        }
        userAnswer.setAnswer(answer);
        return userAnswer;
    }

    public static void applyTime(UserAnswer userAnswer, int time) {
        if (userAnswer == null) {
            return;
        }
        // A WritingAnswer stores the time twice, as time and as elapsed time, and both are set in
        // addition to the UserAnswer's own time.
        if (userAnswer.getAnswer() instanceof WritingAnswer) {
            ((WritingAnswer) userAnswer.getAnswer()).setTime((long) time);
            ((WritingAnswer) userAnswer.getAnswer()).setElapsedTime((long) time);
        }
        userAnswer.setTime(time);
    }

    @NonNull
    public static UserAnswer withAnswerForSubject(long questionId, int questionIndex, String subject, UserAnswer userAnswer, Answer answer) {
        if (userAnswer == null) {
            userAnswer = new UserAnswer();
            userAnswer.setQuestionId(questionId);
            // For the "shenlun" subject the index is set to the question id instead of
            // questionIndex; TextUtils.equals accepts a null subject, which takes the
            // questionIndex path.
            userAnswer.setQuestionIndex(TextUtils.equals(subject, "shenlun") ? questionId : questionIndex);
        }
        userAnswer.setAnswer(answer);
        return userAnswer;
    }
}
