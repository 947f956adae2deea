package unnamed;

import com.vallenix.android.question.common.extra_service.CardsRequest;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The main app's question cards request (the split app's is TikuApi3.getReportDisplayCards, same
 * endpoint): the cards shown beside each question, by question id.
 */
public interface QuestionCardApi {

    @POST("tiku_config/report_display_cards")
    Observable<BaseRsp<Map<Long, QuestionCard>>> queryCards(@Body CardsRequest request);
}
