package com.zalbezo.app.model;

public class PrizeInfo extends BaseModel
{
    private int weeklyPrize;
    private int weeklyRanking;
    private int totalPrize;
    private int totalRanking;

    public int getWeeklyPrize()
    {
        return weeklyPrize;
    }

    public void setWeeklyPrize(int weeklyPrize)
    {
        this.weeklyPrize = weeklyPrize;
    }

    public int getWeeklyRanking()
    {
        return weeklyRanking;
    }

    public void setWeeklyRanking(int weeklyRanking)
    {
        this.weeklyRanking = weeklyRanking;
    }

    public int getTotalPrize()
    {
        return totalPrize;
    }

    public void setTotalPrize(int totalPrize)
    {
        this.totalPrize = totalPrize;
    }

    public int getTotalRanking()
    {
        return totalRanking;
    }

    public void setTotalRanking(int totalRanking)
    {
        this.totalRanking = totalRanking;
    }
}
