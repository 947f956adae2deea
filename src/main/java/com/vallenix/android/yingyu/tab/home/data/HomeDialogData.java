/*
 * Describes one home popup: its template id, rule and user ids, and a payload kept as raw JSON
 * text that parsePopupInfo turns into a typed object on demand.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.home.dialog.secondfloor.SecondFloorInfo;

import unnamed.CollectionUtils;
import unnamed.JsonUtil2;

public class HomeDialogData extends BaseData {

    public static String TEMPLATE_IMAGE_POPUP = "common_image_popup";

    public String popupInfo;
    public String popupCallbackUrl;
    public long userId;
    public long ruleId;
    public String templateId;
    public boolean advertisement;
    public SecondFloorInfo secondFloorInfo;
    /**
     * Transient, so it stays out of the serialized form and serves as local state only.
     */
    public transient boolean closed;

    /**
     * Returns null when the text is empty; otherwise it returns what JsonUtil2.fromJson5 yields
     * for the requested class. It parses again on every call and caches nothing.
     */
    public <T> T parsePopupInfo(Class<T> clazz) {
        if (CollectionUtils.isTextEmpty(popupInfo)) {
            return null;
        }
        return JsonUtil2.fromJson5(popupInfo, clazz);
    }

    /**
     * Also transient; this class never fills it from popupInfo, so it holds only what the setter
     * stores.
     */
    private transient CommonImageInfoData localCommonImageInfoData;

    public CommonImageInfoData getLocalCommonImageInfoData() {
        return localCommonImageInfoData;
    }

    public void setLocalCommonImageInfoData(CommonImageInfoData localCommonImageInfoData) {
        this.localCommonImageInfoData = localCommonImageInfoData;
    }
}
