/*
 * Holds the share id, title and description attached to a daily report, exposed through read-only
 * getters.
 */
package com.vallenix.android.module.jingpinban.rank.model;

import com.vallenix.android.common.data.BaseData;

public class ReportShareInfo extends BaseData {
    
    private String shareId;
    private String title;
    private String shareDesc;

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareId() {
        return shareId;
    }

    public String getTitle() {
        return title;
    }
}
