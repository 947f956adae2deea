package com.zenletia.galtabex.download;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.download.work.DownloadFileWork;
import com.zenletia.galtabex.download.work.NextDownloadLessonWork;
import com.zenletia.galtabex.lesson.download.IDownloadItem;

/**
 * The kc app's lesson and packet downloads run as WorkManager works (download/work), which
 * WorkManager keeps across process deaths. Resuming them is starting WorkManager, which
 * reschedules the works left unfinished.
 * <p>
 * The queue holds the item being downloaded (current) and the last one whose download failed
 * (errorItem, set by the file transfer DownloadFileWork); the works read them to update the cache, and NextDownloadLessonWork picks the next.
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

    public static void setErrorItem(IDownloadItem item) {
        errorItem = item;
    }

    /**
     * Items were added to the cache: the next one is picked (NextDownloadLessonWork) and fetched
     * (DownloadFileWork), unless a download is under way.
     */
    public static void startDownload() {
        WorkManager.getInstance(KcApplicationDelegate.instance.getContext()).beginUniqueWork(NEXT_WORK,
                ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(NextDownloadLessonWork.class))
                .then(OneTimeWorkRequest.from(DownloadFileWork.class)).enqueue();
    }

    /**
     * The transfer of the current item ended: the queue lets it go, update writes the end to the
     * cache and, when next, the next item is picked and fetched. Appended to the transfer still
     * running, so one item is fetched at a time.
     */
    public static void downloadEnded(OneTimeWorkRequest update, boolean next) {
        current = null;
        WorkContinuation works = WorkManager.getInstance(KcApplicationDelegate.instance.getContext())
                .beginUniqueWork(NEXT_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, update);
        if (next) {
            works = works.then(OneTimeWorkRequest.from(NextDownloadLessonWork.class))
                    .then(OneTimeWorkRequest.from(DownloadFileWork.class));
        }
        works.enqueue();
    }
}
