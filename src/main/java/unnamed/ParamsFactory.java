/*
 * A Dagger factory that builds a QuestionPagerNavigator from a question id list, the sheet and the
 * user answer state. create stores the three providers, and get resolves them and builds a
 * navigator through newParams. Callers can also use newParams directly with plain values.
 */
package unnamed;

import com.vallenix.android.business.question.data.Sheet;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParamsFactory implements Factory<QuestionPagerNavigator> {
    public final Provider<List<Long>> listProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;

    public ParamsFactory(Provider<List<Long>> listProvider, Provider<Sheet> sheetProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        this.listProvider = listProvider;
        this.sheetProvider = sheetProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    public static ParamsFactory create(Provider<List<Long>> listProvider, Provider<Sheet> sheetProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        return new ParamsFactory(listProvider, sheetProvider, userAnswerStateProvider);
    }

    public static QuestionPagerNavigator newParams(List<Long> list, Sheet sheet, UserAnswerState userAnswerState) {
        return new QuestionPagerNavigator(list, sheet, userAnswerState);
    }

    @Override
    public QuestionPagerNavigator get() {
        // The providers are resolved in argument order on every call, and each call returns a new
        // navigator.
        return newParams(listProvider.get(), sheetProvider.get(), userAnswerStateProvider.get());
    }
}
