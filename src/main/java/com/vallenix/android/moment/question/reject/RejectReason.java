/*
 * One selectable reject reason: a numeric code from the constants below, a display title and a
 * selection flag used by the reason grid.
 */
package com.vallenix.android.moment.question.reject;

import com.vallenix.android.common.data.BaseData;

import unnamed.Selectable2;

public class RejectReason extends BaseData implements Selectable2 {

    /**
     * These codes are what RejectActivity sends as the reason when a question is rejected.
     */
    public static final int REJECT_REASON_BLUR = 1;//问题模糊
    public static final int REJECT_REASON_ILLEGAL = 2;//涉及法规
    public static final int REJECT_REASON_UNKNOWN = 3;//问题不熟悉
    public static final int REJECT_REASON_OTHER = 4;//其他

    private int reason;
    private String title;
    private boolean selected;

    public RejectReason(int reason, String title) {
        this.reason = reason;
        this.title = title;
    }

    @Override
    public boolean equals(Selectable2 newItem) {
        // Compares the reason code only, so the title and selection state do not affect whether
        // two items match.
        return newItem instanceof RejectReason &&
                this.getReason() == ((RejectReason) newItem).getReason();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    public boolean isEnable() {
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }

}
