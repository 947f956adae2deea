/*
 * Helpers for hot-search banner items: opening a banner's link and tracking which kind it was,
 * filling the banner's three text views, and reporting a click event whose page, area and source
 * fields are fixed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.moment.home.collects.DefaultFollowAdapter;
import com.vallenix.android.moment.home.feed.data.HotSearchBanner;

public class HotSearchBannerHelper {
    /***
     * 根据链接判断banner类型为话题还是一般链接
     */
    public static void openBannerUrl(Context context, String url) {
        String stat = "banner";
        // Requires a non-null url; a link containing "moment/topic" is handled as a topic, gets
        // fromType=1 and source=banner appended, and is tracked as 热搜, while any other link is
        // opened unchanged and tracked as banner.
        boolean isTopicBanner = url.contains("moment/topic");
        if (isTopicBanner) {
            stat = "热搜";
            String param = String.format("fromType=%d&source=%s", Integer.valueOf(1), "banner");
            // The separator depends on whether a query is already present: a URL without ? gets
            // ?fromType=1&source=banner, one with ? gets &fromType=1&source=banner.
            url += !url.contains("?") ? "?" + param : "&" + param;
        }
        Router.getInstance().open(context, url);
        // Tracking runs after the router is asked to open the link, with the type value recording
        // which branch was taken.
        AnalyticsTracker.trackById(30030023L, "type", stat);
    }

    /***
     * 有副标题时显示副标题，否则显示讨论数和阅读数
     */
    public static void bindBannerText(HotSearchBanner.InnerBanner banner, TextView hotTopicItemPostNumTV, TextView hotTopicItemReadNumTV, TextView hotTopicItemSubDescTV) {
        if (!TextUtils.isEmpty(banner.subDesc)) {
            // Visibility is set explicitly in both branches, so the three views end up consistent
            // whichever banner they showed before.
            hotTopicItemPostNumTV.setVisibility(View.GONE);
            hotTopicItemReadNumTV.setVisibility(View.GONE);
            hotTopicItemSubDescTV.setVisibility(View.VISIBLE);
            hotTopicItemSubDescTV.setText(banner.subDesc);
        } else {
            hotTopicItemPostNumTV.setVisibility(View.VISIBLE);
            hotTopicItemReadNumTV.setVisibility(View.VISIBLE);
            hotTopicItemSubDescTV.setVisibility(View.GONE);
            if (banner.topicInfoRet != null) {
                // Each line is the count formatted by DefaultFollowAdapter.formatCount in the
                // first color, followed by its label in the second color.
                SpanUtils postNumSpan = new SpanUtils().append(DefaultFollowAdapter.formatCount(banner.topicInfoRet.postNum)).setForegroundColor(Color.parseColor("#333333")).append("人讨论").setForegroundColor(Color.parseColor("#A36D62"));
                hotTopicItemPostNumTV.setText(postNumSpan.create());
                SpanUtils readNumSpan = new SpanUtils().append(DefaultFollowAdapter.formatCount(banner.topicInfoRet.readNum)).setForegroundColor(Color.parseColor("#333333")).append("人阅读").setForegroundColor(Color.parseColor("#A36D62"));
                hotTopicItemReadNumTV.setText(readNumSpan.create());
            } else {
                // Without topic info the count views stay visible but are emptied, so no text from
                // an earlier banner remains.
                hotTopicItemPostNumTV.setText("");
                hotTopicItemReadNumTV.setText("");
            }
        }
    }

    public static void trackBannerClick(String enterMethod, HotSearchBanner.InnerBanner innerBanner) {
        // enterMethod becomes the event name passed to submitRaw; page, area and source are
        // constants, while name, id and jump URL come from the banner, with the numeric id
        // converted to a string.
        AnalyticsEventBuilder.obtain().putString("current_page", "推荐").putString("banner_belong_area", "发现banner").putString("banner_source", "人工配置").putString("banner_name", innerBanner.desc).putString("banner_id", String.valueOf(innerBanner.bannerId)).putString("jump_url", innerBanner.jumpUrl).submitRaw(enterMethod);
    }
}
