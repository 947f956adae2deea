package unnamed;

import com.vallenix.android.business.moment.bean.CampCommunityInfo;

/**
 * Reports what happens in a camp community: how long its page stayed open and taps on its posts,
 * with the community, the content type and the page key. Event names guessed.
 */
public class CampTracker {

    public static void trackDuration(CampCommunityInfo info, long durationMillis, int contentType, String pageKey) {
        AnalyticsTracker.track("fb_camp_community_duration", "community_id", info.getId(),
                "duration", durationMillis, "content_type", contentType, "page_key", pageKey);
    }

    public static void trackClick(CampCommunityInfo info, int contentType, String pageKey) {
        AnalyticsTracker.track("fb_camp_community_click", "community_id", info.getId(),
                "content_type", contentType, "page_key", pageKey);
    }
}
