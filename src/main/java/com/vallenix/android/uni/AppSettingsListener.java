package com.vallenix.android.uni;

import android.app.Application;
import android.content.Context;

import com.vallenix.android.business.upgrade.UpgradeLogic;
import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.setting.R;

import unnamed.CourseSetManager;
import unnamed.SettingsHolder;

/**
 * The main app's SettingsHolder listener, set by AppInitializer at start: the about screen's
 * upgrade action and official account names, and the feedback form's course id.
 */
public class AppSettingsListener extends SettingsHolder.Listener {

    private final String weiboName;
    private final String weixinName;

    public AppSettingsListener(Application application) {
        weiboName = application.getString(R.string.about_official_weibo);
        weixinName = application.getString(R.string.about_official_weixin);
    }

    /**
     * The about screen calls this only when a newer version is cached; it opens that version's
     * download address.
     */
    @Override
    public void showUpgrade(Context context, VersionInfo versionInfo) {
        UpgradeLogic.openUrlIfNotEmpty(context, versionInfo.getUrl());
    }

    /** The official Weibo account, shown after "@" on the about screen. */
    @Override
    public String getTitle() {
        return weiboName;
    }

    /** The official WeChat account, shown on the about screen. */
    @Override
    public String getUrl() {
        return weixinName;
    }

    /**
     * The feedback form's courseId field: the selected course set, as the cet feedback form
     * (yingyu.found.feedback) sends it to the same API.
     */
    @Override
    public int getCode() {
        return CourseSetManager.getInstance().getCourseId();
    }
}
