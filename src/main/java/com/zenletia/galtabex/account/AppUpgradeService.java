/*
 * Downloads an app upgrade package, verifies it, and hands it to the upgrade model for
 * installation, showing download progress in an ongoing notification. The service gets its checker
 * from AppUpdater and runs checkNetworkAndStart when it is started and on every network state
 * change. It exposes itself through LocalBinder so callers can invoke markDownloading,
 * resetRetryCount and startDownload directly. startDownload runs a FileDownloader task whose
 * listener draws progress, checks the finished file's MD5 and signing certificates, and then
 * either installs or downloads again. The downloading and installPending flags are set together by
 * markDownloading and cleared together by installApk; they decide whether progress is drawn and
 * whether installation happens.
 */
package com.zenletia.galtabex.account;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.widget.RemoteViews;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenletia.common.network.BaseNetStateModel;
import com.zenletia.common.network.IBaseNetStateModel;
import com.zenletia.common.network.NetStateListener;
import com.zenletia.common.util.Logger;
import com.galtabex.classroom.common.NetworkUtil;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.constant.AppConstants;
import com.zenletia.galtabex.common.constant.LessonCacheItemCallback;
import com.zenletia.galtabex.common.constant.UpgradeConstants;
import com.zenletia.galtabex.common.model.AppUpdater;
import com.zenletia.galtabex.common.model.UpgradeChecker;
import com.zenletia.galtabex.util.CourseNavigator;
import com.zenletia.galtabex.util.FileUtils;

import java.util.Arrays;

public class AppUpgradeService extends Service implements NetStateListener, LessonCacheItemCallback, AppConstants, UpgradeConstants {
    /**
     * Single id shared by every notify and cancel call, so progress updates replace one entry and
     * a cancel removes it.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 1000;
    private static final String TAG = AppUpgradeService.class.getSimpleName();
    /**
     * Used twice: as the library's automatic retry count per task, and as the cap on downloads
     * restarted after a failed integrity check.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private UpgradeChecker upgradeModel;
    /**
     * Counts finished downloads that failed the MD5 or signature check; only resetRetryCount sets
     * it back to zero.
     */
    private int retryCount = 0;
    private Handler handler = new Handler();
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    private Notification notification;
    /**
     * When false, updateProgress cancels the notification instead of drawing progress.
     */
    private boolean downloading = false;
    /**
     * When false, installApk skips installation even for a verified file; it also lets
     * checkNetworkAndStart run a check.
     */
    private boolean installPending = false;

    /**
     * Must be called before startDownload for progress to be shown and for the verified file to be
     * installed.
     */
    public void markDownloading() {
        downloading = true;
        installPending = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        upgradeModel = AppUpdater.getInstance();
        // The callback ignores the new state value and simply re-evaluates checkNetworkAndStart on
        // each change.
        BaseNetStateModel.getInstance().addCallback(new IBaseNetStateModel.StateCallback() {
            @Override
            public void onStateChanged(IBaseNetStateModel.NET_STATE state) {
                checkNetworkAndStart();
            }
        });
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //通知栏
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_upgrade_notification);
        notification = new NotificationCompat.Builder(this)
                .setContent(remoteViews)
                .setAutoCancel(false)  //禁止自动取消
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        notification.flags |= Notification.FLAG_NO_CLEAR;   //禁止清除
        Logger.info(TAG, "[AppUpgradeService]-onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "[AppUpgradeService]-onStartCommand");
        waitForInstanceThenCheck();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Polls on the handler, reposting itself every 500 ms until getInstance returns a service,
     * then runs checkNetworkAndStart once; while getInstance keeps returning null the polling
     * continues.
     */
    public void waitForInstanceThenCheck(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUpgradeService instance = getInstance();
                if(instance==null){
                    handler.postDelayed(this,500);
                }else{
                    checkNetworkAndStart();
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new LocalBinder per bind, but each one returns this same service instance.
        return new LocalBinder();
    }

    private void checkNetworkAndStart() {
        if (!NetworkUtil.INSTANCE.isNetworkAvailable(this) || installPending) {
            startUpgradeCheck();
        }
    }

    /**
     * Does nothing if onCreate has not yet assigned upgradeModel.
     */
    private void startUpgradeCheck() {
        if (upgradeModel != null) {
            upgradeModel.check();
        }
    }

    public static AppUpgradeService getInstance() {
       return  KcApplicationDelegate.helper.getCurrentService();
    }

    public void startDownload(final Upgrade upgrade) {
        Logger.info(TAG, "doDownloadTask");
        // Once three downloads have failed verification, no new download starts until
        // resetRetryCount is called.
        if (retryCount < MAX_RETRY_COUNT) {
            try {

                // Empties the download directory before every attempt, retries included, so each
                // attempt starts with no earlier file in place.
                FileUtils.clearDirectory(AppUpdater.DOWNLOAD_DIR);
                BaseDownloadTask task = FileDownloader.getImpl().create(upgrade.getUrl())
                        .setPath(upgradeModel.getDownloadPath(upgrade))
                        .setForceReDownload(false)
                        .setAutoRetryTimes(MAX_RETRY_COUNT)
                        .setListener(new FileDownloadListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]pending");
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]progress");
                                // Float math keeps the fraction; for 512 of 2048 bytes it gives
                                // 0.25 * 100 = 25, where integer division would give 0.
                                updateProgress((int)(soFarBytes*1f/totalBytes*100));
                            }

                            @Override
                            protected void blockComplete(BaseDownloadTask task) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]blockComplete");
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]completed");
                                Logger.debug("apkUpgrade","md5 check result :"+upgrade.getMd5().equals(CourseNavigator.fileMd5(task.getPath())));
                                // Installs only when the MD5 matches the upgrade's value and the
                                // file's signing certificates equal those of the installed app.
                                if (upgrade.getMd5().equals(CourseNavigator.fileMd5(task.getPath()))
                                        && hasSameSignatureAsInstalled(task.getPath())) {
                                    // 下载完成
                                    updateProgress(100);
                                    installApk();
                                } else {
                                    Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]retry");
                                    // Trace from zero: the first failure makes it 1 and restarts,
                                    // the second makes it 2 and restarts, the third makes it 3 and
                                    // stops, so one round makes at most three downloads.
                                    retryCount++;
                                    // md5不对,重新下载
                                    if (retryCount < MAX_RETRY_COUNT) {
                                        // Removes the rejected file before downloading again.
                                        FileUtils.deleteFile(task.getPath());
                                        startDownload(upgrade);
                                    }
                                }
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]paused");
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]error");
                                // Removes the notification; nothing is retried here beyond the
                                // library's own automatic retries.
                                notificationManager.cancel(DEFAULT_NOTIFICATION_ID);
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {
                                Logger.info(TAG, "[AppUpgradeService]-->[VersionName:" + task.getTag() + "]warn");
                            }
                        });

                // The version name stored as the tag is what each listener log line prints.
                task.setTag(upgrade.getVersionName());
                task.start();
            } catch (Exception e) {
                // Setup failures are only logged; retryCount is not changed.
                Logger.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures, or the installed package
     * cannot be found. Arrays.equals compares element by element, so both the count and the order
     * of signatures must match.
     */
    private boolean hasSameSignatureAsInstalled(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Installs only when installPending is set, but always clears both flags and removes the
     * notification, so later progress calls cancel it instead of drawing it.
     */
    private void installApk() {
        if(installPending) {
            upgradeModel.install(this);
        }
        installPending = false;
        downloading = false;
        notificationManager.cancel(DEFAULT_NOTIFICATION_ID);
    }


    /**
     * Expects a percentage from 0 to 100, matching the bar maximum of 100 set below.
     */
    private void updateProgress(int progress) {
        Logger.info(TAG,"progress = "+progress);
        if(downloading){
            // 显示下载进度
            remoteViews.setProgressBar(R.id.progressBar, 100, progress, false);
            notificationManager.notify(DEFAULT_NOTIFICATION_ID, notification);
        }else{
            notificationManager.cancel(DEFAULT_NOTIFICATION_ID);
        }
    }

    /**
     * Allows a new round of up to three downloads after earlier ones failed verification.
     */
    public void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * Gives clients bound in the same process direct access to this service object.
     */
    public class LocalBinder extends Binder {
        public AppUpgradeService getService() {
            return AppUpgradeService.this;
        }
    }
}
