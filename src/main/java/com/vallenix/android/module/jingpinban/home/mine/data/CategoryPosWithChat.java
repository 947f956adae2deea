/*
 * Bundles a category position, an untyped chat payload and an event name into one BaseData value,
 * all set together by the constructor.
 */
package com.vallenix.android.module.jingpinban.home.mine.data;

import com.vallenix.android.common.data.BaseData;

public class CategoryPosWithChat extends BaseData {
    public int categoryPos;
    public Object chatData;
    public String eventName;

    public CategoryPosWithChat(int categoryPos, Object chatData, String eventName) {
        this.categoryPos = categoryPos;
        this.chatData = chatData;
        this.eventName = eventName;
    }
}
