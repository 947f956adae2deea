/*
 * Holds one player's account data as a plain bean: a numeric id, a name, an avatar address, two
 * codes, life points and balance as ints, and a nested PrizeInfo. Every field starts at its Java
 * default, 0 or null, and changes only through its setter.
 */
package com.zalbezo.app.model;

public class User extends BaseModel
{
    private int userId;
    private String username;
    private String avatarUrl;
    private String shareCode;
    private String inviteCode;
    private int lifePoints;
    private int balance;
    /**
     * Null until setPrizeInfo is called, and the getter returns the stored reference itself, so
     * callers must check for null before reading it.
     */
    private PrizeInfo prizeInfo;

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public String getShareCode()
    {
        return shareCode;
    }

    public void setShareCode(String shareCode)
    {
        this.shareCode = shareCode;
    }

    public String getInviteCode()
    {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode)
    {
        this.inviteCode = inviteCode;
    }

    public int getLifePoints()
    {
        return lifePoints;
    }

    public void setLifePoints(int lifePoints)
    {
        this.lifePoints = lifePoints;
    }

    public int getBalance()
    {
        return balance;
    }

    public void setBalance(int balance)
    {
        this.balance = balance;
    }

    public PrizeInfo getPrizeInfo()
    {
        return prizeInfo;
    }

    public void setPrizeInfo(PrizeInfo prizeInfo)
    {
        this.prizeInfo = prizeInfo;
    }
}
