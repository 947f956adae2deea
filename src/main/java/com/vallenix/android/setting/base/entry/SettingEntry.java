package com.vallenix.android.setting.base.entry;

import com.vallenix.android.common.data.BaseData;

/**
 * The settings menu config from the server: whether the popup-management rows (window popups and
 * floating layers) are shown.
 */
public class SettingEntry extends BaseData {
    private boolean windowPopupConfig;
    private boolean layerPopupConfig;

    public boolean getWindowPopupConfig() {
        return windowPopupConfig;
    }

    public boolean getLayerPopupConfig() {
        return layerPopupConfig;
    }
}
