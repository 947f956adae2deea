/*
 * Retrofit interface that fetches one page of questions as an Observable<QuestionPage>; tiCourse
 * fills the path segment, and questionType, toPage and pageSize go in the query. The two methods
 * differ only in URL path.
 */
package unnamed;

import com.vallenix.android.ti.questionlist.data.QuestionPage;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface QuestionListApi {
    @GET("/android/{tiCourse}/etRuleQuestion/question-list")
    Observable<QuestionPage> getRuleQuestionList(@Path("tiCourse") String tiCourse, @Query("questionType") int questionType, @Query("toPage") int toPage, @Query("pageSize") int pageSize);

    @GET("/android/{tiCourse}/question-list")
    Observable<QuestionPage> getQuestionList(@Path("tiCourse") String tiCourse, @Query("questionType") int questionType, @Query("toPage") int toPage, @Query("pageSize") int pageSize);
}
