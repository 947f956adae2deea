/*
 * Notice subtype carrying forward and attachment data. alreadyForward is true only when
 * forwardStatus is exactly 1, and isNeedForward decides whether the forward badge shows.
 */
package com.vallenix.android.module.notification_center.list;

public class TeacherNotice extends Notice {

    private Highlights highlights;
    public boolean needForward;
    public int forwardStatus;
    public int attachmentNum;


    public static class Highlights {
    }

    public Highlights getHighlights() {
        return null;
    }

    public int getAttachmentNum() {
        return attachmentNum;
    }


    public boolean isNeedForward() {
        return needForward;
    }

    public boolean alreadyForward() {
        return forwardStatus == 1;
    }
}
