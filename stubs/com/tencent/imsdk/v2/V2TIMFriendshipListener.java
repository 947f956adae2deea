// Stand-in for Tencent IM SDK's V2TIMFriendshipListener (com.tencent.imsdk.v2, imsdk not served):
// friend list events. The stand-in SDK holds no friends, so it never calls it.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMFriendshipListener {
    public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
    }
}
