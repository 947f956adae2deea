/*
 * Retrofit declarations for three GET endpoints under a course path segment, each returning an
 * RxJava Observable of the parsed response. Categories and question pages take an open map of
 * integer query parameters. Paper pages take a question type, a page number sent as toPage, and a
 * page size.
 */
package unnamed;

import com.vallenix.android.module.prime_manual.select.paper.list.PaperPage;
import com.vallenix.android.module.prime_manual.select.question.list.QuestionPage;
import com.vallenix.android.module.shenlun.questions.ShenlunCategory;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Path;

public interface ManualRuleApi {

    /**
     * Every entry in params becomes a query parameter with an integer value.
     */
    @GET("/android/{tiCourse}/manual-rule/categories/v2")
    Observable<List<ShenlunCategory>> getCategories(@Path("tiCourse") String tiCourse,
            @QueryMap Map<String, Integer> params);

    @GET("/android/{tiCourse}/manual-rule/paper-list")
    Observable<PaperPage> getPaperPage(@Path("tiCourse") String tiCourse,
                                        @Query("questionType") int questionType,
                                        @Query("toPage") int page,
                                        @Query("pageSize") int pageSize);

    @GET("/android/{tiCourse}/manual-rule/question-list")
    Observable<QuestionPage> getQuestionPage(@Path("tiCourse") String tiCourse,
            @QueryMap Map<String, Integer> params);
}
