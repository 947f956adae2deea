package com.zalbezo.app.model;

public class LiveStatus extends BaseModel
{
    private int currentQuestionId;
    private boolean alive;

    private boolean liveActive = true;

    public int getCurrentQuestionId()
    {
        return currentQuestionId;
    }

    public void setCurrentQuestionId(int currentQuestionId)
    {
        this.currentQuestionId = currentQuestionId;
    }

    public boolean isAlive()
    {
        return alive;
    }

    public void setAlive(boolean alive)
    {
        this.alive = alive;
    }

    public boolean isLiveActive()
    {
        return liveActive;
    }

    public void setLiveActive(boolean liveActive)
    {
        this.liveActive = liveActive;
    }
}
