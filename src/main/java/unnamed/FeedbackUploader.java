package unnamed;

/**
 * Keeps the text of the last feedback the user submitted, saved before the request is sent.
 */
public final class FeedbackUploader {

    private static final FeedbackUploader INSTANCE = new FeedbackUploader();

    private String content;

    public static FeedbackUploader getInstance() {
        return INSTANCE;
    }

    public void saveContent(String content) {
        this.content = content;
    }
}
