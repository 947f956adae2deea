/*
 * Dagger factory for QuestionTimeLimitActionBarUI. It takes one value from each of four providers
 * and passes them to the constructor in order: ids, scratch bar helper, activity and more-menu
 * helper. create wraps the providers, and newInstance builds straight from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitActionBarUI;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuestionTimeLimitActionBarUI_Factory implements Factory<QuestionTimeLimitActionBarUI> {
    public final Provider<List<Long>> idsProvider;
    public final Provider<ScratchBarHelper> dataProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<MoreMenuHelper> viewModelProvider;
    public QuestionTimeLimitActionBarUI_Factory(Provider<List<Long>> idsProvider, Provider<ScratchBarHelper> dataProvider, Provider<BaseActivity> activityProvider, Provider<MoreMenuHelper> viewModelProvider) {
        this.idsProvider = idsProvider;
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
    }
    @Override
    public QuestionTimeLimitActionBarUI get() {
        // Every get() asks all four providers again and returns a new UI; whether the arguments
        // are shared depends on how each provider is scoped.
        return newInstance(idsProvider.get(), dataProvider.get(), activityProvider.get(), viewModelProvider.get());
    }
    public static QuestionTimeLimitActionBarUI_Factory create(Provider<List<Long>> idsProvider, Provider<ScratchBarHelper> dataProvider, Provider<BaseActivity> activityProvider, Provider<MoreMenuHelper> viewModelProvider) {
        return new QuestionTimeLimitActionBarUI_Factory(idsProvider, dataProvider, activityProvider, viewModelProvider);
    }
    public static QuestionTimeLimitActionBarUI newInstance(List<Long> ids, ScratchBarHelper data, BaseActivity activity, MoreMenuHelper viewModel) {
        return new QuestionTimeLimitActionBarUI(ids, data, activity, viewModel);
    }
}
