/*
 * Retrofit endpoint that deletes a lecture. For example, prefix "abc" and id 42 post to
 * "abc/v3/my/lectures/42/delete".
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LectureApi {
    @POST("{kePrefix}/v3/my/lectures/{lectureId}/delete")
    Observable<BaseRsp<Boolean>> deleteLecture(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);
}
