/*
 * Declares the Retrofit HTTP endpoints for user data, question and paper lists, ability
 * categories, home-page content, banners, camps, sign-in summary and wallet balance. Each method
 * returns an RxJava Observable, so the request is sent only when a subscriber attaches, and each
 * new subscription sends it again. Most replies are decoded into the BaseRsp envelope, while a few
 * endpoints are decoded straight into their body type. The paths carry no leading slash, so they
 * resolve below the path of the Retrofit base URL.
 */
package unnamed;

import com.vallenix.android.business.cet.common.banner.data.BannerWrapperData;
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
import io.reactivex.Observable;

public interface CommonApi {
    @GET("interest/user_personal_data")
    Observable<BaseRsp<UserInfo>> getUserPersonalData();

    /**
     * Retrofit leaves a null year out of the query string, and the boolean is sent as true or
     * false.
     */
    @GET("question-list/filter")
    Observable<BaseRsp<List<QuestionItem>>> filterQuestions(@Query("keypointId") long keypointId,
                                                     @Query("year") String year,
                                                     @Query("unfinished") boolean unfinished);

    /**
     * Decoded directly into BriefExerciseInfo with no BaseRsp wrapper, so callers get no envelope
     * status fields here.
     */
    @GET("ability/exercises/unfinished")
    Observable<BriefExerciseInfo> getUnfinishedExercise();

    @GET("labels")
    Observable<List<PaperLabel>> getPaperLabels();

    @GET("ability/v2/categories")
    Observable<BaseRsp<List<Keypoint>>> getAbilityCategories(@Query("deep") boolean deep,
                                                      @Query("level") int level);

    /**
     * The id is substituted into the path and URL-encoded; unlike in filterQuestions, it is an int
     * here.
     */
    @GET("category/{keypointId}/meta")
    Observable<KeypointMetaRsp> getKeypointMeta(@Path("keypointId") int keypointId);

    /**
     * Paging depends entirely on the caller's toPage and pageSize values; no bounds are applied on
     * this side.
     */
    @GET("paperMaterial/filter")
    Observable<BaseRsp<List<MaterialItem>>> filterPaperMaterials(@Query("year") String year,
            @Query("unfinished") boolean unfinished, @Query("toPage") int toPage,
            @Query("pageSize") int pageSize);

    @GET("papers")
    Observable<PaperListRsp> getPapers(@Query("labelId") int labelId);

    /** The course's home page (menus, notices, lecture reminders). Path guessed. */
    @GET("cet/common/homePage")
    Observable<BaseRsp<HomePageData>> getHomePageData();

    /** The public lectures shown on the home page. Path guessed. */
    @GET("cet/common/publicLectures")
    Observable<BaseRsp<List<PublicLecture>>> getPublicLectures();

    @GET("cet/common/activities")
    Observable<BaseRsp<List<HomeBanner>>> getActivities();

    /**
     * The type query parameter is always sent, since an int cannot be null.
     */
    @GET("cet/common/banners/v2")
    Observable<BaseRsp<List<HomeBanner>>> getBanners(@Query("type") int type);

    /**
     * The same banner list with no type named (the mine tab's call), so the server's default list
     * comes back; which type the mine tab's banners are is not known.
     */
    @GET("cet/common/banners/v2")
    Observable<BaseRsp<List<HomeBanner>>> getBanners();

    /** Path guessed. The banner groups of one banner type, each with its images by size. */
    @GET("cet/common/banners")
    Observable<BaseRsp<BannerWrapperData>> getTypedBanners(@Query("type") int type);

    /**
     * A POST that carries the lecture id in the query string and sends no body.
     */
    @POST("lecture/freeJoin")
    Observable<BaseRsp<Boolean>> freeJoinLecture(@Query("lectureId") int lectureId);

    @GET("appSign/signSummary")
    Observable<BaseRsp<AppSignSummary>> getAppSignSummary();

    @GET("cet/common/myBigCamp")
    Observable<BaseRsp<List<CampActivityData>>> getBigCampActivities();

    /**
     * Sends product_id in the query and the caller-built RequestBody as the body; the media type
     * comes from that RequestBody.
     */
    @POST("camp/userCampCetInfo")
    Observable<BaseRsp<Boolean>> getUserCampCetInfo(@Query("product_id") long productId, @Body
            RequestBody body);

    @GET("cet/common/myCamp")
    Observable<BaseRsp<List<MyPurchaseSpecializedData>>> getMyCamp();

    @GET("interest/banners")
    Observable<BaseRsp<List<HomeBanner>>> getInterestBanners();

    @GET("wallet/getBalance")
    Observable<BaseRsp<Balance>> getBalance();

    /**
     * Like getUnfinishedExercise, this is decoded straight into BriefExerciseInfo without an
     * envelope.
     */
    @GET("category-exercises-unfinished")
    Observable<BriefExerciseInfo> getUnfinishedCategoryExercise();

    /**
     * Shares its path and query with getImproveScoreBanners; only the decoded element type
     * differs, and it is PlanBannerGroup here.
     */
    @GET("cet/common/improveScorePlanBanners/V3")
    Observable<BaseRsp<List<PlanBannerGroup>>> getImproveScorePlanBanners(@Query("type") int type);

    @GET("category/listen/meta")
    Observable<BaseRsp<CompositeKeyPointWrapper>> getListenMeta();

    @GET("cet/common/theme")
    Observable<BaseRsp<HomeTheme>> getTheme();

    @GET("cet/common/activity")
    Observable<BaseRsp<List<CampActivityData>>> getActivity();

    /**
     * Sends the same request as getImproveScorePlanBanners, but each list element is decoded as a
     * HomeBanner instead.
     */
    @GET("cet/common/improveScorePlanBanners/V3")
    Observable<BaseRsp<List<HomeBanner>>> getImproveScoreBanners(@Query("type") int type);

    @GET("lecture/topPublicEpisodes")
    Observable<BaseRsp<List<PublicLecture>>> getTopPublicEpisodes();

    @GET("cet/common/forecastScore")
    Observable<BaseRsp<ForecastScore>> getForecastScore();

    /**
     * Differs from getHomePageData only by the lowercase p in homepage; URL paths are
     * case-sensitive, so these are separate requests.
     */
    @GET("cet/common/homepage")
    Observable<BaseRsp<HomePageData>> getHomePage();
}
