/*
 * Static helpers for the live-reminder feature: a scan of episode periods for a live or started
 * lesson, a notification check, and two launchers for system settings pages.
 * openNotificationSettings falls back to openAppSettings when its page cannot be opened. The
 * nested ViewModel reads and writes the server-side push switch, returning a fresh LiveData per
 * call that is filled when the response arrives.
 */
package com.vallenix.android.setting.livenotify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.LiveNotifyApiHolder;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class LiveNotifySettingManager {
    /**
     * 判断是否有正在直播或已到开始时间的课节
     */
    public static boolean hasLiveSoon(List<ContentEpisodePeriod> list) {
        int contentEpisodePeriodIndex = 0;
        // Nested scan over periods and their episodes; null lists, periods, entries and episodes
        // are skipped, and a null or empty outer list returns false.
        while (list != null && contentEpisodePeriodIndex < list.size()) {
            ContentEpisodePeriod contentEpisodePeriod = list.get(contentEpisodePeriodIndex);
            if (contentEpisodePeriod != null) {
                List<ContentEpisode> contentEpisodeList = contentEpisodePeriod.getEpisodes();

                int contentEpisodeIndex = 0;
                while (contentEpisodeList != null && contentEpisodeIndex < contentEpisodeList.size()) {
                    ContentEpisode contentEpisode = contentEpisodeList.get(contentEpisodeIndex);
                    if (contentEpisode != null) {
                        Episode episode = contentEpisode.getEpisode();
                        if (episode != null) {
                            int playStatus =episode.getPlayStatus();
                            // A play status of 1 returns true immediately; statuses other than 0
                            // and 1 move on to the next episode.
                            if (1 == playStatus) {
                                return true ;
                            }
                            if (0 != playStatus) {
                                contentEpisodeIndex++;
                                continue;
                            }
                            // 未上课
                            long nowTime = System.currentTimeMillis();
                            long startTime= episode.getStartTime();
                            // With both tests required, an unstarted episode matches once the
                            // current time reaches its start time; start at 10:00 and now 09:30
                            // passes the first test but fails the second.
                            if(nowTime >= (startTime - 60 * 60 * 1000) && nowTime  >= startTime)
                            {
                                return true;
                            }
                        }
                    }
                    contentEpisodeIndex++;
                }
            }
            contentEpisodePeriodIndex++;
        }
        return false;
    }

    /**
     * 检查通知权限开关或者通知权限是否打开
     */
    public static boolean areNotificationsEnabled(Context context) {
        // Reads the app-level notification state through NotificationManagerCompat; no permission
        // prompt is shown.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开系统应用设置页
     * 1、打开"设置"页面
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI selects this app's details page in system settings.
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 打开系统应用设置页
     * 2、打开"app通知设置"页面
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void openNotificationSettings(Context context) {
        if (context == null) {
            return;
        }

        String packageName = context.getPackageName();

        Intent intent = new Intent();
        try {
            // From Android O the public settings action and package extra are used; older releases
            // get the action string with package name and uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
        } catch (Exception e) {
            e.getMessage();
            // Switches the same intent to the app details page if building it threw.
            try {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
            } catch (Exception ignored) {
               e.getMessage();
            }
        }

        try {
            // If no activity handles the notification page, launching throws and openAppSettings
            // opens the details page instead.
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            // 打不开进入应用详情页面
            openAppSettings(context);
        }
    }

    /**
     * Each call issues one request and returns a new LiveData; observers must attach to the
     * returned object, which stays empty until a response arrives.
     */
    public static final class LiveRemindViewModel extends ViewModel {

        /**
         * 加载配置
         */
        public MutableLiveData<LiveNotifySetting> loadNotifySetting() {
            final MutableLiveData<LiveNotifySetting> result = new MutableLiveData<>();
            LiveNotifyApiHolder.getApi().getSetting()
                    .subscribe(new BaseRspObserver<LiveNotifySetting>() {
                        @Override
                        public void onRspData(@NonNull LiveNotifySetting data) {
                            // A null payload leaves the LiveData unset, so observers receive
                            // nothing.
                            if (data == null) {
                                return;
                            }
                            result.setValue(data);
                        }
                    });
            return result;
        }

        /**
         * 更新
         */
        public MutableLiveData<Boolean> updatePushSwitch(boolean isChecked) {
            final MutableLiveData<Boolean> result = new MutableLiveData<>();
            LiveNotifySetting liveNotifySetting = new LiveNotifySetting();
            // The switch is sent as 1 for checked and 0 for unchecked, matching
            // isEpisodeAppPushSwitchOpened.
            liveNotifySetting.setEpisodeAppPushSwitch(isChecked ? 1 : 0);
            LiveNotifyApiHolder.getApi().updateSetting(liveNotifySetting)
                    .subscribe(new BaseRspObserver<Boolean>() {
                        @Override
                        public void onHttpError(int errCode, Throwable err) {
                            // HTTP errors post false instead of leaving the result empty, and the
                            // base observer's onHttpError is not called.
                            result.setValue(Boolean.FALSE);
                        }

                        @Override
                        public void onRspData(@NonNull Boolean data) {
                            result.setValue(data);
                        }
                    });
            return result;
        }
    }
}
