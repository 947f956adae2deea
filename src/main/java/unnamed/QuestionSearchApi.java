/*
 * Declares two Retrofit GET searches, one for papers and one for questions, taking the same course
 * prefix, query text, offset, length and format parameters.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.PaperPage;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;
import io.reactivex.Observable;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface QuestionSearchApi {
    @GET("vallenix-question-search/paper")
    Observable<BaseRsp<PaperPage>> searchPapers(
            @Query("coursePrefix") String courseSet,
            @Query("q") String ubb,
            @Query("offset") int offset,
            @Query("length") int length,
            @Query("format") String format
    );

    /**
     * Takes the same query as the paper search, but the response is wrapped in QuestionRsp instead
     * of BaseRsp.
     */
    @GET("vallenix-question-search/question")
    Observable<QuestionRsp<QuestionPage>> searchQuestions(
            @Query("coursePrefix") String courseSet,
            @Query("q") String ubb,
            @Query("offset") int offset,
            @Query("length") int length,
            @Query("format") String format
    );
}
