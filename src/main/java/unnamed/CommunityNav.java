package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vallenix.android.business.moment.bean.CommentParam;
import com.vallenix.android.common.activity.FbActivity;

import java.util.Locale;

/**
 * Opens the community pages by their routes: a topic (fromType 1 is the hot-search variant of the
 * topic page), the exam experience page, and the two comment editors. source is reported by the
 * opened page as its entry.
 */
public final class CommunityNav {

    private CommunityNav() {
    }

    private static ApiRequest topicRequest(long topicId, int fromType, String source) {
        return new ApiRequest.Builder()
                .setUrl(String.format(Locale.CHINESE, "/moment/topic/%d", topicId))
                .putParam("fromType", fromType)
                .putParam("source", source)
                .build();
    }

    public static void openTopic(Context context, long topicId, String source) {
        Router.getInstance().open(context, topicRequest(topicId, 0, source));
    }

    public static void openHotSearch(Context context, long topicId, String source) {
        Router.getInstance().open(context, topicRequest(topicId, 1, source));
    }

    public static void openExamExperience(Context context, String source) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/moment/experience/detail")
                .putParam("source", source)
                .build());
    }

    /** The small comment editor; its result goes to the callback. */
    public static void launchCommentEditor(FbActivity activity, CommentParam param,
                                           ActivityResultCallback<ActivityResult> callback) {
        activity.helper.launch(activity, new ApiRequest.Builder()
                .setUrl("/moment/comment/add/small_mode")
                .putParam("commentParam", param)
                .build(), callback);
    }

    /** The full-screen comment editor, for a result under requestCode. */
    public static void openFullScreen(Activity activity, CommentParam param, int requestCode) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl("/moment/comment/add/large_mode")
                .putParam("commentParam", param)
                .setRequestCode(requestCode)
                .build());
    }
}
