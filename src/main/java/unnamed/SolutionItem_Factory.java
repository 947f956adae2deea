/*
 * Collects six inputs for one answer-statistics section: course, solution, the user's answer, a
 * per-question meta map, a view creator and a lifecycle owner. From their current values it builds
 * a SolutionItem on each get(). The constructor and create() store providers only, so nothing is
 * resolved until get(). newInstance is the direct path when all six values are already held.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page's answer statistics section (SolutionItem); a new one on every get(). (The components
 * call it SolutionItemFactory, the name a split section item holds.)
 */
public final class SolutionItem_Factory implements Factory<SolutionItem> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<UserAnswer> userAnswerProvider;
    /**
     * A DataMap keyed by Long, passed through whole; which entry the section reads is left to
     * SolutionItem.
     */
    public final Provider<DataMap<Long, QuestionMeta>> questionMetasProvider;
    /**
     * SolutionItemViewCreatorFactory yields exactly this SolutionItem.ViewCreator type and can
     * serve as this provider.
     */
    public final Provider<SolutionItem.ViewCreator> viewCreatorProvider;
    /**
     * Handed straight to SolutionItem; this factory makes no use of it.
     */
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public SolutionItem_Factory(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
                                Provider<UserAnswer> userAnswerProvider,
                                Provider<DataMap<Long, QuestionMeta>> questionMetasProvider,
                                Provider<SolutionItem.ViewCreator> viewCreatorProvider,
                                Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.solutionProvider = solutionProvider;
        this.userAnswerProvider = userAnswerProvider;
        this.questionMetasProvider = questionMetasProvider;
        this.viewCreatorProvider = viewCreatorProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    public static SolutionItem_Factory create(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
                                              Provider<UserAnswer> userAnswerProvider,
                                              Provider<DataMap<Long, QuestionMeta>> questionMetasProvider,
                                              Provider<SolutionItem.ViewCreator> viewCreatorProvider,
                                              Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new SolutionItem_Factory(tiCourseProvider, solutionProvider, userAnswerProvider, questionMetasProvider,
                viewCreatorProvider, lifecycleOwnerProvider);
    }

    public static SolutionItem newInstance(String tiCourse, Solution solution, UserAnswer userAnswer,
                                           DataMap<Long, QuestionMeta> questionMetas, SolutionItem.ViewCreator viewCreator,
                                           LifecycleOwner lifecycleOwner) {
        // Arguments keep the constructor's parameter order. Swapping the two Provider-typed data
        // arguments would not compile, but the String course must stay first.
        return new SolutionItem(tiCourse, solution, userAnswer, questionMetas, viewCreator, lifecycleOwner);
    }

    @Override
    public SolutionItem get() {
        // All six providers are read again on each call, so two sections built by one factory can
        // hold different values if a provider returns new ones.
        return newInstance(tiCourseProvider.get(), solutionProvider.get(), userAnswerProvider.get(),
                questionMetasProvider.get(), viewCreatorProvider.get(), lifecycleOwnerProvider.get());
    }
}
