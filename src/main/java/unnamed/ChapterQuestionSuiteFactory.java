/*
 * A Dagger factory that builds the sheet's chapter and question page layout through
 * QuestionIdsModule. It reads the sheet from its provider on each get.
 */
package unnamed;

import com.vallenix.android.business.question.data.Sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The chapter and question pages of the current sheet; a new suite on every get().
 */
public final class ChapterQuestionSuiteFactory implements Factory<ChapterQuestionSuite2> {
    public final Provider<Sheet> sheetProvider;

    public ChapterQuestionSuiteFactory(Provider<Sheet> sheetProvider) {
        this.sheetProvider = sheetProvider;
    }

    public static ChapterQuestionSuiteFactory create(Provider<Sheet> sheetProvider) {
        return new ChapterQuestionSuiteFactory(sheetProvider);
    }

    public static ChapterQuestionSuite2 provideChapterSuite(Sheet sheet) {
        // checkNotNullFromProvides throws when the module returns null, so get never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(QuestionIdsModule.provideChapterSuite(sheet));
    }

    @Override
    public ChapterQuestionSuite2 get() {
        return provideChapterSuite(sheetProvider.get());
    }
}
