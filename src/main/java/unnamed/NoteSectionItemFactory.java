/*
 * Dagger factory over one Solution provider. get reads that provider on each call, so every
 * NoteSectionItem wraps whatever solution the provider returns at that moment, and nothing is
 * cached here.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new NoteSectionItem (the solution's flags) on every get().
 */
public final class NoteSectionItemFactory implements Factory<NoteSectionItem> {
    public final Provider<Solution> solution;

    public NoteSectionItemFactory(Provider<Solution> solution) {
        this.solution = solution;
    }

    public static NoteSectionItemFactory create(Provider<Solution> solution) {
        return new NoteSectionItemFactory(solution);
    }

    @Override
    public NoteSectionItem get() {
        return new NoteSectionItem(solution.get());
    }
}
