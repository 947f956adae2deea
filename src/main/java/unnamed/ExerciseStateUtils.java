package unnamed;

import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.smartpen.data.PageAreaInfo;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page areas (smart-pen) of an exercise state, for the states that keep none themselves
 * (UserExerciseState's getPageAreas/setPageAreas): held per state, weakly, so a state's areas go
 * with it.
 */
public class ExerciseStateUtils {

    private static final Map<UserExerciseState, List<PageAreaInfo>> PAGE_AREAS = new WeakHashMap<>();

    public static synchronized List<PageAreaInfo> getPageAreas(UserExerciseState state) {
        return PAGE_AREAS.get(state);
    }

    public static synchronized void setPageAreas(UserExerciseState state, List<PageAreaInfo> pageAreas) {
        PAGE_AREAS.put(state, pageAreas);
    }
}
