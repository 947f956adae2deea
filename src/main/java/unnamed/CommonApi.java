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
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * Each method's return type fixes how its response body is parsed, so changing a type changes the
 * response shape the client expects.
 */
public interface CommonApi {
    @GET("interest/user_personal_data")
    kib<BaseRsp<UserInfo>> getUserPersonalData();

    @GET("question-list/filter")
    kib<BaseRsp<List<QuestionItem>>> filterQuestions(@Query("keypointId") long keypointId,
                                                     @Query("year") String year,
                                                     @Query("unfinished") boolean unfinished);

    /**
     * Unlike most calls here, this body is not wrapped in BaseRsp; the same holds for labels,
     * category meta, papers and category-exercises-unfinished.
     */
    @GET("ability/exercises/unfinished")
    kib<BriefExerciseInfo> getUnfinishedExercise();

    @GET("labels")
    kib<List<PaperLabel>> getPaperLabels();

    @GET("ability/v2/categories")
    kib<BaseRsp<List<Keypoint>>> getAbilityCategories(@Query("deep") boolean deep,
                                                      @Query("level") int level);

    /**
     * The id fills the {keypointId} path segment; it is an int here, while filterQuestions takes
     * keypointId as a long.
     */
    @GET("category/{keypointId}/meta")
    kib<KeypointMetaRsp> getKeypointMeta(@Path("keypointId") int keypointId);

    /**
     * toPage and pageSize get no default or range check on this side.
     */
    @GET("paperMaterial/filter")
    kib<BaseRsp<List<MaterialItem>>> filterPaperMaterials(@Query("year") String year,
            @Query("unfinished") boolean unfinished, @Query("toPage") int toPage,
            @Query("pageSize") int pageSize);

    @GET("papers")
    kib<PaperListRsp> getPapers(@Query("labelId") int labelId);

    @GET("cet/common/activities")
    kib<BaseRsp<List<HomeBanner>>> getActivities();

    @GET("cet/common/banners/v2")
    kib<BaseRsp<List<HomeBanner>>> getBanners(@Query("type") int type);

    @POST("lecture/freeJoin")
    kib<BaseRsp<Boolean>> freeJoinLecture(@Query("lectureId") int lectureId);

    @GET("appSign/signSummary")
    kib<BaseRsp<AppSignSummary>> getAppSignSummary();

    @GET("cet/common/myBigCamp")
    kib<BaseRsp<List<CampActivityData>>> getBigCampActivities();

    /**
     * The id goes out under the snake_case name product_id, with the body sent alongside it.
     */
    @POST("camp/userCampCetInfo")
    kib<BaseRsp<Boolean>> getUserCampCetInfo(@Query("product_id") long productId, @Body
            RequestBody body);

    @GET("cet/common/myCamp")
    kib<BaseRsp<List<MyPurchaseSpecializedData>>> getMyCamp();

    @GET("interest/banners")
    kib<BaseRsp<List<HomeBanner>>> getInterestBanners();

    @GET("wallet/getBalance")
    kib<BaseRsp<Balance>> getBalance();

    @GET("category-exercises-unfinished")
    kib<BriefExerciseInfo> getUnfinishedCategoryExercise();

    /**
     * Same path and parameter as getImproveScoreBanners; this one reads the list items as
     * PlanBannerGroup.
     */
    @GET("cet/common/improveScorePlanBanners/V3")
    kib<BaseRsp<List<PlanBannerGroup>>> getImproveScorePlanBanners(@Query("type") int type);

    @GET("category/listen/meta")
    kib<BaseRsp<CompositeKeyPointWrapper>> getListenMeta();

    @GET("cet/common/theme")
    kib<BaseRsp<HomeTheme>> getTheme();

    @GET("cet/common/activity")
    kib<BaseRsp<List<CampActivityData>>> getActivity();

    /**
     * Same path as getImproveScorePlanBanners but reads items as HomeBanner, so both types have to
     * fit the one response.
     */
    @GET("cet/common/improveScorePlanBanners/V3")
    kib<BaseRsp<List<HomeBanner>>> getImproveScoreBanners(@Query("type") int type);

    @GET("lecture/topPublicEpisodes")
    kib<BaseRsp<List<PublicLecture>>> getTopPublicEpisodes();

    @GET("cet/common/forecastScore")
    kib<BaseRsp<ForecastScore>> getForecastScore();

    @GET("cet/common/homepage")
    kib<BaseRsp<HomePageData>> getHomePage();
}
