package com.zenletia.galtabex.download;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.download.work.NextDownloadLessonWork;
import com.zenletia.galtabex.lesson.download.IDownloadItem;

/**
 * The kc app's lesson and packet downloads run as WorkManager works (download/work), which
 * WorkManager keeps across process deaths. Resuming them is starting WorkManager, which
 * reschedules the works left unfinished.
 * <p>
 * The queue holds the item being downloaded (current) and the last one whose download failed
 * (errorItem, set by the file transfer, which is not among these files); the works read them to update the cache, and NextDownloadLessonWork picks the next.
 */
public class DownloadQueue {

    public static final DownloadQueue instance = new DownloadQueue();

    /** The unique work that picks the next item, so one pick runs at a time. */
    static final String NEXT_WORK = "kc_next_download";

    private static volatile IDownloadItem current;
    private static volatile IDownloadItem errorItem;

    public void resumeDownloads() {
        WorkManager.getInstance(KcApplicationDelegate.instance.getContext());
    }

    /** The queue lives in memory; after a process death it starts empty and the cache is read again. */
    public static void init() {
    }

    public static IDownloadItem current() {
        return current;
    }

    public static void setCurrent(IDownloadItem item) {
        current = item;
    }

    public static IDownloadItem errorItem() {
        return errorItem;
    }

    /** Items were added to the cache: the next one is picked (NextDownloadLessonWork). */
    public static void startDownload() {
        WorkManager.getInstance(KcApplicationDelegate.instance.getContext()).enqueueUniqueWork(NEXT_WORK,
                ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(NextDownloadLessonWork.class));
    }
}
