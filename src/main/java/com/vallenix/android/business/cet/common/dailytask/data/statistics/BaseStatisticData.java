/*
 * Shared base for statistic records: an int date plus two transient description strings, each
 * reached through a plain getter and setter.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

import com.vallenix.android.common.data.BaseData;

public abstract class BaseStatisticData extends BaseData {
    private int date;
    /**
     * Transient, as is the next field, so both stay out of the object's serialized form.
     */
    private transient String localPopDescription;
    private transient String localXDescription;


    public int getDate() {
        return date;
    }

    public String getLocalPopDescription() {
        return localPopDescription;
    }

    public String getLocalXDescription() {
        return localXDescription;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setLocalPopDescription(String localPopDescription) {
        this.localPopDescription = localPopDescription;
    }

    public void setLocalXDescription(String localXDescription) {
        this.localXDescription = localXDescription;
    }

}
