/*
 * Supplies NumberRelationshipSolutionItem2 objects for injection: get() pulls a solution, a user
 * answer, a filling-blanks helper and an activity from its providers and builds a new item on
 * every call, with no caching.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SolutionViewModelFactory implements Factory<NumberRelationshipSolutionItem2> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<UserAnswer> userAnswerProvider;
    public final Provider<FillingBlanksHelper> viewerProvider;

    /**
     * The constructor takes the activity provider last although the fields declare it first;
     * create keeps the constructor's order.
     */
    public SolutionViewModelFactory(Provider<Solution> solutionProvider, Provider<UserAnswer> userAnswerProvider, Provider<FillingBlanksHelper> viewerProvider, Provider<BaseActivity> activityProvider) {
        this.solutionProvider = solutionProvider;
        this.userAnswerProvider = userAnswerProvider;
        this.viewerProvider = viewerProvider;
        this.activityProvider = activityProvider;
    }

    public static SolutionViewModelFactory create(Provider<Solution> solutionProvider, Provider<UserAnswer> userAnswerProvider, Provider<FillingBlanksHelper> viewerProvider, Provider<BaseActivity> activityProvider) {
        return new SolutionViewModelFactory(solutionProvider, userAnswerProvider, viewerProvider, activityProvider);
    }

    /**
     * Builds an item directly when the four values are already at hand, without going through
     * providers.
     */
    public static NumberRelationshipSolutionItem2 newInstance(Solution solution, UserAnswer userAnswer, FillingBlanksHelper fillingBlanksHelper, BaseActivity baseActivity) {
        return new NumberRelationshipSolutionItem2(solution, userAnswer, fillingBlanksHelper, baseActivity);
    }

    @Override
    public NumberRelationshipSolutionItem2 get() {
        return newInstance(this.solutionProvider.get(), this.userAnswerProvider.get(), this.viewerProvider.get(), this.activityProvider.get());
    }
}
