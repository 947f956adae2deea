package unnamed;

public class QuestionListUrl {
    /**
     * Reads ApiConfig.BASE_URL on every call, so a changed base is reflected.
     */
    public static String getQuestionListUrl() {
        return String.format("%s/question-list", ApiConfig.BASE_URL);
    }
}
