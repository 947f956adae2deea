/*
 * Flag for a course popup, with a message, a link and accept and refuse button labels. The popup
 * counts as shown only when show is true and popType matches the type asked for.
 */
package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

public class ShowCoursePopup extends BaseData {

    private boolean show;
    public String msg;
    public String link;
    public String acceptButton;//接受弹窗按钮
    public String refuseButton;//拒绝弹窗按钮
    public int popType;

    /**
     * Checks popup type 0.
     */
    public boolean isShow() {
        return show && popType == 0;
    }

    public boolean isShow(int type) {
        return show && popType == type;
    }

}
