package unnamed;

import com.vallenix.android.business.question.data.Sheet;

import java.util.List;

/**
 * Builds a new QuestionPagerNavigator on every get(). Nothing is cached, so each call reads all
 * three providers again.
 */
public final class ParamsFactory implements Factory2<QuestionPagerNavigator> {
    public final ecd<List<Long>> listProvider;
    public final ecd<Sheet> sheetProvider;
    public final ecd<UserAnswerState> userAnswerStateProvider;

    public ParamsFactory(ecd<List<Long>> listProvider, ecd<Sheet> sheetProvider, ecd<UserAnswerState> userAnswerStateProvider) {
        this.listProvider = listProvider;
        this.sheetProvider = sheetProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    public static ParamsFactory create(ecd<List<Long>> listProvider, ecd<Sheet> sheetProvider, ecd<UserAnswerState> userAnswerStateProvider) {
        return new ParamsFactory(listProvider, sheetProvider, userAnswerStateProvider);
    }

    /**
     * Static entry point for callers that already hold the values. The argument order matches the
     * constructor.
     */
    public static QuestionPagerNavigator newParams(List<Long> list, Sheet sheet, UserAnswerState userAnswerState) {
        return new QuestionPagerNavigator(list, sheet, userAnswerState);
    }

    @Override
    public QuestionPagerNavigator get() {
        return newParams(listProvider.get(), sheetProvider.get(), userAnswerStateProvider.get());
    }
}
