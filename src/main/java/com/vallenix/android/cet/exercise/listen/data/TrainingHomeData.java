/*
 * Home screen payload that pairs a list of BannerData with a single HomePaperData. Both fields
 * stay null until their setters are called, and the setters store the given references without
 * copying.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TrainingHomeData extends BaseData {
    private List<BannerData> cetBannerVOS;
    private HomePaperData paperVO;

    public List<BannerData> getCetBannerVOS() {
        return this.cetBannerVOS;
    }

    public HomePaperData getPaperVO() {
        return this.paperVO;
    }

    public void setCetBannerVOS(List<BannerData> list) {
        this.cetBannerVOS = list;
    }

    public void setPaperVO(HomePaperData homePaperData) {
        this.paperVO = homePaperData;
    }
}
