package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads both providers afresh and builds a new SolutionPresenter; nothing is cached.
 */
public final class SolutionFactory implements Factory<SolutionPresenter> {
    public final Provider<Solution> solutionProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

    public SolutionFactory(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    }

    @Override
    public SolutionPresenter get() {
        return SolutionFactory.newInstance(this.solutionProvider.get(), this.noteMarkFactoryProvider.get());
    }

    public static SolutionFactory create(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        return new SolutionFactory(solutionProvider, noteMarkFactoryProvider);
    }

    /**
     * Used by get() and usable directly when the values are already at hand.
     */
    public static SolutionPresenter newInstance(Solution solution, NoteMarkFactory noteMarkFactory) {
        return new SolutionPresenter(solution, noteMarkFactory);
    }
}
