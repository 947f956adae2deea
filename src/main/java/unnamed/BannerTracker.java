/*
 * Reports analytics events for pinned feed banners built from an article, a post or a topic. Each
 * event is built with AnalyticsEventBuilder and submitted raw under the caller's event id. All
 * three methods send the same keys, the same fixed area and source labels and an empty jump_url;
 * they differ only in where banner_name and banner_id come from. current_page is derived from the
 * feeds tab type before the event is built.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Topic;

public class BannerTracker {

    /**
     * Uses the article's title as banner_name and its id, turned into a string with
     * String.valueOf, as banner_id.
     */
    public static void trackArticleBanner(String eventId, int feedsTabType, Article article) {
        String currentPage = FeedsTabNames.nameForType(feedsTabType);
        AnalyticsEventBuilder.obtain()
                .putString("current_page", currentPage)
                .putString("banner_belong_area", "置顶")
                .putString("banner_source", "人工配置")
                .putString("banner_name", article.getTitle())
                .putString("banner_id", String.valueOf(article.getId()))
                .putString("jump_url", "")
                .submitRaw(eventId);
    }

    /**
     * A post contributes only its id, so banner_name is sent as an empty string instead of being
     * left out.
     */
    public static void trackPostBanner(String eventId, int feedsTabType, Post post) {
        String currentPage = FeedsTabNames.nameForType(feedsTabType);
        AnalyticsEventBuilder.obtain()
                .putString("current_page", currentPage)
                .putString("banner_belong_area", "置顶")
                .putString("banner_source", "人工配置")
                .putString("banner_name", "")
                .putString("banner_id", String.valueOf(post.getId()))
                .putString("jump_url", "")
                .submitRaw(eventId);
    }

    /**
     * Same as the article case, but the banner name comes from the topic's name.
     */
    public static void trackTopicBanner(String eventId, int feedsTabType, Topic topic) {
        String currentPage = FeedsTabNames.nameForType(feedsTabType);
        AnalyticsEventBuilder.obtain()
                .putString("current_page", currentPage)
                .putString("banner_belong_area", "置顶")
                .putString("banner_source", "人工配置")
                .putString("banner_name", topic.getName())
                .putString("banner_id", String.valueOf(topic.getId()))
                .putString("jump_url", "")
                .submitRaw(eventId);
    }
}
