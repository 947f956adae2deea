package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

/**
 * Each get pulls fresh values from both providers and builds a new item, so no instance is shared
 * between calls.
 */
public final class SolutionDetailFactory implements InstanceFactory<SolutionTranslationItem> {
    public final InstanceProvider<Solution> solutionProvider;
    public final InstanceProvider<NoteMarkFactory> analysisProvider;

    public SolutionDetailFactory(InstanceProvider<Solution> solutionProvider, InstanceProvider<NoteMarkFactory> analysisProvider) {
        this.solutionProvider = solutionProvider;
        this.analysisProvider = analysisProvider;
    }

    public static SolutionDetailFactory create(InstanceProvider<Solution> solutionProvider, InstanceProvider<NoteMarkFactory> analysisProvider) {
        return new SolutionDetailFactory(solutionProvider, analysisProvider);
    }

    @Override
    public SolutionTranslationItem get() {
        return newInstance(solutionProvider.get(), analysisProvider.get());
    }

    /**
     * The arguments are passed straight into the constructor without checks.
     */
    public static SolutionTranslationItem newInstance(Solution solution, NoteMarkFactory analysics) {
        return new SolutionTranslationItem(solution, analysics);
    }
}
