// Stand-in for Tencent IM SDK's V2TIMGroupMemberFullInfo (com.tencent.imsdk.v2, imsdk not served): a
// group member with role, mute end and custom fields as raw bytes.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role;
    long muteUntil;
    Map<String, byte[]> customInfo = new HashMap<>();

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
