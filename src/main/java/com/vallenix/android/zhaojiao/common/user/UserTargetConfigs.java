/*
 * Smaller holder carrying only a subject list, a banner list and a FavoriteQuiz, types that
 * UserConfigAll also carries.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserTargetConfigs extends BaseData {
    public List<TargetSubject> subjectExts;
    public List<BannerConfig> bannerTikuInfo;
    public FavoriteQuiz tikuTrumanConfig;
}
