/*
 * A Dagger factory that builds a new BlanksViewBuilder on each get, using the Solution and
 * BaseActivity its two providers return at that moment.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionFactory2 implements Factory<BlanksViewBuilder> {
    public final Provider<Solution> solutionProvider;
    public final Provider<BaseActivity> activityProvider;

    public SolutionFactory2(Provider<Solution> solutionProvider, Provider<BaseActivity> activityProvider) {
        this.solutionProvider = solutionProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public BlanksViewBuilder get() {
        // The providers are read on every call, not at construction, so each builder gets whatever
        // they return at that moment.
        return newInstance(solutionProvider.get(), activityProvider.get());
    }

    public static SolutionFactory2 create(Provider<Solution> solutionProvider, Provider<BaseActivity> activityProvider) {
        return new SolutionFactory2(solutionProvider, activityProvider);
    }

    /**
     * newInstance lets callers build one directly, without providers.
     */
    public static BlanksViewBuilder newInstance(Solution solution, BaseActivity activity) {
        return new BlanksViewBuilder(solution, activity);
    }
}
