/*
 * Carries a single read-only boolean flag, exposed through a getter with no setter here.
 */
package com.vallenix.android.im.group.data;

import com.vallenix.android.common.data.BaseData;

public class ImGroupExtraCommon extends BaseData {
    private boolean displayInMyConversations;

    public boolean isDisplayInMyConversations() {
        return displayInMyConversations;
    }
}
