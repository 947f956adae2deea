/*
 * Retrofit service for quiz data, obtained from the default ServiceProvider for the base URL with
 * port. Both endpoints insert the course-set prefix into the path and return Observables.
 * SubjectInfo pairs a course-set ID with a quiz ID.
 */
package com.vallenix.android.module.course;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.course.subject.RelatedQuiz;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.ApiUrls;
import unnamed.ServiceProvider;

public interface TikuApi {

    static TikuApi get() {
        // Retrofit requires the base URL to end in a slash, which is why one is appended here.
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", TikuApi.class);
    }

    @GET("/android/{courseSet}/quizzes")
    Observable<List<Quiz>> getQuizzes(@Path("courseSet") String courseSetPrefix);

    /**
     * For example, prefix "x" and quizId 5 request
     * /android/x/courseset/candidate/related?quizId=5.
     */
    @GET("/android/{courseSet}/courseset/candidate/related")
    Observable<List<RelatedQuiz>> getRelatedQuizzes(@Path("courseSet") String prefix, @Query("quizId") int quizId);

    class SubjectInfo extends BaseData {
        public int courseSetId;
        public int quizId;

        public SubjectInfo(int courseSetId, int quizId) {
            this.courseSetId = courseSetId;
            this.quizId = quizId;
        }
    }
}
