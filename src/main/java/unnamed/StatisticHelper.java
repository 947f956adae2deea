package unnamed;

import android.os.SystemClock;

import com.vallenix.android.business.moment.bean.Post;

/**
 * Times a post's images being viewed: trackPost starts when the image viewer opens, clear reports
 * the time spent (click channel 2, the image click) and forgets the post.
 */
public class StatisticHelper {
    private Post post;
    private String pageId;
    private String clickFrom;
    private long startTime;

    public void trackPost(Post post, String pageId, String clickFrom) {
        this.post = post;
        this.pageId = pageId;
        this.clickFrom = clickFrom;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void clear() {
        if (post != null) {
            PostStatsReporter.reportDuration(post, SystemClock.elapsedRealtime() - startTime, 2, pageId, clickFrom);
        }
        post = null;
    }
}
