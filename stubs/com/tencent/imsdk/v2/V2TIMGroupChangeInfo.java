// Stand-in for Tencent IM SDK's V2TIMGroupChangeInfo (com.tencent.imsdk.v2, imsdk not served): one changed
// group attribute of a group-info-change tips element (attribute type and its new value).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupChangeInfo implements Serializable {
    int type;
    String value;
    boolean boolValue;
    int intValue;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean getBoolValue() {
        return boolValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
