package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.moment.auido.AudioPlayService;
import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.AppRuntime;

/**
 * Plays article audio through AudioPlayService, the foreground service that drives the shared
 * AudioPlayer and its notification. Commands go out as the service's "type" extras: 1 start
 * article, 2 resume, 3 pause.
 */
public class ArticlePlayer {

    private static final ArticlePlayer instance = new ArticlePlayer();

    public static ArticlePlayer getInstance() {
        return instance;
    }

    /** Starts the article's audio from its beginning. */
    public void play(Context context, Article article) {
        play(context, article, 0);
    }

    /** Starts the article's audio at position; the same audio already loaded is resumed instead. */
    public void play(Context context, Article article, int position) {
        if (context == null || article == null || article.getAudio() == null) {
            return;
        }
        Intent intent = new Intent(context, AudioPlayService.class);
        intent.putExtra("type", 1);
        intent.putExtra("article", JsonUtil2.toJson(article));
        intent.putExtra("breakPoint", position);
        context.startService(intent);
    }

    public void resume() {
        send(2);
    }

    public void pause() {
        send(3);
    }

    /** Releases the player and ends the service with its notification. */
    public void stop() {
        AudioPlayer.getInstance().release();
        Context context = AppRuntime.getInstance().getApplication();
        context.stopService(new Intent(context, AudioPlayService.class));
    }

    /** On logout: nothing of the previous user keeps playing. */
    public void reset() {
        stop();
    }

    /** Drops the current audio: same as stop. */
    public void flush() {
        stop();
    }

    private void send(int type) {
        Context context = AppRuntime.getInstance().getApplication();
        Intent intent = new Intent(context, AudioPlayService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }
}
