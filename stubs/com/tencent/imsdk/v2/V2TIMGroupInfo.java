// Stand-in for Tencent IM SDK's V2TIMGroupInfo (com.tencent.imsdk.v2, imsdk not served): a group's
// profile (id, name, face url, member count, custom fields as raw bytes).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo implements Serializable {
    String groupID;
    String groupName;
    String faceUrl;
    int memberCount;
    Map<String, byte[]> customInfo = new HashMap<>();

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
