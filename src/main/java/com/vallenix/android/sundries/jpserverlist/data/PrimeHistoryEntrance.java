/*
 * A single history link: a display title paired with the URL to jump to, both read-only.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

public class PrimeHistoryEntrance extends BaseData {
    private String title;
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }
}
