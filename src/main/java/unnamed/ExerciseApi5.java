package unnamed;

import retrofit2.Response;
import io.reactivex.Observable;

public interface ExerciseApi5 {
    /**
     * Question ids are sent as one string in the "ids" parameter. The response carries no data.
     */
    @ApiEndpoint("exercises")
    Observable<Response<Void>> fetchExercises(@ApiParam("ids") String questionIds);
}
