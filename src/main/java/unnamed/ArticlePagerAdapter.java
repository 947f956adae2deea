/*
 * Share dialog for one article. Complaint and article-sharing channel types go to article-specific
 * handlers, and every other type is left to the parent ShareDialog, which gets the activity's
 * dialog manager.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.activity.FbActivity;

public class ArticlePagerAdapter extends ShareDialog {

    public Topic topic;
    public Article article;

    public ArticlePagerAdapter(FbActivity fbActivity, Func<Integer, ShareChannel.ShareInfo2> shareInfoProvider, Article article, int[] shareTypes, Topic topic) {
        super(fbActivity, fbActivity.getDialogManager(), null, null, shareInfoProvider, shareTypes);
        this.article = article;
        this.topic = topic;
    }

    @Override
    public ShareChannel startShare(int type, ShareChannel.ShareInfo2 shareInfo) {
        // Type 100 starts a complaint handler with the fixed value 4 and the article id as a
        // string. Type 5 shares the article together with its topic.
        if (type == 100) {
            return new ComplainShareHandler(shareInfo, 4L, String.valueOf(this.article.getId()));
        } else if (type != 5) {
            return super.startShare(type, shareInfo);
        } else {
            return new ArticleShareTask(shareInfo, this.article, this.topic);
        }
    }

}
