package com.zalbezo.app.model;

public class LiveEnd extends BaseModel
{
    private int liveId;
    private long showTime;

    public int getLiveId()
    {
        return liveId;
    }

    public void setLiveId(int liveId)
    {
        this.liveId = liveId;
    }

    public long getShowTime()
    {
        return showTime;
    }

    public void setShowTime(long showTime)
    {
        this.showTime = showTime;
    }
}
