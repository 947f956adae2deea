/*
 * Supplies MaterialQuestionComposer instances to a Dagger graph from five providers: a tiCourse
 * string, the sheet, a solution repository, a material question groups connector and the activity.
 * create() wraps the providers once, and get() resolves every one and passes the values through
 * newInstance to the composer's constructor. No composer is cached, so each get() returns a new
 * one.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the MaterialQuestionComposer the exercise components wire; a new one on every get().
 */
public final class MaterialQuestionComposerFactory2 implements Factory<MaterialQuestionComposer> {
    /**
     * Kept as a provider like the others, so the course string is read at each get() and not when
     * the factory is built.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<SolutionRepository> solutionsStateProvider;
    public final Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public MaterialQuestionComposerFactory2(Provider<String> tiCourseProvider, Provider<Sheet> sheetProvider, Provider<SolutionRepository> solutionsStateProvider, Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider, Provider<BaseActivity> baseActivityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.sheetProvider = sheetProvider;
        this.solutionsStateProvider = solutionsStateProvider;
        this.materialQuestionGroupsConnectorProvider = materialQuestionGroupsConnectorProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static MaterialQuestionComposerFactory2 create(Provider<String> tiCourseProvider, Provider<Sheet> sheetProvider, Provider<SolutionRepository> solutionsStateProvider, Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider, Provider<BaseActivity> baseActivityProvider) {
        return new MaterialQuestionComposerFactory2(tiCourseProvider, sheetProvider, solutionsStateProvider, materialQuestionGroupsConnectorProvider, baseActivityProvider);
    }

    /**
     * Accepts already-resolved values in constructor order, for callers that build a composer
     * without providers.
     */
    public static MaterialQuestionComposer newInstance(String tiCourse, Sheet sheet, SolutionRepository solutionsState, MaterialQuestionGroupsConnector materialQuestionGroupsConnector, BaseActivity baseActivity) {
        return new MaterialQuestionComposer(tiCourse, sheet, solutionsState, materialQuestionGroupsConnector, baseActivity);
    }

    @Override
    public MaterialQuestionComposer get() {
        // Calls each provider once per get(), in parameter order; a provider that throws stops the
        // build, and the exception leaves get().
        return newInstance(tiCourseProvider.get(), sheetProvider.get(), solutionsStateProvider.get(), materialQuestionGroupsConnectorProvider.get(), baseActivityProvider.get());
    }
}
