/*
 * Dagger factory that builds a FillingBlanksHelper from a solution and an activity, taking each
 * from its provider when get() is called. The static create and newInstance let generated code
 * build the factory or the helper directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new FillingBlanksHelper from the providers' current values.
 */
public final class SolutionPresenterFactory5 implements Factory<FillingBlanksHelper>
{

    public final Provider<BaseActivity> activityProvider;
    public final Provider<Solution> solutionProvider;

    /**
     * Arguments come in solution, activity order, the same order that newInstance and the helper's
     * constructor take.
     */
    public SolutionPresenterFactory5(Provider<Solution> solution, Provider<BaseActivity> activity) {
        this.solutionProvider = solution;
        this.activityProvider = activity;
    }

    @Override
    public FillingBlanksHelper get() {
        return newInstance(solutionProvider.get(), activityProvider.get());
    }

    public static SolutionPresenterFactory5 create(Provider<Solution>solution, Provider<BaseActivity> activity) {
        return new SolutionPresenterFactory5(solution, activity);
    }

    public static FillingBlanksHelper newInstance(Solution solution, BaseActivity activity) {
        return new FillingBlanksHelper(solution, activity);
    }
}
