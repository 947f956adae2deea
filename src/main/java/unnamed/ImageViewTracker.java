package unnamed;

import android.os.SystemClock;

import com.vallenix.android.business.moment.bean.Post;

/**
 * Times how long a post's images stay open in the image viewer: opened when the viewer is started,
 * closed when it returns, and the time in between reported as the post's stay (click channel 2, the
 * image click's channel).
 */
public class ImageViewTracker {
    public Post post;
    public String pageId;
    public String clickFrom;
    public long startTime;

    public void onImagesOpened(Post post, String pageId, String clickFrom) {
        this.post = post;
        this.pageId = pageId;
        this.clickFrom = clickFrom;
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Reports once; a close without an open reports nothing.
     */
    public void onImagesClosed() {
        if (post == null) {
            return;
        }
        PostStatsReporter.reportDuration(post, SystemClock.elapsedRealtime() - startTime, 2, pageId, clickFrom);
        post = null;
    }
}
