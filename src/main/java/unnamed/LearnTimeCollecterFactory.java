/*
 * Dagger factory that builds a LearnTimeCollecter from a prefix string and a BaseActivity; get()
 * pulls a fresh value from each stored provider on every call and passes both to newInstance, so
 * each call yields a new collecter.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearnTimeCollecterFactory implements Factory<LearnTimeCollecter> {
    public final Provider<String> prefixProvider;
    public final Provider<BaseActivity> activityProvider;

    public LearnTimeCollecterFactory(Provider<String> provider, Provider<BaseActivity> activityProvider) {
        this.prefixProvider = provider;
        this.activityProvider = activityProvider;
    }

    @Override
    public LearnTimeCollecter get() {
        return newInstance(prefixProvider.get(), activityProvider.get());
    }

    public static LearnTimeCollecterFactory create(
            Provider<String> prefix, Provider<BaseActivity> provider) {
        return new LearnTimeCollecterFactory(prefix, provider);
    }

    /**
     * Builds directly from plain values so callers can skip the providers; get() also routes
     * through here.
     */
    public static LearnTimeCollecter newInstance(String prefix, BaseActivity activity) {
        return new LearnTimeCollecter(prefix, activity);
    }
}
