/*
 * Implements Dagger's Factory for QuestionIndexUI. The four providers are stored at construction
 * and only queried inside get(). get() passes the sheet, chapter suite, position controller and
 * activity, in that order, through newInstance to the QuestionIndexUI constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionIndexUI the exercise components wire; a new one on every get().
 */
public final class QuestionIndexUIFactory2 implements Factory<QuestionIndexUI> {
    public final Provider<Sheet> sheetProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    /**
     * Named positionState but typed PagePositionController; the type decides which binding fills
     * it.
     */
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public QuestionIndexUIFactory2(Provider<Sheet> sheetProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<PagePositionController> positionStateProvider, Provider<BaseActivity> baseActivityProvider) {
        this.sheetProvider = sheetProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.positionStateProvider = positionStateProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static QuestionIndexUIFactory2 create(Provider<Sheet> sheetProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<PagePositionController> positionStateProvider, Provider<BaseActivity> baseActivityProvider) {
        return new QuestionIndexUIFactory2(sheetProvider, chapterQuestionSuiteProvider, positionStateProvider, baseActivityProvider);
    }

    /**
     * Builds the UI from resolved values with no providers involved; the argument order matches
     * the QuestionIndexUI constructor.
     */
    public static QuestionIndexUI newInstance(Sheet sheet, ChapterQuestionSuite2 chapterQuestionSuite, PagePositionController positionState, BaseActivity baseActivity) {
        return new QuestionIndexUI(sheet, chapterQuestionSuite, positionState, baseActivity);
    }

    @Override
    public QuestionIndexUI get() {
        // The providers are queried left to right on every call, so each get() yields a new
        // QuestionIndexUI built from whatever those bindings return.
        return newInstance(sheetProvider.get(), chapterQuestionSuiteProvider.get(), positionStateProvider.get(), baseActivityProvider.get());
    }
}
