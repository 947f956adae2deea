/*
 * Builds the objective exercise's QuestionsAdapter from thirteen dependencies, ranging from the
 * question list and exercise data to the answer card, the mark and favourite UIs and the question
 * state syncer. The factory holds only providers; get() resolves all thirteen when it runs and
 * passes the values to newInstance, which forwards them unchanged to the QuestionsAdapter
 * constructor. Nothing is kept between calls, so any sharing of a dependency across adapters is
 * left to that dependency's provider.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.MarkUI;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionsAdapter the exercise components wire; a new one on every get().
 */
public final class QuestionsAdapterFactory implements Factory<QuestionsAdapter> {
    /**
     * Thirteen providers, in the order the QuestionsAdapter constructor takes its arguments; each
     * type appears only once, so two arguments swapped by mistake would not compile.
     */
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    /**
     * The question list comes from its own provider, independent of exerciseProvider; nothing here
     * checks that the two agree.
     */
    public final Provider<List<Question>> questionsProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<AnswerCardUI> answerCardUIProvider;
    public final Provider<QuestionCreators> questionCreatorFactoryProvider;
    public final Provider<QuestionComposerDelegate> questionUIComposerProvider;
    public final Provider<FavoriteUI> favoriteUIProvider;
    /**
     * Several names differ from their types (this one holds an ExerciseBarController,
     * questionCreatorFactoryProvider a QuestionCreators); the types, not the names, decide where
     * each value lands in the constructor.
     */
    public final Provider<ExerciseBarController> noticeUIProvider;
    public final Provider<MarkUI> markUIProvider;
    public final Provider<QuestionStateSyncer> questionStateSyncerProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;
    public final Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
    public final Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get().
     */
    public QuestionsAdapterFactory(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<List<Question>> questionsProvider, Provider<Exercise> exerciseProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<QuestionCreators> questionCreatorFactoryProvider, Provider<QuestionComposerDelegate> questionUIComposerProvider, Provider<FavoriteUI> favoriteUIProvider, Provider<ExerciseBarController> noticeUIProvider, Provider<MarkUI> markUIProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider, Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider, Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider) {
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.questionsProvider = questionsProvider;
        this.exerciseProvider = exerciseProvider;
        this.answerCardUIProvider = answerCardUIProvider;
        this.questionCreatorFactoryProvider = questionCreatorFactoryProvider;
        this.questionUIComposerProvider = questionUIComposerProvider;
        this.favoriteUIProvider = favoriteUIProvider;
        this.noticeUIProvider = noticeUIProvider;
        this.markUIProvider = markUIProvider;
        this.questionStateSyncerProvider = questionStateSyncerProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
        this.materialQuestionGroupsConnectorProvider = materialQuestionGroupsConnectorProvider;
        this.popQuestionsGroupUIProvider = popQuestionsGroupUIProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same thirteen providers in the same order.
     */
    public static QuestionsAdapterFactory create(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<List<Question>> questionsProvider, Provider<Exercise> exerciseProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<QuestionCreators> questionCreatorFactoryProvider, Provider<QuestionComposerDelegate> questionUIComposerProvider, Provider<FavoriteUI> favoriteUIProvider, Provider<ExerciseBarController> noticeUIProvider, Provider<MarkUI> markUIProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider, Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider, Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider) {
        return new QuestionsAdapterFactory(chapterQuestionSuiteProvider, questionsProvider, exerciseProvider, answerCardUIProvider, questionCreatorFactoryProvider, questionUIComposerProvider, favoriteUIProvider, noticeUIProvider, markUIProvider, questionStateSyncerProvider, learnTimeCollecterProvider, materialQuestionGroupsConnectorProvider, popQuestionsGroupUIProvider);
    }

    /**
     * Builds the adapter from values that are already resolved, for a caller that holds every
     * dependency; no argument is checked, so a null reaches the QuestionsAdapter constructor as it
     * is.
     */
    public static QuestionsAdapter newInstance(ChapterQuestionSuite2 chapterQuestionSuite, List<Question> questions, Exercise exercise, AnswerCardUI answerCardUI, QuestionCreators questionCreatorFactory, QuestionComposerDelegate questionUIComposer, FavoriteUI favoriteUI, ExerciseBarController noticeUI, MarkUI markUI, QuestionStateSyncer questionStateSyncer, LearnTimeCollecter learnTimeCollecter, MaterialQuestionGroupsConnector materialQuestionGroupsConnector, PopQuestionsGroupUI popQuestionsGroupUI) {
        return new QuestionsAdapter(chapterQuestionSuite, questions, exercise, answerCardUI, questionCreatorFactory, questionUIComposer, favoriteUI, noticeUI, markUI, questionStateSyncer, learnTimeCollecter, materialQuestionGroupsConnector, popQuestionsGroupUI);
    }

    @Override
    public QuestionsAdapter get() {
        // Providers are called left to right in argument order; one that throws stops the call
        // before the adapter is built, and one that returns a new value each time gives this
        // adapter its own instance.
        return newInstance(chapterQuestionSuiteProvider.get(), questionsProvider.get(), exerciseProvider.get(), answerCardUIProvider.get(), questionCreatorFactoryProvider.get(), questionUIComposerProvider.get(), favoriteUIProvider.get(), noticeUIProvider.get(), markUIProvider.get(), questionStateSyncerProvider.get(), learnTimeCollecterProvider.get(), materialQuestionGroupsConnectorProvider.get(), popQuestionsGroupUIProvider.get());
    }
}
