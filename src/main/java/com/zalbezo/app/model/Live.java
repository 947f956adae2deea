/*
 * Describes one live session: its id, whether it is active, the stream urls and resolution,
 * planTs, a start timeout, the prize and the number of questions.
 */
package com.zalbezo.app.model;

import java.util.ArrayList;

public class Live extends BaseModel
{
    private int liveId;
    private boolean active;
    /**
     * These have the same types as the stream state that ApiConfig keeps through setStreamUrls and
     * setStreamResolution, where getVideoUrls gives the player its urls in the order to try them.
     */
    private ArrayList<String> streamUrls;
    private String streamResolution;
    private long planTs;
    private int startTimeout;
    private int prize;
    private int questionCount;

    public int getLiveId()
    {
        return liveId;
    }

    public void setLiveId(int liveId)
    {
        this.liveId = liveId;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public ArrayList<String> getStreamUrls()
    {
        return streamUrls;
    }

    public void setStreamUrls(ArrayList<String> streamUrls)
    {
        this.streamUrls = streamUrls;
    }

    public String getStreamResolution()
    {
        return streamResolution;
    }

    public void setStreamResolution(String streamResolution)
    {
        this.streamResolution = streamResolution;
    }

    public long getPlanTs()
    {
        return planTs;
    }

    public void setPlanTs(long planTs)
    {
        this.planTs = planTs;
    }

    public int getStartTimeout()
    {
        return startTimeout;
    }

    public void setStartTimeout(int startTimeout)
    {
        this.startTimeout = startTimeout;
    }

    public int getPrize()
    {
        return prize;
    }

    public void setPrize(int prize)
    {
        this.prize = prize;
    }

    public int getQuestionCount()
    {
        return questionCount;
    }

    public void setQuestionCount(int questionCount)
    {
        this.questionCount = questionCount;
    }
}
