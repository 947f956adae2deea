/*
 * Holds two arrays of Law entries, primary and second, with getters and setters, reports the fixed
 * type 183 through getType and serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.business.split.question.data.Law;

import unnamed.JsonHelper;

public class LawAccessory extends Accessory {
    private Law[] primary;
    private Law[] second;

    public Law[] getPrimary() {
        return primary;
    }

    public Law[] getSecond() {
        return second;
    }

    @Override
    public int getType() {
        return 183;
    }

    public void setPrimary(Law[] primary) {
        this.primary = primary;
    }

    public void setSecond(Law[] second) {
        this.second = second;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
