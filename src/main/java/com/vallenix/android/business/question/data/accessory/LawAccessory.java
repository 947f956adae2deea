/*
 * Holds two arrays of Law objects, primary and second, with plain getters and setters. The type is
 * reported by overriding getType to return 183 rather than by setting it.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.business.question.data.Law;

import unnamed.JsonHelper;

public class LawAccessory extends Accessory {

    private Law[] primary;

    private Law[] second;

    @Override
    public int getType() {
        return 183;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public Law[] getPrimary() {
        return primary;
    }

    public Law[] getSecond() {
        return second;
    }

    public void setPrimary(Law[] primary) {
        this.primary = primary;
    }

    public void setSecond(Law[] second) {
        this.second = second;
    }
}
