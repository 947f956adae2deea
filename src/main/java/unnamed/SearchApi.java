package unnamed;

import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.module.prime_manual.select.search.question.QuestionResponse;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The question search service (the keys q, coursePrefix, offset, length and format, as
 * QuestionSearchApi sends them). Only the manual-review question search is written here; forCourse
 * gives the cet course's search (text and photo), under the course's android base.
 */
public interface SearchApi {

    static SearchApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.algoHost + "/android/", SearchApi.class);
    }

    /** Path guessed, beside QuestionSearchApi's vallenix-question-search/question. */
    @GET("vallenix-question-search/manual-review/question")
    Observable<BaseRsp<QuestionResponse>> searchQuestions(@QueryMap Map<String, String> params);

    static SearchApi forCourse(String tiCourse) {
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), SearchApi.class);
    }

    /** The course's questions matching a word or phrase, in the given format. Path guessed. */
    @GET("search/question")
    Observable<QuestionRsp<QuestionPage>> searchByWord(@Query("q") String query, @Query("format") String format);

    /** The course's questions matching a photo (a multipart form with format and file). Path guessed. */
    @POST("search/pic")
    Observable<QuestionRsp<QuestionPage>> searchByPic(@Body MultipartBody body);

    /** The signed-in user's nickname and head image (the search solution's share poster). Path guessed. */
    @GET("user/info")
    Observable<BaseRsp<UserData>> getUserInfo();

    /**
     * The shenlun exercise made from a searched paper; the same endpoint as the question below,
     * told apart by the form field.
     */
    @POST("/android/shenlun/shenlunExercise")
    @FormUrlEncoded
    Observable<Exercise> getSearchPaperExercise(@Field("paperId") long paperId);

    /** The shenlun exercise made from a searched question. */
    @POST("/android/shenlun/shenlunExercise")
    @FormUrlEncoded
    Observable<Exercise> getSearchQuestionExercise(@Field("questionId") long questionId);
}
