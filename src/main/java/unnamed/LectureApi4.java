/*
 * Declares the HTTP endpoints used by the lecture, episode, comment, search, exercise, coupon,
 * timetable and course features as a Retrofit service interface, so Retrofit builds the
 * implementation from the annotations alone. Each method returns an RxJava Observable that carries
 * the response, wrapped in BaseRsp everywhere except the two timetable calls. Paths with a
 * {kePrefix} or {keCourse} segment take it from the first String argument, matched by the
 * annotation value rather than the Java parameter name. List calls page with start and len, and
 * boxed nullable query arguments let one method serve both filtered and unfiltered requests.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.comment.episode.edit.CommentResult;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentTags;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.data.HotWord;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ti.learndata.UserVisibleInfo;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.mark.LectureMark;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.List;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import retrofit2.http.Url;
import io.reactivex.Observable;

/**
 * Holds no state and imposes no call order; each method describes one request, and arguments go
 * only where their annotation puts them (path, query, form field or body).
 */
public interface LectureApi4 {

    /**
     * A guide center with its sale guides, looked up by its biz name or, when that is empty, by its
     * id; selectedGuideId marks the guide to open on. Path and parameter names guessed beside the
     * guide-center paths of ServiceApi.
     */
    @GET("/android/v3/guide_centers/detail")
    Observable<BaseRsp<GuideCenter>> getGuideCenter(@Query("biz_name") String bizName, @Query("id") long centerId,
            @Query("sale_guide_id") int selectedGuideId, @Query("ti_course") String tiCourse, @Query("quiz_id") int quizId);

    /**
     * The ke courses by course id, for the rows of the watch history. path guessed
     */
    @GET("/android/v3/courses/map")
    Observable<BaseRsp<HashMap<Integer, LectureCourse>>> getCourseMap();

    /**
     * 获取课程分享信息
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/shareinfo")
    Observable<BaseRsp<ShareInfo>> getLectureShareInfo(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);

    /**
     * 获取 Agreement 协议信息
     */
    @GET("/android/{kePrefix}/v3/my/agreement_info")
    Observable<BaseRsp<AgreementInfo>> getAgreementInfo(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId);

    /**
     * 经过可见性过滤的lecture列表
     */
    @GET("/android/{kePrefix}/v3/my/lectures/visible")
    Observable<BaseRsp<List<Lecture>>> getVisibleLectures(@Path("kePrefix") String kePrefix, @Query("start") int start, @Query("len") int len);

    /**
     *  隐藏课程
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/hide")
    Observable<BaseRsp<Boolean>> hideLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long id);

    /**
     * 取消隐藏课程
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unhide")
    Observable<BaseRsp<Boolean>> unhideLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long id);

    /**
     * 被隐藏的lecture列表
     */
    @GET("/android/{kePrefix}/v3/my/lectures/hidden")
    Observable<BaseRsp<List<Lecture>>> getHiddenLectures(@Path("kePrefix") String kePrefix, @Query("start") int start, @Query("len") int len);

    /**
     * 置顶课程
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/pin")
    Observable<BaseRsp<Boolean>> pinLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long id);

    /**
     * 取消置顶
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unpin")
    Observable<BaseRsp<Boolean>> unpinLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long id);

    /**
     * 获取配置信息
     */
    @GET("/android/{kePrefix}/v3/content/config")
    Observable<BaseRsp<FilterData>> getContentConfig(@Path("kePrefix") String kePrefix);

    /**
     * 省份列表
     */
    @GET("/android/{kePrefix}/v3/provinces")
    Observable<BaseRsp<List<Location>>> getProvinces(@Path("kePrefix") String kePrefix);

    /**
     * 搜索商品
     */
    @GET("/android/v3/search/contents")
    Observable<BaseRsp<List<Goods>>> searchGoods(@Query("ke_prefix") String kePrefix, @Query("keyword") String keyword,
                                                  @Query("province_id") long provinceId, @Query("lecture_types") String lectureTypes,
                                                  @Query("price_types") String priceTypes,
                                                  @Query("target_exam_types") String targetExamTypes,
                                                  @Query("teach_channels") String teachChannels,
                                                  @Query("start") int start, @Query("len") int len);

    /**
     * The int type is always sent as the type query value; there is no course segment.
     */
    @GET("/android/v3/search/search_words")
    Observable<BaseRsp<List<SearchHintWord>>> getSearchHintWords(@Query("type") int type);

    /**
     * Takes no arguments and no paging, so the whole hot-word list comes back in one response.
     */
    @GET("/android/v3/search/hot_words")
    Observable<BaseRsp<List<HotWord>>> getHotWords();

    /**
     * The lecture id sits in the path while type is sent as a query value; the answer is a single
     * Boolean.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/user_form/is_filled")
    Observable<BaseRsp<Boolean>> isUserFormFilled(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId, @Query("type") int type);

    /**
     * Same path shape as isUserFormFilled; only the placeholder name differs, so identical
     * arguments produce an identical request.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/user_form/is_filled")
    Observable<BaseRsp<Boolean>> isCourseUserFormFilled(@Path("keCourse") String keCourse, @Path("lectureId") long lectureId, @Query("type") int type);

    /**
     * Has no course segment; keyword, start and len all go in the query string.
     */
    @GET("/android/v3/search/user_lectures")
    Observable<BaseRsp<List<Lecture>>> searchUserLectures(@Query("keyword") String keyword, @Query("start") int start, @Query("len") int len);

    /**
     * Paged list of part-refund lectures under the given prefix.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures")
    Observable<BaseRsp<List<Lecture>>> getPartRefundLectures(@Path("kePrefix") String kePrefix, @Query("start") int start, @Query("len") int len);

    /**
     * Unlike the lecture list above, the episode sets of one part-refund lecture come back
     * unpaged.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> getPartRefundEpisodeSets(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);

    /**
     * content_type and content_id name the content the coupons are for; fb_source is passed
     * through as a plain query string.
     */
    @GET("/android/v3/coupon/lecture_rec_coupons")
    Observable<BaseRsp<LectureRecCoupons>> getLectureRecCoupons(@Query("content_type") int contentType, @Query("content_id") long contentId, @Query("fb_source") String fbSource);

    /**
     * Teachers of one lecture, returned unpaged.
     */
    @GET("android/{keCourse}/v3/lectures/{lectureId}/teachers")
    Observable<BaseRsp<List<Teacher>>> getLectureTeachers(@Path("keCourse") String keCourse, @Path("lectureId") long lectureId);

    /**
     * The response is read into the nested LectureSPUDetail.LectureForSale type, not
     * LectureSPUDetail itself.
     */
    @GET("/android/{keCourse}/v3/lectures/{lectureId}/detail_for_sale_v2")
    Observable<BaseRsp<LectureSPUDetail.LectureForSale>> getLectureDetailForSale(@Path("keCourse") String keCourse, @Path("lectureId") long lectureId);

    /**
     * The comment id here is an int, not a long like the episode and lecture ids elsewhere.
     */
    @POST("/android/v3/comments/{id}/like")
    Observable<BaseRsp<Boolean>> likeComment(@Path("id") int id);

    /**
     * Same id as likeComment on a longer path; both answer with a Boolean.
     */
    @POST("/android/v3/comments/{id}/like/cancel")
    Observable<BaseRsp<Boolean>> cancelCommentLike(@Path("id") int id);

    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getLectureSummary(@Path("keCourse") String kePrefix, @Path("lectureId") long lectureId);

    /**
     * tagIds travels as one query string; how the ids are joined is up to the caller.
     */
    @GET("/android/{keCourse}/v3/lectures/episode_sets/{episodeSetId}/tags")
    Observable<BaseRsp<List<TagGroup>>> getEpisodeSetTags(@Path("keCourse") String kePrefix,
                                                           @Path("episodeSetId") long episodeSetId,
                                                           @Query("tag_ids") String tagIds);

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so passing null for
     * episodeSetId, start or len lets one method request nodes with or without a set filter and
     * with or without paging.
     */
    @GET("/android/{keCourse}/v3/lectures/{lectureId}/episode_nodes")
    Observable<BaseRsp<List<EpisodeNode>>> getEpisodeNodes(@Path("keCourse") String keCourse, @Path("lectureId") long lectureId,
                                                            @Query("episode_set_id") @Nullable Long episodeSetId,
                                                            @Query("start") @Nullable Integer start,
                                                            @Query("len") @Nullable Integer len);

    /**
     * rootMenuId fills the {rootEpisodeSetId} path segment, while episodeSetId and tags are
     * optional query filters; the answer is an EpisodeNodes object, not the bare list
     * getEpisodeNodes returns.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> getRootEpisodeNodes(@Path("keCourse") String kePrefix,
                                                           @Path("lectureId") long lectureId,
                                                           @Path("rootEpisodeSetId") long rootMenuId,
                                                           @Query("episode_set_id") @Nullable Long episodeSetId,
                                                           @Query("tags") @Nullable String tags,
                                                           @Query("start") @Nullable Integer start,
                                                           @Query("len") @Nullable Integer len);

    /**
     * Part-refund counterpart of getRootEpisodeNodes: the set id is in the path, so there is no
     * episode_set_id query, but tags and paging stay optional.
     */
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> getPartRefundEpisodeNodes(@Path("keCourse") String kePrefix,
                                                                 @Path("lectureId") long lectureId,
                                                                 @Path("episodeSetId") long episodeSetId,
                                                                 @Query("tags") @Nullable String tags,
                                                                 @Query("start") @Nullable Integer start,
                                                                 @Query("len") @Nullable Integer len);

    /**
     * episode_id is a required primitive here, so it is always sent; the result is one NodeWrapper
     * of EpisodeNode for that episode within the set.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_node_path_tree")
    Observable<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodePathTree(@Path("keCourse") String kePrefix,
                                                                          @Path("lectureId") long lectureId,
                                                                          @Path("episodeSetId") long episodeSetId,
                                                                          @Query("episode_id") long episodeId);

    /**
     * One lecture with its paid state and price (the unpaid-episode router and the my-lecture
     * detail pages read it).
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}")
    Observable<BaseRsp<Lecture>> getLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);

    /**
     * Unpaged list of the lecture's episode sets under the my/ path.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> getEpisodeSets(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);

    /**
     * A POST with no body: content type, content id and the rule id (sent as groupon_rule_id) all
     * go in the query string.
     */
    @POST("/android/{kePrefix}/v3/groupons/sponsor")
    Observable<BaseRsp<Groupon>> sponsorGroupon(@Path("kePrefix") String kePrefix, @Query("content_type") int contentType, @Query("content_id") long contentId, @Query("groupon_rule_id") long rule_id);

    /**
     * isPartRefund is always sent, so the same endpoint serves marks for both normal and
     * part-refund lectures.
     */
    @GET("/android/{kePrefix}/v3/my/episodes/marks/by_lecture")
    Observable<BaseRsp<List<LectureMark>>> getLectureMarks(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId, @Query("start") int start, @Query("len") int len, @Query("is_part_refund") boolean isPartRefund);

    /**
     * Deletes the favorites named in episode_ids, passed as one string.
     */
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteFavoriteEpisodes(@Path("kePrefix") String kePrefix, @Query("episode_ids") String episodeIds);

    /**
     * Shares its path with deleteFavoriteEpisodes but sends delete_all instead of ids, so a caller
     * picks one method or the other rather than combining both in one request.
     */
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteAllFavoriteEpisodes(@Path("kePrefix") String kePrefix, @Query("delete_all") int deleteAll);

    /**
     * Paged favorites, read as SelectableEpisode so each row carries its selection state for batch
     * deletion.
     */
    @GET("/android/{kePrefix}/v3/favorites/episodes")
    Observable<BaseRsp<List<SelectableEpisode>>> getFavoriteEpisodes(@Path("kePrefix")String kePrefix, @Query("start") int start, @Query("len") int len);

    /**
     * One summary object per lecture, with the lecture id in the query string rather than the
     * path.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise")
    Observable<BaseRsp<ExerciseSummary>>getExerciseSummary(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId);

    /**
     * Paged exercises of one lecture; identical parameters to getFinishedExercises, only the path
     * differs.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise/unfinished_exercise")
    Observable<BaseRsp<List<LectureExercise>>>getUnfinishedExercises(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId,
                                                                      @Query("start") int start, @Query("len") int len);

    /**
     * Finished counterpart of getUnfinishedExercises, paged the same way.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise/finished_exercise")
    Observable<BaseRsp<List<LectureExercise>>>getFinishedExercises(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId,
                                                                    @Query("start") int start, @Query("len") int len);


    /**
     * The argument named lectureId is sent as lecture_exercise_task_id, so the value passed must
     * be the id that query key expects.
     */
    @POST("/android/{kePrefix}/v3/lecture_exercise/create_exercise")
    Observable<BaseRsp<LectureExercise.TikuExercise>> createLectureExercise(@Path("kePrefix") String kePrefix, @Query("lecture_exercise_task_id") long lectureId);

    /**
     * 获取部分退款课程的概要
     */
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getPartRefundLectureSummary(@Path("keCourse") String keCourse,
                                                                     @Path("lectureId") long lectureId);

    /**
     * Fetches the SPU detail by the id in the path.
     */
    @GET("/android/{kePrefix}/v3/lecturespus/{id}/detail")
    Observable<BaseRsp<LectureSPUDetail>> getLectureSpuDetail(@Path("kePrefix") String kePrefix, @Path("id") long id);

    /**
     * Sends the chosen spec as the request body and answers with the same LectureSPUDetail type as
     * getLectureSpuDetail, so the caller can replace its detail with the response.
     */
    @POST("/android/{kePrefix}/v3/lecturespus/{id}/choose")
    Observable<BaseRsp<LectureSPUDetail>> chooseLectureSpu(@Path("kePrefix") String kePrefix, @Path("id") long id, @Body SpecRequest request);

    /**
     * liveCat, start and len are primitives, so all three are always sent; the argument
     * kePrefixSyncStatus fills {kePrefix}.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes_v2")
    Observable<BaseRsp<List<Episode>>> getLectureEpisodesV2(@Path("kePrefix") String kePrefixSyncStatus, @Path("lectureId") long lectureId, @Query("live_cat") int liveCat, @Query("start") int start, @Query("len") int len);

    /**
     * Same parameters as getLectureEpisodesV2; only the path differs.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes")
    Observable<BaseRsp<List<Episode>>> getLectureEpisodes(@Path("kePrefix") String kePrefixSyncStatus, @Path("lectureId") long lectureId, @Query("live_cat") int liveCat, @Query("start") int start, @Query("len") int len);

    /**
     * The argument named lectureSetId fills the {episodeSetId} path segment.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> getEpisodeSetEpisodes(@Path("kePrefix") String kePrefixSyncStatus, @Path("lectureId") long lectureId, @Path("episodeSetId") long lectureSetId, @Query("live_cat") int liveCat, @Query("start") int start, @Query("len") int len);

    /**
     * Part-refund variant of getEpisodeSetEpisodes, with the same parameters and paging.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> getPartRefundEpisodes(@Path("kePrefix") String kePrefixSyncStatus, @Path("lectureId") long lectureId, @Path("episodeSetId") long lectureSetId, @Query("live_cat") int liveCat, @Query("start") int start, @Query("len") int len);

    /**
     * Returns a single Episode for one set; the {lectureSetId} segment comes from the third
     * argument.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{lectureSetId}/last_watch_episode")
    Observable<BaseRsp<Episode>> getLastWatchEpisode(@Path("keCourse") String kePrefix, @Path("lectureId") long lectureId, @Path("lectureSetId") long lectureSetId);

    /**
     * Hot comments come back unpaged, while getLectureComments below pages with start and len.
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments/hot")
    Observable<BaseRsp<List<LectureComment>>> getHotLectureComments(@Path("kePrefix")String kePrefix,
                                                                     @Path("lectureId")long lectureId);

    /**
     * Paged comments of all episodes of one lecture.
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments")
    Observable<BaseRsp<List<LectureComment>>> getLectureComments(@Path("kePrefix")String kePrefix,
                                                                  @Path("lectureId")long lectureId,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * The episode id goes in the query string here, whereas getEpisodeComments puts it in the
     * path.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/template")
    Observable<BaseRsp<EpisodeCommentTags>> getEpisodeCommentTemplate(@Path("kePrefix")String kePrefix,
                                                                       @Query("episode_id") long episodeId);

    /**
     * Paged comments of one episode, the id in the path.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<List<EpisodeComment>>> getEpisodeComments(@Path("kePrefix")String kePrefix,
                                                                  @Path("episodeId") long episodeId,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * The id argument fills a path segment named lectureSetId under my/lectures.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureSetId}/watch_stat")
    Observable<BaseRsp<EpisodeStudyProgressData>> getWatchStat(@Path("kePrefix") String kePrefix, @Path("lectureSetId") long id);

    /**
     * Answers with a bare Long rather than an Episode object.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/latest_playable_episode")
    Observable<BaseRsp<Long>> getLatestPlayableEpisode(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId, @Path("rootEpisodeSetId") long rootEpisodeSetId);

    /**
     * The EpisodeCommentRequest is the request body, while biz_type and biz_id travel in the query
     * string, bizId as a String.
     */
    @POST("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<CommentResult>> postEpisodeComment(@Path("kePrefix") String kePrefix, @Path("episodeId") long id,
                                                            @Query("biz_type") int bizType, @Query("biz_id") String bizId, @Body EpisodeCommentRequest request);

    /**
     * The user's own comment on one episode, a single EpisodeComment rather than the list
     * getEpisodeComments pages through.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}/my")
    Observable<BaseRsp<EpisodeComment>> getMyEpisodeComment(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

    /**
     * width and height are always sent as query integers with the set id in the path.
     */
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/brief")
    Observable<BaseRsp<Banner>> getLectureSetBanner(@Path("kePrefix") String kePrefix, @Path("lectureSetId") long id, @Query("width") int width, @Query("height") int height);

    /**
     * Paged goods of a lecture set, the same Goods type searchGoods returns.
     */
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/contents")
    Observable<BaseRsp<List<Goods>>> getLectureSetGoods(@Path("kePrefix") String kePrefix, @Path("lectureSetId") long id, @Query("start") int start, @Query("len") int len);

    /**
     * 请求完整的 url
     */
    @GET
    Observable<BaseRsp<Object>> getByUrl(@Url String url);

    /**
     * Returns TimetableMergeData.ListData directly, not inside BaseRsp, so callers skip the unwrap
     * used elsewhere; the range is two long query values.
     */
    @GET("/android/v3/timetable/item/list")
    Observable<TimetableMergeData.ListData> getTimetableItems(@Query("start_time") long startTime, @Query("end_time") long endTime);

    /**
     * Also unwrapped: the detail for one day, passed as a long.
     */
    @GET("/android/v3/timetable/item/detail")
    Observable<TimetableMergeData.DetailData> getTimetableItemDetail(@Query("day") long day);

    /**
     * Sends the province id as a query parameter on a POST, while switchProvince sends it as a
     * form field.
     */
    @POST("/android/v3/my/provinces/select_province")
    Observable<BaseRsp<Boolean>> selectProvince(@Query("province_id") int provinceId);

    /**
     * Same map type as getCourseMap, keyed by Integer, but on the config path.
     */
    @GET("/android/v3/courses/config")
    Observable<BaseRsp<HashMap<Integer, LectureCourse>>> getCoursesConfig();

    /**
     * Same path and return type as getLectureCourses below, so both send the same request.
     */
    @GET("/android/v3/courses")
    Observable<BaseRsp<List<LectureCourse>>> getCourses();

    /**
     * Takes no arguments; the result is one UserVisibleInfo.
     */
    @GET("/android/v3/users/get_visible_info")
    Observable<BaseRsp<UserVisibleInfo>> getUserVisibleInfo();

    /**
     * All course ids go in one String under customized_courseIds as a query value, unlike
     * saveCourseOrder, which uses a form field.
     */
    @POST("/android/v3/users/set/usercourse")
    Observable<BaseRsp<Boolean>> setUserCourses(@Query("customized_courseIds") String customizedCourseIds);

    /**
     * One entrance object for the given prefix.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/entrance")
    Observable<BaseRsp<LectureMyEntrance>> getLectureMyEntrance(@Path("kePrefix") String kePrefix);

    /**
     * Both ids are always sent as long query values.
     */
    @GET("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    Observable<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@Path("kePrefix") String kePrefix, @Query("agreement_id") long agreementId, @Query("user_agreement_id") long user_agreement_id);

    /** The course list, the same path as EpisodeApi's. */
    @GET("/android/v3/courses")
    Observable<BaseRsp<List<LectureCourse>>> getLectureCourses();

    /**
     * Makes the province the user's selected one for every course. Path guessed.
     */
    @FormUrlEncoded
    @POST("/android/v3/provinces/select")
    Observable<BaseRsp<Boolean>> switchProvince(@Field("province_id") int provinceId);

    /**
     * Saves the user's course order, ids joined with commas. Path guessed.
     */
    @FormUrlEncoded
    @POST("/android/v3/courses/order")
    Observable<BaseRsp<Boolean>> saveCourseOrder(@Field("course_ids") String courseIds);
}
