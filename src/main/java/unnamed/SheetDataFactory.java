/*
 * A Dagger factory that produces a ChapterQuestionSuite from the sheet via ExerciseDataHelper. get
 * resolves the sheet provider and delegates to provide on each call.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Sheet;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SheetDataFactory implements Factory<ChapterQuestionSuite> {
    public final Provider<Sheet> sheetProvider;

    public SheetDataFactory(Provider<Sheet> sheetProvider) {
        this.sheetProvider = sheetProvider;
    }

    public static ChapterQuestionSuite provide(Sheet sheet) {
        // checkNotNullFromProvides throws NullPointerException if createChapterData returns null,
        // so get never yields null.
        return Preconditions.checkNotNullFromProvides(ExerciseDataHelper.INSTANCE.createChapterData(sheet));
    }

    public static SheetDataFactory create(Provider<Sheet> sheetProvider) {
        return new SheetDataFactory(sheetProvider);
    }

    @Override
    public ChapterQuestionSuite get() {
        return provide(sheetProvider.get());
    }
}
