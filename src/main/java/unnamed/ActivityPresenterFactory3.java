/*
 * Supplies QuestionViewCreatorImpl instances for dependency injection. The three providers are
 * kept unchanged and read again on every get(), so each call builds a fresh creator from whatever
 * the providers return at that moment.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityPresenterFactory3 implements Factory<QuestionViewCreatorImpl> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<MaterialViewProvider> dataProvider;
    public final Provider<UbbMarkProcessorFactory> configProvider;

    public ActivityPresenterFactory3(
        Provider<BaseActivity> activityProvider2,
        Provider<MaterialViewProvider> provider2, Provider<UbbMarkProcessorFactory> provider3) {
        this.activityProvider = activityProvider2;
        this.dataProvider = provider2;
        this.configProvider = provider3;
    }

    public static ActivityPresenterFactory3 create(
        Provider<BaseActivity> activityProvider,
        Provider<MaterialViewProvider> provider2, Provider<UbbMarkProcessorFactory> provider3) {
        return new ActivityPresenterFactory3(activityProvider, provider2, provider3);
    }

    /**
     * Static entry so callers that already hold the three dependencies can build the creator
     * without providers; get() routes through it.
     */
    public static QuestionViewCreatorImpl newInstance(
        BaseActivity baseActivity, MaterialViewProvider materialViewProvider,
        UbbMarkProcessorFactory config) {
        return new QuestionViewCreatorImpl(
            baseActivity, materialViewProvider, config);
    }

    @Override
    public QuestionViewCreatorImpl get() {
        // Java evaluates arguments left to right, so the activity provider is queried first, then
        // the one supplying the MaterialViewProvider, then the one supplying the
        // UbbMarkProcessorFactory.
        return newInstance(this.activityProvider.get(), this.dataProvider.get(),
                           this.configProvider.get());
    }
}
