package com.vallenix.android.business.tiku.common;

import com.vallenix.android.business.tiku.common.model.QuizChangeRsp;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.TrackedMethod;
import io.reactivex.Observable;
import unnamed.PathParam;
import unnamed.QueryParam;
import unnamed.MethodLabel2;

/**
 * Each {name} in a path template is filled from the PathParam argument with the same name.
 */
public interface Api {

    @TrackedMethod("{courseSet}/users/quizChange/{quizId}")
    Observable<BaseRsp<QuizChangeRsp>> changeQuiz(
            @PathParam("courseSet") String courseSet,
            @PathParam("quizId") int quizId);

    @TrackedMethod("{tiCourse}/users/quizCourseChange/{quizId}")
    Observable<BaseRsp<String>> changeQuizCourse(
            @PathParam("tiCourse") String tiCourse,
            @PathParam("quizId") int quizId);

    @MethodLabel2("{tiCourse}/users/uploadData")
    Observable<BaseRsp<UploadInfo>> uploadData(@PathParam("tiCourse") String tiCourse);

    /**
     * This is the same path as uploadData, with an extra "type" query parameter.
     */
    @MethodLabel2("{tiCourse}/users/uploadData")
    Observable<BaseRsp<UploadInfo>> uploadDataWithType(@PathParam("tiCourse") String tiCourse,
                                                        @QueryParam("type") int type);

    final static class SubjectInfo extends BaseData {

        private int courseSetId;
        private int quizId;

        public SubjectInfo(int courseSetId, int quizId) {
            this.courseSetId = courseSetId;
            this.quizId = quizId;
        }
    }

    /**
     * This is the response body of both upload calls, holding the upload target and the download
     * location.
     */
    class UploadInfo extends BaseData {
        public String bucket;
        public String downloadUrl;
        public String path;
        public String uploadUrl;
    }
}
