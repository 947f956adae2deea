// Stand-in for Tencent IM SDK's V2TIMFriendInfoResult (com.tencent.imsdk.v2, imsdk not served): one
// friend's lookup result (code, info text, friend record).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    int resultCode;
    String resultInfo;
    V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
