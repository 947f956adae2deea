/*
 * Retrofit declaration that POSTs to exercises, with the ids sent as a query parameter and no
 * response body.
 */
package unnamed;

import retrofit2.Response;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExerciseApi5 {
    @POST("exercises")
    Observable<Response<Void>> fetchExercises(@Query("ids") String questionIds);
}
