/*
 * Feedback report on one question. Its public fields follow the JSON shape in the class comment,
 * and it also carries a display title and a local selection flag. Both of those are private, and
 * the selection flag is transient.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 试题反馈类
 * {
 * "questionId":2814326,
 * "questionType":10,
 * "feedbackType":类型,
 * "content":反馈内容,
 * "debugInfo": {
 * "os":"Android",
 * "versionName": "xxx",
 * "classname": 暂时保留
 * },
 * "exerciseId":12809117
 * }
 */
public class IssueData extends BaseData {
    // 题目id
    public long questionId = 0L;
    // 解题模式下的出题类型
    public int questionType = 0;
    // 反馈类型
    public String feedbackType;
    // 反馈内容
    public String content;
    // 反馈平台信息和版本号
    public IssueDebugInfo debugInfo;
    /**
     * Exercise id sent with the report; it defaults to 0 like questionId.
     */
    public long exerciseId;
    // 列表标题
    private String title;
    // 是否选中，本地用
    private transient boolean localSelected = false;

    public String getTitle() {
        return title;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
