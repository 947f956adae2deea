/*
 * A Dagger factory for NumberRelationshipSolutionItem. It holds four providers, and each get call
 * asks every one of them once and passes the results to newInstance in a fixed order. create and
 * newInstance are the static entry points: the first wraps providers, the second builds directly
 * from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionPresenterFactory4 implements Factory<NumberRelationshipSolutionItem> {
    public final Provider<Solution> solutionProvider;
    public final Provider<UserAnswer> userAnswerProvider;
    public final Provider<BlanksViewBuilder> blanksViewBuilderProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get runs.
     */
    public SolutionPresenterFactory4(Provider<Solution> solutionProvider,
                                     Provider<UserAnswer> userAnswerProvider,
                                     Provider<BlanksViewBuilder> blanksViewBuilderProvider,
                                     Provider<BaseActivity> activityProvider) {
        this.solutionProvider = solutionProvider;
        this.userAnswerProvider = userAnswerProvider;
        this.blanksViewBuilderProvider = blanksViewBuilderProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public NumberRelationshipSolutionItem get() {
        // The argument order must match the NumberRelationshipSolutionItem constructor: solution,
        // user answer, blanks view builder, activity.
        return newInstance(
                solutionProvider.get(),
                userAnswerProvider.get(),
                blanksViewBuilderProvider.get(),
                activityProvider.get());
    }

    /**
     * Builds the same factory as the constructor.
     */
    public static SolutionPresenterFactory4 create(
            Provider<Solution> solutionProvider,
            Provider<UserAnswer> userAnswerProvider,
            Provider<BlanksViewBuilder> blanksViewBuilderProvider,
            Provider<BaseActivity> activityProvider) {
        return new SolutionPresenterFactory4(
                solutionProvider, userAnswerProvider, blanksViewBuilderProvider, activityProvider);
    }

    /**
     * Constructs the item straight from resolved values without going through any provider.
     */
    public static NumberRelationshipSolutionItem newInstance(Solution solution,
                                     UserAnswer userAnswer,
                                     BlanksViewBuilder blanksViewBuilder,
                                     BaseActivity activity) {
        return new NumberRelationshipSolutionItem(
                solution, userAnswer, blanksViewBuilder, activity);
    }
}
