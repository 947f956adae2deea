/*
 * Builds the non-pad objective exercise screen binder from eleven providers, in the
 * generated-factory pattern. create() or the constructor stores the providers, and get() resolves
 * each of them once and passes the values to newInstance, which calls the ExerciseViewBinder
 * constructor. The binder uses these values only later, in onViewCreated. There the same
 * PagePositionController is bound to the pager and handed to the index locator, so the single
 * value resolved here ties those two together.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.SmartPenInputComponent;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The objective exercise screen (ExerciseViewBinder); a new one on every get().
 */
public final class ExerciseViewBinderFactory implements Factory<ExerciseViewBinder> {
    /**
     * Each field holds a provider, not a value; the binder's dependencies are fetched only when
     * get() runs.
     */
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<QuestionsAdapter> questionsAdapterProvider;
    public final Provider<QuestionIndexUI> questionIndexUIProvider;
    public final Provider<ExerciseActionBarUI> actionBarUIProvider;
    public final Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
    /**
     * Resolved once per binder: the binder uses this single controller both for the ViewPager2
     * binding and for ExerciseIndexLocator.attachPositionState.
     */
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<SmartPenInputComponent> smartPenInputComponentProvider;
    /**
     * Yields the group the binder calls last in onViewCreated, once the pager, question bar and
     * pen input are attached.
     */
    public final Provider<ExerciseUIGroup> postExerciseUIProvider;
    public final Provider<ExerciseEvents> exerciseEventsProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    public ExerciseViewBinderFactory(Provider<DialogManager> dialogManagerProvider, Provider<QuestionsAdapter> questionsAdapterProvider, Provider<QuestionIndexUI> questionIndexUIProvider, Provider<ExerciseActionBarUI> actionBarUIProvider, Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider, Provider<PagePositionController> positionStateProvider, Provider<SmartPenInputComponent> smartPenInputComponentProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<ExerciseEvents> exerciseEventsProvider, Provider<BaseActivity> baseActivityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.questionsAdapterProvider = questionsAdapterProvider;
        this.questionIndexUIProvider = questionIndexUIProvider;
        this.actionBarUIProvider = actionBarUIProvider;
        this.exerciseIndexLocatorProvider = exerciseIndexLocatorProvider;
        this.positionStateProvider = positionStateProvider;
        this.smartPenInputComponentProvider = smartPenInputComponentProvider;
        this.postExerciseUIProvider = postExerciseUIProvider;
        this.exerciseEventsProvider = exerciseEventsProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Static form of the constructor, taking the same providers in the same order.
     */
    public static ExerciseViewBinderFactory create(Provider<DialogManager> dialogManagerProvider, Provider<QuestionsAdapter> questionsAdapterProvider, Provider<QuestionIndexUI> questionIndexUIProvider, Provider<ExerciseActionBarUI> actionBarUIProvider, Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider, Provider<PagePositionController> positionStateProvider, Provider<SmartPenInputComponent> smartPenInputComponentProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<ExerciseEvents> exerciseEventsProvider, Provider<BaseActivity> baseActivityProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new ExerciseViewBinderFactory(dialogManagerProvider, questionsAdapterProvider, questionIndexUIProvider, actionBarUIProvider, exerciseIndexLocatorProvider, positionStateProvider, smartPenInputComponentProvider, postExerciseUIProvider, exerciseEventsProvider, baseActivityProvider, learnTimeCollecterProvider);
    }

    /**
     * Argument order matches the ExerciseViewBinder constructor one to one; every parameter has a
     * distinct type, so a swapped argument fails to compile rather than miswiring the screen.
     */
    public static ExerciseViewBinder newInstance(DialogManager dialogManager, QuestionsAdapter questionsAdapter, QuestionIndexUI questionIndexUI, ExerciseActionBarUI actionBarUI, ExerciseIndexLocator exerciseIndexLocator, PagePositionController positionState, SmartPenInputComponent smartPenInputComponent, ExerciseUIGroup postExerciseUI, ExerciseEvents exerciseEvents, BaseActivity baseActivity, LearnTimeCollecter learnTimeCollecter) {
        return new ExerciseViewBinder(dialogManager, questionsAdapter, questionIndexUI, actionBarUI, exerciseIndexLocator, positionState, smartPenInputComponent, postExerciseUI, exerciseEvents, baseActivity, learnTimeCollecter);
    }

    @Override
    public ExerciseViewBinder get() {
        // A new binder per call: the eleven providers are resolved left to right and nothing is
        // kept, so two binders share instances only if the providers themselves return shared
        // ones.
        return newInstance(dialogManagerProvider.get(), questionsAdapterProvider.get(), questionIndexUIProvider.get(), actionBarUIProvider.get(), exerciseIndexLocatorProvider.get(), positionStateProvider.get(), smartPenInputComponentProvider.get(), postExerciseUIProvider.get(), exerciseEventsProvider.get(), baseActivityProvider.get(), learnTimeCollecterProvider.get());
    }
}
