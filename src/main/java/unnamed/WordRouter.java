/*
 * Opens word pages through the app Router by building an ApiRequest whose URL path starts with the
 * course string and whose parameters carry the page's inputs.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class WordRouter {
    public static void openWordDetail(Context context,
                                      String tiCourse,
                                      String words,
                                      int position) {
        // With tiCourse "cet4" and position 2, this opens "/cet4/word2/detail" with the words,
        // firstPosition 2, and the fixed pageType and collectionType values.
        Router.getInstance().open(
                context,
                new ApiRequest.Builder()
                        .setUrl(String.format(Locale.getDefault(), "/%s/word2/detail", tiCourse))
                        .putParam("words", words)
                        .putParam("pageType", 100)
                        .putParam("firstPosition", position)
                        .putParam("collectionType", 2)
                        .build());
    }

    /**
     * The path template is first passed through PathTemplates.resolve, and the result is then used
     * as the format string with tiCourse as its only argument.
     */
    public static void openCollectList(Context context, String tiCourse) {
        Router.getInstance().open(
                context,
                new ApiRequest.Builder()
                        .setUrl(String.format(Locale.getDefault(), PathTemplates.resolve("/{tiCourse}/word/my/collect/list"), tiCourse))
                        .build());
    }

    /**
     * Uses the same path handling as openCollectList and adds the book's id and name as
     * parameters.
     */
    public static void openRecitedList(Context context,
                                       String tiCourse,
                                       int bookId,
                                       String bookName) {
        Router.getInstance().open(
                context,
                new ApiRequest.Builder()
                        .setUrl(String.format(Locale.getDefault(), PathTemplates.resolve("/{tiCourse}/word/my/recited/list"), tiCourse))
                        .putParam("bookId", bookId)
                        .putParam("bookName", bookName)
                        .build());
    }
}
