package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.extra_service.CardsRequest;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Every endpoint returns an Observable wrapping BaseRsp. The episode map is keyed by Integer and the
 * card map by Long, so callers convert ids when matching.
 */
public interface TikuApi3 {

    // 查询当前用户是否为该题库的特殊用户
    @GET("privilege_tags/is_special_tiku_user")
    Observable<BaseRsp<Boolean>> isSpecialTikuUser(@Query("tiku_prefix") String tikuPrefix);

    // 根据试卷 id 批量获取试卷对应的 Episode
    @GET("episodes/paper_episodes")
    Observable<BaseRsp<HashMap<Integer, Episode>>> getPaperEpisodes(
            @Query("ape_course_id") int apeCourseId,
            @Query("paper_ids") List<Long> paperIdList);

    // 获取报告卡片信息
    @POST("tiku_config/report_display_cards")
    Observable<BaseRsp<Map<Long, QuestionCard>>> getReportDisplayCards(@Body CardsRequest request);

}
