package unnamed;

import com.vallenix.android.business.question.data.answer.ChoiceAnswer;

/**
 * {@link AnswerStatusUtils}' status and answer type checks under the names these callers use.
 */
public class AnswerStateUtils extends AnswerStatusUtils {

    public static boolean isRight(int status) {
        return isCorrect(status);
    }

    public static boolean isPartial(int status) {
        return isHalfCorrect(status);
    }

    public static boolean isUnanswerable(int status) {
        return isCannotAnswer(status);
    }

    /** Answered: neither left unanswered nor closed to answering. */
    public static boolean isAnswered(int status) {
        return !isUnanswered(status) && !isCannotAnswer(status);
    }

    public static boolean isChoiceType(int answerType) {
        return isChoice(answerType);
    }

    public static boolean isRichTextType(int answerType) {
        return isRichText(answerType);
    }

    public static boolean isWritingType(int answerType) {
        return isWriting(answerType);
    }

    /** A typed (subjective) answer: rich text or writing. */
    public static boolean isSubjectiveType(int answerType) {
        return isRichText(answerType) || isWriting(answerType);
    }

    /** The chosen options as letters joined by separator: choice "0,2" with "" gives "AC". */
    public static String formatChoiceAnswer(int questionType, ChoiceAnswer answer, String separator) {
        StringBuilder text = new StringBuilder();
        for (int index : ChoiceUtils.parseChoices(answer.getChoice())) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(ChoiceUtils.getOptionLabel(index));
        }
        return text.toString();
    }

    /**
     * The answer type a scanned answer card keeps for a question type: 201 choice for choice and
     * judge questions, 202 blank filling for fill questions, 0 (nothing kept) for the rest.
     */
    public static int resolveAnswerType(int questionType) {
        if (QuestionTextUtils.isChoiceType(questionType) || QuestionTextUtils.isJudgeType(questionType)) {
            return CHOICE_TYPE;
        }
        if (QuestionTextUtils.isFillType(questionType)) {
            return 202;
        }
        return 0;
    }
}
