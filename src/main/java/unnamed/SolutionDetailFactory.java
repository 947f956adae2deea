/*
 * Dagger factory for SolutionTranslationItem built from a Solution and a NoteMarkFactory. get
 * pulls values from both providers on each call and passes them to newInstance, so every call
 * builds a new item. create and newInstance let other code build the factory or an item directly.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SolutionDetailFactory implements Factory<SolutionTranslationItem> {
    public final Provider<Solution> solutionProvider;
    public final Provider<NoteMarkFactory> analysisProvider;

    public SolutionDetailFactory(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> analysisProvider) {
        this.solutionProvider = solutionProvider;
        this.analysisProvider = analysisProvider;
    }

    public static SolutionDetailFactory create(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> analysisProvider) {
        return new SolutionDetailFactory(solutionProvider, analysisProvider);
    }

    @Override
    public SolutionTranslationItem get() {
        return newInstance(solutionProvider.get(), analysisProvider.get());
    }

    public static SolutionTranslationItem newInstance(Solution solution, NoteMarkFactory analysics) {
        return new SolutionTranslationItem(solution, analysics);
    }
}
