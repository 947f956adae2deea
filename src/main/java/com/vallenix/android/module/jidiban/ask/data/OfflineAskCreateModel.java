/*
 * Payload that ties a question to userPrimeLectureId, which is always a primitive value. The tiku
 * fields and questionId are boxed types, so the caller can pass null for any of them.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

public class OfflineAskCreateModel extends BaseData {
    private long userPrimeLectureId;
    private String tikuPrefix;
    private Long tikuId;
    private Integer tikuIdType;
    private Long questionId;


    public OfflineAskCreateModel(long userPrimeLectureId, String tikuPrefix,
                                 Long tikuId, Integer tikuIdType, Long questionId) {
        this.userPrimeLectureId = userPrimeLectureId;
        this.tikuPrefix = tikuPrefix;
        this.tikuId = tikuId;
        this.tikuIdType = tikuIdType;
        this.questionId = questionId;
    }
}
