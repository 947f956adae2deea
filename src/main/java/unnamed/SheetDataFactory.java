package unnamed;

import com.vallenix.android.business.split.question.data.Sheet;

/**
 * Recomputes chapter data from the current sheet on every get(). Nothing is cached here.
 */
public final class SheetDataFactory implements Factory2<ChapterQuestionSuite> {
    public final ecd<Sheet> sheetProvider;

    public SheetDataFactory(ecd<Sheet> sheetProvider) {
        this.sheetProvider = sheetProvider;
    }

    public static ChapterQuestionSuite provide(Sheet sheet) {
        return Preconditions2.checkNotNullValue(ExerciseDataHelper.instance.createChapterData(sheet));
    }

    public static SheetDataFactory create(ecd<Sheet> sheetProvider) {
        return new SheetDataFactory(sheetProvider);
    }

    @Override
    public ChapterQuestionSuite get() {
        return provide(sheetProvider.get());
    }
}
