/*
 * Every status check is a plain equality test that pairs an objective code with its subjective
 * one. The many same-meaning methods delegate to one base check, so they always agree. The
 * formatters turn an answer into text: getAnswerText gives letters with a fallback for split
 * answers, and the two formatAnswer overloads join choice letters or blanks with a separator, for
 * main-app and split answers respectively.
 */
package unnamed;

/**
 * Reads an answer's status code and answer type code. Status: 1 correct, 0 partly correct, -1
 * wrong; 9, 8 and 7 the same for subjective answers; 10 (and 6 for subjective answers) not
 * answered; 11 cannot be answered. Answer types: 201 choice, 203 rich text, 204 writing.
 */
public class AnswerStatusUtils {

    /**
     * Because partial is 0, a status left at int's default reads as partly correct, not as
     * unanswered.
     */
    public static final int STATUS_PARTIAL = 0;
    public static final int STATUS_CORRECT = 1;
    public static final int STATUS_WRONG = -1;
    public static final int STATUS_NO_ANSWER_SUBJECT = 6;
    public static final int STATUS_WRONG_SUBJECT = 7;
    public static final int STATUS_PARTIAL_SUBJECT = 8;
    public static final int STATUS_CORRECT_SUBJECT = 9;
    public static final int STATUS_NO_ANSWER = 10;
    public static final int STATUS_CANNOT_ANSWER = 11;

    public static final int CHOICE_TYPE = 201;
    public static final int RICH_TEXT_TYPE = 203;
    public static final int WRITING_TYPE = 204;

    /**
     * True for 1 or 9, the objective and subjective correct codes.
     */
    public static boolean isCorrect(int status) {
        return status == STATUS_CORRECT || status == STATUS_CORRECT_SUBJECT;
    }

    public static boolean isWrong(int status) {
        return status == STATUS_WRONG || status == STATUS_WRONG_SUBJECT;
    }

    public static boolean isIncorrect(int status) {
        return isWrong(status);
    }

    public static boolean isHalfCorrect(int status) {
        return status == STATUS_PARTIAL || status == STATUS_PARTIAL_SUBJECT;
    }

    public static boolean isPartlyCorrect(int status) {
        return isHalfCorrect(status);
    }

    public static boolean isPartiallyCorrect(int status) {
        return isHalfCorrect(status);
    }

    /**
     * Tests the partial codes 0 and 8, the same as isHalfCorrect, as do the other partial-named
     * methods.
     */
    public static boolean isPartlyWrong(int status) {
        return isHalfCorrect(status);
    }

    public static boolean isPartiallyWrong(int status) {
        return isHalfCorrect(status);
    }

    /**
     * True for 10 or 6, so both objective and subjective unanswered statuses count.
     */
    public static boolean isUnanswered(int status) {
        return status == STATUS_NO_ANSWER || status == STATUS_NO_ANSWER_SUBJECT;
    }

    public static boolean isNoAnswer(int status) {
        return isUnanswered(status);
    }

    public static boolean isUnselected(int status) {
        return isUnanswered(status);
    }

    /**
     * Only 11; unlike the other statuses, this one has no subjective code.
     */
    public static boolean isCannotAnswer(int status) {
        return status == STATUS_CANNOT_ANSWER;
    }

    public static boolean isUnavailable(int status) {
        return isCannotAnswer(status);
    }

    public static boolean isNotDoable(int status) {
        return isCannotAnswer(status);
    }

    public static boolean isChoice(int answerType) {
        return answerType == CHOICE_TYPE;
    }

    public static boolean isRichText(int answerType) {
        return answerType == RICH_TEXT_TYPE;
    }

    public static boolean isWriting(int answerType) {
        return answerType == WRITING_TYPE;
    }

    /**
     * A choice answer as its option letters, e.g. "B" or "AC"; fallback for any other answer or
     * an empty choice. The question type is not read.
     */
    public static String getAnswerText(int type, com.vallenix.android.business.split.question.data.answer.Answer answer,
                                       String fallback) {
        // The type parameter is never read; a null answer also fails instanceof and returns the
        // fallback.
        if (!(answer instanceof com.vallenix.android.business.split.question.data.answer.ChoiceAnswer)) {
            return fallback;
        }
        int[] choices = ChoiceUtils.parseChoices(
                ((com.vallenix.android.business.split.question.data.answer.ChoiceAnswer) answer).getChoice());
        // A null or empty parse result gives the fallback rather than an empty string.
        if (choices == null || choices.length == 0) {
            return fallback;
        }
        StringBuilder text = new StringBuilder();
        // Letters are appended with no separator between them, unlike formatAnswer.
        for (int choice : choices) {
            text.append(ChoiceUtils.getOptionLabel(choice));
        }
        return text.toString();
    }

    /**
     * A main-app answer as text: a choice answer as its option letters joined by separator
     * (AnswerStateUtils.formatChoiceAnswer), a filling answer as its blanks joined by separator,
     * "" for any other answer or null.
     */
    public static String formatAnswer(int questionType, com.vallenix.android.business.question.data.answer.Answer answer,
                                      String separator) {
        // The choice case is handed to the subclass AnswerStateUtils, so the joined letters follow
        // its loop.
        if (answer instanceof com.vallenix.android.business.question.data.answer.ChoiceAnswer) {
            return AnswerStateUtils.formatChoiceAnswer(questionType,
                    (com.vallenix.android.business.question.data.answer.ChoiceAnswer) answer, separator);
        }
        // Any other answer is passed to AnswerUtils5.toBlankFillingAnswer; a null result, or null
        // blanks, gives "".
        com.vallenix.android.business.question.data.answer.BlankFillingAnswer filling = AnswerUtils5.toBlankFillingAnswer(answer);
        if (filling == null || filling.getBlanks() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        String[] blanks = filling.getBlanks();
        for (int i = 0; i < blanks.length; i++) {
            // The separator goes before every blank but the first: blanks {"a", null, "c"} with
            // "," give "a,,c".
            if (i > 0) {
                text.append(separator);
            }
            text.append(blanks[i] == null ? "" : blanks[i]);
        }
        return text.toString();
    }

    /** The split-question form of formatAnswer: choice letters or blanks joined by separator. */
    public static String formatAnswer(int questionType, com.vallenix.android.business.split.question.data.answer.Answer answer,
                                      String separator) {
        // Here the split choice answer is joined in place with the separator, not through
        // AnswerStateUtils.
        if (answer instanceof com.vallenix.android.business.split.question.data.answer.ChoiceAnswer) {
            StringBuilder text = new StringBuilder();
            for (int index : ChoiceUtils.parseChoices(
                    ((com.vallenix.android.business.split.question.data.answer.ChoiceAnswer) answer).getChoice())) {
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(ChoiceUtils.getOptionLabel(index));
            }
            return text.toString();
        }
        // A non-filling answer and a filling answer with null blanks both give "".
        if (!(answer instanceof com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer)
                || ((com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer) answer).getBlanks() == null) {
            return "";
        }
        String[] blanks = ((com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer) answer).getBlanks();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < blanks.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            // A null blank becomes "", so the later blanks keep their positions between
            // separators.
            text.append(blanks[i] == null ? "" : blanks[i]);
        }
        return text.toString();
    }
}
