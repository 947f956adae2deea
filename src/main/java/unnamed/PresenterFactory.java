/*
 * Dagger-style factory that builds an UnsupportedQuestionViewCreator from an activity provider and
 * an AnalyticsHolder provider. get() pulls a value from each provider on every call and hands both
 * to newInstance, so this class caches nothing. create and newInstance are static entry points
 * that wrap the constructor calls.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<UnsupportedQuestionViewCreator> {

    public final Provider<BaseActivity> activityProvider;
    public final Provider<AnalyticsHolder> helperProvider;

    public PresenterFactory(Provider<BaseActivity> activityProvider,
                            Provider<AnalyticsHolder> helperProvider) {
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public UnsupportedQuestionViewCreator get() {
        // Both providers are queried again on each call; whether they return the same objects
        // depends on how those providers are scoped.
        return newInstance(activityProvider.get(), helperProvider.get());
    }

    public static PresenterFactory create(Provider<BaseActivity> activityProvider,
                                          Provider<AnalyticsHolder> helperProvider) {
        return new PresenterFactory(activityProvider, helperProvider);
    }

    public static UnsupportedQuestionViewCreator newInstance(BaseActivity activity, AnalyticsHolder helper) {
        return new UnsupportedQuestionViewCreator(activity, helper);
    }
}
