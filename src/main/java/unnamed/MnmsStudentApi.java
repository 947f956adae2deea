package unnamed;

import com.vallenix.android.business.mnms.student.MnmsExerciseLimit;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The student side of the mock interview (mnms): the user's remark counts and the creation of an
 * interview exercise on one question.
 */
public interface MnmsStudentApi {

    /**
     * Creates an interview exercise on the question; the answer's data is the new exercise id.
     * exerciseType is the exercise style (1), remarkType the remark kind (1 manual, 2 AI).
     * Path guessed.
     */
    @POST("/android/{tiCourse}/mnms/student/exercises")
    Observable<BaseRsp<Integer>> createExercise(@Path("tiCourse") String tiCourse,
                                                @Query("courseId") long courseId,
                                                @Query("questionId") long questionId,
                                                @Query("exerciseType") int exerciseType,
                                                @Query("remarkType") int remarkType);

    /**
     * The user's remaining manual and AI remark counts. Path guessed.
     */
    @GET("/android/{tiCourse}/mnms/student/exercise/limit")
    Observable<BaseRsp<MnmsExerciseLimit>> getExerciseLimit(@Path("tiCourse") String tiCourse);
}
