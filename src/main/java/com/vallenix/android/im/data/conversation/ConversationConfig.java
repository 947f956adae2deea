/*
 * Conversation settings model holding one flag for whether read status is shown.
 */
package com.vallenix.android.im.data.conversation;

import com.vallenix.android.common.data.BaseData;

public class ConversationConfig extends BaseData {

    /**
     * 是否显示已读状态
     */
    private boolean displayReadStatus;


    public boolean isDisplayReadStatus() {
        return displayReadStatus;
    }
}
