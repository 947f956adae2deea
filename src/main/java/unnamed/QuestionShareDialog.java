/*
 * Share dialog for a question that offers a fixed list of channel types. Two types are handled
 * here: type 5 opens a dedicated share page carrying the question, and type 100 returns a
 * complaint handler keyed by the question id. Every other type goes to ShareDialog.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.moment.bean.Question;

public class QuestionShareDialog extends ShareDialog {
    /**
     * Passed to the superclass as the channel types offered. Types 5 and 100 are intercepted by
     * the overrides below.
     */
    public static final int[] shareChannelTypes =
            new int[]{5, 0, 1, 2, 4, 100};

    public Activity activity;
    public Question q;

    public QuestionShareDialog(Activity activity, DialogManager dm,
                               Function2<Integer, ShareChannel.ShareInfo2> shareInfoProvider, Question question) {
        super(activity, dm, null, null, shareInfoProvider, shareChannelTypes);
        this.activity = activity;
        q = question;
    }

    @Override
    public ShareChannel startShare(int shareType, ShareChannel.ShareInfo2 shareInfo) {
        // Type 100 builds a ComplainShareHandler from the question id as a string instead of a
        // regular share.
        if (shareType == 100) {
            return new ComplainShareHandler(shareInfo, 6L, String.valueOf(q.getId()));
        }
        return super.startShare(shareType, shareInfo);
    }

    /**
     * Type 5 goes through the Router to the "/moment/share/question" path with the question as a
     * parameter, instead of the superclass share.
     */
    @Override
    public void shareAt(int type) {
        if (type == 5) {
            Router.getInstance().open(
                    activity,
                    new ApiRequest.Builder().
                            setUrl("/moment/share/question").
                            putParam("question", this.q).
                            build());
        } else {
            super.shareAt(type);
        }
    }
}
