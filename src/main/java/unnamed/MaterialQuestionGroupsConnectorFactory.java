/*
 * Dagger factory for MaterialQuestionGroupsConnector. It holds one Provider per constructor
 * dependency, and each get asks every provider for a value and passes the four values in a fixed
 * order to newConnector. create is a static shorthand for the constructor, and newConnector builds
 * an instance from dependencies already in hand. Nothing is cached here, so each get yields a new
 * connector.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialQuestionGroupsConnectorFactory implements Factory<MaterialQuestionGroupsConnector> {
    /**
     * Providers are stored unresolved, so dependencies are looked up only when get is called and
     * not when the factory is built.
     */
    public final Provider<DataService> dataServiceProvider;

    public final Provider<SolutionRepository> solutionRepositoryProvider;

    public final Provider<ChapterQuestionSuite2> questionSuiteProvider;

    public final Provider<PracticeEvents> practiceEventsProvider;

    public MaterialQuestionGroupsConnectorFactory(
            Provider<DataService> dataServiceProvider,
            Provider<SolutionRepository> solutionRepositoryProvider,
            Provider<ChapterQuestionSuite2> questionSuiteProvider,
            Provider<PracticeEvents> practiceEventsProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.questionSuiteProvider = questionSuiteProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    public static MaterialQuestionGroupsConnectorFactory create(
            Provider<DataService> dataServiceProvider,
            Provider<SolutionRepository> solutionRepositoryProvider,
            Provider<ChapterQuestionSuite2> questionSuiteProvider,
            Provider<PracticeEvents> practiceEventsProvider) {
        return new MaterialQuestionGroupsConnectorFactory(dataServiceProvider,
                solutionRepositoryProvider, questionSuiteProvider, practiceEventsProvider);
    }

    /**
     * Used by get, and callable directly by code that already holds the four dependencies.
     */
    public static MaterialQuestionGroupsConnector newConnector(DataService dataService, SolutionRepository solutionRepository, ChapterQuestionSuite2 questionSuite, PracticeEvents practiceEvents) {
        return new MaterialQuestionGroupsConnector(dataService, solutionRepository, questionSuite, practiceEvents);
    }

    @Override
    public MaterialQuestionGroupsConnector get() {
        // Argument order matches the connector constructor: data service, solution repository,
        // question suite, practice events.
        return newConnector(dataServiceProvider.get(), solutionRepositoryProvider.get(), questionSuiteProvider.get(), practiceEventsProvider.get());
    }
}
