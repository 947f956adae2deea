// Stand-in for Tencent IM SDK's V2TIMGroupMemberChangeInfo (com.tencent.imsdk.v2, imsdk not served): one
// member's change in a member-info-change tips element (the member and the mute time in seconds).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberChangeInfo implements Serializable {
    String userID;
    long muteTime;

    public String getUserID() {
        return userID;
    }

    public long getMuteTime() {
        return muteTime;
    }
}
