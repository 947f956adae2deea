package unnamed;

public class QuestionListUrl {
    /**
     * Reads WebUrls.baseUrl on every call, so a changed base is reflected.
     */
    public static String getQuestionListUrl() {
        return String.format("%s/question-list", WebUrls.baseUrl);
    }
}
