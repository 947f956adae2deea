package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;
import io.reactivex.Observable;

/**
 * ai点评
 *
 */
public interface AiRemarksApi {

    //查询各题目是否支持ai点评
    @ApiGet("simulate_interviews/support_ai_remarks")
    Observable<BaseRsp<Map<Long, Boolean>>> supportAiRemarks(@ApiQuery("tiku_prefix") String tiku,
                                                              @ApiQuery("question_ids") String questionIds);
}
