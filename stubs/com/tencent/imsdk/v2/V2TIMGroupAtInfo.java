// Stand-in for Tencent IM SDK's V2TIMGroupAtInfo (com.tencent.imsdk.v2, imsdk not served): one "@" mention
// in a group conversation (the message sequence and whether it mentions me, everyone, or both).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    public static final int TIM_AT_UNKNOWN = 0;
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    long seq;
    int atType = TIM_AT_UNKNOWN;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
