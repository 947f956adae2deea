/*
 * Holds one user certification badge: an integer type compared against the constants below, plus a
 * description and an icon string. There are no setters, so the class only exposes these fields for
 * reading.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class AuthType extends BaseData implements Serializable {
    //认证身份类型 1：申论高分 2：行测高分 3：上岸学员 6：one by one
    public final static int SHENLUN_HIGH_SCORE = 1;
    public final static int XINGCE_HIGH_SCORE = 2;
    public final static int SHANG_AN_USER = 3;
    public final static int ONE_BY_ONE = 6;

    private int authType;
    private String authDesc;
    private String authIcon;

    public String getAuthDesc() {
        return authDesc;
    }

    public String getAuthIcon() {
        return authIcon;
    }

    public int getAuthType() {
        return authType;
    }
}
