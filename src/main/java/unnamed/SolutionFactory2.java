package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Solution;

/**
 * Builds a new BlanksViewBuilder on every get(), reading both providers each time.
 */
public final class SolutionFactory2 implements Factory2<BlanksViewBuilder> {
    public final ecd<Solution> solutionProvider;
    public final ecd<BaseActivity> activityProvider;

    public SolutionFactory2(ecd<Solution> solutionProvider, ecd<BaseActivity> activityProvider) {
        this.solutionProvider = solutionProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public BlanksViewBuilder get() {
        return newInstance(solutionProvider.get(), activityProvider.get());
    }

    /**
     * Only wraps the providers; nothing is read from them until get() is called.
     */
    public static SolutionFactory2 create(ecd<Solution> solutionProvider, ecd<BaseActivity> activityProvider) {
        return new SolutionFactory2(solutionProvider, activityProvider);
    }

    public static BlanksViewBuilder newInstance(Solution solution, BaseActivity activity) {
        return new BlanksViewBuilder(solution, activity);
    }
}
