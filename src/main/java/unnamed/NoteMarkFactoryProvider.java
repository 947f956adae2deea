/*
 * Dagger factory for NoteMarkFactory: the five providers are stored as given and none of them is
 * read until get is called. At that point get pulls one value from each provider and passes them
 * to the NoteMarkFactory constructor in the order the fields are declared.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.split.question.common.data.Note;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new NoteMarkFactory on every get(), from the current course, activity, features, notes and
 * result launcher; the components memoize it.
 */
public final class NoteMarkFactoryProvider implements Factory<NoteMarkFactory> {
    /**
     * Each provider is asked anew on every get, so whether the values repeat between calls depends
     * on the provider's own scope, not on this class.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<DataMap<Long, Note>> notesProvider;
    public final Provider<ResultLauncher> resultLauncherProvider;

    public NoteMarkFactoryProvider(Provider<String> tiCourseProvider, Provider<FragmentActivity> activityProvider,
                                   Provider<DataService> exerciseFeaturesProvider,
                                   Provider<DataMap<Long, Note>> notesProvider,
                                   Provider<ResultLauncher> resultLauncherProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.activityProvider = activityProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.notesProvider = notesProvider;
        this.resultLauncherProvider = resultLauncherProvider;
    }

    /**
     * Static entry point used in place of the constructor. It keeps no instance, so each call
     * yields a separate factory over the same providers.
     */
    public static NoteMarkFactoryProvider create(Provider<String> tiCourseProvider,
                                                 Provider<FragmentActivity> activityProvider,
                                                 Provider<DataService> exerciseFeaturesProvider,
                                                 Provider<DataMap<Long, Note>> notesProvider,
                                                 Provider<ResultLauncher> resultLauncherProvider) {
        return new NoteMarkFactoryProvider(tiCourseProvider, activityProvider, exerciseFeaturesProvider, notesProvider,
                resultLauncherProvider);
    }

    @Override
    public NoteMarkFactory get() {
        // The argument order here (course, activity, features, notes, launcher) has to stay in
        // step with NoteMarkFactory's constructor parameters.
        return new NoteMarkFactory(tiCourseProvider.get(), activityProvider.get(), exerciseFeaturesProvider.get(),
                notesProvider.get(), resultLauncherProvider.get());
    }
}
