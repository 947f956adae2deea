/*
 * Dagger factory that builds a SolutionTagHelper from an injected Solution and NoteMarkFactory.
 * create() only stores the providers, and newInstance() is the static path that all construction
 * goes through.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads both providers afresh and builds a new SolutionTagHelper; nothing is cached.
 */
public final class SolutionFactory implements Factory<SolutionTagHelper> {
    public final Provider<Solution> solutionProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

    public SolutionFactory(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    }

    @Override
    public SolutionTagHelper get() {
        return SolutionFactory.newInstance(this.solutionProvider.get(), this.noteMarkFactoryProvider.get());
    }

    public static SolutionFactory create(Provider<Solution> solutionProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        return new SolutionFactory(solutionProvider, noteMarkFactoryProvider);
    }

    /**
     * Usable without providers; the solution and the factory go to the SolutionTagHelper
     * constructor in that order.
     */
    public static SolutionTagHelper newInstance(Solution solution, NoteMarkFactory noteMarkFactory) {
        return new SolutionTagHelper(solution, noteMarkFactory);
    }
}
