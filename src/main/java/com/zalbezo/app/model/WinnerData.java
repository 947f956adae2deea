package com.zalbezo.app.model;

import java.util.List;

public class WinnerData extends BaseModel
{
    private long showTime;
    private Winner myWin;
    private List<Winner> wins;
    private int winCount;
    private int prize;

    public long getShowTime()
    {
        return showTime;
    }

    public void setShowTime(long showTime)
    {
        this.showTime = showTime;
    }

    public Winner getMyWin()
    {
        return myWin;
    }

    public void setMyWin(Winner myWin)
    {
        this.myWin = myWin;
    }

    public List<Winner> getWins()
    {
        return wins;
    }

    public void setWins(List<Winner> wins)
    {
        this.wins = wins;
    }

    public int getWinCount()
    {
        return winCount;
    }

    public void setWinCount(int winCount)
    {
        this.winCount = winCount;
    }

    public int getPrize()
    {
        return prize;
    }

    public void setPrize(int prize)
    {
        this.prize = prize;
    }
}
