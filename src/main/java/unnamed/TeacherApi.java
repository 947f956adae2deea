/*
 * A Retrofit interface for teacher endpoints: one teacher's details, and paged lists of that
 * teacher's episodes and episode comments. Each call returns an RxJava Observable that wraps a
 * BaseRsp.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface TeacherApi {
    @GET("/android/v3/teachers/{teacherId}")
    Observable<BaseRsp<Teacher>> getTeacher(@Path("teacherId") long teacherId, @Query("ke_prefix") String kePrefix);

    @GET("/android/v3/teachers/{teacherId}/episodes")
    Observable<BaseRsp<List<Episode>>> getEpisodes(@Path("teacherId") long teacherId, @Query("ke_prefix") String kePrefix, @Query("start") int start, @Query("len") int rn);

    @GET("/android/v3/teachers/{teacherId}/episode_comments")
    Observable<BaseRsp<List<EpisodeComment>>> getEpisodeComments(@Path("teacherId") long teacherId, @Query("start") int start, @Query("len") int rn);
}
