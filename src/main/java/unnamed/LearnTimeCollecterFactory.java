package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;

public final class LearnTimeCollecterFactory implements Factory2<LearnTimeCollecter> {
    public final ecd<String> prefixProvider;
    public final ecd<BaseActivity> activityProvider;

    public LearnTimeCollecterFactory(ecd<String> provider, ecd<BaseActivity> activityProvider) {
        this.prefixProvider = provider;
        this.activityProvider = activityProvider;
    }

    @Override
    public LearnTimeCollecter get() {
        // Each call reads both providers again and builds a new collecter; nothing is cached.
        return newInstance(prefixProvider.get(), activityProvider.get());
    }

    public static LearnTimeCollecterFactory create(
            ecd<String> prefix, ecd<BaseActivity> provider) {
        return new LearnTimeCollecterFactory(prefix, provider);
    }

    /**
     * Builds directly from values, for callers that already hold them.
     */
    public static LearnTimeCollecter newInstance(String prefix, BaseActivity activity) {
        return new LearnTimeCollecter(prefix, activity);
    }
}
