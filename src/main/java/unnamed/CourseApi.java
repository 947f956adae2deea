/*
 * Declares the course HTTP endpoints as a Retrofit interface; each method turns its arguments into
 * URL query parameters and returns an Observable of a BaseRsp-wrapped payload, so no request is
 * sent until that Observable is subscribed. Parameter names often differ from the query keys, and
 * the key spelling varies by endpoint (exam_direction, exam_direct, examDirect, examDirection), so
 * copy a key from the matching method rather than from a neighbour.
 */
package unnamed;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnDetailBean;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnListBean;
import com.vallenix.android.module.zhaojiao.video.data.EpisodeInfo;
import com.vallenix.android.module.zhaojiao.video.data.MaterialInfoBean;
import com.vallenix.android.module.zhaojiao.video.data.RemindBean;
import com.vallenix.android.module.zhaojiao.video.data.SigData;
import com.vallenix.android.module.zhaojiao.video.data.TimMessage;
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean;
import com.vallenix.android.module.zhaojiao.video.skill.SkillVideo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface CourseApi {
    /**
     * bookSection is boxed so callers can pass null, and Retrofit leaves a null query value out of
     * the URL entirely.
     */
    @GET("/android/product/v3/list")
    Observable<BaseRsp<ColumnListBean>> getColumnList(
            @Query("area") long area, @Query("exam_direction") long examDirect,
            @Query("book_section") Integer bookSection , @Query("page") int page);

    @GET("/android/livecourse/v3/sig")
    Observable<BaseRsp<SigData>> getSig();

    @GET("/android/product/v3/detail")
    Observable<BaseRsp<ColumnDetailBean>> getColumnDetail(@Query("product_id") long productId);

    /**
     * This endpoint uses camelCase keys, unlike the snake_case product endpoints.
     */
    @GET("/android/interview/technique/list")
    Observable<BaseRsp<List<SkillVideo>>> getSkillVideos(
            @Query("examDirection") long examDirection, @Query("schoolSection") long schoolSection,
            @Query("subject") long subject
    );

    @GET("/android/sheet/combination/course/list")
    Observable<BaseRsp<List<ColumnDetailBean>>> getColumnCourses(
            @Query("examDirect") long examDirect);

    /**
     * The period id goes out under period_id, and a null seekSeconds drops seek_second from the
     * request.
     */
    @GET("/android/livecourse/v3/conversation")
    Observable<BaseRsp<List<TimMessage>>> getConversation(
            @Query("period_id") long classId,
            @Query("start_id") long startId,
            @Query("seek_second")Long seekSeconds);

    @GET("/android/course/v3/class/episode")
    Observable<BaseRsp<EpisodeInfo>> getEpisodeInfo(@Query("period_id") long classId);

    /**
     * Although this is a POST, its arguments travel as query parameters with no body; the other
     * POST methods work the same way.
     */
    @POST("/android/product/v3/subscribe")
    Observable<BaseRsp<Integer>> subscribeProduct(@Query("product_id")long productId, @Query("exam_direct") long examDirect);

    @POST("/android/wx/subscribe/msg")
    Observable<BaseRsp<JSONObject>> subscribeWxMsg(@Query("o_id")String oId, @Query("scene")int scene, @Query("reserved") String classId);

    /**
     * examDirects is sent as one string, so callers pass several values already joined into it.
     */
    @GET("/android/user/member/detail/examDirects")
    Observable<BaseRsp<List<UserMemberState>>> getMemberStates(@Query("examDirects") String examDirects);

    @GET("/android/product/v3/subscribe/list")
    Observable<BaseRsp<ColumnListBean>> getSubscribeList(@Query("area") long area, @Query("exam_direction") long examDirect, @Query("page") int page);

    @GET("/android/course/guide/list")
    Observable<BaseRsp<List<VideoGoodsBean>>> getGoodsGuide(@Query("exam_direction") long examDirection, @Query("type") int type);

    @GET("/android/course/class/material")
    Observable<BaseRsp<MaterialInfoBean>> getMaterial(@Query("period_id") long classId);

    @GET("/android/course/v4/class/remind")
    Observable<BaseRsp<RemindBean>> getRemind(@Query("period_id") long classId, @Query("exam_direct")long examDirect);

    /**
     * Recording playback goes through GET, with the duration sent as an int query value.
     */
    @GET("/android/interview/technique/record")
    Observable<BaseRsp<JSONObject>> recordSkillPlay(@Query("videoId") long skillVideoId, @Query("playDuration") int duration);

    @POST("/android/livecourse/v3/trail")
    Observable<BaseRsp<JSONObject>> recordTrial(@Query("period_id") long classId, @Query("type") int type);
}
