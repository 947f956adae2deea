package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Each get() resolves both providers anew, so every call yields a new
 * UnsupportedQuestionViewCreator.
 */
public final class PresenterFactory implements zl5<UnsupportedQuestionViewCreator> {

    public final ecd<BaseActivity> activityProvider;
    public final ecd<AnalyticsHolder> helperProvider;

    public PresenterFactory(ecd<BaseActivity> activityProvider,
                            ecd<AnalyticsHolder> helperProvider) {
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public UnsupportedQuestionViewCreator get() {
        return newInstance(activityProvider.get(), helperProvider.get());
    }

    public static PresenterFactory create(ecd<BaseActivity> activityProvider,
                                          ecd<AnalyticsHolder> helperProvider) {
        return new PresenterFactory(activityProvider, helperProvider);
    }

    /**
     * Lets callers build the creator directly from instances without providers.
     */
    public static UnsupportedQuestionViewCreator newInstance(BaseActivity activity, AnalyticsHolder helper) {
        return new UnsupportedQuestionViewCreator(activity, helper);
    }
}
