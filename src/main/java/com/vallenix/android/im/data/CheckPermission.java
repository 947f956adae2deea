/*
 * Data holder with a single flag telling whether the user may start a conversation.
 */
package com.vallenix.android.im.data;

import com.vallenix.android.common.data.BaseData;

public class CheckPermission extends BaseData {
    /** 能否发起会话的权限。 */
    private boolean chat;

    public boolean isChat() {
        return chat;
    }
}
