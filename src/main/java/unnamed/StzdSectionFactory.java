/*
 * A Dagger factory that create() builds around two providers. Neither provider is read until get()
 * is called, and then each is read once to build a new SolutionStzdSection, with solution first
 * and the note mark factory second.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionStzdSection (the solution's stzd section) on every get().
 */
public final class StzdSectionFactory implements Factory<SolutionStzdSection> {
    public final Provider<Solution> solution;
    public final Provider<NoteMarkFactory> noteMarkFactory;

    public StzdSectionFactory(Provider<Solution> solution, Provider<NoteMarkFactory> noteMarkFactory) {
        this.solution = solution;
        this.noteMarkFactory = noteMarkFactory;
    }

    public static StzdSectionFactory create(Provider<Solution> solution, Provider<NoteMarkFactory> noteMarkFactory) {
        return new StzdSectionFactory(solution, noteMarkFactory);
    }

    @Override
    public SolutionStzdSection get() {
        // Each call takes fresh values from both providers, so whether sections share a Solution
        // depends on how that provider is scoped.
        return new SolutionStzdSection(solution.get(), noteMarkFactory.get());
    }
}
