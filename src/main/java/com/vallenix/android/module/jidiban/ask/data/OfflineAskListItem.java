/*
 * Detail model plus one extra AskItem read from the JSON key item.
 */
package com.vallenix.android.module.jidiban.ask.data;

public class OfflineAskListItem extends OfflineAskDetail {
    private OfflineAskDetail.AskItem item;

    public AskItem getItem() {
        return item;
    }
}
