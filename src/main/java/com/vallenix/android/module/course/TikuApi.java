package com.vallenix.android.module.course;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.course.subject.RelatedQuiz;

import java.util.List;

import unnamed.MethodLabel;
import io.reactivex.Observable;
import unnamed.PathParam;
import unnamed.QueryParam;

public interface TikuApi {

    /**
     * {courseSet} in the path is filled from the argument marked PathParam("courseSet").
     */
    @MethodLabel("/android/{courseSet}/quizzes")
    Observable<List<Quiz>> getQuizzes(@PathParam("courseSet") String courseSetPrefix);

    /**
     * Same path variable as getQuizzes; quizId goes into the query string.
     */
    @MethodLabel("/android/{courseSet}/courseset/candidate/related")
    Observable<List<RelatedQuiz>> getRelatedQuizzes(@PathParam("courseSet") String prefix, @QueryParam("quizId") int quizId);

    /**
     * Pairs a course set id with a quiz id; no other state.
     */
    class SubjectInfo extends BaseData {
        public int courseSetId;
        public int quizId;

        public SubjectInfo(int courseSetId, int quizId) {
            this.courseSetId = courseSetId;
            this.quizId = quizId;
        }
    }
}
