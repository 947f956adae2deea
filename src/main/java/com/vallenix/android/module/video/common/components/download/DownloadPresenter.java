/*
 * Drives the download control for one episode. It starts downloads and shows the queued state. It
 * sets the status view to completed when a local broadcast reports that this episode finished. The
 * receiver is registered in the constructor and removed in onDestroy, which runs because the
 * presenter adds itself as an observer of the activity's lifecycle. For episodes that support save
 * mode, starting a download first asks the user to choose save or normal mode.
 */
package com.vallenix.android.module.video.common.components.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.taskqueue.request.Status;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AnalyticsTracker;
import unnamed.DownloadCommands;
import unnamed.DownloadMetaUtils;
import unnamed.DownloadStatusView;
import unnamed.FileSizeFormatter;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;

public class DownloadPresenter implements LifecycleListener {
    public final Episode episode;
    public final String courseKey;
    public final DownloadStatusView statusView;
    public final BroadcastReceiver receiver;
    public final FbActivity activity;
    /**
     * The priority passed with every download request. It is public, so callers can change it
     * before startDownload.
     */
    public int queuePriority = 3;

    public DownloadPresenter(@NonNull FbActivity activity, @NonNull DownloadStatusView statusView,
                             @NonNull String courseKey, @NonNull Episode episode) {
        this.activity = activity;
        this.statusView = statusView;
        this.courseKey = courseKey;
        this.episode = episode;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The tracking helper is told about each broadcast before it is handled.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if ("action_download_episode_success".equals(action)) {
                    long successEpisodeId = intent.getLongExtra("key_download_episode_id", 0);
                    // Broadcasts for other episodes are ignored, and a missing id reads as 0.
                    if (successEpisodeId == episode.getId()) {
                        statusView.setStatus(Status.COMPLETED);
                    }
                }
            }
        };
        IntentFilter downloadActionFilter = new IntentFilter("action_download_episode_success");
        LocalBroadcastHelper.getInstance(activity).registerReceiver(receiver, downloadActionFilter);
        // Observing the lifecycle is what makes onDestroy run, and so what unregisters the
        // receiver.
        activity.getLifecycle().addObserver(this);
    }

    public void startDownload(boolean transferToTail) {
        if (episode.isSupportSaveMode()) {
            boolean hasSavedModeOffline = episode.getSaveModeOfflineSize() > 0;
            // The share of bytes saved: 100 MB normal and 30 MB in save mode give 0.7, shown as
            // 70%.
            double savedRatio = (double) (episode.getOfflineSizeBytes() - episode.getSaveModeOfflineSizeBytes()) / (double) episode.getOfflineSizeBytes();
            String text = "省流模式仅下载ppt和音频，预计节省"
                    + ((hasSavedModeOffline) ? (int) (savedRatio * 100) : 80) + "%的流量";
            String saveModeLabel = (hasSavedModeOffline) ?
                    "省流下载" + String.format("(%s)", FileSizeFormatter.format(episode.getSaveModeOfflineSizeBytes())) :
                    "省流下载";
            String commonModeLabel = (hasSavedModeOffline) ?
                    "普通下载" + String.format("(%s)", FileSizeFormatter.format(episode.getOfflineSizeBytes())) :
                    "普通下载";

            new ConfirmDialog.Builder(activity)
                    .setDialogManager(activity.getDialogManager3())
                    .setMessage(text)
                    .setConfirmText(saveModeLabel)
                    .setCancelText(commonModeLabel)
                    .setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirm picks save mode (mode 1), and cancel picks normal mode (mode
                            // 0).
                            enqueue(courseKey, episode, transferToTail, 1);
                            AnalyticsTracker.trackById(40011752L);
                        }

                        @Override
                        public void onCancel2() {
                            enqueue(courseKey, episode, transferToTail, 0);
                        }
                    })
                    .build()
                    .show();
        }
        else {
            enqueue(courseKey, episode, transferToTail, 0);
        }
    }

    /**
     * Enqueues the download and marks the view QUEUED at once, without waiting for the queue to
     * report back.
     */
    public final void enqueue(String courseKey, Episode episode, boolean transferToTail, int mode) {
        DownloadCommands.startDownload(episode, courseKey, transferToTail, queuePriority, mode);
        ToastUtils.showShort("已加入下载队列");
        statusView.setStatus(Status.QUEUED);
    }

    public Status getDownloadStatus(String courseKey, long episodeId) {
        EpisodeDownloadMeta episodeDownloadMeta = DownloadMetaUtils.getEpisodeDownloadMeta(courseKey, episodeId);
        // An episode with no stored download meta reports UNKNOWN.
        return episodeDownloadMeta == null ? Status.UNKNOWN : episodeDownloadMeta.getStatus();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LocalBroadcastHelper.getInstance(activity).unregisterReceiver(receiver);
    }
}
