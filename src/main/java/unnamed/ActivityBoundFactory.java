/*
 * Dagger factory that builds a new QuestionFlowControl from the BaseActivity its provider yields;
 * each get() call asks the provider again, and newInstance builds one directly from a given
 * activity.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityBoundFactory implements Factory<QuestionFlowControl> {
    public final Provider<BaseActivity> activityProvider;

    public ActivityBoundFactory(Provider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityBoundFactory create(Provider<BaseActivity> activityProvider) {
        return new ActivityBoundFactory(activityProvider);
    }

    public static QuestionFlowControl newInstance(BaseActivity activity) {
        return new QuestionFlowControl(activity);
    }

    @Override
    public QuestionFlowControl get() {
        return newInstance(activityProvider.get());
    }
}
