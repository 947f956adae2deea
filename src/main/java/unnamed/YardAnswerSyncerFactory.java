/*
 * Dagger factory that resolves five providers on each get call and builds a new YardAnswerSyncer
 * from them through createSyncer; no instance is kept between calls.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.module.jingpinban.yard.question.YardAnswerSyncer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class YardAnswerSyncerFactory implements Factory<YardAnswerSyncer> {
    public final Provider<String> sessionIdProvider;
    /**
     * The Long providers are unboxed when passed to createSyncer's long parameters, so a null from
     * either throws NullPointerException in get.
     */
    public final Provider<Long> startTimeProvider;
    public final Provider<Long> endTimeProvider;
    public final Provider<AnswerCardMap> answerCardMapProvider;
    /**
     * Its value reaches createSyncer as the hostActivity parameter.
     */
    public final Provider<ViewModelStoreOwner> repositoryProvider;

    public YardAnswerSyncerFactory(Provider<String> sessionIdProvider, Provider<Long> startTimeProvider, Provider<Long> endTimeProvider, Provider<AnswerCardMap> answerCardMapProvider, Provider<ViewModelStoreOwner> repositoryProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.startTimeProvider = startTimeProvider;
        this.endTimeProvider = endTimeProvider;
        this.answerCardMapProvider = answerCardMapProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YardAnswerSyncer get() {
        return createSyncer(this.sessionIdProvider.get(), this.startTimeProvider.get(), this.endTimeProvider.get(), this.answerCardMapProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Stores the providers without resolving any; resolution happens only in get.
     */
    public static YardAnswerSyncerFactory create(Provider<String> sessionIdProvider, Provider<Long> startTimeProvider, Provider<Long> endTimeProvider, Provider<AnswerCardMap> answerCardMapProvider, Provider<ViewModelStoreOwner> repositoryProvider) {
        return new YardAnswerSyncerFactory(sessionIdProvider, startTimeProvider, endTimeProvider, answerCardMapProvider, repositoryProvider);
    }

    /**
     * Usable directly with resolved values; it only forwards them to the YardAnswerSyncer
     * constructor in the same order.
     */
    public static YardAnswerSyncer createSyncer(String str, long startTime, long endTime, AnswerCardMap answerCardMap, ViewModelStoreOwner hostActivity) {
        return new YardAnswerSyncer(str, startTime, endTime, answerCardMap, hostActivity);
    }
}
