/*
 * Builds a PageBinder for dagger from five providers: create wraps them, and get reads one value
 * from each in the constructor's order and passes them on. Nothing is cached, so two binders share
 * a key, exercise or activity only if the bindings do.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.MemberShipState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new PageBinder on every get(), from the current values of its providers.
 */
public final class PageBinderFactory implements Factory<PageBinder> {
    public final Provider<String> keyProvider;
    public final Provider<Exercise> exerciseProvider;
    /**
     * The wildcard accepts a provider of any SolutionDataSource3 subtype; PageBinder uses it only
     * through getSolution.
     */
    public final Provider<? extends SolutionDataSource3> solutionsProvider;
    public final Provider<MemberShipState> memberStateProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get.
     */
    public PageBinderFactory(Provider<String> keyProvider, Provider<Exercise> exerciseProvider,
                             Provider<? extends SolutionDataSource3> solutionsProvider,
                             Provider<MemberShipState> memberStateProvider, Provider<BaseActivity> activityProvider) {
        this.keyProvider = keyProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionsProvider = solutionsProvider;
        this.memberStateProvider = memberStateProvider;
        this.activityProvider = activityProvider;
    }

    public static PageBinderFactory create(Provider<String> keyProvider, Provider<Exercise> exerciseProvider,
                                           Provider<? extends SolutionDataSource3> solutionsProvider,
                                           Provider<MemberShipState> memberStateProvider,
                                           Provider<BaseActivity> activityProvider) {
        return new PageBinderFactory(keyProvider, exerciseProvider, solutionsProvider, memberStateProvider, activityProvider);
    }

    @Override
    public PageBinder get() {
        // Each provider's get runs once per call, left to right; an exception from any one of them
        // aborts the build.
        return new PageBinder(keyProvider.get(), exerciseProvider.get(), solutionsProvider.get(),
                memberStateProvider.get(), activityProvider.get());
    }
}
