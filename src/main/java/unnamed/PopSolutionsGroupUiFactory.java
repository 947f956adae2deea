/*
 * A dependency-injection factory that builds a PopSolutionsGroupUI from six providers. get draws a
 * fresh value from every provider on each call and passes them to newInstance, so the factory
 * holds no UI instance of its own. create is a static alternative to the constructor. newInstance
 * builds the UI directly from ready values, without providers.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PopSolutionsGroupUiFactory implements Factory<PopSolutionsGroupUI> {

    public final Provider<DataService> dataProvider;
    /**
     * The wildcard lets any MaterialViewCreator subtype be supplied. Its value is passed on as
     * materialViewFactory.
     */
    public final Provider<? extends MaterialViewCreator> routerProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<BooleanFlag> booleanFlagProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    public PopSolutionsGroupUiFactory(Provider<DataService> dataProvider, Provider<? extends MaterialViewCreator> routerProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider, Provider<BooleanFlag> booleanFlagProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.dataProvider = dataProvider;
        this.routerProvider = routerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.booleanFlagProvider = booleanFlagProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    public static PopSolutionsGroupUiFactory create(Provider<DataService> dataProvider, Provider<? extends MaterialViewCreator> routerProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider, Provider<BooleanFlag> booleanFlagProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new PopSolutionsGroupUiFactory(dataProvider, routerProvider, activityProvider, dialogManagerProvider, booleanFlagProvider, practiceEventsProvider);
    }

    public static PopSolutionsGroupUI newInstance(DataService dataService, MaterialViewCreator materialViewFactory, BaseActivity baseActivity, DialogManager dialogManager, BooleanFlag booleanFlag, PracticeEvents practiceEvents) {
        return new PopSolutionsGroupUI(dataService, materialViewFactory, baseActivity, dialogManager, booleanFlag, practiceEvents);
    }

    @Override
    public PopSolutionsGroupUI get() {
        // The arguments follow the constructor's parameter order. If the order here changes,
        // providers of the same type would be passed to the wrong parameters.
        return newInstance(dataProvider.get(), routerProvider.get(), activityProvider.get(), dialogManagerProvider.get(), booleanFlagProvider.get(), practiceEventsProvider.get());
    }
}
