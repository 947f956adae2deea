package unnamed;

/**
 * Texts shown with a cet question: a multiple-choice question's text is marked as such, as the
 * split question views mark theirs.
 */
public class QuestionTextFormatter {

    /** "(多选题)" before the text of a multiple-choice type; other types and null keep the text. */
    public static String markMultipleChoice(int questionType, String text) {
        if (text == null || !QuestionTypeUtils.isMultiChoice(questionType)) {
            return text;
        }
        return "(多选题)" + text;
    }
}
