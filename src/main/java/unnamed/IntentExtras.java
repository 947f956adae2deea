package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;

/**
 * Carries an exercise screen's loader creator in its intent, and builds the loader back from the
 * extras. Without a creator in the extras, the loader registered in
 * {@link ExerciseLoader.ExerciseLoaderRegistry} is taken.
 */
public class IntentExtras {

    public static final String KEY_LOADER_CREATOR = "exercise.loader.creator";

    public static void putLoaderCreator(Intent intent, ExerciseLoaderCreator creator) {
        intent.putExtra(KEY_LOADER_CREATOR, creator);
    }

    public static void putCreator(Intent intent, ExerciseLoaderCreator creator) {
        putLoaderCreator(intent, creator);
    }

    public static void put(Intent intent, ExerciseLoaderCreator creator) {
        putLoaderCreator(intent, creator);
    }

    public static ExerciseLoader get(Bundle extras) {
        Object creator = extras == null ? null : extras.getSerializable(KEY_LOADER_CREATOR);
        if (creator instanceof ExerciseLoaderCreator) {
            return ((ExerciseLoaderCreator) creator).create();
        }
        return ExerciseLoader.ExerciseLoaderRegistry.takeLoader();
    }

    public static ExerciseLoader readLoader(Bundle extras) {
        return get(extras);
    }

    public static ExerciseLoader getExerciseLoader(Bundle extras) {
        return get(extras);
    }
}
