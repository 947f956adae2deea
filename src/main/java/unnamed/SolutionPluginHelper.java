/*
 * Fills plugin data into solutions in place. It gathers the ids of plugin-type solutions, fetches
 * their plugins in one request and applies each plugin to the matching solution. The same list is
 * returned, unchanged when no plugin type or no plugin is found.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.question.common.data.QuestionPlugin;
import com.vallenix.android.split.question.common.viewmodel.QuestionVM;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SolutionPluginHelper {
    @NonNull
    public static List<Solution> attachPlugins(@NonNull List<Solution> questions, ExerciseApi exerciseApi, long sheetId) {
        List<Long> pluginIds = new LinkedList<>();
        for (Solution q : questions) {
            if (QuestionVM.isPluginType(q.getType())) {
                pluginIds.add(q.getId());
            }
        }
        if (CollectionUtils.isListEmpty(pluginIds)) {
            return questions;
        }
        String ids = LongListUtils.joinLongList(pluginIds);
        // blockingFirst blocks the calling thread until the first result arrives, and it throws if
        // the stream errors or ends empty.
        List<QuestionPlugin> plugins = exerciseApi.getSheetQuestionPlugins(ids, sheetId).blockingFirst();
        if (CollectionUtils.isListEmpty(plugins)) {
            return questions;
        }
        Map<Long, QuestionPlugin> pluginMap = new HashMap<>();
        for (QuestionPlugin plugin : plugins) {
            // If two plugins share a question id, the later one wins.
            pluginMap.put(plugin.getQuestionId(), plugin);
        }
        for (Solution q : questions) {
            QuestionPlugin plugin = pluginMap.get(q.getId());
            if (plugin == null) {
                continue;
            }
            QuestionVM.applyPlugin(q, plugin);
        }
        return questions;
    }
}
