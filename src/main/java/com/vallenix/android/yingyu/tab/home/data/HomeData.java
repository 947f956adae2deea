/*
 * Gathers the blocks the home screen draws from into one object: page settings, an exercise
 * summary, key points, recommendations, a course, banners, a sign-in summary, a forecast score,
 * plan banners, exam history labels and public lectures.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.cet.exercise.data.PaperLabel;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo;
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and a setter for each field at compile time, so none appear in source;
 * a reference field stays null until it is set.
 */
@Getter
@Setter
public class HomeData extends BaseData {
    private HomePageData homePageData;
    private BriefExerciseInfo briefExerciseInfo;
    private List<Keypoint> keypoints;
    private List<RecommendData> recommendDataList;
    private CourseWithConfig course;
    private String cetType;
    /**
     * banners and publicLectureBanners share the HomeBanner type but are separate lists with
     * separate accessors.
     */
    private List<HomeBanner> banners;
    private AppSignSummary appSignSummary;
    private ForecastScore forecastScore;
    private List<PlanBannerGroup> planBanners;
    private List<PaperLabel> examHistoryLabelList;
    private List<HomeBanner> publicLectureBanners;
    private List<PublicLecture> publicLectures;
}
