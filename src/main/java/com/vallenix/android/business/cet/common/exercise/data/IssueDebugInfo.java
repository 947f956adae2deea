/*
 * Platform details attached to a feedback report; os defaults to "Android" and the other strings
 * default to empty.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class IssueDebugInfo extends BaseData {
    // App平台信息
    public String os = "Android";
    // App版本信息
    public String versionName = "";
    // 暂时保留
    public String classname = "";
    /**
     * Starts null, unlike the string fields.
     */
    public List<String> frontPage;
}
