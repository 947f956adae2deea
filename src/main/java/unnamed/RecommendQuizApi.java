/*
 * Retrofit declarations for the recommend-quiz endpoints: a GET for the quiz tree, and a POST that
 * sends three type ids, province and city as query parameters rather than a body. Both return an
 * RxJava Observable of the wrapped response.
 */
package unnamed;

import com.vallenix.android.module.account.subject.RecommendQuizList;
import com.vallenix.android.module.account.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface RecommendQuizApi {
    @GET("/activity/recommendQuiz/quizTree")
    Observable<BaseRsp<Subject.QuizList>> getQuizTree();

    @POST("/activity/recommendQuiz/userQuiz")
    Observable<BaseRsp<RecommendQuizList>> getUserQuiz(@Query("typeId1") long typeId1, @Query("typeId2") long typeId2, @Query("typeId3") long typeId3, @Query("province") long province, @Query("cityId") long cityId);
}
