package unnamed;

import retrofit2.http.Query;
import retrofit2.http.GET;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;
import io.reactivex.Observable;

/**
 * ai点评
 *
 */
public interface AiRemarksApi {

    //查询各题目是否支持ai点评
    @GET("simulate_interviews/support_ai_remarks")
    Observable<BaseRsp<Map<Long, Boolean>>> supportAiRemarks(@Query("tiku_prefix") String tiku,
                                                              @Query("question_ids") String questionIds);
}
