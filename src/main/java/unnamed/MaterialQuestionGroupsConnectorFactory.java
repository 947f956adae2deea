package unnamed;

import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;

/**
 * Holds providers, not instances, so each get() resolves its dependencies at call time and builds
 * a new connector.
 */
public final class MaterialQuestionGroupsConnectorFactory implements Factory2<MaterialQuestionGroupsConnector> {
    public final InstanceProvider<DataService> dataServiceProvider;

    public final InstanceProvider<SolutionRepository> solutionRepositoryProvider;

    public final InstanceProvider<ChapterQuestionSuite2> questionSuiteProvider;

    public final InstanceProvider<PracticeEvents> practiceEventsProvider;

    public MaterialQuestionGroupsConnectorFactory(
            InstanceProvider<DataService> dataServiceProvider,
            InstanceProvider<SolutionRepository> solutionRepositoryProvider,
            InstanceProvider<ChapterQuestionSuite2> questionSuiteProvider,
            InstanceProvider<PracticeEvents> practiceEventsProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.questionSuiteProvider = questionSuiteProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    /**
     * Static creator that behaves the same as the constructor.
     */
    public static MaterialQuestionGroupsConnectorFactory create(
            InstanceProvider<DataService> dataServiceProvider,
            InstanceProvider<SolutionRepository> solutionRepositoryProvider,
            InstanceProvider<ChapterQuestionSuite2> questionSuiteProvider,
            InstanceProvider<PracticeEvents> practiceEventsProvider) {
        return new MaterialQuestionGroupsConnectorFactory(dataServiceProvider,
                solutionRepositoryProvider, questionSuiteProvider, practiceEventsProvider);
    }

    /**
     * Builds a connector straight from already resolved dependencies, bypassing the providers.
     */
    public static MaterialQuestionGroupsConnector newConnector(DataService dataService, SolutionRepository solutionRepository, ChapterQuestionSuite2 questionSuite, PracticeEvents practiceEvents) {
        return new MaterialQuestionGroupsConnector(dataService, solutionRepository, questionSuite, practiceEvents);
    }

    @Override
    public MaterialQuestionGroupsConnector get() {
        // All four providers are queried, in argument order, on every call. No connector is cached
        // here.
        return newConnector(dataServiceProvider.get(), solutionRepositoryProvider.get(), questionSuiteProvider.get(), practiceEventsProvider.get());
    }
}
