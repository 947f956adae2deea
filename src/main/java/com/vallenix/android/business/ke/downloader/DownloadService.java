/*
 * Runs download commands delivered as intents and forwards each one to the shared
 * DownloadManagerHolder.instance, which does the actual queueing and transfer work. onHandleIntent
 * reads the "command" extra and sends it to one small wrapper method per command. Two static
 * receivers are registered in onCreate through LocalBroadcastHelper. One pauses or resumes all
 * downloads when the network status changes. The other reloads the manager when the account logs
 * in or out. Binding returns an empty DownloadBinder.
 */
package com.vallenix.android.business.ke.downloader;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.DownloadManagerHolder;
import unnamed.JsonUtil2;
import unnamed.LocalBroadcastHelper;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class DownloadService extends IntentService {
    public final DownloadBinder binder = new DownloadBinder();

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Resumes all downloads only when the broadcast carries network_status true and a user is
     * logged in. A false or missing flag, or a logged-out user, pauses everything.
     */
    public static final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (!"network.status.change".equals(action)) {
                return;
            }
            if (intent.getBooleanExtra("network_status", false)
                    && UserSession.getInstance().isLoggedIn()) {
                DownloadManagerHolder.instance.resumeAll();
            } else {
                DownloadManagerHolder.instance.pauseAll();
            }
        }
    };

    public static final BroadcastReceiver loginStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Both registered actions reload the manager, but only login also resumes all
            // downloads. After user.logout, the only other registered action, downloads stay
            // however reload leaves them.
            if ("action.account.login".equals(action)) {
                DownloadManagerHolder.instance.reload();
                DownloadManagerHolder.instance.resumeAll();
            } else {
                DownloadManagerHolder.instance.reload();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Receivers go through LocalBroadcastHelper, so they react only to broadcasts sent through
        // that same helper.
        // The receivers are static and outlive this IntentService, which stops after each batch of
        // commands: a registration left by an earlier instance is dropped first, so each stays
        // registered once.
        LocalBroadcastHelper.getInstance(getApplicationContext()).unregisterReceiver(networkStatusReceiver);
        LocalBroadcastHelper.getInstance(getApplicationContext()).unregisterReceiver(loginStatusReceiver);
        IntentFilter networkFilter = new IntentFilter("network.status.change");
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(networkStatusReceiver, networkFilter);
        IntentFilter loginFilter = new IntentFilter("action.account.login");
        loginFilter.addAction("user.logout");
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(loginStatusReceiver, loginFilter);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // An intent without a command extra, or with an empty one, does nothing. An unknown
        // command matches no case and is ignored silently.
        String cmd = intent.getStringExtra("command");
        if (StringUtils4.isEmpty(cmd)) {
            return;
        }
        switch (cmd) {
            case "kill":
                killDownloads();
                // Kill pauses every download through the manager and then asks the service to stop
                // itself.
                stopSelf();
                break;
            case "download": {
                // Missing extras fall back to normal mode and a media format of -1. The episode
                // arrives as JSON, and if parsing gives null, nothing is queued.
                int downloadMode = intent.getIntExtra("download_mode", EpisodeDownloadMeta.DOWNLOAD_MODE_NORMAL);
                String episodeDetail = intent.getStringExtra("episode_detail");
                Episode episode = JsonUtil2.fromJson5(episodeDetail, Episode.class);
                String keCourse = intent.getStringExtra("course_set");
                boolean forceNotWifi = intent.getBooleanExtra("force_not_wifi", false);
                int mediaFormat = intent.getIntExtra("media.format", -1);
                if (episode != null) {
                    enqueueDownload(episode, keCourse, forceNotWifi, mediaFormat, downloadMode);
                }
                break;
            }
            case "pause": {
                // A missing episode_id reads as 0, so the id > 0 check drops requests without a
                // usable id. The resume and delete cases use the same check.
                long episodeId = intent.getLongExtra("episode_id", 0);
                String keCourse = intent.getStringExtra("course_set");
                if (episodeId > 0) {
                    pauseEpisode(episodeId, keCourse);
                }
                break;
            }
            case "resume.all":
                resumeAll();
                break;
            case "resume": {
                long episodeId = intent.getLongExtra("episode_id", 0);
                String class_id = intent.getStringExtra("course_set");
                if (episodeId > 0) {
                    resumeEpisode(episodeId, class_id);
                }
                break;
            }
            case "delete": {
                long episodeId = intent.getLongExtra("episode_id", 0);
                String class_id = intent.getStringExtra("course_set");
                if (episodeId > 0) {
                    deleteEpisode(episodeId, class_id);
                }
                break;
            }
        }
    }

    public final void enqueueDownload(Episode episode, String keCourse, boolean forceNotWifi, int mediaFormat, int downloadMode) {
        // The new meta has no episode meta or media meta yet and takes the current time as its
        // download time. The worker later rebuilds it with the fetched episode meta.
        EpisodeDownloadMeta meta = new EpisodeDownloadMeta(keCourse, episode, null, null, mediaFormat, System.currentTimeMillis(), downloadMode);
        DownloadManagerHolder.instance.enqueue(meta);
    }

    public final void deleteEpisode(long episodeId, String keCourse) {
        DownloadManagerHolder.instance.delete(keCourse, episodeId);
    }

    public final void pauseEpisode(long episodeId, String keCourse) {
        DownloadManagerHolder.instance.pause(keCourse, episodeId);
    }

    public final void resumeAll() {
        DownloadManagerHolder.instance.resumeAll();
    }

    public final void resumeEpisode(long episodeId, String keCourse) {
        DownloadManagerHolder.instance.resume(keCourse, episodeId);
    }

    public final void killDownloads() {
        DownloadManagerHolder.instance.pauseAll();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
    }
}
