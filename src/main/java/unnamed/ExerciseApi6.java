package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.split.question.common.data.PureSolution;

import java.util.HashMap;
import java.util.List;

public interface ExerciseApi6 {

    /**
     * All ids travel together in a single "ids" query value.
     */
    @HttpGet("questions")
    Observable3<List<EnglishQuestion>> getQuestions(@UrlQuery("ids") String ids);

    @HttpGet("pure/solutions")
    Observable3<List<PureSolution>> getPureSolutions(@UrlQuery("ids") String ids);

    /**
     * Same endpoint as getPureSolutions; the response is parsed into Solution instead of
     * PureSolution.
     */
    @HttpGet("pure/solutions")
    Observable3<List<Solution>> getSolutions(@UrlQuery("ids") String ids);


    @HttpGet("question/customExerciseModuleDesc")
    Observable3<HashMap<String, String>> getCustomExerciseModuleDesc();
}
