/*
 * Runs app upgrades through one shared instance. checkUpgrade sends this install's versionCode to
 * the server and keeps a strictly newer Upgrade in the upgrade field. installUpgrade then starts
 * and binds AppUpgradeService, and the connection prepares the service and registers it with the
 * helper. check repeats the query and passes a newer version to the running service's
 * startDownload. install opens the apk at getDownloadPath through the FileProvider. installUpgrade
 * and install do nothing until a check has stored an upgrade.
 */
package com.zenletia.galtabex.common.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.account.AppUpgradeService;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;

import java.io.File;

/**
 * The app's updates: asks the server for a version newer than this one; the one found is
 * downloaded by AppUpgradeService, which hands the checked apk back here to install.
 */
public class AppUpdater implements UpgradeChecker {

    /**
     * Created when the class loads, together with DOWNLOAD_DIR, which reads the application
     * context, so KcApplicationDelegate.instance must be set before AppUpdater is first used.
     */
    private static final AppUpdater INSTANCE = new AppUpdater();

    /** The folder of the downloaded apk, emptied before each download. */
    public static final String DOWNLOAD_DIR = new File(KcApplicationDelegate.instance.getContext().getCacheDir(), "upgrade").getPath();

    /**
     * Set only by a successful check that finds a newer version; installUpgrade, install and
     * getDownloadPath all read it.
     */
    private Upgrade upgrade;

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    private static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Falling back to 0 makes any server versionCode above 0 count as newer.
            return 0;
        }
    }

    public void checkUpgrade(final UpgradeCheckListener listener) {
        final int versionCode = currentVersionCode(KcApplicationDelegate.instance.getContext());
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().checkUpgrade(versionCode),
                new SuperRetrofit.ResultCallback<Upgrade>() {
                    @Override
                    public void onSuccess(Upgrade data) {
                        // Strictly greater: with 42 installed, a reply of 43 is stored and
                        // reported, and a reply of 42 goes to onNoUpgrade.
                        if (data != null && data.getVersionCode() > versionCode) {
                            // Stored before the listener runs, so a listener that calls
                            // installUpgrade at once finds it.
                            upgrade = data;
                            listener.onUpgradeFound(data);
                        } else {
                            listener.onNoUpgrade();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // A failed request is reported as no upgrade, so the listener cannot tell
                        // it apart from being up to date; a previously stored upgrade stays.
                        listener.onNoUpgrade();
                    }
                });
    }

    /**
     * Starts the upgrade service and binds it: once bound it is marked to download, checks again
     * and downloads the version found.
     */
    public void installUpgrade() {
        // Without a stored upgrade that has a download url, the service is neither started nor
        // bound.
        if (upgrade == null || TextUtils.isEmpty(upgrade.getUrl())) {
            return;
        }
        Context context = KcApplicationDelegate.instance.getContext();
        Intent intent = new Intent(context, AppUpgradeService.class);
        // Starting the service as well as binding it keeps it running after the binding ends.
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Any other binder type is ignored, so the helper's current service stays unchanged.
            if (binder instanceof AppUpgradeService.LocalBinder) {
                AppUpgradeService service = ((AppUpgradeService.LocalBinder) binder).getService();
                service.resetRetryCount();
                service.markDownloading();
                KcApplicationDelegate.helper.setCurrentService(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KcApplicationDelegate.helper.setCurrentService(null);
        }
    };

    @Override
    public void check() {
        checkUpgrade(new UpgradeCheckListener() {
            @Override
            public void onUpgradeFound(Upgrade found) {
                // When no service instance exists, the found version is only stored in the upgrade
                // field and nothing is downloaded.
                AppUpgradeService service = AppUpgradeService.getInstance();
                if (service != null) {
                    service.startDownload(found);
                }
            }

            @Override
            public void onNoUpgrade() {
            }
        });
    }

    @Override
    public String getDownloadPath(Upgrade upgrade) {
        // For versionCode 57 this gives DOWNLOAD_DIR/galtabex_57.apk; install builds the same path
        // from the stored upgrade, so both must agree on this name.
        return DOWNLOAD_DIR + File.separator + "galtabex_" + upgrade.getVersionCode() + ".apk";
    }

    @Override
    public void install(Context context) {
        if (upgrade == null) {
            return;
        }
        File apk = new File(getDownloadPath(upgrade));
        // The authority must match a FileProvider the app declares. The read grant lets the
        // installer open the content uri, and NEW_TASK allows a non-Activity context to start it.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
