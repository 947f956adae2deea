/*
 * Serializable data holder for one subject: id, name, a long type field beside the int constants
 * TYPE_COMMON and TYPE_SPECIFIC, a multiQuiz flag, and tiku prefix and id fields.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class TargetSubject extends BaseData implements Serializable {
    public static final int TYPE_COMMON = 1; // 通用版
    public static final int TYPE_SPECIFIC = 2; // 专项版
    public long id;
    public String name;
    public String tikuPrefix;
    public long type;
    public boolean multiQuiz;

    public String tikuCoursetPrefix;
    public int tikuCoursetId;
    public int quizId;
    public int tikuId;
}
