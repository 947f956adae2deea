/*
 * Declares Retrofit endpoints, returned as RxJava Observables of BaseRsp, for changing a quiz,
 * changing a quiz course and fetching upload data, plus two payload types. Each path segment in
 * braces is filled from the @Path argument of the same name.
 */
package com.vallenix.android.business.tiku.common;

import com.vallenix.android.business.tiku.common.model.QuizChangeRsp;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.TrackedMethod;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface Api {

    @TrackedMethod("{courseSet}/users/quizChange/{quizId}")
    Observable<BaseRsp<QuizChangeRsp>> changeQuiz(
            @Path("courseSet") String courseSet,
            @Path("quizId") int quizId);

    @TrackedMethod("{tiCourse}/users/quizCourseChange/{quizId}")
    Observable<BaseRsp<String>> changeQuizCourse(
            @Path("tiCourse") String tiCourse,
            @Path("quizId") int quizId);

    @GET("{tiCourse}/users/uploadData")
    Observable<BaseRsp<UploadInfo>> uploadData(@Path("tiCourse") String tiCourse);

    /**
     * Uses the same path as uploadData and adds the type argument as a type query parameter.
     */
    @GET("{tiCourse}/users/uploadData")
    Observable<BaseRsp<UploadInfo>> uploadDataWithType(@Path("tiCourse") String tiCourse,
                                                        @Query("type") int type);

    final static class SubjectInfo extends BaseData {

        private int courseSetId;
        private int quizId;

        public SubjectInfo(int courseSetId, int quizId) {
            this.courseSetId = courseSetId;
            this.quizId = quizId;
        }
    }

    /**
     * Holds the upload data fields returned by uploadData and uploadDataWithType. Because it is
     * nested in an interface, it is implicitly public and static.
     */
    class UploadInfo extends BaseData {
        public String bucket;
        public String downloadUrl;
        public String path;
        public String uploadUrl;
    }
}
