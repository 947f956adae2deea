package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * The hot-search banners as one row of the recommend feed.
 */
public class HotSearchBannerWrapper extends BaseData {
    public List<HotSearchBanner> banners;

    public HotSearchBannerWrapper(List<HotSearchBanner> banners) {
        this.banners = banners;
    }
}
