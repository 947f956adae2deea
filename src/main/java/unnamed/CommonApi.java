package unnamed;

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.vallenix.android.cet.exercise.data.PaperLabel;
import com.vallenix.android.cet.exercise.data.PaperListRsp;
import com.vallenix.android.cet.exercise.scan.audio.MaterialItem;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo;
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint;
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointWrapper;
import com.vallenix.android.yingyu.product.data.CampActivityData;
import com.vallenix.android.yingyu.product.mypurchase.data.MyPurchaseSpecializedData;
import com.vallenix.android.yingyu.tab.data.HomeTheme;
import com.vallenix.android.yingyu.tab.home.data.ForecastScore;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;
import com.vallenix.android.yingyu.tab.home.data.PlanBannerGroup;
import com.vallenix.android.yingyu.tab.home.data.PublicLecture;
import com.vallenix.android.yingyu.tab.mine.data.Balance;
import com.vallenix.android.yingyu.tab.tiku.data.KeypointMetaRsp;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Each method's return type fixes how its response body is parsed, so changing a type changes the
 * response shape the client expects.
 */
public interface CommonApi {
    @sg6("interest/user_personal_data")
    kib<BaseRsp<UserInfo>> getUserPersonalData();

    @sg6("question-list/filter")
    kib<BaseRsp<List<QuestionItem>>> filterQuestions(@rfd("keypointId") long keypointId,
                                                     @rfd("year") String year,
                                                     @rfd("unfinished") boolean unfinished);

    /**
     * Unlike most calls here, this body is not wrapped in BaseRsp; the same holds for labels,
     * category meta, papers and category-exercises-unfinished.
     */
    @sg6("ability/exercises/unfinished")
    kib<BriefExerciseInfo> getUnfinishedExercise();

    @sg6("labels")
    kib<List<PaperLabel>> getPaperLabels();

    @sg6("ability/v2/categories")
    kib<BaseRsp<List<Keypoint>>> getAbilityCategories(@rfd("deep") boolean deep,
                                                      @rfd("level") int level);

    /**
     * The id fills the {keypointId} path segment; it is an int here, while filterQuestions takes
     * keypointId as a long.
     */
    @sg6("category/{keypointId}/meta")
    kib<KeypointMetaRsp> getKeypointMeta(@n9c("keypointId") int keypointId);

    /**
     * toPage and pageSize get no default or range check on this side.
     */
    @sg6("paperMaterial/filter")
    kib<BaseRsp<List<MaterialItem>>> filterPaperMaterials(@rfd("year") String year,
            @rfd("unfinished") boolean unfinished, @rfd("toPage") int toPage,
            @rfd("pageSize") int pageSize);

    @sg6("papers")
    kib<PaperListRsp> getPapers(@rfd("labelId") int labelId);

    @sg6("cet/common/activities")
    kib<BaseRsp<List<HomeBanner>>> getActivities();

    @sg6("cet/common/banners/v2")
    kib<BaseRsp<List<HomeBanner>>> getBanners(@rfd("type") int type);

    @e0c("lecture/freeJoin")
    kib<BaseRsp<Boolean>> freeJoinLecture(@rfd("lectureId") int lectureId);

    @sg6("appSign/signSummary")
    kib<BaseRsp<AppSignSummary>> getAppSignSummary();

    @sg6("cet/common/myBigCamp")
    kib<BaseRsp<List<CampActivityData>>> getBigCampActivities();

    /**
     * The id goes out under the snake_case name product_id, with the body sent alongside it.
     */
    @e0c("camp/userCampCetInfo")
    kib<BaseRsp<Boolean>> getUserCampCetInfo(@rfd("product_id") long productId, @or0
            RequestBody body);

    @sg6("cet/common/myCamp")
    kib<BaseRsp<List<MyPurchaseSpecializedData>>> getMyCamp();

    @sg6("interest/banners")
    kib<BaseRsp<List<HomeBanner>>> getInterestBanners();

    @sg6("wallet/getBalance")
    kib<BaseRsp<Balance>> getBalance();

    @sg6("category-exercises-unfinished")
    kib<BriefExerciseInfo> getUnfinishedCategoryExercise();

    /**
     * Same path and parameter as getImproveScoreBanners; this one reads the list items as
     * PlanBannerGroup.
     */
    @sg6("cet/common/improveScorePlanBanners/V3")
    kib<BaseRsp<List<PlanBannerGroup>>> getImproveScorePlanBanners(@rfd("type") int type);

    @sg6("category/listen/meta")
    kib<BaseRsp<CompositeKeyPointWrapper>> getListenMeta();

    @sg6("cet/common/theme")
    kib<BaseRsp<HomeTheme>> getTheme();

    @sg6("cet/common/activity")
    kib<BaseRsp<List<CampActivityData>>> getActivity();

    /**
     * Same path as getImproveScorePlanBanners but reads items as HomeBanner, so both types have to
     * fit the one response.
     */
    @sg6("cet/common/improveScorePlanBanners/V3")
    kib<BaseRsp<List<HomeBanner>>> getImproveScoreBanners(@rfd("type") int type);

    @sg6("lecture/topPublicEpisodes")
    kib<BaseRsp<List<PublicLecture>>> getTopPublicEpisodes();

    @sg6("cet/common/forecastScore")
    kib<BaseRsp<ForecastScore>> getForecastScore();

    @sg6("cet/common/homepage")
    kib<BaseRsp<HomePageData>> getHomePage();
}
