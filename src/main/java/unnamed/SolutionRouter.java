package unnamed;

import android.app.Activity;

/**
 * Opens the solutions of a list of questions under a title, at one position: the cet browse
 * solution screen, which takes the ids as a JSON array.
 */
public final class SolutionRouter {

    private SolutionRouter() {
    }

    /**
     * ids are joined with commas, e.g. "11,12,13"; index is the position in ids to open at.
     * questionId is the question at that index, and answerTapped tells that the reference answer
     * itself was tapped rather than the row; the screen is opened the same way for both.
     */
    public static void openSolution(Activity activity, String tiCourse, String title, String ids,
                                    long questionId, int index, boolean answerTapped) {
        if (ActivityUtil2.isUnavailable(activity)) {
            return;
        }
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/collections", tiCourse))
                .putParam("ids", "[" + ids + "]")
                .putParam("title", title)
                .putParam("index", index)
                .build());
    }
}
