/*
 * Keeps a user's chosen welcome audio on disk and in shared-preference storage, and plays it from
 * a single shared MediaPlayer. Audio files sit in an app-private folder, each named by its audio
 * id. The stored choice and the last play time are kept under keys that include the current user
 * id, so each user's state is separate. reportPlayIfDue reads the stored choice, checks its time
 * window and the cached file, asks the server, and then calls play. play always stops and resets
 * the previous track before loading a new one.
 */
package com.vallenix.android.setting.base.welcome;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.WelcomeAudioApi;
import unnamed.DateUtils2;
import unnamed.FileUtils3;
import io.reactivex.Observable;
import unnamed.SpCache;
import unnamed.UserSession;

public class WelcomeAudioManager {

    /**
     * Built when the class first loads, so the app context from Utils must already be set by then.
     */
    public static final String audioDir = Utils.getApp().getFilesDir() + "/setting/welcome";

    /**
     * The holder class creates the single instance the first time getInstance is called.
     */
    public static class SingletonHolder {
        public static final WelcomeAudioManager instance = new WelcomeAudioManager();

        public static WelcomeAudioManager getInstance() {
            return instance;
        }
    }

    public static WelcomeAudioManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private WelcomeAudioManager() {
    }

    /**
     * Emits true only when the server status is 1; any request or parsing error becomes false, so
     * the stream does not fail.
     */
    public static Observable<Boolean> requestAudioStatus() {
        return WelcomeAudioApi.getInstance()
                .getAvailable()
                .map(WelcomeAudioManager::parseStatus)
                .onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * An exception here, including one from unboxing a null status, reaches the stream above,
     * where onErrorReturnItem turns it into FALSE.
     */
    public static Boolean parseStatus(BaseRsp<Integer> baseRsp) throws Exception {
        Integer status = baseRsp.getDataWhenSuccess();
        return status == 1;
    }

    /**
     * Creates the folder if it is missing on every call, so getAudioPath and isAudioCached never
     * point into a folder that does not exist.
     */
    public static File getAudioDir() {
        File dir = new File(audioDir);
        FileUtils3.createOrExistsDir(dir);
        return dir;
    }

    public static boolean isAudioCached(long audioId) {
        File file = new File(getAudioPath(audioId));
        // An empty file counts as not cached.
        return FileUtils3.isFileExists(file) && FileUtils3.getFileOrDirSize(file) > 0;
    }

    public static String getAudioPath(long audioId) {
        return getAudioDir() + File.separator + audioId;
    }

    public static void saveAudioInfo(WelcomeAudioConfig config, WelcomeAudioGroup.WelcomeAudio audio) {
        // Choosing a new audio resets the last play time to 0 before the new choice is stored.
        SpCache.put("com.vallenix.android.module.setting_base.sp", getLastPlayKey(), 0L);
        SpCache.put("com.vallenix.android.module.setting_base.sp", getAudioKey(), SavedAudioInfo.of(config, audio));
    }

    public static SavedAudioInfo getSavedAudioInfo() {
        return SpCache.getJson("com.vallenix.android.module.setting_base.sp", getAudioKey(), SavedAudioInfo.class);
    }

    public void reportPlayIfDue() {
        long lastPlayTime = SpCache.getValue("com.vallenix.android.module.setting_base.sp", getLastPlayKey(), 0L);
        // The stored last play time is checked first, and nothing more happens when isExpired
        // reports true for it.
        if (DateUtils2.isExpired(lastPlayTime)) {
            return;
        }
        SavedAudioInfo savedInfo = SpCache.getJson("com.vallenix.android.module.setting_base.sp", getAudioKey(), SavedAudioInfo.class);
        long now = System.currentTimeMillis();
        // Plays only if there is a saved choice with a nonzero audio id, the current time is
        // within [start, end), and the file is on disk.
        if (savedInfo != null
                && savedInfo.getAudioId() != 0L
                && now >= savedInfo.getStartTime()
                && now < savedInfo.getEndTime()
                && isAudioCached(savedInfo.getAudioId())) {
            // The play time is saved before the server check, so the time is recorded even if the
            // check fails or returns false.
            SpCache.put("com.vallenix.android.module.setting_base.sp", getLastPlayKey(), now);
            WelcomeAudioApi.getInstance().checkAudio(savedInfo.getActivityId(), savedInfo.getAudioId())
                    .timeout(1L, TimeUnit.SECONDS)
                    .subscribe(new BaseRspObserver<Boolean>() {
                        @Override
                        public void onRspData(@NonNull Boolean aBoolean) {
                            if (aBoolean) {
                                // The welcome audio plays with no completion listener.
                                play(savedInfo.getAudioId(), null);
                            }
                        }

                        @Override
                        public void onHttpError(int type, Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    public static String getLastPlayKey() {
        return "wel_last_play_" + getUserId();
    }

    public static String getAudioKey() {
        return "wel_audio_" + getUserId();
    }

    public static long getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public MediaPlayer player;

    public void play(long audioId, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            // The old completion listener is detached before stop and reset, so it cannot be
            // called for the new track.
            player.setOnCompletionListener(null);
            stop();
            player.setDataSource(getAudioPath(audioId));
            player.setOnCompletionListener(listener);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            player.setAudioAttributes(audioAttributes);
            // prepare blocks until the local file is ready. Only IOException is caught here, so
            // other exceptions from the player reach the caller.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        try {
            // stop can throw if the player was never started; that is ignored, and reset still
            // returns the player to idle so setDataSource can be called again.
            player.stop();
        } catch (Throwable ignore) {
        }
        player.reset();
    }
}
