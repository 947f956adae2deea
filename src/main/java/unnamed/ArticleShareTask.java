/*
 * Share channel that passes the article and topic to the router as a "/moment/share/article"
 * request instead of sharing directly. It reports itself available in every case.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

public class ArticleShareTask extends ShareChannel {

    public Article article;
    public Topic topic;

    public ArticleShareTask(ShareChannel.ShareInfo2 shareInfo, Article article, Topic topic){
        super(shareInfo);
        this.article = article;
        this.topic = topic;
    }
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback shareInfoCallback) {
        ApiRequest request = new ApiRequest.Builder()
                .path("/moment/share/article")
                .param("article", article)
                .param("topic", topic)
                .build();
        // The request opens against the application context, and neither the ShareInfo argument
        // nor the callback is used here.
        Router.getInstance().open(AppRuntime.getInstance().getApplication(), request);
    }
}
