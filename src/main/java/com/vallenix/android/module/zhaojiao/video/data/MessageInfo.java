/*
 * Message holder with sender fields, text content and a nested BaseData object whose only field is
 * period_status.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class MessageInfo extends BaseData {

    public int type;
    public int userId;
    public int userType;
    public String nickName;
    public String content;

    public MessageServerData data;

    public static class MessageServerData extends BaseData {
        public int period_status;
    }
}
