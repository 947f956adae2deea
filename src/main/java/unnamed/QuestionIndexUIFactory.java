/*
 * Dagger-style factory for QuestionIndexUI: create() keeps the four providers, get() asks each
 * provider for a value on every call, and newInstance() builds the UI directly from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionIndexUIFactory implements Factory<QuestionIndexUI> {
    public final Provider<Sheet> sheetProvider;
    public final Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
    public final Provider<ViewPagerSync> viewPagerSyncProvider;
    public final Provider<BaseActivity> activityProvider;

    public QuestionIndexUIFactory(Provider<Sheet> sheetProvider, Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<BaseActivity> activityProvider) {

        this.sheetProvider = sheetProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.viewPagerSyncProvider = viewPagerSyncProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public QuestionIndexUI get() {
        // Providers are queried in constructor order: sheet, chapter suite, pager sync, then
        // activity. Whether repeated get() calls share objects depends on those providers, not on
        // this factory.
        return newInstance(sheetProvider.get(), chapterQuestionSuiteProvider.get(), viewPagerSyncProvider.get(), activityProvider.get());
    }

    public static QuestionIndexUIFactory create(Provider<Sheet> sheetProvider, Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<ViewPagerSync> viewPagerSyncProvider, Provider<BaseActivity> activityProvider) {
        // Each call makes a new factory, and nothing is cached here.
        return new QuestionIndexUIFactory(sheetProvider, chapterQuestionSuiteProvider, viewPagerSyncProvider, activityProvider);
    }

    public static QuestionIndexUI newInstance(Sheet sheet, ChapterQuestionSuite chapterQuestionSuite, ViewPagerSync viewPagerSync, BaseActivity activity) {
        // Lets callers that already hold the four values skip the providers.
        return new QuestionIndexUI(sheet, chapterQuestionSuite, viewPagerSync, activity);
    }
}
