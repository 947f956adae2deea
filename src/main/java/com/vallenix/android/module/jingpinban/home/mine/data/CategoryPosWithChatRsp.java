/*
 * Pairs a CategoryPosWithChat with a flag telling whether it stems from an initial click, carried
 * as one BaseData value.
 */
package com.vallenix.android.module.jingpinban.home.mine.data;

import com.vallenix.android.common.data.BaseData;

public class CategoryPosWithChatRsp extends BaseData {
    public CategoryPosWithChat categoryPosWithChat;
    public boolean isInitClick;

    public CategoryPosWithChatRsp(CategoryPosWithChat categoryPosWithChat, boolean isInitClick) {
        this.categoryPosWithChat = categoryPosWithChat;
        this.isInitClick = isInitClick;
    }
}
