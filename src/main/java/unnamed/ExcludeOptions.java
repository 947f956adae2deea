/*
 * Keeps a set of excluded question-and-material entries for one option id and saves it as JSON in
 * the question key-value store. getOrCreateExcludeStore returns a given store unchanged, or builds
 * a StoredExclusions on the QuestionManager2 DAO and loads its saved set first. exclude, include,
 * isExcluded and clear change or read only the in-memory set; nothing reaches the store until save
 * is called.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.Set;

public class ExcludeOptions {
    public static ExclusionStore getOrCreateExcludeStore(long quizId, ExclusionStore store) {
        if (store != null) {
            return store;
        }
        KeyValueStore2 valueStore = QuestionManager2.getInstance().getQuestionDao();
        StoredExclusions storedExclusions = new StoredExclusions(quizId, valueStore);
        storedExclusions.load();
        return storedExclusions;
    }

    public static class StoredExclusions implements ExclusionStore {
        public final long optionId;
        /**
         * Entries have the form option_exclude_<optionId>_<questionId>_<materialIndex>, while the
         * whole set is saved under the shorter key option_exclude_<optionId>.
         */
        public final Set<String> excludedKeys = new HashSet<>();
        public final KeyValueStore2 store;

        public StoredExclusions(long optionId, KeyValueStore2 store) {
            this.optionId = optionId;
            this.store = store;
        }

        @Override
        public void save() {
            if (store == null) {
                return;
            }
            if (CollectionUtils.isNotEmpty(excludedKeys)) {
                store.putString("option_exclude_" + optionId, JsonUtil2.toJsonString(excludedKeys));
            } else {
                store.contains("option_exclude_" + optionId);
            }
        }

        public void load() {
            // With a null store, load and save do nothing and the set lives only in memory.
            if (store == null) {
                return;
            }

            Set<String> keys = store.getObjectType("option_exclude_" + optionId,
                    new TypeToken<Set<String>>() {
                    }.getType()
            );
            // load merges into the current set rather than replacing it, so entries added before
            // load are kept.
            if (CollectionUtils.isNotEmpty(keys)) {
                excludedKeys.addAll(keys);
            }
        }

        public static String buildKey(long txId, long optionId, int materialIndex) {
            // For example, buildKey(7, 42, 0) gives option_exclude_7_42_0.
            return String.format("option_exclude_%s_%s_%s", txId, optionId, materialIndex);
        }

        @Override
        public boolean isExcluded(long questionId, int materialIndex) {
            // The first argument is this store's option id and the second the question id, so the
            // same question and material index under another option id give a different key.
            return excludedKeys.contains(buildKey(optionId, questionId, materialIndex));
        }

        @Override
        public void exclude(long questionId, int materialIndex) {
            excludedKeys.add(buildKey(optionId, questionId, materialIndex));
        }

        @Override
        public void include(long questionId, int materialIndex) {
            excludedKeys.remove(buildKey(optionId, questionId, materialIndex));
        }

        @Override
        public void clear() {
            excludedKeys.clear();
        }
    }
}
