package unnamed;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Offers a sale center page for sharing: courseId is the guide center, lessonId the sale guide on
 * show.
 */
public interface ShareHandler {

    void showShareDialog(FbActivity context, String kePrefix, long courseId, long lessonId);
}
