package com.zenletia.galtabex.common.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;

/**
 * The app's updates: asks the server for a version newer than this one and hands the one found to
 * the system to download and install.
 */
public class AppUpdater implements UpgradeChecker {

    private static final AppUpdater INSTANCE = new AppUpdater();

    private Upgrade upgrade;

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    private static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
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
                        if (data != null && data.getVersionCode() > versionCode) {
                            upgrade = data;
                            listener.onUpgradeFound(data);
                        } else {
                            listener.onNoUpgrade();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        listener.onNoUpgrade();
                    }
                });
    }

    /** Hands the download of the version found by the last check to the system. */
    public void installUpgrade() {
        if (upgrade == null || TextUtils.isEmpty(upgrade.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        KcApplicationDelegate.instance.getContext().startActivity(intent);
    }
}
