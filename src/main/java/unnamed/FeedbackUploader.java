package unnamed;

import com.vallenix.android.business.cet.common.exercise.feedback.data.FeedbackInfo;
import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Keeps the text of the last feedback the user submitted, saved before the request is sent, and
 * uploads the page info of a screenshot feedback to the log store.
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

    /**
     * Logs the page, question and recent pages of a screenshot taken on an exercise page, as the
     * exercise issue report does; a null info is skipped.
     */
    public void upload(FeedbackInfo info) {
        if (info == null) {
            return;
        }
        ExternalMarker marker = ExternalMarker.create("ExerciseScreenshot",
                "feedback_info", JsonUtil2.toJsonString(info));
        Logs.LOGGER.info(marker, "ExerciseScreenshot_report");
    }
}
