package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeExtraInfo;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.business.ke.data.PublicClassNumbers;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.business.ke.data.OssUserEpisodeNoteParams;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.StatResult;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

/**
 * Retrofit service; every call yields its payload wrapped in BaseRsp.
 */
public interface EpisodeApi {

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL;
     * paths without it resolve relative to the base URL.
     */
    @GET("/android/v3/courses")
    Observable<BaseRsp<List<LectureCourse>>> getLectureCourses();

    /**
     * Today's episodes of the user, grouped by period.
     */
    @GET("/android/v3/user_episodes/today")
    Observable<BaseRsp<UserTodayEpisode>> getUserTodayEpisode();

    /**
     * The user's watched episodes, newest first; start is the number already loaded. path guessed
     */
    @GET("/android/v3/user_episodes/history")
    Observable<BaseRsp<List<ContentEpisode>>> getHistoryEpisodes(@Query("start") int start, @Query("len") int len);

    /**
     * The free public class counts of the three tabs. path guessed
     */
    @GET("/android/v3/public_classes/numbers")
    Observable<BaseRsp<PublicClassNumbers>> getPublicClassNumbers();

    /**
     * One page of a public class tab (groupType 1 replays, 2 today, 3 upcoming). path guessed
     */
    @GET("/android/v3/public_classes/episodes")
    Observable<BaseRsp<List<PublicClassEpisode>>> getEpisodes(@Query("group_type") int groupType, @Query("start") int start, @Query("len") int len);

    /**
     * Reserves a not yet started public class episode; answers whether it is reserved. path guessed
     */
    @POST("/android/v3/public_classes/episodes/{episodeId}/reserve")
    Observable<BaseRsp<Boolean>> reserveEpisode(@Query("biz_type") int bizType, @Query("biz_id") String bizId, @Path("episodeId") long episodeId);

    @GET("v3/content/summary")
    Observable<BaseRsp<Goods>> getContentSummary(@Query("content_id") long id, @Query("content_type") int type, @Query("position_id") long posId);

    /**
     * kePrefix is substituted as the first path segment; Retrofit URL-encodes path values unless
     * told otherwise.
     */
    @GET("{kePrefix}/v3/my/episodes/exercises")
    Observable<BaseRsp<List<ClassroomExercise>>> getEpisodeExercises(@Path("kePrefix") String kePrefix, @Query("episode_id") long episodeId);

    @GET("{kePrefix}/v3/comments/episodes/{episodeId}/my")
    Observable<BaseRsp<Object>> getMyComments(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

    @POST("{kePrefix}/v3/favorites/episodes/{episodeId}/delete")
    Observable<BaseRsp<Boolean>> deleteEpisodeFavorite(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType);

    @GET("v3/content")
    Observable<BaseRsp<List<Goods>>> getContentList(@Query("position_id") int userId, @Query("start") int start, @Query("len") int count);

    /**
     * bizId and bizType go in the query string, while the episode id is part of the path.
     */
    @GET("{kePrefix}/v3/episodes/{episodeId}/episode_node_tree")
    Observable<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodeTree(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_id") String bizId, @Query("biz_type") int bizType);

    @POST("{kePrefix}/v3/favorites/lectures/{lectureId}/episodes/{episodeId}")
    Observable<BaseRsp<Boolean>> addFavorite(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    @GET("{kePrefix}/v3/my/episodes/{episodeId}/info")
    Observable<BaseRsp<EpisodeExtraInfo>> getEpisodeExtraInfo(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType);

    @POST("v3/episode_lottery/my/confirm_address")
    Observable<BaseRsp<Boolean>> confirmLotteryAddress(@Query("activity_item_id") long lotteryId, @Query("user_address_id") long addressId);

    @GET("{kePrefix}/v3/episodes/{episodeId}")
    Observable<BaseRsp<Episode>> getEpisode(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    /**
     * The video episodes of each question (ids joined by commas), by episode type, for the pages
     * of one source. Path guessed.
     */
    @GET("{tiCourse}/v3/question_episodes")
    Observable<BaseRsp<Map<Long, Map<Integer, Episode>>>> listEpisodes(@Path("tiCourse") String tiCourse, @Query("source") String source, @Query("question_ids") String questionIds);

    /**
     * The video episodes of each business object (a paper for biz type 6; ids joined by commas) of
     * a tiku course, by index. Path guessed.
     */
    @GET("{kePrefix}/v3/biz_episodes")
    Observable<BaseRsp<Map<Long, Map<Integer, Episode>>>> listEpisodes(@Path("kePrefix") String kePrefix, @Query("tiku_prefix") String tiCourse, @Query("biz_ids") String bizIds, @Query("biz_type") int bizType);

    @GET("{kePrefix}/v3/episodes/{episodeId}/media_metas")
    Observable<BaseRsp<List<MediaMeta>>> getMediaMetas(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    /**
     * The episode's teacher note, shown in the function list (path guessed).
     */
    @GET("{kePrefix}/v3/episodes/{episodeId}/note")
    Observable<BaseRsp<Note>> getNote(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    /**
     * A classroom exercise of the episode with its question-bank exercise id, for one that was not
     * opened before (path guessed).
     */
    @GET("v3/episodes/{episodeId}/classroom_exercise")
    Observable<BaseRsp<ClassroomExercise>> fetchExercise(@Path("episodeId") long episodeId, @Query("biz_id") String bizId, @Query("biz_type") int bizType, @Query("tiku_prefix") String tikuPrefix, @Query("sheet_id") long sheetId);

    /**
     * The published result of a classroom exercise sheet: one of its statistics kinds is set
     * (path guessed).
     */
    @GET("v3/episodes/{episodeId}/classroom_exercise/statistics")
    Observable<BaseRsp<StatResult>> getStatistics(@Path("episodeId") long episodeId, @Query("biz_id") String bizId, @Query("biz_type") int bizType, @Query("tiku_prefix") String tikuPrefix, @Query("sheet_id") long sheetId);

    @GET("{kePrefix}/v3/my/episodes/marks")
    Observable<BaseRsp<List<Mark>>> getMarks(@Path("kePrefix") String kePrefix, @Query("episode_id") long episodeId);

    @POST("{kePrefix}/v3/my/episodes/marks")
    Observable<BaseRsp<Long>> createMark(@Path("kePrefix") String kePrefix, @Body Mark mark);

    @POST("{kePrefix}/v3/my/episodes/marks/{markId}/delete")
    Observable<BaseRsp<Boolean>> deleteMark(@Path("kePrefix") String kePrefix, @Path("markId") long markId);

    @POST("{kePrefix}/v3/my/episodes/marks/{markId}/update")
    Observable<BaseRsp<Boolean>> updateMarkText(@Path("kePrefix") String kePrefix, @Path("markId") long markId, @Query("mark") String text);

    /**
     * Asks for an upload slot (resourceUploadUrl, resourceId) for one episode note image.
     */
    @POST("v3/oss/user_episode_notes")
    Observable<BaseRsp<OssUploader>> requestOssUpload(@Query("upload_type") int uploadType, @Body OssUserEpisodeNoteParams params);

    /**
     * The bytes go to the slot's upload URL as given; no payload is parsed.
     */
    @PUT
    Observable<Response<Void>> uploadFile(@Url String url, @Body RequestBody body);

}
