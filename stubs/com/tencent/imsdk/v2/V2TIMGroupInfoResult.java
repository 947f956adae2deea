// Stand-in for Tencent IM SDK's V2TIMGroupInfoResult (com.tencent.imsdk.v2, imsdk not served): one
// group's lookup result (code, message, profile).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    int resultCode;
    String resultMessage;
    V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
