/*
 * Keeps one shared playback listener that times an article's audio from an audio change to the
 * next pause. When that article is a member article or a VIP lecture, it reports the elapsed time
 * through ArticleLogger. A visibility handler hook is also kept here, with a fallback that shows
 * the view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;

public class AudioPlaybackTracker {
    /**
     * Created once in the static block, so every user shares one listener and its single start
     * time.
     */
    public static AudioPlayer.PlaybackListener playbackListener;
    public static VisibilityHandler visibilityHandler;

    static {
        playbackListener = new AudioPlayer.PlaybackListener() {
            // A value of zero means no timing is in progress; onPaused uses it as the guard.
            public long playStartMillis;

            @Override
            public void onAudioChanged(Audio audio) {
                // A change with no current article keeps any earlier start time untouched.
                if (AudioPlayer.getInstance().getArticle() != null) {
                    this.playStartMillis = System.currentTimeMillis();
                }
            }

            @Override
            public void onPlaybackEnded(Article article) {
            }

            @Override
            public void onProgress(int first, int second) {
            }

            @Override
            public void onPaused(Audio audio) {
                // A pause without a recorded start logs nothing, so repeated pauses report only
                // once.
                if (this.playStartMillis != 0) {
                    long readDurationMillis = System.currentTimeMillis() - this.playStartMillis;
                    Article article = AudioPlayer.getInstance().getArticle();
                    if (article != null && (article.isMemberArticle() || article.isVipLecture())) {
                        ArticleLogger.logReadDuration(article, readDurationMillis, this.playStartMillis);
                    }
                    // Resetting to zero ends this timing span, even when nothing was logged for a
                    // non-member article.
                    this.playStartMillis = 0L;
                }
            }
        };
    }

    public static VisibilityHandler getVisibilityHandler() {
        // With no handler set, returns a fallback that makes the view visible.
        // The fallback is not stored.
        return visibilityHandler == null ? (view -> showView(view)) : visibilityHandler;
    }

    public static void showView(View v) {
        v.setVisibility(View.VISIBLE);
    }
}
