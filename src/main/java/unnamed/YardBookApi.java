/*
 * Retrofit interface with three RxJava endpoints keyed by yard id and book id. Two GET calls pass
 * the ids as query parameters, one fetching the answer card and one a batch of user answers for
 * question ids given as a single string. The POST puts both ids in the URL path and sends a raw
 * request body.
 */
package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface YardBookApi {
    // 获取答题卡
    @GET("yard/book")
    Observable<BaseRsp<AnswerCard>> fetchAnswerCard(@Query("yardId") long yardId,
                                                    @Query("bookId") long bookId);

    // 批量获取某些问题的答案
    @GET("yard/book/user/answer")
    Observable<BaseRsp<List<UserAnswer>>> fetchUserAnswers(@Query("yardId") long yardId,
                                                      @Query("bookId") long bookId,
                                                      @Query("questionIds") String questionIds);

    /**
     * BaseRsp has no type argument here, so the response data has no declared type.
     */
    @POST("yard/{yardId}/{bookId}/incr")
    Observable<BaseRsp> increment(@Path("yardId") long yardId,
                                            @Path("bookId") long bookId,
                                            @Body RequestBody body);
}
