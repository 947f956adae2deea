/*
 * Bean that holds a user's id, nickname and two head-image strings behind plain getters and
 * setters. Until a setter runs, the id stays 0 and the strings stay null.
 */
package com.vallenix.android.business.cet.common.data;

import com.vallenix.android.common.data.BaseData;

public class UserData extends BaseData {
    private int userId;
    private String nickName;
    /**
     * headUrl and headImg are stored separately, and nothing here keeps them in step.
     */
    private String headUrl;
    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
