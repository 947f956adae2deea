/*
 * Holds four integer counts as public fields, with no logic of its own.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

public class ArticleNumInfo extends BaseData {
    public int todayIssueNum;
    public int todayIssueAnnouncementNum;
    public int onGoingNum;
    public int aboutToEndNum;
}
