/*
 * Serializable record of a trial membership offer with prices, period, status, limit and
 * timestamps. Getters cover only the id, the member type, the period and the two draw flags.
 * canDraw is the one field with a setter, so a caller can change it locally after reading.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class TrailMember extends BaseData implements Serializable {
    private int id;
    private boolean member;
    private boolean canDraw;
    private boolean hasDraw;
    private boolean recommend;

    private String title;
    private String desc;

    private double price;
    private double payPrice;

    private int  memberClass;
    private int memberType;
    private int period;

    private int status;
    private long expireTime;
    private long createdTime;

    private int limitCount;

    public boolean canDraw() {
        return canDraw;
    }

    public int getId() {
        return id;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getPeriod() {
        return period;
    }

    public boolean hasDraw() {
        return hasDraw;
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }
}
