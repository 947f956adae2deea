package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The lesson service on the main host; the sale center's share sheet asks it what a guide's share
 * shows.
 */
public interface PrimeLessonService {

    static PrimeLessonService getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), PrimeLessonService.class);
    }

    /**
     * What sharing one lesson (a sale guide) of a course (a guide center) shows. Path and
     * parameter names guessed.
     */
    @GET("/android/v3/prime_lessons/share_info")
    Observable<BaseRsp<ShareInfo>> getShareInfo(@Query("course_id") long courseId, @Query("lesson_id") long lessonId);
}
