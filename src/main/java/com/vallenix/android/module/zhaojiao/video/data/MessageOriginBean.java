/*
 * Data holder of a message type string and a nested content object that holds a single Data
 * string.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class MessageOriginBean extends BaseData {
    public String MsgType;
    public MessageContentBean MsgContent;

    public static class MessageContentBean extends BaseData {
        public String Data;
    }
}
