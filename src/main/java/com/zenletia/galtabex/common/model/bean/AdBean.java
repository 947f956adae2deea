/*
 * Plain data holder for one advertisement: an id, an address string, a state flag, a time value
 * and a push Action. Two beans count as equal when their ad ids match, so duplicates can be found
 * by id in sets and lists.
 */
package com.zenletia.galtabex.common.model.bean;

import com.zenletia.galtabex.push.model.bean.Action;

public class AdBean {
    
    public static final int HAS_NO_AD = 0;
    
    private long stime;
    
    private String adUrl;
    
    private String adId;
    
    private int state;

    private Action action;

    /**
     * Any state other than HAS_NO_AD counts as usable, including negative values.
     */
    public boolean canUse() {
        return state != HAS_NO_AD;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AdBean) {
            String otherId = ((AdBean) o).adId;
            // Two null ids compare equal; an object that is not an AdBean falls back to identity
            // comparison.
            return adId == null ? otherId == null : adId.equals(otherId);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches equals: only the id is hashed, and a null id hashes to 0.
        return adId != null ? adId.hashCode() : 0;
    }

    public Action getAction() {
        return action;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdUrl() {
        // Never returns null, so callers can use the result directly.
        if (adUrl == null) {
            return "";
        }
        return adUrl;
    }

    public int getState() {
        return state;
    }

    public long getStime() {
        return stime;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    @Override
    public String toString() {
        return "AdBean{" +
                "action=" + action +
                ", state=" + state +
                ", adId='" + adId + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", stime=" + stime +
                '}';
    }
}
