/*
 * Static helpers for the exercise network layer: they serialize answers into a JSON request body,
 * build the per-label Android base path, get an ExerciseApi4 service for that path from a
 * ServiceProvider picked by config id, and attach each solution's referenced materials on a
 * solutions response stream. createService is createServiceWithVersion with config id 2. Both go
 * through buildAndroidPath, so a service's base URL is always the host with port, then /android/,
 * the label and a trailing slash.
 */
package unnamed;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ApiPaths {

    public static RequestBody toRequestBody(Collection<UserAnswer> answers) {
        String json = JsonUtil2.toJsonString(answers);
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
    }

    public static ExerciseApi4 createService(String bjId) {
        return createServiceWithVersion(bjId, 2);
    }

    public static ExerciseApi4 createServiceWithVersion(String bjId, int configId) {
        ServiceProvider serviceProvider = ServiceProvider.getInstance(configId);
        return serviceProvider.getService(buildAndroidPath(bjId), ExerciseApi4.class);
    }

    public static String buildAndroidPath(String apiLabel) {
        // For label "x" this yields "<base-with-port>/android/x/", always ending in a slash.
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), apiLabel);
    }

    @Deprecated
    public static Observable<List<Solution>> attachMaterialsToSolutions(Observable<UniSolutions> rspObservable) {
        return rspObservable.map(new Function<UniSolutions, List<Solution>>() {

            @Override
            public List<Solution> apply(UniSolutions solutions) {
                List<Solution> result = new ArrayList<>();
                for (Solution solution : solutions.getSolutions()) {
                    // Solutions with no material indexes keep their materials field unchanged and
                    // are still added to the result in their original order.
                    if (CollectionUtils.isNotEmpty(solution.materialIndexes)) {
                        List<Material> solutionMaterials = new ArrayList<>();
                        for (int index : solution.materialIndexes) {
                            // Each index is a position in the response's shared materials list, so
                            // an out-of-range index makes get throw. The Material taken from that
                            // list is the object that gets its index set; no copy is made here.
                            Material material = solutions.getMaterials().get(index);
                            material.index = index;
                            solutionMaterials.add(material);
                        }
                        solution.materials = solutionMaterials;
                    }
                    result.add(solution);
                }
                return result;
            }
        });
    }
}
