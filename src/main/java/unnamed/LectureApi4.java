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
import com.vallenix.android.ke.data.UserVisibleInfo;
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

/**
 * Course API. Paths starting /android/{kePrefix} or /android/{keCourse} take the course segment as
 * the first argument. Paging calls take start (offset) and len (page size). Every call returns
 * kib; all but the timetable calls wrap the payload in BaseRsp.
 */
public interface LectureApi4 {

    /**
     * 获取课程分享信息
     */
    @sg6("/android/{kePrefix}/v3/lectures/{lectureId}/shareinfo")
    kib<BaseRsp<ShareInfo>> getLectureShareInfo(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long lectureId);

    /**
     * 获取 Agreement 协议信息
     */
    @sg6("/android/{kePrefix}/v3/my/agreement_info")
    kib<BaseRsp<AgreementInfo>> getAgreementInfo(@n9c("kePrefix") String kePrefix, @rfd("lecture_id") long lectureId);

    /**
     * 经过可见性过滤的lecture列表
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/visible")
    kib<BaseRsp<List<Lecture>>> getVisibleLectures(@n9c("kePrefix") String kePrefix, @rfd("start") int start, @rfd("len") int len);

    /**
     *  隐藏课程
     */
    @e0c("/android/{kePrefix}/v3/my/lectures/{lectureId}/hide")
    kib<BaseRsp<Boolean>> hideLecture(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long id);

    /**
     * 取消隐藏课程
     */
    @e0c("/android/{kePrefix}/v3/my/lectures/{lectureId}/unhide")
    kib<BaseRsp<Boolean>> unhideLecture(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long id);

    /**
     * 被隐藏的lecture列表
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/hidden")
    kib<BaseRsp<List<Lecture>>> getHiddenLectures(@n9c("kePrefix") String kePrefix, @rfd("start") int start, @rfd("len") int len);

    /**
     * 置顶课程
     */
    @e0c("/android/{kePrefix}/v3/my/lectures/{lectureId}/pin")
    kib<BaseRsp<Boolean>> pinLecture(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long id);

    /**
     * 取消置顶
     */
    @e0c("/android/{kePrefix}/v3/my/lectures/{lectureId}/unpin")
    kib<BaseRsp<Boolean>> unpinLecture(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long id);

    /**
     * 获取配置信息
     */
    @sg6("/android/{kePrefix}/v3/content/config")
    kib<BaseRsp<FilterData>> getContentConfig(@n9c("kePrefix") String kePrefix);

    /**
     * 省份列表
     */
    @sg6("/android/{kePrefix}/v3/provinces")
    kib<BaseRsp<List<Location>>> getProvinces(@n9c("kePrefix") String kePrefix);

    /**
     * 搜索商品
     */
    @sg6("/android/v3/search/contents")
    kib<BaseRsp<List<Goods>>> searchGoods(@rfd("ke_prefix") String kePrefix, @rfd("keyword") String keyword,
                                                  @rfd("province_id") long provinceId, @rfd("lecture_types") String lectureTypes,
                                                  @rfd("price_types") String priceTypes,
                                                  @rfd("target_exam_types") String targetExamTypes,
                                                  @rfd("teach_channels") String teachChannels,
                                                  @rfd("start") int start, @rfd("len") int len);

    /**
     * type selects which hint word set is returned; its values are not defined here.
     */
    @sg6("/android/v3/search/search_words")
    kib<BaseRsp<List<SearchHintWord>>> getSearchHintWords(@rfd("type") int type);

    @sg6("/android/v3/search/hot_words")
    kib<BaseRsp<List<HotWord>>> getHotWords();

    /**
     * Same route shape as isCourseUserFormFilled. Only the placeholder name differs, and both fill
     * the first path segment.
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/user_form/is_filled")
    kib<BaseRsp<Boolean>> isUserFormFilled(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long lectureId, @rfd("type") int type);

    /**
     * Same route as isUserFormFilled, written with a {keCourse} placeholder.
     */
    @sg6("/android/{keCourse}/v3/my/lectures/{lectureId}/user_form/is_filled")
    kib<BaseRsp<Boolean>> isCourseUserFormFilled(@n9c("keCourse") String keCourse, @n9c("lectureId") long lectureId, @rfd("type") int type);

    @sg6("/android/v3/search/user_lectures")
    kib<BaseRsp<List<Lecture>>> searchUserLectures(@rfd("keyword") String keyword, @rfd("start") int start, @rfd("len") int len);

    /**
     * Pages over lectures with a partial refund; start and len as in the other list calls.
     */
    @sg6("/android/{kePrefix}/v3/my/part_refund/lectures")
    kib<BaseRsp<List<Lecture>>> getPartRefundLectures(@n9c("kePrefix") String kePrefix, @rfd("start") int start, @rfd("len") int len);

    @sg6("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets")
    kib<BaseRsp<List<EpisodeSet>>> getPartRefundEpisodeSets(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long lectureId);

    /**
     * fb_source is passed through as given.
     */
    @sg6("/android/v3/coupon/lecture_rec_coupons")
    kib<BaseRsp<LectureRecCoupons>> getLectureRecCoupons(@rfd("content_type") int contentType, @rfd("content_id") long contentId, @rfd("fb_source") String fbSource);

    /**
     * This path has no leading slash, unlike the rest of the interface.
     */
    @sg6("android/{keCourse}/v3/lectures/{lectureId}/teachers")
    kib<BaseRsp<List<Teacher>>> getLectureTeachers(@n9c("keCourse") String keCourse, @n9c("lectureId") long lectureId);

    @sg6("/android/{keCourse}/v3/lectures/{lectureId}/detail_for_sale_v2")
    kib<BaseRsp<LectureSPUDetail.LectureForSale>> getLectureDetailForSale(@n9c("keCourse") String keCourse, @n9c("lectureId") long lectureId);

    /**
     * Comment ids are int here, while lecture and episode ids elsewhere are long.
     */
    @e0c("/android/v3/comments/{id}/like")
    kib<BaseRsp<Boolean>> likeComment(@n9c("id") int id);

    @e0c("/android/v3/comments/{id}/like/cancel")
    kib<BaseRsp<Boolean>> cancelCommentLike(@n9c("id") int id);

    /**
     * The argument named kePrefix fills the {keCourse} segment.
     */
    @sg6("/android/{keCourse}/v3/my/lectures/{lectureId}/summary")
    kib<BaseRsp<LectureSummary>> getLectureSummary(@n9c("keCourse") String kePrefix, @n9c("lectureId") long lectureId);

    /**
     * tagIds is sent as one string in tag_ids; its format is left to the caller.
     */
    @sg6("/android/{keCourse}/v3/lectures/episode_sets/{episodeSetId}/tags")
    kib<BaseRsp<List<TagGroup>>> getEpisodeSetTags(@n9c("keCourse") String kePrefix,
                                                           @n9c("episodeSetId") long episodeSetId,
                                                           @rfd("tag_ids") String tagIds);

    @sg6("/android/{keCourse}/v3/lectures/{lectureId}/episode_nodes")
    kib<BaseRsp<List<EpisodeNode>>> getEpisodeNodes(@n9c("keCourse") String keCourse, @n9c("lectureId") long lectureId,
                                                            @rfd("episode_set_id") @Nullable Long episodeSetId,
                                                            @rfd("start") @Nullable Integer start,
                                                            @rfd("len") @Nullable Integer len);

    /**
     * rootMenuId fills {rootEpisodeSetId}. The optional episodeSetId in the query is a separate
     * value from the root set in the path.
     */
    @sg6("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/episode_nodes")
    kib<BaseRsp<EpisodeNodes>> getRootEpisodeNodes(@n9c("keCourse") String kePrefix,
                                                           @n9c("lectureId") long lectureId,
                                                           @n9c("rootEpisodeSetId") long rootMenuId,
                                                           @rfd("episode_set_id") @Nullable Long episodeSetId,
                                                           @rfd("tags") @Nullable String tags,
                                                           @rfd("start") @Nullable Integer start,
                                                           @rfd("len") @Nullable Integer len);

    /**
     * Same shape as getRootEpisodeNodes, but for partial-refund lectures. The set id here is a
     * path segment, not a query value.
     */
    @sg6("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_nodes")
    kib<BaseRsp<EpisodeNodes>> getPartRefundEpisodeNodes(@n9c("keCourse") String kePrefix,
                                                                 @n9c("lectureId") long lectureId,
                                                                 @n9c("episodeSetId") long episodeSetId,
                                                                 @rfd("tags") @Nullable String tags,
                                                                 @rfd("start") @Nullable Integer start,
                                                                 @rfd("len") @Nullable Integer len);

    /**
     * episodeId is required; the result is one NodeWrapper rather than a list.
     */
    @sg6("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_node_path_tree")
    kib<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodePathTree(@n9c("keCourse") String kePrefix,
                                                                          @n9c("lectureId") long lectureId,
                                                                          @n9c("episodeSetId") long episodeSetId,
                                                                          @rfd("episode_id") long episodeId);

    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets")
    kib<BaseRsp<List<EpisodeSet>>> getEpisodeSets(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long lectureId);

    /**
     * rule_id is sent as groupon_rule_id.
     */
    @e0c("/android/{kePrefix}/v3/groupons/sponsor")
    kib<BaseRsp<Groupon>> sponsorGroupon(@n9c("kePrefix") String kePrefix, @rfd("content_type") int contentType, @rfd("content_id") long contentId, @rfd("groupon_rule_id") long rule_id);

    /**
     * is_part_refund selects marks for a partial-refund lecture; the other arguments are the same
     * either way.
     */
    @sg6("/android/{kePrefix}/v3/my/episodes/marks/by_lecture")
    kib<BaseRsp<List<LectureMark>>> getLectureMarks(@n9c("kePrefix") String kePrefix, @rfd("lecture_id") long lectureId, @rfd("start") int start, @rfd("len") int len, @rfd("is_part_refund") boolean isPartRefund);

    /**
     * Shares its path with deleteAllFavoriteEpisodes. This one names the episodes in episode_ids.
     */
    @e0c("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    kib<BaseRsp<Boolean>> deleteFavoriteEpisodes(@n9c("kePrefix") String kePrefix, @rfd("episode_ids") String episodeIds);

    /**
     * Same path as deleteFavoriteEpisodes, but sends a delete_all int in place of an id list.
     */
    @e0c("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    kib<BaseRsp<Boolean>> deleteAllFavoriteEpisodes(@n9c("kePrefix") String kePrefix, @rfd("delete_all") int deleteAll);

    @sg6("/android/{kePrefix}/v3/favorites/episodes")
    kib<BaseRsp<List<SelectableEpisode>>> getFavoriteEpisodes(@n9c("kePrefix")String kePrefix, @rfd("start") int start, @rfd("len") int len);

    @sg6("/android/{kePrefix}/v3/lecture_exercise")
    kib<BaseRsp<ExerciseSummary>>getExerciseSummary(@n9c("kePrefix") String kePrefix, @rfd("lecture_id") long lectureId);

    @sg6("/android/{kePrefix}/v3/lecture_exercise/unfinished_exercise")
    kib<BaseRsp<List<LectureExercise>>>getUnfinishedExercises(@n9c("kePrefix") String kePrefix, @rfd("lecture_id") long lectureId,
                                                                      @rfd("start") int start, @rfd("len") int len);

    @sg6("/android/{kePrefix}/v3/lecture_exercise/finished_exercise")
    kib<BaseRsp<List<LectureExercise>>>getFinishedExercises(@n9c("kePrefix") String kePrefix, @rfd("lecture_id") long lectureId,
                                                                    @rfd("start") int start, @rfd("len") int len);


    /**
     * The argument named lectureId is sent as lecture_exercise_task_id.
     */
    @e0c("/android/{kePrefix}/v3/lecture_exercise/create_exercise")
    kib<BaseRsp<LectureExercise.TikuExercise>> createLectureExercise(@n9c("kePrefix") String kePrefix, @rfd("lecture_exercise_task_id") long lectureId);

    /**
     * 获取部分退款课程的概要
     */
    @sg6("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/summary")
    kib<BaseRsp<LectureSummary>> getPartRefundLectureSummary(@n9c("keCourse") String keCourse,
                                                                     @n9c("lectureId") long lectureId);

    @sg6("/android/{kePrefix}/v3/lecturespus/{id}/detail")
    kib<BaseRsp<LectureSPUDetail>> getLectureSpuDetail(@n9c("kePrefix") String kePrefix, @n9c("id") long id);

    /**
     * The spec choice goes in the request body as a SpecRequest; the response is a full
     * LectureSPUDetail, as from getLectureSpuDetail.
     */
    @e0c("/android/{kePrefix}/v3/lecturespus/{id}/choose")
    kib<BaseRsp<LectureSPUDetail>> chooseLectureSpu(@n9c("kePrefix") String kePrefix, @n9c("id") long id, @or0 SpecRequest request);

    /**
     * kePrefixSyncStatus fills {kePrefix}. This is the episodes_v2 route; getLectureEpisodes takes
     * the same arguments on the older path.
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes_v2")
    kib<BaseRsp<List<Episode>>> getLectureEpisodesV2(@n9c("kePrefix") String kePrefixSyncStatus, @n9c("lectureId") long lectureId, @rfd("live_cat") int liveCat, @rfd("start") int start, @rfd("len") int len);

    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes")
    kib<BaseRsp<List<Episode>>> getLectureEpisodes(@n9c("kePrefix") String kePrefixSyncStatus, @n9c("lectureId") long lectureId, @rfd("live_cat") int liveCat, @rfd("start") int start, @rfd("len") int len);

    /**
     * lectureSetId fills the {episodeSetId} segment.
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    kib<BaseRsp<List<Episode>>> getEpisodeSetEpisodes(@n9c("kePrefix") String kePrefixSyncStatus, @n9c("lectureId") long lectureId, @n9c("episodeSetId") long lectureSetId, @rfd("live_cat") int liveCat, @rfd("start") int start, @rfd("len") int len);

    /**
     * Same arguments as getEpisodeSetEpisodes, under the part_refund path.
     */
    @sg6("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    kib<BaseRsp<List<Episode>>> getPartRefundEpisodes(@n9c("kePrefix") String kePrefixSyncStatus, @n9c("lectureId") long lectureId, @n9c("episodeSetId") long lectureSetId, @rfd("live_cat") int liveCat, @rfd("start") int start, @rfd("len") int len);

    /**
     * Here the set placeholder is named {lectureSetId}, and the argument of that name fills it.
     */
    @sg6("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{lectureSetId}/last_watch_episode")
    kib<BaseRsp<Episode>> getLastWatchEpisode(@n9c("keCourse") String kePrefix, @n9c("lectureId") long lectureId, @n9c("lectureSetId") long lectureSetId);

    @sg6("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments/hot")
    kib<BaseRsp<List<LectureComment>>> getHotLectureComments(@n9c("kePrefix")String kePrefix,
                                                                     @n9c("lectureId")long lectureId);

    @sg6("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments")
    kib<BaseRsp<List<LectureComment>>> getLectureComments(@n9c("kePrefix")String kePrefix,
                                                                  @n9c("lectureId")long lectureId,
                                                                  @rfd("start") int start,
                                                                  @rfd("len") int len);

    @sg6("/android/{kePrefix}/v3/comments/episodes/template")
    kib<BaseRsp<EpisodeCommentTags>> getEpisodeCommentTemplate(@n9c("kePrefix")String kePrefix,
                                                                       @rfd("episode_id") long episodeId);

    @sg6("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    kib<BaseRsp<List<EpisodeComment>>> getEpisodeComments(@n9c("kePrefix")String kePrefix,
                                                                  @n9c("episodeId") long episodeId,
                                                                  @rfd("start") int start,
                                                                  @rfd("len") int len);

    /**
     * The {lectureSetId} placeholder sits under my/lectures, and id fills it.
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureSetId}/watch_stat")
    kib<BaseRsp<EpisodeStudyProgressData>> getWatchStat(@n9c("kePrefix") String kePrefix, @n9c("lectureSetId") long id);

    /**
     * Returns a bare Long episode id rather than an Episode.
     */
    @sg6("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/latest_playable_episode")
    kib<BaseRsp<Long>> getLatestPlayableEpisode(@n9c("kePrefix") String kePrefix, @n9c("lectureId") long lectureId, @n9c("rootEpisodeSetId") long rootEpisodeSetId);

    /**
     * bizType and bizId go in the query; the comment content goes in the body as an
     * EpisodeCommentRequest.
     */
    @e0c("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    kib<BaseRsp<CommentResult>> postEpisodeComment(@n9c("kePrefix") String kePrefix, @n9c("episodeId") long id,
                                                            @rfd("biz_type") int bizType, @rfd("biz_id") String bizId, @or0 EpisodeCommentRequest request);

    @sg6("/android/{kePrefix}/v3/comments/episodes/{episodeId}/my")
    kib<BaseRsp<EpisodeComment>> getMyEpisodeComment(@n9c("kePrefix") String kePrefix, @n9c("episodeId") long episodeId);

    /**
     * width and height are sent along with the set id.
     */
    @sg6("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/brief")
    kib<BaseRsp<Banner>> getLectureSetBanner(@n9c("kePrefix") String kePrefix, @n9c("lectureSetId") long id, @rfd("width") int width, @rfd("height") int height);

    @sg6("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/contents")
    kib<BaseRsp<List<Goods>>> getLectureSetGoods(@n9c("kePrefix") String kePrefix, @n9c("lectureSetId") long id, @rfd("start") int start, @rfd("len") int len);

    /**
     * 请求完整的 url
     */
    @sg6
    kib<BaseRsp<Object>> getByUrl(@tki String url);

    /**
     * Returns TimetableMergeData.ListData directly, not wrapped in BaseRsp. The start and end
     * times are longs.
     */
    @sg6("/android/v3/timetable/item/list")
    kib<TimetableMergeData.ListData> getTimetableItems(@rfd("start_time") long startTime, @rfd("end_time") long endTime);

    /**
     * Also unwrapped; day is a long.
     */
    @sg6("/android/v3/timetable/item/detail")
    kib<TimetableMergeData.DetailData> getTimetableItemDetail(@rfd("day") long day);

    /**
     * provinceId is an int here, while searchGoods takes a long.
     */
    @e0c("/android/v3/my/provinces/select_province")
    kib<BaseRsp<Boolean>> selectProvince(@rfd("province_id") int provinceId);

    /**
     * The map is keyed by Integer, and the payload is declared as HashMap rather than Map.
     */
    @sg6("/android/v3/courses/config")
    kib<BaseRsp<HashMap<Integer, LectureCourse>>> getCoursesConfig();

    @sg6("/android/v3/courses")
    kib<BaseRsp<List<LectureCourse>>> getCourses();

    @sg6("/android/v3/users/get_visible_info")
    kib<BaseRsp<UserVisibleInfo>> getUserVisibleInfo();

    /**
     * All course ids go as one string in customized_courseIds.
     */
    @e0c("/android/v3/users/set/usercourse")
    kib<BaseRsp<Boolean>> setUserCourses(@rfd("customized_courseIds") String customizedCourseIds);

    @sg6("/android/{kePrefix}/v3/my/lectures/entrance")
    kib<BaseRsp<LectureMyEntrance>> getLectureMyEntrance(@n9c("kePrefix") String kePrefix);

    /**
     * Both agreement_id and user_agreement_id are required longs.
     */
    @sg6("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    kib<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@n9c("kePrefix") String kePrefix, @rfd("agreement_id") long agreementId, @rfd("user_agreement_id") long user_agreement_id);
}
