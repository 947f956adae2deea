package unnamed;

import android.content.Context;

/**
 * Opens the cet writing pages of a course: the home, the history, a sample essay's template and
 * the text input of a writing question.
 */
public final class WriteRouter {

    public static void openHome(Context context, String tiCourse) {
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/new/write/home", tiCourse)).build());
    }

    public static void openHistory(Context context, String tiCourse) {
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/new/write/history", tiCourse)).build());
    }

    /** The template page of the sample essay of the question. */
    public static void openSample(Context context, String tiCourse, long questionId) {
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/new/write/template", tiCourse))
                        .putParam("questionId", questionId)
                        .build());
    }

    /** The text input of the question, filled with text (empty to start afresh). */
    public static void openWriting(Context context, String tiCourse, long sheetId, long questionId, String text) {
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/new/write/input", tiCourse))
                        .putParam("sheetId", sheetId)
                        .putParam("questionId", questionId)
                        .putParam("inputContent", text)
                        .build());
    }
}
