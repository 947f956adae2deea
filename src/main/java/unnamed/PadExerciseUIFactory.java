/*
 * Builds a PadExerciseUI for dagger from eleven providers. create only wraps the providers. get
 * asks each one for a value, in the order the PadExerciseUI constructor takes them, and hands the
 * values to newInstance, which calls that constructor. The factory keeps no instance of its own,
 * so whether two PadExerciseUI objects share a sheet, adapter or activity rests on how each
 * provider is bound.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseGlobalBarUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadQuestionsAdapter;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the PadExerciseUI the exercise components wire; a new one on every get().
 */
public final class PadExerciseUIFactory implements Factory<PadExerciseUI> {
    /**
     * There is one provider per constructor argument, kept in the constructor's order; each is
     * read only inside get, so no value is fetched before a PadExerciseUI is asked for.
     */
    public final Provider<Sheet> sheetProvider;
    /**
     * uniSolutionDataSourceProvider supplies a SolutionGroupList; match providers to constructor
     * parameters by position, not by field name.
     */
    public final Provider<SolutionGroupList> uniSolutionDataSourceProvider;
    public final Provider<PadQuestionsAdapter> questionsAdapterProvider;
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<ExerciseIndexLocator> indexLocatorProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<PadExerciseGlobalBarUI> padExerciseGlobalBarUIProvider;
    public final Provider<ExerciseUIGroup> postExerciseUIProvider;
    public final Provider<ExerciseEvents> exerciseEventsProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollectorProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves no dependency;
     * the argument order must match create and the fields.
     */
    public PadExerciseUIFactory(Provider<Sheet> sheetProvider, Provider<SolutionGroupList> uniSolutionDataSourceProvider, Provider<PadQuestionsAdapter> questionsAdapterProvider, Provider<PagePositionController> positionStateProvider, Provider<ExerciseIndexLocator> indexLocatorProvider, Provider<DialogManager> dialogManagerProvider, Provider<PadExerciseGlobalBarUI> padExerciseGlobalBarUIProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<ExerciseEvents> exerciseEventsProvider, Provider<BaseActivity> baseActivityProvider, Provider<LearnTimeCollecter> learnTimeCollectorProvider) {
        this.sheetProvider = sheetProvider;
        this.uniSolutionDataSourceProvider = uniSolutionDataSourceProvider;
        this.questionsAdapterProvider = questionsAdapterProvider;
        this.positionStateProvider = positionStateProvider;
        this.indexLocatorProvider = indexLocatorProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.padExerciseGlobalBarUIProvider = padExerciseGlobalBarUIProvider;
        this.postExerciseUIProvider = postExerciseUIProvider;
        this.exerciseEventsProvider = exerciseEventsProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.learnTimeCollectorProvider = learnTimeCollectorProvider;
    }

    /**
     * Static entry that wiring code calls in place of the constructor; it takes the same eleven
     * providers in the same order.
     */
    public static PadExerciseUIFactory create(Provider<Sheet> sheetProvider, Provider<SolutionGroupList> uniSolutionDataSourceProvider, Provider<PadQuestionsAdapter> questionsAdapterProvider, Provider<PagePositionController> positionStateProvider, Provider<ExerciseIndexLocator> indexLocatorProvider, Provider<DialogManager> dialogManagerProvider, Provider<PadExerciseGlobalBarUI> padExerciseGlobalBarUIProvider, Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<ExerciseEvents> exerciseEventsProvider, Provider<BaseActivity> baseActivityProvider, Provider<LearnTimeCollecter> learnTimeCollectorProvider) {
        return new PadExerciseUIFactory(sheetProvider, uniSolutionDataSourceProvider, questionsAdapterProvider, positionStateProvider, indexLocatorProvider, dialogManagerProvider, padExerciseGlobalBarUIProvider, postExerciseUIProvider, exerciseEventsProvider, baseActivityProvider, learnTimeCollectorProvider);
    }

    /**
     * Lets callers that already hold the eleven values build a PadExerciseUI without providers;
     * get also goes through here, so the constructor call lives on one line.
     */
    public static PadExerciseUI newInstance(Sheet sheet, SolutionGroupList uniSolutionDataSource, PadQuestionsAdapter questionsAdapter, PagePositionController positionState, ExerciseIndexLocator indexLocator, DialogManager dialogManager, PadExerciseGlobalBarUI padExerciseGlobalBarUI, ExerciseUIGroup postExerciseUI, ExerciseEvents exerciseEvents, BaseActivity baseActivity, LearnTimeCollecter learnTimeCollector) {
        return new PadExerciseUI(sheet, uniSolutionDataSource, questionsAdapter, positionState, indexLocator, dialogManager, padExerciseGlobalBarUI, postExerciseUI, exerciseEvents, baseActivity, learnTimeCollector);
    }

    @Override
    public PadExerciseUI get() {
        // Each provider's get runs once per call, left to right; if any of them throws, no
        // PadExerciseUI is built and the exception reaches the caller.
        return newInstance(sheetProvider.get(), uniSolutionDataSourceProvider.get(), questionsAdapterProvider.get(), positionStateProvider.get(), indexLocatorProvider.get(), dialogManagerProvider.get(), padExerciseGlobalBarUIProvider.get(), postExerciseUIProvider.get(), exerciseEventsProvider.get(), baseActivityProvider.get(), learnTimeCollectorProvider.get());
    }
}
