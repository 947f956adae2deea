package com.vallenix.android.setting.base.recommend;

import com.vallenix.android.common.data.BaseData;

/**
 * The user's personalised-recommendation config; community tells whether the community feed is
 * recommended.
 */
public class RecommendConfig extends BaseData {
    private boolean community;

    public boolean getCommunity() {
        return community;
    }
}
