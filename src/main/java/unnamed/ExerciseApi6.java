package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.split.question.common.data.PureSolution;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;

public interface ExerciseApi6 {

    /**
     * All ids travel together in a single "ids" query value.
     */
    @HttpGet("questions")
    Observable<List<EnglishQuestion>> getQuestions(@UrlQuery("ids") String ids);

    @HttpGet("pure/solutions")
    Observable<List<PureSolution>> getPureSolutions(@UrlQuery("ids") String ids);

    /**
     * Same endpoint as getPureSolutions; the response is parsed into Solution instead of
     * PureSolution.
     */
    @HttpGet("pure/solutions")
    Observable<List<Solution>> getSolutions(@UrlQuery("ids") String ids);


    @HttpGet("question/customExerciseModuleDesc")
    Observable<HashMap<String, String>> getCustomExerciseModuleDesc();
}
