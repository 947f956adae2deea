package unnamed;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.data.MixQuestionWrapper;
import com.vallenix.android.split.question.common.data.MixSolutionWrapper;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The split exercise pages' service: the course's exercise api on its android base path, the
 * answers body, and questions or solutions with their materials attached (as ApiPaths does for
 * the other pages).
 */
public final class ApiFactory4 {

    /** For course "abc" this gives "<base>/android/abc/". */
    public static String getBaseUrl(String tiCourse) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), tiCourse);
    }

    public static ExerciseApi getApi(String tiCourse) {
        return ServiceProvider.getDefault().getService(getBaseUrl(tiCourse), ExerciseApi.class);
    }

    /** Answers are sent as a JSON body declared as UTF-8. */
    public static RequestBody toRequestBody(Collection<UserAnswer> answers) {
        String json = JsonUtil2.toJsonString(answers);
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
    }

    /** The questions, each given the materials its materialIndexes name. */
    public static Observable<List<Question>> extractData(Observable<MixQuestionWrapper> rsp) {
        return rsp.map(wrapper -> {
            List<Question> result = new ArrayList<>();
            for (Question question : wrapper.questions) {
                question.materials = pickMaterials(question.materialIndexes, wrapper.materials, question.materials);
                result.add(question);
            }
            return result;
        });
    }

    /** The solutions, each given the materials its materialIndexes name. */
    public static Observable<List<Solution>> mapSolutions(Observable<MixSolutionWrapper> rsp) {
        return rsp.map(wrapper -> {
            List<Solution> result = new ArrayList<>();
            for (Solution solution : wrapper.solutions) {
                solution.materials = pickMaterials(solution.materialIndexes, wrapper.materials, solution.materials);
                result.add(solution);
            }
            return result;
        });
    }

    /** Without indexes the item keeps what it had; each picked material has its index set. */
    private static List<Material> pickMaterials(List<Integer> indexes, List<Material> materials, List<Material> current) {
        if (CollectionUtils.isEmpty(indexes)) {
            return current;
        }
        List<Material> picked = new ArrayList<>();
        for (int index : indexes) {
            Material material = materials.get(index);
            material.index = index;
            picked.add(material);
        }
        return picked;
    }
}
