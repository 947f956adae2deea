/*
 * Checks the server for a newer app version and decides which upgrade prompt, if any, to raise.
 * checkUpgrade runs the replaceable versionRequest on an IO thread, caches the answer and notifies
 * red-dot listeners. On any error it falls back to the last cached answer or to VersionInfo.EMPTY,
 * then hands the result to handleVersionInfo on the main thread. That method picks a forced,
 * warning or gray prompt, in that priority, and reports it through the single UpgradeListener.
 * UpgradeStorage keeps the cached VersionInfo and the last warned versionId in the "app_upgrade"
 * SpCache store, which hasNewVersion and the red-dot code also read.
 */
package com.vallenix.android.business.upgrade;

import android.content.Context;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.ActivityApis;
import unnamed.AppUpgradeManager;
import unnamed.CollectionUtils;
import unnamed.ExternalNavigator;
import unnamed.SpCache;
import unnamed.StringUtils4;
import unnamed.VersionComparator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import java.util.function.Supplier;
import io.reactivex.ObservableSource;
import androidx.lifecycle.LifecycleOwner;

public class UpgradeLogic {

    /**
     * Created lazily by getInstance; callers that go through getInstance share this one object,
     * including its listener and versionRequest.
     */
    public static UpgradeLogic instance;

    /**
     * Null until setListener is called; while it is null, handleVersionInfo still decides but
     * nothing is shown.
     */
    public UpgradeListener listener;

    /**
     * Called once per checkUpgrade to get the request Observable; it defaults to
     * requestVersionInfo and can be swapped for another source.
     */
    public Supplier<Observable<BaseRsp<VersionInfo>>> versionRequest = () -> requestVersionInfo();

    /**
     * Empty URLs are ignored rather than passed to the navigator.
     */
    public static void openUrlIfNotEmpty(Context context, String url) {
        if (!StringUtils4.isEmpty(url)) {
            ExternalNavigator.openUrl(context, url);
        }
    }

    public static UpgradeLogic getInstance() {
        if (instance == null) {
            synchronized (UpgradeLogic.class) {
                if (instance == null) {
                    instance = new UpgradeLogic();
                }
            }
        }
        return instance;
    }

    public void checkUpgrade(LifecycleOwner owner, Context context) {
        // onErrorReturn comes after flatMap, so a failure in the request or in extractVersionInfo
        // is replaced by the cached value, and onData still runs with that value.
        versionRequest.get()
                .flatMap(UpgradeLogic::extractVersionInfo)
                .onErrorReturn(UpgradeLogic::fallbackVersionInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<VersionInfo>(owner) {

                    @Override
                    public void onData(VersionInfo versionInfo) {
                        handleVersionInfo(context, versionInfo);
                    }
                });
    }

    public static Observable<BaseRsp<VersionInfo>> requestVersionInfo() {
        // Asks for version data for the build flavor that FbAppConfig reports.
        return ActivityApis.create().getVersionInfo(FbAppConfig.getInstance().getFlavor());
    }

    public static ObservableSource<VersionInfo> extractVersionInfo(BaseRsp<VersionInfo> rsp) throws Exception {
        VersionInfo versionInfo = rsp.getDataWhenSuccess();
        // The answer is cached before red-dot listeners are notified, so a listener that reads
        // UpgradeStorage during notification sees the new info.
        UpgradeStorage.cacheVersionInfo(versionInfo);
        UpgradeRedDotManager.getInstance().notifyListeners();
        return Observable.just(versionInfo);
    }

    public static VersionInfo fallbackVersionInfo(Throwable e) throws Exception {
        VersionInfo cachedInfo = UpgradeStorage.getVersionInfo();
        if (cachedInfo != null) {
            return cachedInfo;
        }
        // With nothing cached, EMPTY is returned instead of null, because RxJava does not accept a
        // null item from onErrorReturn.
        return VersionInfo.EMPTY;
    }

    public boolean hasNewVersion() {
        VersionInfo versionInfo = UpgradeStorage.getVersionInfo();
        if (versionInfo == null) {
            return false;
        }
        String currentVersion = FbAppConfig.getInstance().getVersionName();
        // True only when the installed version name compares lower than the cached currentVersion;
        // when nothing is cached there is no new version.
        return VersionComparator.compareVersions(currentVersion, versionInfo.currentVersion) < 0;
    }

    /**
     * 根据版本信息通知监听器弹出对应的升级提示
     *
     * @param context     上下文
     * @param versionInfo 更新信息
     */
    public void handleVersionInfo(Context context, VersionInfo versionInfo) {
        final String currentVersion = FbAppConfig.getInstance().getVersionName();
        // An installed version below minVersion forces an upgrade, and every later check is
        // skipped.
        final boolean force = VersionComparator.compareVersions(currentVersion, versionInfo.minVersion) < 0;
        if (force) {
            if (listener != null) {
                listener.onForceUpgrade(context, versionInfo);
            }
            return;
        }
        final boolean warn = VersionComparator.compareVersions(currentVersion, versionInfo.warnVersion) < 0;
        // The stored value is the versionId last passed to saveDialogTime (0 before that), so a
        // warning appears once per versionId: stored 5 with versionId 6 warns, stored 6 does not.
        final boolean dialogShownAlready = UpgradeStorage.getDialogTime() >= versionInfo.versionId;
        if (warn && !dialogShownAlready) {
            if (listener != null) {
                listener.onWarnUpgrade(context, versionInfo);
            }
            return;
        }

        // Reached only when neither the forced nor the warning prompt applies; the gray info comes
        // from AppUpgradeManager, not from the versionInfo argument.
        final VersionInfo grayVersionInfo = AppUpgradeManager.getInstance().getUpgradeInfo();
        if (grayVersionInfo != null && CollectionUtils.isNotEmpty(grayVersionInfo.currentVersion)) {
            final String showVersion = ((AppUpgradeManager.GrayUpgradeDialogStore) null).getGrayUpgradeDialogValue();
            // The gray version counts as already shown when it is not newer than the stored shown
            // version.
            final boolean showed = VersionComparator.compareVersions(grayVersionInfo.currentVersion, showVersion) <= 0;
            if (!showed) {
                if (listener != null) {
                    listener.onNewVersionFound(context, grayVersionInfo);
                }
            }
        }
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    /**
     * 更新弹窗监听器
     */
    public interface UpgradeListener {

        void onNewVersionFound(Context context, VersionInfo versionInfo);

        void onForceUpgrade(Context context, VersionInfo versionInfo);

        void onWarnUpgrade(Context context, VersionInfo versionInfo);

    }

    public static class UpgradeStorage {

        public static VersionInfo getVersionInfo() {
            // Reads the cached info as JSON from the "app_upgrade" store; callers treat null as
            // nothing cached.
            VersionInfo info = SpCache.getJson("app_upgrade", "version.info", VersionInfo.class);
            return info;
        }

        public static void writeVersionInfo(VersionInfo versionInfo) {
            SpCache.put2("app_upgrade", "version.info", versionInfo);
        }

        public static long getDialogTime() {
            return readDialogTime();
        }

        public static long readDialogTime() {
            return SpCache.getValue("app_upgrade", "version.upgrade.dialog", 0L);
        }

        /**
         * The value kept under this key is a versionId, which handleVersionInfo compares with
         * VersionInfo.versionId; readDialogTime returns 0 until it is first saved.
         */
        public static void saveDialogTime(long versionId) {
            SpCache.put2("app_upgrade", "version.upgrade.dialog", versionId);
        }

        public static void cacheVersionInfo(VersionInfo versionInfo) {
            writeVersionInfo(versionInfo);
        }

    }

}
