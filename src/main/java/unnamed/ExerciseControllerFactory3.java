/*
 * Dagger factory that builds an ExerciseLayoutController from ten dependencies, each held as a
 * Provider. create and the constructor only store the providers; get resolves every provider and
 * passes the results to newInstance, which calls the controller constructor with them in the same
 * order. get asks each provider again on every call, so each call yields a new controller. Whether
 * its dependencies are shared with earlier controllers depends on how each provider is bound.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseControllerFactory3 implements Factory<ExerciseLayoutController>
{
    /**
     * One provider per controller constructor parameter, listed in that parameter order;
     * settingsProvider supplies the PagePositionController and exerciseHelperProvider the
     * ExerciseActionBarUI.
     */
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<ReciteQuestionsAdapter> reciteAdapterProvider;
    public final Provider<QuestionIndexUI> indexUiProvider;
    public final Provider<ExerciseActionBarUI> exerciseHelperProvider;
    public final Provider<ExerciseIndexLocator> locatorProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<PagePositionController> settingsProvider;
    public final Provider<QuickAskUI> quickAskUiProvider;
    public final Provider<ExerciseEvents> eventsProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Only stores the providers without calling them, so nothing is created until get runs; a null
     * provider is not rejected here and fails only when get dereferences it.
     */
    public ExerciseControllerFactory3(Provider<DialogManager> dialogManagerProvider,
                                      Provider<ReciteQuestionsAdapter> reciteAdapterProvider,
                                      Provider<QuestionIndexUI> indexUiProvider,
                                      Provider<ExerciseActionBarUI> exerciseHelperProvider,
                                      Provider<ExerciseIndexLocator> locatorProvider,
                                      Provider<BaseActivity> activityProvider,
                                      Provider<PagePositionController> settingsProvider,
                                      Provider<QuickAskUI> quickAskUiProvider,
                                      Provider<ExerciseEvents> eventsProvider,
                                      Provider<LearnTimeCollecter> learnTimeCollecterProvider)
    {
        // All fields are final, so the wiring fixed here cannot change for the life of the
        // factory.
        this.dialogManagerProvider = dialogManagerProvider;
        this.reciteAdapterProvider = reciteAdapterProvider;
        this.indexUiProvider = indexUiProvider;
        this.exerciseHelperProvider = exerciseHelperProvider;
        this.locatorProvider = locatorProvider;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.quickAskUiProvider = quickAskUiProvider;
        this.eventsProvider = eventsProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Static counterpart of the constructor; it returns a new factory on each call that shares the
     * given provider references rather than copies of them.
     */
    public static ExerciseControllerFactory3 create(Provider<DialogManager> dialogManagerProvider,
                                                    Provider<ReciteQuestionsAdapter> reciteAdapterProvider,
                                                    Provider<QuestionIndexUI> indexUiProvider,
                                                    Provider<ExerciseActionBarUI> exerciseHelperProvider,
                                                    Provider<ExerciseIndexLocator> locatorProvider,
                                                    Provider<BaseActivity> activityProvider,
                                                    Provider<PagePositionController> settingsProvider,
                                                    Provider<QuickAskUI> quickAskUiProvider,
                                                    Provider<ExerciseEvents> eventsProvider,
                                                    Provider<LearnTimeCollecter> learnTimeCollecterProvider)
    {
        // Argument order matches the constructor parameter order, which newInstance's parameters
        // mirror.
        return new ExerciseControllerFactory3(dialogManagerProvider,
                reciteAdapterProvider,
                indexUiProvider,
                exerciseHelperProvider,
                locatorProvider,
                activityProvider,
                settingsProvider,
                quickAskUiProvider,
                eventsProvider,
                learnTimeCollecterProvider);
    }

    /**
     * Builds a controller from already-resolved values without touching any provider; the
     * arguments go straight to the constructor in declared order.
     */
    public static ExerciseLayoutController newInstance(DialogManager dialogManager,
                                                       ReciteQuestionsAdapter reciteQuestionsAdapter,
                                                       QuestionIndexUI questionIndexUI,
                                                       ExerciseActionBarUI actionBarUI,
                                                       ExerciseIndexLocator exerciseIndexLocator,
                                                       BaseActivity activity,
                                                       PagePositionController pagePositionController,
                                                       QuickAskUI quickAskUI,
                                                       ExerciseEvents exerciseEvents,
                                                       LearnTimeCollecter learnTimeCollecter)
    {
        // Each call creates a distinct controller; this factory caches no instance.
        return new ExerciseLayoutController(dialogManager,
                reciteQuestionsAdapter,
                questionIndexUI,
                actionBarUI,
                exerciseIndexLocator,
                activity,
                pagePositionController,
                quickAskUI,
                exerciseEvents,
                learnTimeCollecter);
    }

    /**
     * Java evaluates the provider calls left to right, so dependencies are resolved in field
     * order; if any provider throws, the later ones are not called and no controller is built.
     */
    @Override
    public ExerciseLayoutController get()
    {

        return newInstance(dialogManagerProvider.get(),
                reciteAdapterProvider.get(),
                indexUiProvider.get(),
                exerciseHelperProvider.get(),
                locatorProvider.get(),
                activityProvider.get(),
                settingsProvider.get(),
                quickAskUiProvider.get(),
                eventsProvider.get(),
                learnTimeCollecterProvider.get());
    }
}
