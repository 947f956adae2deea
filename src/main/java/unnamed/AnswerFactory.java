package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;

/**
 * Builds the answers of the main exercise (the split exercise's counterpart is AnswerUtils4):
 * an empty answer of the question's kind when none is given, the UserAnswer that carries it, and
 * the answering time.
 */
public final class AnswerFactory {

    private AnswerFactory() {
    }

    /**
     * A given answer with a non-zero type is kept. Otherwise an empty answer matching the question
     * type, or null when no type matches.
     */
    @Nullable
    public static Answer createAnswer(int questionType, Answer answer) {
        if (answer != null && answer.getType() != 0) {
            return answer;
        } else if (QuestionTypeUtils.isObjectiveType(questionType) || QuestionTypeUtils.isJudge(questionType)) {
            return new ChoiceAnswer();
        } else if (QuestionTypeUtils.isFillType(questionType)) {
            return new FillingCommutativeAnswer();
        } else if (QuestionTypeUtils.isComposition(questionType)) {
            return new WritingAnswer();
        } else {
            return null;
        }
    }

    /** As createAnswer(type, answer); else type 92 gets a filling answer, others an empty answer of the correct answer's class. */
    @Nullable
    public static Answer createAnswer(@NonNull Question question, Answer answer) {
        Answer answerDefault = createAnswer(question.getType(), answer);
        if (answerDefault != null) {
            return answerDefault;
        }
        if (question.getType() == 92) {
            return new FillingCommutativeAnswer();
        }
        try {
            return question.correctAnswer.getClass().newInstance();
        } catch (Throwable th) {
            return answer;
        }
    }

    /** A given answer wins; else manual-review image exercises get an images answer, others a writing answer. */
    public static Answer createAnswer(Exercise exercise, Question question, Answer answer) {
        if (answer != null) {
            return answer;
        } else if (exercise.features != null && exercise.features.isManualReviewAndAnswerWithImage()) {
            return new ImagesAnswer();
        } else {
            return new WritingAnswer();
        }
    }

    /** A UserAnswer is created only when missing; an existing one keeps its id and index and takes the answer. */
    @NonNull
    public static UserAnswer createUserAnswer(long questionId, int questionIndex, UserAnswer userAnswer, Answer answer) {
        if (userAnswer == null) {
            userAnswer = new UserAnswer();
            userAnswer.setQuestionId(questionId);
            userAnswer.setQuestionIndex(questionIndex);
        }
        userAnswer.setAnswer(answer);
        return userAnswer;
    }

    /** As above; for the shenlun course the question id is stored as the index. */
    @NonNull
    public static UserAnswer createUserAnswer(long questionId, int questionIndex, String tiCourse, UserAnswer userAnswer, Answer answer) {
        if (userAnswer == null) {
            userAnswer = new UserAnswer();
            userAnswer.setQuestionId(questionId);
            userAnswer.setQuestionIndex(TextUtils.equals(tiCourse, "shenlun") ? questionId : questionIndex);
        }
        userAnswer.setAnswer(answer);
        return userAnswer;
    }

    /** Sets the answering time in seconds; a writing answer carries it as its time and elapsed time too. */
    public static void updateTime(UserAnswer userAnswer, int time) {
        if (userAnswer == null) {
            return;
        }
        if (userAnswer.getAnswer() instanceof WritingAnswer) {
            ((WritingAnswer) userAnswer.getAnswer()).setTime((long) time);
            ((WritingAnswer) userAnswer.getAnswer()).setElapsedTime((long) time);
        }
        userAnswer.setTime(time);
    }
}
