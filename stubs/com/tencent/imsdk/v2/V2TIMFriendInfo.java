// Stand-in for Tencent IM SDK's V2TIMFriendInfo (com.tencent.imsdk.v2, imsdk not served): a friend
// record as the SDK hands it over (id, remark, custom fields as raw bytes, the friend's profile).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

public class V2TIMFriendInfo implements Serializable {
    String userID;
    String friendRemark;
    HashMap<String, byte[]> friendCustomInfo = new HashMap<>();
    V2TIMUserFullInfo userProfile = new V2TIMUserFullInfo();

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
