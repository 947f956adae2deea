/*
 * Assist binding status. bindStatus and show are boxed, so a missing value stays null, and both
 * getters read null as false.
 */
package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserAssistStatus extends BaseData {

    private Boolean bindStatus;
    private Boolean show;
    private String msg;
    private List<String> msgList;
    public String link;//链接

    public String getMsg() {
        return msg;
    }
    /**
     * May be null when the list was absent.
     */
    public List<String> getMsgList(){
        return msgList;
    }

    public boolean isBindStatus() {
        return bindStatus != null && bindStatus;
    }

    public boolean isShow() {
        return show != null ? show : false;
    }

}
