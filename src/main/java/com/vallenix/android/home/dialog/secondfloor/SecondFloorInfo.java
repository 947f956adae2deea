/*
 * Read-only data for a pull-down "second floor" entry: an id, the display material, a link with
 * its link type, an auto-show flag and a callback URL. The fields are private and have getters
 * only, so their values must come from outside this class's own code.
 */
package com.vallenix.android.home.dialog.secondfloor;

import com.vallenix.android.common.data.BaseData;

public class SecondFloorInfo extends BaseData {

    /**
     * Compare getLinkType() against this value to recognise a link of this type.
     */
    public static final int LINK_TYPE_H5 = 2;  //内嵌页

    private int secondFloorId;
    private SecondFloorMaterial material;
    private int linkType;
    private String link;
    private boolean autoShow;
    private String callbackUrl;

    public int getSecondFloorId() {
        return secondFloorId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public SecondFloorMaterial getMaterial() {
        return material;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

}
