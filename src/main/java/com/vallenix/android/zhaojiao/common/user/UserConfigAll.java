/*
 * Aggregate holder bundling one UserTargetConfig with lists of subjects, exam directions, school
 * sections, banners and tabs, plus a FavoriteQuiz and an int pastPaperYear.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserConfigAll extends BaseData {
    public UserTargetConfig userInfoPro;
    public List<TargetSubject> subjectExts;
    public List<TargetType> examDirections;
    public List<TargetSchool> schoolSections;

    public List<BannerConfig> bannerTikuInfos;
    public FavoriteQuiz tikuTrumanConfig;
    public int pastPaperYear;

    // 需要显示tab的配置信息列表
    public List<TabConfigBean> tab2;

}
