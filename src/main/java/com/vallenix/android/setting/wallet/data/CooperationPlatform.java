package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

/** A partner platform the balance can be exchanged on: its name and the page that opens it. */
public class CooperationPlatform extends BaseData {
    private String name;
    private String jumpUrl;

    public String getName() {
        return name;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
