/*
 * Holds whether there are episodes today and a prompt string, as the today reminder inside
 * RemindInstantData. The flag defaults to false and the prompt to null, and both setters store
 * values without checks.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.common.data.BaseData;

public class TodayEpisodeReminder extends BaseData {
    private boolean hasEpisodesToday;
    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public boolean isHasEpisodesToday() {
        return hasEpisodesToday;
    }

    public void setHasEpisodesToday(boolean hasEpisodesToday) {
        this.hasEpisodesToday = hasEpisodesToday;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
