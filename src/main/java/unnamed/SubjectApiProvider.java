package unnamed;

import com.vallenix.android.module.account.subject.RecommendQuizList;
import com.vallenix.android.module.account.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The subjects a new user picks from when registering, and the quizzes recommended for the
 * picked subject and city levels (0 for a level not picked).
 */
public interface SubjectApiProvider {

    @GET("register/quizList")
    Observable<BaseRsp<Subject.QuizList>> getQuizList();

    @GET("register/recommendQuizList")
    Observable<BaseRsp<RecommendQuizList>> getRecommendQuizList(@Query("courseTypeId1") long course1TypeId,
                                                                @Query("courseTypeId2") long course2TypeId,
                                                                @Query("courseTypeId3") long course3TypeId,
                                                                @Query("cityId1") long city1Id,
                                                                @Query("cityId2") long city2Id);

    static SubjectApiProvider getService() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", SubjectApiProvider.class);
    }
}
