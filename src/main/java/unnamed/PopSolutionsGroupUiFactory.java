package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;

/**
 * Builds a new PopSolutionsGroupUI on every get(). It keeps providers rather than instances, so
 * each dependency is resolved at call time.
 */
public final class PopSolutionsGroupUiFactory implements zl5<PopSolutionsGroupUI> {

    public final ecd<DataService> dataProvider;
    public final ecd<MaterialViewFactory> routerProvider;
    public final ecd<BaseActivity> activityProvider;
    public final ecd<DialogManager> dialogManagerProvider;
    public final ecd<BooleanFlag> booleanFlagProvider;
    public final ecd<PracticeEvents> practiceEventsProvider;

    public PopSolutionsGroupUiFactory(ecd<DataService> dataProvider, ecd<MaterialViewFactory> routerProvider, ecd<BaseActivity> activityProvider, ecd<DialogManager> dialogManagerProvider, ecd<BooleanFlag> booleanFlagProvider, ecd<PracticeEvents> practiceEventsProvider) {
        this.dataProvider = dataProvider;
        this.routerProvider = routerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.booleanFlagProvider = booleanFlagProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    /**
     * Static equivalent of the constructor; the six providers are stored as given.
     */
    public static PopSolutionsGroupUiFactory create(ecd<DataService> dataProvider, ecd<MaterialViewFactory> routerProvider, ecd<BaseActivity> activityProvider, ecd<DialogManager> dialogManagerProvider, ecd<BooleanFlag> booleanFlagProvider, ecd<PracticeEvents> practiceEventsProvider) {
        return new PopSolutionsGroupUiFactory(dataProvider, routerProvider, activityProvider, dialogManagerProvider, booleanFlagProvider, practiceEventsProvider);
    }

    /**
     * Builds directly from ready instances, without going through any provider.
     */
    public static PopSolutionsGroupUI newInstance(DataService dataService, MaterialViewFactory materialViewFactory, BaseActivity baseActivity, DialogManager dialogManager, BooleanFlag booleanFlag, PracticeEvents practiceEvents) {
        return new PopSolutionsGroupUI(dataService, materialViewFactory, baseActivity, dialogManager, booleanFlag, practiceEvents);
    }

    @Override
    public PopSolutionsGroupUI get() {
        // Every call asks each provider again, so calls share an instance only if that provider
        // returns the same one.
        return newInstance(dataProvider.get(), routerProvider.get(), activityProvider.get(), dialogManagerProvider.get(), booleanFlagProvider.get(), practiceEventsProvider.get());
    }
}
