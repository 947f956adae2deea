/*
 * Holds the live-reminder push switch as received from or sent to the server, with a boolean
 * reading of it.
 */
package com.vallenix.android.setting.livenotify;

import com.vallenix.android.common.data.BaseData;

public class LiveNotifySetting extends BaseData {
    /**
     * 直播提醒开关 0->关闭 1->打开
     */
    private int episodeAppPushSwitch;

    public int getEpisodeAppPushSwitch() {
        return episodeAppPushSwitch;
    }

    public boolean isEpisodeAppPushSwitchOpened() {
        // Only 1 counts as open; 0 or any other value reads as closed.
        return getEpisodeAppPushSwitch() == 1;
    }

    public void setEpisodeAppPushSwitch(int episodeAppPushSwitch) {
        this.episodeAppPushSwitch = episodeAppPushSwitch;
    }
}
