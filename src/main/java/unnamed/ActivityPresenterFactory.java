package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

public final class ActivityPresenterFactory
implements zl5<ExerciseBarController> {
    public final ecd<String> nameProvider;
    public final ecd<BaseActivity> activityProvider;
    public final ecd<ActivityHelper3> sessionProvider;
    
    public ActivityPresenterFactory(ecd<String> provider, ecd<BaseActivity> provider2, ecd<ActivityHelper3> provider3) {
        this.nameProvider = provider;
        this.activityProvider = provider2;
        this.sessionProvider = provider3;
    }
    
    public static ActivityPresenterFactory create(ecd<String> provider, ecd<BaseActivity> provider2, ecd<ActivityHelper3> provider3) {
        return new ActivityPresenterFactory(provider, provider2, provider3);
    }
    
    public static ExerciseBarController newInstance(String name, BaseActivity baseActivity, ActivityHelper3 activityHelper3) {
        return new ExerciseBarController(name, baseActivity, activityHelper3);
    }
    
    @Override
    public ExerciseBarController get() {
        return ActivityPresenterFactory.newInstance(this.nameProvider.get(), this.activityProvider.get(), this.sessionProvider.get());
    }
}
