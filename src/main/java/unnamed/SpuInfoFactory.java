/*
 * Dagger factory for SpuInfo. It holds four providers and, on each get, pulls one value from each
 * and passes them in order to the SpuInfo constructor. create builds the factory, and newInstance
 * does the construction directly from plain values.
 */
package unnamed;

import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpuInfoFactory
        implements Factory<SpuInfo> {
    /**
     * Each provider is read on every get, so each call builds a new SpuInfo and nothing is cached
     * here.
     */
    public final Provider<String> text;
    public final Provider<Long> question;
    public final Provider<DataMap<Long, QuestionCard>> questionCards;
    public final Provider<LifecycleOwner> info;

    public SpuInfoFactory(Provider<String> textProvider, Provider<Long> longProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<LifecycleOwner> infoProvider) {
        this.text = textProvider;
        this.question = longProvider;
        this.questionCards = questionCardsProvider;
        this.info = infoProvider;
    }

    @Override
    public SpuInfo get() {
        // The Long from question is unboxed into newInstance's long parameter.
        return SpuInfoFactory.newInstance(this.text.get(), this.question.get(), this.questionCards.get(), this.info.get());
    }

    public static SpuInfoFactory create(Provider<String> textProvider, Provider<Long> longProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<LifecycleOwner> infoProvider) {
        return new SpuInfoFactory(textProvider, longProvider, questionCardsProvider, infoProvider);
    }

    public static SpuInfo newInstance(String string, long l, DataMap<Long, QuestionCard> idNameMap, LifecycleOwner lifecycleProvider) {
        return new SpuInfo(string, l, idNameMap, lifecycleProvider);
    }
}
