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

/**
 * Each method maps one endpoint path to a BaseRsp-wrapped response. Query names mix styles such as
 * period_id, examDirection and examDirect, so Java parameters can be renamed but the annotation
 * strings must match the server exactly.
 */
public interface CourseApi {
    /**
     * bookSection is a boxed Integer, so callers can pass null.
     */
    @sg6("/android/product/v3/list")
    Observable<BaseRsp<ColumnListBean>> getColumnList(
            @rfd("area") long area, @rfd("exam_direction") long examDirect,
            @rfd("book_section") Integer bookSection , @rfd("page") int page);

    @sg6("/android/livecourse/v3/sig")
    Observable<BaseRsp<SigData>> getSig();

    @sg6("/android/product/v3/detail")
    Observable<BaseRsp<ColumnDetailBean>> getColumnDetail(@rfd("product_id") long productId);

    @sg6("/android/interview/technique/list")
    Observable<BaseRsp<List<SkillVideo>>> getSkillVideos(
            @rfd("examDirection") long examDirection, @rfd("schoolSection") long schoolSection,
            @rfd("subject") long subject
    );

    @sg6("/android/sheet/combination/course/list")
    Observable<BaseRsp<List<ColumnDetailBean>>> getColumnCourses(
            @rfd("examDirect") long examDirect);

    /**
     * The Java name classId is sent as period_id here and in the episode, material and remind
     * calls. seekSeconds is boxed and may be null.
     */
    @sg6("/android/livecourse/v3/conversation")
    Observable<BaseRsp<List<TimMessage>>> getConversation(
            @rfd("period_id") long classId,
            @rfd("start_id") long startId,
            @rfd("seek_second")Long seekSeconds);

    @sg6("/android/course/v3/class/episode")
    Observable<BaseRsp<EpisodeInfo>> getEpisodeInfo(@rfd("period_id") long classId);

    @e0c("/android/product/v3/subscribe")
    Observable<BaseRsp<Integer>> subscribeProduct(@rfd("product_id")long productId, @rfd("exam_direct") long examDirect);

    /**
     * Here classId is a String sent under the name reserved.
     */
    @e0c("/android/wx/subscribe/msg")
    Observable<BaseRsp<JSONObject>> subscribeWxMsg(@rfd("o_id")String oId, @rfd("scene")int scene, @rfd("reserved") String classId);

    /**
     * examDirects is one string; its format is set by the caller.
     */
    @sg6("/android/user/member/detail/examDirects")
    Observable<BaseRsp<List<UserMemberState>>> getMemberStates(@rfd("examDirects") String examDirects);

    @sg6("/android/product/v3/subscribe/list")
    Observable<BaseRsp<ColumnListBean>> getSubscribeList(@rfd("area") long area, @rfd("exam_direction") long examDirect, @rfd("page") int page);

    @sg6("/android/course/guide/list")
    Observable<BaseRsp<List<VideoGoodsBean>>> getGoodsGuide(@rfd("exam_direction") long examDirection, @rfd("type") int type);

    @sg6("/android/course/class/material")
    Observable<BaseRsp<MaterialInfoBean>> getMaterial(@rfd("period_id") long classId);

    @sg6("/android/course/v4/class/remind")
    Observable<BaseRsp<RemindBean>> getRemind(@rfd("period_id") long classId, @rfd("exam_direct")long examDirect);

    @sg6("/android/interview/technique/record")
    Observable<BaseRsp<JSONObject>> recordSkillPlay(@rfd("videoId") long skillVideoId, @rfd("playDuration") int duration);

    @e0c("/android/livecourse/v3/trail")
    Observable<BaseRsp<JSONObject>> recordTrial(@rfd("period_id") long classId, @rfd("type") int type);
}
