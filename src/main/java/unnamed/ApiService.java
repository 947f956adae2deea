package unnamed;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.exercise.history.ExerciseHistoryPage;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The base-URL service that ServiceLocator.getApiService looks up.
 */
public interface ApiService {

    /** The teacher who reviewed an answer (TeacherApi's teacher call, without a ke prefix). */
    @GET("/android/v3/teachers/{teacherId}")
    Observable<BaseRsp<Teacher>> getTeacher(@Path("teacherId") long teacherId);

    /** Deletes the given exercises from the course's exercise history. */
    @POST("/android/{tiCourse}/exercises/delete")
    Observable<BaseRsp<Boolean>> deleteExercises(@Path("tiCourse") String tiCourse, @Body List<Long> exerciseIds);

    /** A page of the course's exercise history in one category, from cursor on. Path guessed. */
    @GET("/android/{tiCourse}/exercises/history")
    Observable<ExerciseHistoryPage> listExerciseHistory(@Path("tiCourse") String tiCourse, @Query("categoryId") int categoryId,
                                                        @Query("cursor") long cursor, @Query("count") int count);

    /** The book's comments, len from start. path guessed */
    @GET("/android/ebooks/{bookId}/comments")
    Observable<BaseRsp<List<EbookComment>>> listComments(@Path("bookId") int bookId, @Query("len") int len, @Query("start") int start);

    /** The user's own comment on the book, with the book's score stats. path guessed */
    @GET("/android/ebooks/{bookId}/comments/mine")
    Observable<BaseRsp<EbookComment>> getMyComment(@Path("bookId") int bookId);

    /** path guessed */
    @FormUrlEncoded
    @POST("/android/ebooks/{bookId}/comments")
    Observable<BaseRsp<Boolean>> createComment(@Field("content") String content, @Path("bookId") int bookId, @Field("score") int score);
}
