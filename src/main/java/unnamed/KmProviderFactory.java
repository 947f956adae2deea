/*
 * Dagger factory that builds a GraphicsReasoningQuestionDelegate from four injected providers. The
 * constructor only stores the providers; each get call pulls a value from every provider and hands
 * them to newInstance, which calls the delegate constructor, so this factory caches no delegate.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KmProviderFactory implements Factory<GraphicsReasoningQuestionDelegate> {

    public final Provider<UserAnswerRepository2> lmiProvider;

    public final Provider<QuestionAnswerUpdater> ajdProvider;

    public final Provider<AnalyticsHolder> vuProvider;

    public final Provider<BaseActivity> activityProvider;

    public KmProviderFactory(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        this.lmiProvider = provider;
        this.ajdProvider = provider2;
        this.vuProvider = provider3;
        this.activityProvider = provider4;
    }

    public static KmProviderFactory create(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        return new KmProviderFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the delegate straight from already resolved dependencies, without going through any
     * provider.
     */
    public static GraphicsReasoningQuestionDelegate newInstance(UserAnswerRepository2 lmi, QuestionAnswerUpdater ajd, AnalyticsHolder vu, BaseActivity activity) {
        return new GraphicsReasoningQuestionDelegate(lmi,ajd,vu,activity);
    }

    @Override
    public GraphicsReasoningQuestionDelegate get() {
        // Every call queries all four providers again, in declaration order.
        return newInstance(this.lmiProvider.get(), this.ajdProvider.get(),this.vuProvider.get(),this.activityProvider.get());
    }
}
