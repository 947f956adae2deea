/*
 * Request body for QuickAskApi.postQuestion. The constructor fills everything except askContent,
 * which QuickAskBeforeLiveDialog sets from the input on submit. After a successful post, the
 * analytics read userPrimeLectureId, tikuPrefix and quickType from it.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import com.vallenix.android.common.data.BaseData;

public class QuickAskData extends BaseData {
    public String askContent;
    public long teacherId;
    public String tikuPrefix;
    public long tikuId;
    public int tikuIdType;
    public long questionId;
    public long userPrimeLectureId;
    public String quickType;

    public QuickAskData(long teacherId, String tikuPrefix, long tikuId, int tikuIdType,
                        long questionId, long userPrimeLectureId, String quickType) {
        this.teacherId = teacherId;
        this.tikuPrefix = tikuPrefix;
        this.tikuId = tikuId;
        this.tikuIdType = tikuIdType;
        this.questionId = questionId;
        this.userPrimeLectureId = userPrimeLectureId;
        this.quickType = quickType;
    }
}
