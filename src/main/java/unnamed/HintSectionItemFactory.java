/*
 * Dagger factory for the member analysis group section. It holds one provider for each constructor
 * argument of HintSectionItem, and on get() it takes a value from each provider and passes them in
 * that same order. The static create method only wraps the constructor, so the two ways of
 * obtaining a factory are the same.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.data.Note;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new member analysis group section on every get(), from fresh provider values.
 */
public final class HintSectionItemFactory implements Factory<HintSectionItem> {
    /**
     * The providers are kept rather than their values, so every get() asks them again. Whether
     * that returns the same object each time depends on each provider's own binding.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<UbbMarkProcessorFactory> processorFactoryProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<LifecycleOwner> ownerProvider;
    public final Provider<DataMap<Long, Note>> notesProvider;
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get() runs.
     */
    public HintSectionItemFactory(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
            Provider<SolutionParams> solutionParamsProvider, Provider<UbbMarkProcessorFactory> processorFactoryProvider,
            Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider,
            Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.solutionProvider = solutionProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.processorFactoryProvider = processorFactoryProvider;
        this.activityProvider = activityProvider;
        this.ownerProvider = ownerProvider;
        this.notesProvider = notesProvider;
        this.episodesProvider = episodesProvider;
    }

    /**
     * This is the entry point generated code uses. It returns a new factory and holds no cache of
     * its own.
     */
    public static HintSectionItemFactory create(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
            Provider<SolutionParams> solutionParamsProvider, Provider<UbbMarkProcessorFactory> processorFactoryProvider,
            Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider,
            Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider) {
        return new HintSectionItemFactory(tiCourseProvider, solutionProvider, solutionParamsProvider,
                processorFactoryProvider, activityProvider, ownerProvider, notesProvider, episodesProvider);
    }

    /**
     * Each call constructs a separate section item and none is cached here. Two calls therefore
     * give two items with their own expanded state and their own episode observers. The arguments
     * are positional and must follow HintSectionItem's constructor order.
     */
    @Override
    public HintSectionItem get() {
        return new HintSectionItem(tiCourseProvider.get(), solutionProvider.get(), solutionParamsProvider.get(),
                processorFactoryProvider.get(), activityProvider.get(), ownerProvider.get(), notesProvider.get(),
                episodesProvider.get());
    }
}
