/*
 * Pairs one User with the int prize they won; RankActivity receives a list of these for its
 * WinnerAdapter.
 */
package com.zalbezo.app.model;

public class Winner extends BaseModel
{
    private User user;
    private int prize;

    public User getUser()
    {
        return user;
    }

    public void setUser(User user)
    {
        this.user = user;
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
