package com.zenletia.galtabex.download;

import androidx.work.WorkManager;

import com.zenletia.galtabex.KcApplicationDelegate;

/**
 * The kc app's lesson and packet downloads run as WorkManager works (download/work), which
 * WorkManager keeps across process deaths. Resuming them is starting WorkManager, which
 * reschedules the works left unfinished.
 */
public class DownloadQueue {

    public static final DownloadQueue instance = new DownloadQueue();

    public void resumeDownloads() {
        WorkManager.getInstance(KcApplicationDelegate.instance.getContext());
    }
}
