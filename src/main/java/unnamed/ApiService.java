package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The base-URL service that ServiceLocator.getApiService looks up.
 */
public interface ApiService {

    /** Deletes the given exercises from the course's exercise history. */
    @POST("/android/{tiCourse}/exercises/delete")
    Observable<BaseRsp<Boolean>> deleteExercises(@Path("tiCourse") String tiCourse, @Body List<Long> exerciseIds);
}
