/*
 * Dagger factory that builds a CetFavoriteUI from three injected providers: exercise state, the
 * hosting BaseActivity and a CollectViewModel. The generated component obtains it through
 * create(), and each get() pulls one value from every provider and hands them to newInstance().
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CetFavoriteUIFactory implements Factory<CetFavoriteUI> {

    public final Provider<ExerciseState> dataProvider;

    public final Provider<BaseActivity> activityProvider;

    public final Provider<CollectViewModel> controllerProvider;

    public CetFavoriteUIFactory(
            Provider<ExerciseState> dataProvider,
            Provider<BaseActivity> activityProvider,
            Provider<CollectViewModel> controllerProvider) {
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public CetFavoriteUI get() {
        // Providers are read in constructor argument order on every call, and nothing is cached,
        // so each get() returns a fresh CetFavoriteUI.
        return newInstance(dataProvider.get(), activityProvider.get(), controllerProvider.get());
    }

    public static CetFavoriteUIFactory create(
            Provider<ExerciseState> dataProvider,
            Provider<BaseActivity> activityProvider,
            Provider<CollectViewModel> controllerProvider) {
        return new CetFavoriteUIFactory(dataProvider, activityProvider, controllerProvider);
    }

    /**
     * Static entry that builds the UI from ready values with no providers involved; get()
     * delegates here, so both paths always use the same constructor.
     */
    public static CetFavoriteUI newInstance(
            ExerciseState data, BaseActivity activity, CollectViewModel controller) {
        return new CetFavoriteUI(data, activity, controller);
    }
}
