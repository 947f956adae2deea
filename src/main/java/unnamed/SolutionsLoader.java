/*
 * Gives AsyncDataLoader a fetch, keyed by the UniSolutions class name, that loads an exercise's
 * solutions through ExerciseApi and attaches plugins to them.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UniSolutions;

import java.util.List;
import io.reactivex.Observable;

public class SolutionsLoader extends AsyncDataLoader<UniSolutions> {


    public SolutionsLoader(String sheetName, Exercise exercise) {
        super(UniSolutions.class.getName(), () -> fetchSolutions(sheetName, exercise));
    }

    public static UniSolutions fetchSolutions(String sheetName, Exercise exercise) {
        ExerciseApi api = ApiClient.create(ApiFactory4.getBaseUrl(sheetName), ExerciseApi.class);
        UniSolutions uniSolutions;
        Sheet sheet = exercise.sheet;
        // A sheet with a positive paper id loads solutions by paper; otherwise they load by
        // encoded question ids. blockingFirst blocks the calling thread and rethrows a request
        // error.
        uniSolutions = ((sheet != null && sheet.getPaperId() > 0)
                ? api.getPaperSolutions(exercise.sheet.getPaperId())
                : api.getUniSolutions(IdEncoder.encode(ExerciseQuestionIds.getQuestionIds(exercise)))).blockingFirst();
        if (CollectionUtils.isNotEmpty(uniSolutions.materials)) {
            // When materials are present, the solutions are replaced by the ones from
            // dispatchMaterials.
            uniSolutions.setSolutions(uniSolutions.dispatchMaterials().getSolutions());
        }
        // Plugins are attached with the sheet id, so a sheet must be present here even when
        // solutions were fetched by question ids.
        SolutionPluginHelper.attachPlugins(uniSolutions.getSolutions(), api, exercise.sheet.getId());
        return uniSolutions;
    }
}
