/*
 * Plays one audio URL at a time through a single shared FbMediaPlayer kept in static fields, and
 * can animate an ImageView while the clip plays. Each of the three playing methods follows the
 * same steps. It checks the context, makes sure the player exists and pauses whatever was playing.
 * It then sets the new media path and replaces every listener on the player with one that does
 * three things: it seeks to a cached position once prepared, reloads the clip up to two times on
 * error, and then gives up. Saved progress, the current URL and the three external callbacks are
 * static state shared by every caller. A final failure is logged as a marker, and the failing URL
 * is probed over HTTP to record what the server returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.data.CapacityLinkedHashMap;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.videoplayer.FbMediaPlayer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AudioPlayerUtils {
    /**
     * Set to the requested URL each time a play method gets past its empty-URL check. Pausing,
     * completing or failing leaves it unchanged.
     */
    public static String currentUrl = "";
    /**
     * Keyed by the URL the caller passed, never by the https retry form. A position saved on a
     * final failure is therefore found again the next time that same URL is played.
     */
    public static final Map<String, Integer> progressCache = new CapacityLinkedHashMap<>();
    /**
     * Refers to the shared player, which is also held strongly below so it stays alive while in use.
     */
    public static WeakReference<FbMediaPlayer> playerRef;
    /**
     * Assigned only in ensurePlayer, together with playerRef, when no live player is found.
     */
    private static FbMediaPlayer heldPlayer;
    /**
     * A single global slot shared by every play method. The listener each call installs forwards
     * every pause event the player reports to it, together with the player.
     */
    public static PlayerController.PauseListener errorListener;

    /**
     * Notified from onPrepared, after the player has sought to any saved position and been told to
     * play.
     */
    public static PlayerController.StartListener preparedListener;
    /**
     * Called from onComplete with a null throwable and from the final onError with the error. A
     * null second argument therefore marks a normal completion.
     */
    public static PlayerController.PlaybackErrorListener completionListener;

    /**
     * Builds the player from the application context only when none exists yet, so later calls
     * reuse it and the player never receives an Activity context. When ActivityUtil2.isInvalid
     * rejects the context, playerRef is left as it was.
     */
    public static void ensurePlayer(Context context) {
        if (ActivityUtil2.isInvalid(context)) {
            return;
        }
        if (playerRef == null || playerRef.get() == null) {
            FbMediaPlayer mediaPlayer = new FbMediaPlayer(context.getApplicationContext());
            heldPlayer = mediaPlayer;
            playerRef = new WeakReference<FbMediaPlayer>(mediaPlayer);
        }
    }

    /**
     * Logs an audio_utils_exception debug marker for a play request that has no URL. The marker
     * carries the context tag when it is non-empty, plus the audio tag. An empty audio tag ends
     * the method before anything is logged.
     */
    public static void reportMissingAudio(String context, String audioTag) {
        if (CollectionUtils.isEmpty(audioTag)) {
            return;
        }
        Map<String, String> extras = new HashMap<>();
        if (CollectionUtils.isNotEmpty(context)) {
            extras.put("context", context);
        }
        extras.put("audioTag", audioTag);
        ExternalMarker marker = ExternalMarker.create("audio_utils_exception", extras);
        Logs.logger.debug(marker, "Has no audio url");
    }

    /**
     * Pauses rather than releases the shared player, so the same instance serves the next play
     * call. Does nothing if no player was ever created.
     */
    public static void stopPlayer() {
        if (playerRef == null) {
            return;
        }
        FbMediaPlayer mediaPlayer = playerRef.get();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Sends an asynchronous GET to the URL and logs the outcome as an audio_utils_ping marker: the
     * stack trace on failure, or the HTTP code and body size on a response. It returns at once,
     * and the callbacks run later on OkHttp's dispatcher thread. A null URL, or one OkHttp refuses
     * while building the request, ends the call without any log.
     */
    public static void pingAudioUrl(final String context, String url, final String audioTag) {
        if (url == null) {
            return;
        }
        Request request = null;
        // Request.Builder.url throws IllegalArgumentException for a string that is not a valid
        // http or https URL. The catch turns that into a null request, and the method then
        // returns.
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request == null) {
            return;
        }
        // A fresh client with 10-second connect, read and write timeouts is built for every ping,
        // and it resolves hosts through DefaultDns.instance.
        new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .dns(DefaultDns.instance)
                .build()
                .newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Map<String, String> extras = new HashMap<>();
                        extras.put("url", url);
                        // String.valueOf turns a null context into the text "null". onResponse
                        // instead leaves the key out when the context is empty.
                        extras.put("context", String.valueOf(context));
                        if (CollectionUtils.isNotEmpty(audioTag)) {
                            extras.put("audioTag", audioTag);
                        }
                        extras.put("exception", StackTraceUtils.getStackTraceString(e));
                        ExternalMarker marker = ExternalMarker.create("audio_utils_ping", extras);
                        Logs.logger.debug(marker, "");
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        Map<String, String> extras = new HashMap<>();
                        extras.put("audioUrl", url);
                        if (CollectionUtils.isNotEmpty(audioTag)) {
                            extras.put("audioTag", audioTag);
                        }
                        if (CollectionUtils.isNotEmpty(context)) {
                            extras.put("context", context);
                        }
                        extras.put("http_code", String.valueOf(response.code()));
                        ResponseBody responseBodyContent = response.body();
                        if (responseBodyContent == null) {
                            extras.put("http_message", "responseBody is length=0");
                        } else {
                            // bytes() reads the whole body into memory only to measure it. For
                            // example, a 48000-byte file is logged as "responseBody length=48000".
                            byte[] responseBodyArray = responseBodyContent.bytes();
                            if (CollectionUtils.isEmptyArray(responseBodyArray)) {
                                extras.put("http_message", "responseBody length=0");
                            } else {
                                extras.put("http_message", "responseBody length=" + responseBodyArray.length);
                            }
                        }
                        ExternalMarker marker = ExternalMarker.create("audio_utils_ping", extras);
                        Logs.logger.debug(marker, "");
                    }
                });
    }

    /**
     * Plays audioUrl on the shared player without any view feedback. The order matters:
     * ensurePlayer runs before playerRef.get so that the reference resolves, and stopPlayer runs
     * before the new path is set so the previous clip is paused first. An empty URL shows a toast
     * and returns with the player left paused.
     */
    public static void playAudio(Context context, final String audioUrl, final String audioTag) {
        if (ActivityUtil2.isInvalid(context)) {
            return;
        }
        // The listener below captures only this string and the application context, not the
        // caller's context.
        final String contextTag = context.toString();
        final Context applicationContext = context.getApplicationContext();
        ensurePlayer(applicationContext);
        stopPlayer();
        // This map is shared by the empty-URL log and the final onError log. On the play path it
        // is still empty when onError fills it.
        final Map<String, String> extras = new HashMap<>();
        if (CollectionUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("找不到音频文件");
            extras.put("audioUrl", "NULL");
            if (CollectionUtils.isNotEmpty(contextTag)) {
                extras.put("context", contextTag);
            }
            // The marker is logged only when an audio tag is present. An untagged empty URL only
            // shows the toast.
            if (CollectionUtils.isNotEmpty(audioTag)) {
                extras.put("audioTag", audioTag);
                ExternalMarker marker = ExternalMarker.create("audio_utils_exception", extras);
                Logs.logger.debug(marker, "");
            }
            return;
        }
        final FbMediaPlayer player = playerRef.get();
        currentUrl = audioUrl;
        // play() is called only from the listener's onPrepared, not here.
        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
        // Clearing first leaves exactly one listener on the shared player. Events from this clip
        // therefore cannot reach the callbacks or views of an earlier call.
        player.clearMediaListeners();
        player.addMediaListener(new PlayerEventListener() {
            /**
             * 音频播放失败的时候, 尝试两次
             */
            public int errorCount;

            @Override
            public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
                PlayerEventListener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPrepared() {
                PlayerEventListener.super.onPrepared();
                // The lookup uses the original URL. A position saved by an earlier failed play of
                // the same URL is restored before play(); for example, 42000 resumes 42000 ms in.
                Integer progress = (Integer) getProgressCache().get(audioUrl);
                if (progress != null) {
                    player.seekTo(progress);
                }
                player.play();
                // The getter is read at event time, so a listener assigned after this call still
                // receives the event.
                if (getPreparedListener() != null) {
                    getPreparedListener().onStart(player);
                }
            }

            @Override
            public void onStop() {
                PlayerEventListener.super.onStop();
            }

            @Override
            public void onInfo(int bitrate, final int height) {
                PlayerEventListener.super.onInfo(bitrate, height);
            }

            @Override
            public void onPlayingChanged(final boolean hasPlayed) {
                PlayerEventListener.super.onPlayingChanged(hasPlayed);
            }

            @Override
            public void onStateChanged(final int state) {
                PlayerEventListener.super.onStateChanged(state);
            }

            @Override
            public void onComplete() {
                PlayerEventListener.super.onComplete();
                // Pauses the shared player before the completion callback runs.
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, null);
                }
            }

            @Override
            public void onError(Throwable error) {
                PlayerEventListener.super.onError(error);
                // The post-increment counts this error. The first error (0 < 2) and the second (1
                // < 2) both reload; the third sees 2 and falls through to the give-up path, so a
                // clip gets three attempts in all. The counter lives in this listener, so every
                // new play call starts again from 0.
                if (errorCount++ < 2) {
                    if (audioUrl.startsWith("http:")) {
                        String httpsAudioUrl = audioUrl.replace("http:", "https:");
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, httpsAudioUrl);
                    } else {
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
                    }
                    return;
                }
                ToastUtils.showShort("无法播放音频文件");
                // The position is read before stopPlayer. For example, position 3000 in a
                // 60000-long clip is saved, while position 300, or any position in a 4000-long
                // clip, is not.
                if (player.getCurrentPosition() > 500 && player.getDuration() > 5 * 1000) {
                    // 播放已超过0.5秒且时长超过5秒时, 记录播放进度
                    getProgressCache().put(audioUrl, player.getCurrentPosition());
                }
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, error);
                }
                // The keys go into the outer map, so the values are overwritten if this path runs
                // more than once.
                extras.put("exception", StackTraceUtils.getStackTraceString(error));
                extras.put("audioUrl", audioUrl);
                extras.put("context", contextTag);
                ExternalMarker marker = ExternalMarker.create("audio_utils_exception", extras);
                Logs.logger.debug(marker, "");
                // The probe runs last, so the server's response is logged as its own marker next
                // to the failure.
                pingAudioUrl(contextTag, audioUrl, audioTag);
            }

            @Override
            public void onPause() {
                PlayerEventListener.super.onPause();
                // Every pause event the player reports reaches errorListener, whatever caused it.
                if (getErrorListener() != null) {
                    getErrorListener().onPause(player);
                }
            }

            @Override
            public void onStart() {
                PlayerEventListener.super.onStart();
            }
        });
    }

    /**
     * Only probes the URL through pingAudioUrl, tagging the log with context.toString(). The
     * player is not touched.
     */
    public static void playAudioFromContext(Context context, String audioUrl, String audioTag) {
        if (context == null) {
            return;
        }
        pingAudioUrl(context.toString(), audioUrl, audioTag);
    }

    /**
     * Follows the same flow as playAudio, plus an ImageView that shows the animating drawable
     * during playback and switches to completeDrawable on completion, final failure or pause. The
     * view is held through a WeakReference, so the player's long-lived listener does not keep it
     * reachable. Each use reads the reference again and skips it once cleared.
     */
    public static void playAudioWithDrawable(
            final ImageView view,
            final AnimationDrawable drawable,
            final Drawable completeDrawable,
            final String audioUrl,
            final String audioTag) {
        Context context = (view == null) ? null : view.getContext();
        final WeakReference<ImageView> viewRef = new WeakReference<>(view);

        if (ActivityUtil2.isInvalid(context)) {
            return;
        }
        final String contextTag = context.toString();
        final Context applicationContext = context.getApplicationContext();
        ensurePlayer(applicationContext);
        stopPlayer();
        // Unlike playAudio, the player is fetched before the empty-URL check, though it is used
        // only after it.
        final FbMediaPlayer player = playerRef.get();
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("找不到音频文件");
            // reportMissingAudio logs nothing when audioTag is empty, so only the toast remains in
            // that case.
            reportMissingAudio(contextTag, audioTag);
            return;
        }
        currentUrl = audioUrl;
        ImageView imageView = viewRef.get();
        // The animation starts before the media path is set, so it runs while the clip loads.
        if (drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable);
            drawable.start();
        }
        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
        player.clearMediaListeners();
        player.addMediaListener(new PlayerEventListener() {
            /**
             * 音频播放失败的时候, 尝试两次
             */
            public int errorCount;

            @Override
            public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
                PlayerEventListener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPrepared() {
                PlayerEventListener.super.onPrepared();
                Integer progress = (Integer) getProgressCache().get(audioUrl);
                if (progress != null) {
                    player.seekTo(progress);
                }
                player.play();
                if (getPreparedListener() != null) {
                    getPreparedListener().onStart(player);
                }
            }

            @Override
            public void onStop() {
                PlayerEventListener.super.onStop();
            }

            @Override
            public void onInfo(int bitrate, final int height) {
                PlayerEventListener.super.onInfo(bitrate, height);
            }

            @Override
            public void onPlayingChanged(final boolean hasPlayed) {
                PlayerEventListener.super.onPlayingChanged(hasPlayed);
            }

            @Override
            public void onStateChanged(final int state) {
                PlayerEventListener.super.onStateChanged(state);
            }

            @Override
            public void onComplete() {
                PlayerEventListener.super.onComplete();
                // A null completeDrawable leaves the view with no image.
                final ImageView imageView = viewRef.get();
                if (imageView != null) {
                    imageView.setImageDrawable(completeDrawable);
                }
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, null);
                }
            }

            @Override
            public void onError(final Throwable error) {
                PlayerEventListener.super.onError(error);
                final ImageView imageView = viewRef.get();
                if (errorCount++ < 2) {
                    if (audioUrl.startsWith("http:")) {
                        String httpsAudioUrl = audioUrl.replace("http:", "https:");
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, httpsAudioUrl);
                    } else {
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
                    }
                    return;
                }
                // On this path the probe comes before the progress save and view update, and no
                // toast is shown, unlike in playAudio.
                pingAudioUrl(contextTag, audioUrl, audioTag);
                if (player.getCurrentPosition() > 500 && player.getDuration() > 5 * 1000) {
                    // 播放已超过0.5秒且时长超过5秒时, 记录播放进度
                    getProgressCache().put(audioUrl, player.getCurrentPosition());
                }
                if (imageView != null) {
                    imageView.setImageDrawable(completeDrawable);
                }
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, error);
                }
                Map<String, String> extras = new HashMap<>();
                extras.put("exception", StackTraceUtils.getStackTraceString(error));
                extras.put("audioUrl", audioUrl);
                // Unlike playAudio's error log, this one uses a fresh map and includes the audio
                // tag when present.
                if (CollectionUtils.isNotEmpty(audioTag)) {
                    extras.put("audioTag", audioTag);
                }
                extras.put("context", contextTag);
                ExternalMarker marker = ExternalMarker.create("audio_utils_exception", extras);
                Logs.logger.debug(marker, "");
            }

            @Override
            public void onPause() {
                PlayerEventListener.super.onPause();
                // Nothing in this listener puts the animation back after a pause.
                final ImageView imageView = viewRef.get();
                if (imageView != null) {
                    imageView.setImageDrawable(completeDrawable);
                }
                if (getErrorListener() != null) {
                    getErrorListener().onPause(player);
                }
            }

            @Override
            public void onStart() {
                PlayerEventListener.super.onStart();
            }
        });
    }

    /**
     * Variant that takes drawable resource IDs instead of drawables. onStartPlayRes is shown while
     * the clip plays, and onCompletePlayRes on completion, final failure or pause.
     */
    public static void playAudioWithImage(
            final ImageView view,
            final int onStartPlayRes,
            final int onCompletePlayRes,
            final String audioUrl,
            final String audioTag) {
        Context context = (view == null) ? null : view.getContext();
        if (ActivityUtil2.isInvalid(context)) {
            return;
        }

        final WeakReference<ImageView> viewRef = new WeakReference<>(view);
        final String contextTag = context.toString();
        final Context applicationContext = context.getApplicationContext();
        ensurePlayer(applicationContext);
        stopPlayer();
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("找不到音频文件");
            reportMissingAudio(contextTag, audioTag);
            return;
        }
        currentUrl = audioUrl;
        ImageView image = viewRef.get();
        if (image != null) {
            image.setImageResource(onStartPlayRes);
            // onStartPlayRes must resolve to an AnimationDrawable, or this cast throws
            // ClassCastException. run() then starts stepping through its frames.
            AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
            animationDrawable.run();
        }
        final FbMediaPlayer player = playerRef.get();
        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
        player.clearMediaListeners();
        player.addMediaListener(new PlayerEventListener() {
            /**
             * 音频播放失败的时候, 尝试两次
             */
            public int errorCount;

            @Override
            public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
                PlayerEventListener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPrepared() {
                PlayerEventListener.super.onPrepared();
                Integer progress = (Integer) getProgressCache().get(audioUrl);
                if (progress != null) {
                    player.seekTo(progress);
                }
                player.play();
                if (getPreparedListener() != null) {
                    getPreparedListener().onStart(player);
                }
            }

            @Override
            public void onStop() {
                PlayerEventListener.super.onStop();
            }

            @Override
            public void onInfo(int bitrate, final int height) {
                PlayerEventListener.super.onInfo(bitrate, height);
            }

            @Override
            public void onPlayingChanged(final boolean hasPlayed) {
                PlayerEventListener.super.onPlayingChanged(hasPlayed);
            }

            @Override
            public void onStateChanged(final int state) {
                PlayerEventListener.super.onStateChanged(state);
            }

            @Override
            public void onComplete() {
                PlayerEventListener.super.onComplete();
                final ImageView image = viewRef.get();
                if (image != null) {
                    image.setImageResource(onCompletePlayRes);
                }
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, null);
                }
            }

            @Override
            public void onError(final Throwable error) {
                PlayerEventListener.super.onError(error);
                final ImageView image = viewRef.get();
                if (errorCount++ < 2) {
                    if (audioUrl.startsWith("http:")) {
                        String httpsAudioUrl = audioUrl.replace("http:", "https:");
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, httpsAudioUrl);
                    } else {
                        VideoUtils.setPlayerMediaPathDefault(applicationContext, player, audioUrl);
                    }
                    return;
                }
                pingAudioUrl(contextTag, audioUrl, audioTag);
                if (player.getCurrentPosition() > 500 && player.getDuration() > 5 * 1000) {
                    // 播放已超过0.5秒且时长超过5秒时, 记录播放进度
                    getProgressCache().put(audioUrl, player.getCurrentPosition());
                }
                if (image != null) {
                    image.setImageResource(onCompletePlayRes);
                }
                stopPlayer();
                if (getCompletionListener() != null) {
                    getCompletionListener().onPlaybackError(player, error);
                }
                Map<String, String> extras = new HashMap<>();
                extras.put("exception", StackTraceUtils.getStackTraceString(error));
                extras.put("audioUrl", audioUrl);
                if (CollectionUtils.isNotEmpty(audioTag)) {
                    extras.put("audioTag", audioTag);
                }
                extras.put("context", contextTag);
                ExternalMarker marker = ExternalMarker.create("audio_utils_exception", extras);
                Logs.logger.debug(marker, "");
            }

            @Override
            public void onPause() {
                PlayerEventListener.super.onPause();
                final ImageView image = viewRef.get();
                if (image != null) {
                    image.setImageResource(onCompletePlayRes);
                }
                if (getErrorListener() != null) {
                    getErrorListener().onPause(player);
                }
            }

            @Override
            public void onStart() {
                PlayerEventListener.super.onStart();
            }
        });
    }

    /**
     * Delegates to playAudioWithImage with null as the audio tag, so no tag can be added to its
     * logs.
     */
    public static void playAnimatedAudio(final ImageView view, final int onStartPlayRes, final int onCompletePlayRes, final String audioUrl) {
        playAudioWithImage(view, onStartPlayRes, onCompletePlayRes, audioUrl, null);
    }

    public static PlayerController.PauseListener getErrorListener() {
        return errorListener;
    }

    public static PlayerController.StartListener getPreparedListener() {
        return preparedListener;
    }

    public static PlayerController.PlaybackErrorListener getCompletionListener() {
        return completionListener;
    }

    /**
     * Returned as a raw Map, which is why the listeners cast the stored values to Integer.
     */
    public static Map getProgressCache() {
        return progressCache;
    }
}
