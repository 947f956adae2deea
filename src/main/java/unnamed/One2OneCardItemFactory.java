/*
 * A Dagger factory for One2OneCardItem, built from four providers of course prefix, question id,
 * question card map and lifecycle owner. get() asks each provider once per call and passes the
 * values to newInstance, which calls the item's constructor. create() wraps the same four
 * providers without reading them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.question.common.extra_service.QuestionCard;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page's one-to-one card section; a new one on every get().
 */
public final class One2OneCardItemFactory implements Factory<One2OneCardItem> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Long> questionIdProvider;
    public final Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * The providers are only stored here, and none is read until get() runs.
     */
    public One2OneCardItemFactory(Provider<String> tiCourseProvider, Provider<Long> questionIdProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdProvider = questionIdProvider;
        this.questionCardsProvider = questionCardsProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    public static One2OneCardItemFactory create(Provider<String> tiCourseProvider, Provider<Long> questionIdProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new One2OneCardItemFactory(tiCourseProvider, questionIdProvider, questionCardsProvider, lifecycleOwnerProvider);
    }

    /**
     * questionId is a primitive long, so a null from a Long provider throws NullPointerException
     * when get() unboxes it.
     */
    public static One2OneCardItem newInstance(String tiCourse, long questionId, DataMap<Long, QuestionCard> questionCards, LifecycleOwner lifecycleOwner) {
        return new One2OneCardItem(tiCourse, questionId, questionCards, lifecycleOwner);
    }

    @Override
    public One2OneCardItem get() {
        // The providers are read in parameter order, and a failure in any of them leaves no item
        // built.
        return newInstance(tiCourseProvider.get(), questionIdProvider.get(), questionCardsProvider.get(), lifecycleOwnerProvider.get());
    }
}
