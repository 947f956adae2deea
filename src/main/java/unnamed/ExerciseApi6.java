/*
 * Declares Retrofit GET endpoints for questions, solutions and a module-description map, each
 * returned as an RxJava Observable; getApi obtains the service for a course's base url.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.split.question.common.data.PureSolution;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExerciseApi6 {

    /** The service on the course's base url. */
    static ExerciseApi6 getApi(String tiCourse) {
        return ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi6.class);
    }

    @GET("questions")
    Observable<List<EnglishQuestion>> getQuestions(@Query("ids") String ids);

    /**
     * Shares its path with getSolutions; the two differ only in the element type the response is
     * converted to.
     */
    @GET("pure/solutions")
    Observable<List<PureSolution>> getPureSolutions(@Query("ids") String ids);

    @GET("pure/solutions")
    Observable<List<Solution>> getSolutions(@Query("ids") String ids);


    @GET("question/customExerciseModuleDesc")
    Observable<HashMap<String, String>> getCustomExerciseModuleDesc();
}
