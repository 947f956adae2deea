/*
 * Factory that builds a SolutionStzdSection from two value sources. Each get call reads both
 * sources again, so every call creates a new section.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;

public final class SolutionStzdSectionFactory implements Factory<SolutionStzdSection> {
    public final ValueSource<Solution> solutionProvider;
    public final ValueSource<NoteMarkFactory> noteMarkFactoryProvider;

    public SolutionStzdSectionFactory(ValueSource<Solution> solutionProvider, ValueSource<NoteMarkFactory> noteMarkFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    }

    public static SolutionStzdSectionFactory create(ValueSource<Solution> solutionProvider, ValueSource<NoteMarkFactory> noteMarkFactoryProvider) {
        return new SolutionStzdSectionFactory(solutionProvider, noteMarkFactoryProvider);
    }

    /**
     * Builds a section directly from values, without any provider.
     */
    public static SolutionStzdSection newInstance(Solution solutionElement, NoteMarkFactory noteMarkFactory) {
        return new SolutionStzdSection(solutionElement, noteMarkFactory);
    }

    @Override
    public SolutionStzdSection get() {
        return newInstance(this.solutionProvider.get(), this.noteMarkFactoryProvider.get());
    }
}
