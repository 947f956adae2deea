package unnamed;

import android.app.Activity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Topic;

/**
 * Share dialog of one post, as QuestionShareDialog is for a question: type 5 forwards the post in
 * the moment, type 100 reports it, the rest go to the base class.
 */
public class PostShareDialog extends ShareDialog {

    public static final int[] shareChannelTypes =
            new int[]{5, 0, 1, 2, 4, 100};

    public Activity activity;
    public Post post;
    public Topic topic;

    public PostShareDialog(Activity activity, DialogManager dm,
                           Function2<Integer, ShareChannel.ShareInfo2> shareInfoProvider, Post post, Topic topic) {
        super(activity, dm, null, null, shareInfoProvider, shareChannelTypes);
        this.activity = activity;
        this.post = post;
        this.topic = topic;
    }

    /**
     * Type 100 reports the post (complaint biz type 5, guessed after article 4 and question 6).
     */
    @Override
    public ShareChannel startShare(int shareType, ShareChannel.ShareInfo2 shareInfo) {
        if (shareType == 100) {
            return new ComplainShareHandler(shareInfo, 5L, String.valueOf(post.getId()));
        }
        return super.startShare(shareType, shareInfo);
    }

    /**
     * Type 5 opens the forward page with the post and its topic.
     */
    @Override
    public void shareAt(int type) {
        if (type == 5) {
            Router.getInstance().open(
                    activity,
                    new ApiRequest.Builder()
                            .setUrl("/moment/post/forward")
                            .putParam("post", this.post)
                            .putParam("topic", this.topic)
                            .build());
        } else {
            super.shareAt(type);
        }
    }
}
