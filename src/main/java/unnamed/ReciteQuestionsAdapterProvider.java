/*
 * Dagger factory that builds a ReciteQuestionsAdapter from eleven injected providers. The
 * constructor stores one Provider per dependency; get() resolves each provider at call time and
 * passes the values to newAdapter, which calls the adapter's constructor directly. create is the
 * static way to wrap a set of providers in a new factory, and newAdapter can be used alone when
 * the dependencies are already resolved. Because get() asks every provider again, each call builds
 * a new adapter, and whether its dependencies are shared depends on how those providers are
 * scoped.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.split.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReciteQuestionsAdapterProvider implements Factory<ReciteQuestionsAdapter> {
    /**
     * Field order differs from parameter order; the order that matters is the one shared by the
     * constructor, create, newAdapter and the adapter's constructor.
     */
    public final Provider<AnswerCardUI> answerCardProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<FavoriteUI> favoriteProvider;
    public final Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;
    public final Provider<MarkController> markProvider;
    public final Provider<NoticeUI> noticeProvider;
    public final Provider<QuestionToSolutionUI> questionToSolutionProvider;
    public final Provider<QuickAskUI> quickAskProvider;
    public final Provider<ViewPagerSync> viewPagerSyncProvider;
    public final Provider<SolutionDataSource3> solutionDataSourceProvider;

    /**
     * Each of the eleven parameters has a distinct type, so the compiler rejects a provider passed
     * in the wrong position.
     */
    public ReciteQuestionsAdapterProvider(Provider<Exercise> provider, Provider<ViewPagerSync> provider2, Provider<SolutionDataSource3> provider3, Provider<ChapterQuestionSuite> provider4, Provider<AnswerCardUI> provider5, Provider<QuestionToSolutionUI> provider6, Provider<FavoriteUI> provider7, Provider<NoticeUI> provider8, Provider<QuickAskUI> provider9, Provider<MarkController> provider10, Provider<LearnTimeCollecter> provider11) {
        this.exerciseProvider = provider;
        this.viewPagerSyncProvider = provider2;
        this.solutionDataSourceProvider = provider3;
        this.chapterQuestionSuiteProvider = provider4;
        this.answerCardProvider = provider5;
        this.questionToSolutionProvider = provider6;
        this.favoriteProvider = provider7;
        this.noticeProvider = provider8;
        this.quickAskProvider = provider9;
        this.markProvider = provider10;
        this.learnTimeCollecterProvider = provider11;
    }

    @Override
    public ReciteQuestionsAdapter get() {
        return newAdapter(this.exerciseProvider.get(), this.viewPagerSyncProvider.get(), this.solutionDataSourceProvider.get(), this.chapterQuestionSuiteProvider.get(), this.answerCardProvider.get(), this.questionToSolutionProvider.get(), this.favoriteProvider.get(), this.noticeProvider.get(), this.quickAskProvider.get(), this.markProvider.get(), this.learnTimeCollecterProvider.get());
    }

    /**
     * Takes providers in the constructor's order and only forwards them.
     */
    public static ReciteQuestionsAdapterProvider create(Provider<Exercise> exercise, Provider<ViewPagerSync> viewPagerSync, Provider<SolutionDataSource3> solutionDataSource, Provider<ChapterQuestionSuite> chapterQuestionSuite, Provider<AnswerCardUI> answerCard, Provider<QuestionToSolutionUI> questionToSolution, Provider<FavoriteUI> favorite, Provider<NoticeUI> notice, Provider<QuickAskUI> quickAsk, Provider<MarkController> mark, Provider<LearnTimeCollecter> learnTimeCollecter) {
        return new ReciteQuestionsAdapterProvider(exercise, viewPagerSync, solutionDataSource, chapterQuestionSuite, answerCard, questionToSolution, favorite, notice, quickAsk, mark, learnTimeCollecter);
    }

    /**
     * Builds the adapter from already resolved values, with arguments in the order the adapter's
     * constructor expects.
     */
    public static ReciteQuestionsAdapter newAdapter(Exercise exercise, ViewPagerSync viewPagerSync, SolutionDataSource3 solutionDataSource, ChapterQuestionSuite chapterQuestionSuite, AnswerCardUI answerCard, QuestionToSolutionUI questionToSolution, FavoriteUI favorite, NoticeUI notice, QuickAskUI quickAsk, MarkController mark, LearnTimeCollecter learnTimeCollecter) {
        return new ReciteQuestionsAdapter(exercise, viewPagerSync, solutionDataSource, chapterQuestionSuite, answerCard, questionToSolution, favorite, notice, quickAsk, mark, learnTimeCollecter);
    }
}
