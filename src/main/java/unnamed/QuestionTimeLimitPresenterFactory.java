/*
 * Dagger factory that makes a new QuestionTimeLimitPresenter on each get call. It takes one value
 * from each of eight providers and hands them to newInstance, which calls the presenter
 * constructor directly. create is a static wrapper around the constructor, and newInstance can
 * also build a presenter from ready values. Every method keeps one argument order: adapter, index
 * UI, exercise bar binder, activity, dialog manager, control UI, view-model provider and time
 * collecter.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionTimeLimitPresenterFactory implements Factory<QuestionTimeLimitPresenter> {
    /**
     * Fields are declared in a different order from the arguments; only the argument order
     * matters, because every call passes values by position.
     */
    public final Provider<BaseActivity> activityProvider;
    public final Provider<QuestionTimeLimitAdapter> adapterProvider;
    public final Provider<LearnTimeCollecter> collecterProvider;
    public final Provider<QuestionTimeLimitControlUI> controlUiProvider;
    public final Provider<BridgeExerciseViewModelProvider> exerciseViewModelProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<ExerciseBarBinder3> exerciseBarBinderProvider;
    public final Provider<QuestionIndexUI> uiProvider;

    /**
     * Only stores the providers; no dependency is requested until get.
     */
    public QuestionTimeLimitPresenterFactory(Provider<QuestionTimeLimitAdapter> adapterProvider, Provider<QuestionIndexUI> uiProvider, Provider<ExerciseBarBinder3> exerciseBarBinderProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider, Provider<QuestionTimeLimitControlUI> controlUiProvider, Provider<BridgeExerciseViewModelProvider> exerciseViewModelProvider, Provider<LearnTimeCollecter> collecterProvider) {
        this.adapterProvider = adapterProvider;
        this.uiProvider = uiProvider;
        this.exerciseBarBinderProvider = exerciseBarBinderProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.controlUiProvider = controlUiProvider;
        this.exerciseViewModelProvider = exerciseViewModelProvider;
        this.collecterProvider = collecterProvider;
    }

    /**
     * Same as the constructor, taking the providers in the same order.
     */
    public static QuestionTimeLimitPresenterFactory create(Provider<QuestionTimeLimitAdapter> adapterProvider, Provider<QuestionIndexUI> uiProvider, Provider<ExerciseBarBinder3> exerciseBarBinderProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider, Provider<QuestionTimeLimitControlUI> controlUiProvider, Provider<BridgeExerciseViewModelProvider> exerciseViewModelProvider, Provider<LearnTimeCollecter> collecterProvider) {
        return new QuestionTimeLimitPresenterFactory(adapterProvider, uiProvider, exerciseBarBinderProvider, activityProvider, dialogManagerProvider, controlUiProvider, exerciseViewModelProvider, collecterProvider);
    }

    /**
     * The argument order must match the presenter's constructor, which receives these values
     * unchanged.
     */
    public static QuestionTimeLimitPresenter newInstance(QuestionTimeLimitAdapter adapter, QuestionIndexUI ui, ExerciseBarBinder3 exerciseBarBinder, BaseActivity activity, DialogManager dialogManager, QuestionTimeLimitControlUI controlUi, BridgeExerciseViewModelProvider viewModelProvider, LearnTimeCollecter collecter) {
        return new QuestionTimeLimitPresenter(adapter, ui, exerciseBarBinder, activity, dialogManager, controlUi, viewModelProvider, collecter);
    }

    @Override
    public QuestionTimeLimitPresenter get() {
        // Every call asks each provider again, in argument order, so whether two presenters share
        // a dependency depends on that provider's scoping; a provider that throws stops
        // construction.
        return newInstance(this.adapterProvider.get(), this.uiProvider.get(), this.exerciseBarBinderProvider.get(), this.activityProvider.get(), this.dialogManagerProvider.get(), this.controlUiProvider.get(), this.exerciseViewModelProvider.get(), this.collecterProvider.get());
    }
}
