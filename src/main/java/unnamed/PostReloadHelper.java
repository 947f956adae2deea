package unnamed;

import android.os.SystemClock;

import com.vallenix.android.business.moment.bean.Post;

/**
 * Times a feed post's image viewing: openPost starts the clock as the image viewer opens, reload
 * (the viewer's result, request 1902) reports the stay through PostStatsReporter.reportDuration
 * with the page and source the viewing started from.
 */
public class PostReloadHelper {
    public Post post;
    public String pageId;
    public String from;
    public long startTime;

    public void openPost(Post post, String pageId, String from) {
        this.post = post;
        this.pageId = pageId;
        this.from = from;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void reload() {
        if (post == null) {
            return;
        }
        PostStatsReporter.reportDuration(post, SystemClock.elapsedRealtime() - startTime, 1, pageId, from);
        post = null;
    }
}
