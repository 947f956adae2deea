/*
 * Wraps a list of BannerContentData in the field bannerVOS, passing the list reference through
 * unchanged in both directions.
 */
package com.vallenix.android.business.cet.common.banner.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class BannerWrapperData extends BaseData {
    private List<BannerContentData> bannerVOS;

    public List<BannerContentData> getBannerVOS() {
        return bannerVOS;
    }

    public void setBannerVOS(List<BannerContentData> bannerVOS) {
        this.bannerVOS = bannerVOS;
    }
}
