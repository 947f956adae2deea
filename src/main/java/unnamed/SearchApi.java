package unnamed;

import com.vallenix.android.module.prime_manual.select.search.question.QuestionResponse;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The question search service (the keys q, coursePrefix, offset, length and format, as
 * QuestionSearchApi sends them). Only the manual-review question search is written here.
 */
public interface SearchApi {

    static SearchApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.algoHost + "/android/", SearchApi.class);
    }

    /** Path guessed, beside QuestionSearchApi's vallenix-question-search/question. */
    @GET("vallenix-question-search/manual-review/question")
    Observable<BaseRsp<QuestionResponse>> searchQuestions(@QueryMap Map<String, String> params);
}
