/*
 * Describes a column with an article count, an interest count, a score and an interest flag.
 * Changing the flag also calls IdToggleRegistry with the column id. The adapter position field is
 * transient, so Java serialization skips it and it reads 0 after deserialization.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.IdToggleRegistry;

public class Column extends BaseData implements Serializable {
    private int id;
    private String name;
    private String icon;
    private int articleNum;

    private long score;

    private boolean interest;

    private int interestNum;

    // 页面临时元素
    private transient int localPositionInAdapter; // 在adapter中的位置

    /**
     * Keeps the field and the registry in step: true calls enable with this id, false calls
     * disable. The id is read at call time, so it must already hold its final value.
     */
    public void setInterest(boolean interest) {
        this.interest = interest;

        if (interest) {
            IdToggleRegistry.enable(id);
        } else {
            IdToggleRegistry.disable(id);
        }
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getInterestNum() {
        return interestNum;
    }

    public int getLocalPositionInAdapter() {
        return localPositionInAdapter;
    }

    public String getName() {
        return name;
    }

    public long getScore() {
        return score;
    }

    public boolean isInterest() {
        return interest;
    }

    public void setInterestNum(int interestNum) {
        this.interestNum = interestNum;
    }

    public void setLocalPositionInAdapter(int localPositionInAdapter) {
        this.localPositionInAdapter = localPositionInAdapter;
    }

}
