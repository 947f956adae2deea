// Stand-in for Tencent IM SDK's V2TIMGroupMemberInfoResult (com.tencent.imsdk.v2, imsdk not served): one
// page of group members and the seq of the next page (0 when none).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupMemberInfoResult {
    long nextSeq;
    List<V2TIMGroupMemberFullInfo> memberInfoList = new ArrayList<>();

    public long getNextSeq() {
        return nextSeq;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
