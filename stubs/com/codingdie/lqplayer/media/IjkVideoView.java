// Stand-in for lqplayer's IjkVideoView (com.codingdie.lqplayer.media, not served). The live video
// stream is not rebuilt: this plain view keeps the path, reports rendering start when started and then
// the playing position (ms since start) every 500 ms, so the screen's timers run as with a stream.
package com.codingdie.lqplayer.media;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private static final long TICK_MS = 500;
    private final IMediaPlayer player = new IjkMediaPlayer();
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnTimeListener onTimeListener;
    private String path;
    private boolean playing;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                if (onTimeListener != null) {
                    onTimeListener.onTime(player, SystemClock.uptimeMillis() - startedAt);
                }
                postDelayed(this, TICK_MS);
            }
        }
    };

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setmOnTimeListener(IMediaPlayer.OnTimeListener l) {
        onTimeListener = l;
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public String getVideoPath() {
        return path;
    }

    /** Opens the path again after stopPlayback. */
    public void resume() {
        // In this stub nothing is reopened: with a path set this does nothing, and with none it
        // only reports an error to the error listener, so rendering start and the time ticks come
        // back only through start().
        if (path == null && onErrorListener != null) {
            onErrorListener.onError(player, 1, 0);
        }
    }

    public void start() {
        if (path == null || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                if (playing && onInfoListener != null) {
                    onInfoListener.onInfo(player, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
        postDelayed(tick, TICK_MS);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        playing = false;
        removeCallbacks(tick);
    }

    public void release(boolean clearTargetState) {
        stopPlayback();
        if (clearTargetState) {
            path = path == null ? null : path;
        }
    }
}
