/*
 * Describes the build: its flavour, server type, app name and version, and the activities exempt
 * from the login redirect. Subclasses supply the abstract values. Every flavour check compares
 * getFlavor, which is empty by default, so those checks stay false unless it is overridden.
 * Package data is read through the application that AppRuntime holds.
 */
package com.vallenix.android.common;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

import unnamed.ApkUtils;
import unnamed.Logger2;
import unnamed.StringUtils4;

public abstract class FbAppConfig {
    public enum ServerType {
        DEV, TEST, ONLINE
    }

    /**
     * Read without a null check, so it must be assigned before any caller uses getInstance.
     */
    public static FbAppConfig instance;

    static public FbAppConfig getInstance() {
        return instance;
    }

    public PackageInfo packageInfo;


    public abstract String getAppName();

    /** Whether the app hides its search entries; no flavour in the tree hides them. */
    public boolean isSearchDisabled() {
        return false;
    }

    /** Whether the ti home hides its add-quiz button; no flavour in the tree hides it. */
    public boolean isAddQuizDisabled() {
        return false;
    }

    public String getFlavor() {
        return "";
    }

    public boolean isLinxuan() {
        return TextUtils.equals(getFlavor(), "linxuan");
    }

    /** The rebranded flavour shows its own company name and app code in place of the default ones. */
    public boolean isRebranded() {
        return isLinxuan();
    }

    public String getAppCode() {
        // The app code is the flavour string itself, empty by default.
        return getFlavor();
    }

    public boolean isZj() {
        return TextUtils.equals(getFlavor(), "zj");
    }

    public String getChannel() {
        // Uses the tag read from the installed package. With no tag, the linxuan flavour falls
        // back to its own name and any other flavour to a fixed default.
        String tag = ApkUtils.getApkPath(getApplication());
        return StringUtils4.isEmpty(tag) ?
                isLinxuan() ? "linxuan" : "examplecorp" :
                tag;
    }

    public final Application getApplication() {
        // Throws when no AppRuntime instance exists.
        return AppRuntime.getInstance().getApplication();
    }

    public String getCompanyName() {
        return Utils.getApp().getString(R.string.company_name);
    }

    public PackageManager getPackageManager2() {
        return getApplication().getPackageManager();
    }

    public String getPackageName2() {
        return getApplication().getPackageName();
    }

    public PackageInfo getPackageInfo2() {
        // Looked up once and cached. If the lookup fails, the error is logged, null is returned
        // and the next call tries again.
        if (packageInfo == null) {
            try {
                packageInfo = getPackageManager2().getPackageInfo(getPackageName2(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.error(this, e);
            }
        }
        return packageInfo;
    }

    public String getVersionName() {
        return getPackageInfo2().versionName;
    }

    public abstract String getAppVersion();

    public abstract String getAppLabel();

    public abstract ServerType getServerType();

    public boolean isLogEnabled() {
        return false;
    }

    public boolean isDevServer() {
        return ServerType.DEV == getServerType();
    }

    abstract public Class<? extends FbActivity> getMainActivityClass();

    public abstract List<Class> getExcludedActivities();
}
