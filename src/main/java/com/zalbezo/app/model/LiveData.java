package com.zalbezo.app.model;

public class LiveData extends BaseModel
{
    private Live live;
    private int liveId;

    public Live getLive()
    {
        return live;
    }

    public void setLive(Live live)
    {
        this.live = live;
    }

    public int getLiveId()
    {
        return liveId;
    }

    public void setLiveId(int liveId)
    {
        this.liveId = liveId;
    }
}
