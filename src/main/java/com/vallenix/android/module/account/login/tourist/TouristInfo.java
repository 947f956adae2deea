/*
 * Plain bean holding a tourist token and an integer user id with getters and setters; until they
 * are set the token is null and the id is 0.
 */
package com.vallenix.android.module.account.login.tourist;

import com.vallenix.android.common.data.BaseData;

public class TouristInfo extends BaseData {

    private String touristToken;
    private int userId;

    public String getTouristToken() {
        return touristToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setTouristToken(String touristToken) {
        this.touristToken = touristToken;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
