package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.extra_service.CardsRequest;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every endpoint returns an ApiCall wrapping BaseRsp. The episode map is keyed by Integer and the
 * card map by Long, so callers convert ids when matching.
 */
public interface TikuApi3 {

    // 查询当前用户是否为该题库的特殊用户
    @HttpGet("privilege_tags/is_special_tiku_user")
    ApiCall<BaseRsp<Boolean>> isSpecialTikuUser(@QueryParam("tiku_prefix") String tikuPrefix);

    // 根据试卷 id 批量获取试卷对应的 Episode
    @HttpGet("episodes/paper_episodes")
    ApiCall<BaseRsp<HashMap<Integer, Episode>>> getPaperEpisodes(
            @QueryParam("ape_course_id") int apeCourseId,
            @QueryParam("paper_ids") List<Long> paperIdList);

    // 获取报告卡片信息
    @HttpPost("tiku_config/report_display_cards")
    ApiCall<BaseRsp<Map<Long, QuestionCard>>> getReportDisplayCards(@BodyParam CardsRequest request);

}
