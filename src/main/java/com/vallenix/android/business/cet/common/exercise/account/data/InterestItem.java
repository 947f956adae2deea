package com.vallenix.android.business.cet.common.exercise.account.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One choice of an interest survey page (a course, an exam date): its id is what the choice
 * saves, its url the card picture.
 */
public class InterestItem extends BaseData {
    private int id;
    private String name;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
