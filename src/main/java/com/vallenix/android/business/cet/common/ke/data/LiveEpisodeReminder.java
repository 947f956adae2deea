/*
 * Groups a list of LiveEpisodeData entries with a flag for whether episodes are live and a prompt
 * string. RemindInstantData holds this as one of its two reminders.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class LiveEpisodeReminder extends BaseData {
    private List<LiveEpisodeData> liveEpisodes;
    /**
     * Set on its own, not computed from liveEpisodes, so the flag and the list's contents are
     * independent values.
     */
    private boolean hasEpisodesLive;
    private String prompt;

    public List<LiveEpisodeData> getLiveEpisodes() {
        return liveEpisodes;
    }

    public String getPrompt() {
        return prompt;
    }

    public boolean isHasEpisodesLive() {
        return hasEpisodesLive;
    }

    public void setHasEpisodesLive(boolean hasEpisodesLive) {
        this.hasEpisodesLive = hasEpisodesLive;
    }

    public void setLiveEpisodes(List<LiveEpisodeData> liveEpisodes) {
        this.liveEpisodes = liveEpisodes;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
