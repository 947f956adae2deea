/*
 * The same factory pattern, with six providers and no AI teacher entry. The imports come from the
 * split packages, so Exercise, QuickAskUI and QuestionCard here are different classes from those
 * in QuickAskUIFactory, even though the names match. There is no static newInstance: get calls the
 * constructor directly, reading each provider once per call.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new split QuickAskUI on every get() (the split twin of QuickAskUIFactory), from the current
 * values of its providers.
 */
public final class QuickAskUI_Factory implements Factory<QuickAskUI> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
    public final Provider<DataService> exerciseFeaturesProvider;
    /**
     * Passed in fifth position, where QuickAskUIFactory passes indexProviderProvider. It also
     * yields a Provider4 of Integer rather than a number.
     */
    public final Provider<Provider4<Integer>> helperTypeProvider;
    public final Provider<BaseActivity> activityProvider;

    public QuickAskUI_Factory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                              Provider<DataMap<Long, QuestionCard>> questionCardsProvider,
                              Provider<DataService> exerciseFeaturesProvider,
                              Provider<Provider4<Integer>> helperTypeProvider, Provider<BaseActivity> activityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionCardsProvider = questionCardsProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.helperTypeProvider = helperTypeProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static alias of the constructor, with the same parameter order.
     */
    public static QuickAskUI_Factory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                            Provider<DataMap<Long, QuestionCard>> questionCardsProvider,
                                            Provider<DataService> exerciseFeaturesProvider,
                                            Provider<Provider4<Integer>> helperTypeProvider,
                                            Provider<BaseActivity> activityProvider) {
        return new QuickAskUI_Factory(tiCourseProvider, exerciseProvider, questionCardsProvider,
                exerciseFeaturesProvider, helperTypeProvider, activityProvider);
    }

    @Override
    public QuickAskUI get() {
        // Every provider is read again on each get, so no value is kept between two QuickAskUI
        // objects by this class.
        return new QuickAskUI(tiCourseProvider.get(), exerciseProvider.get(), questionCardsProvider.get(),
                exerciseFeaturesProvider.get(), helperTypeProvider.get(), activityProvider.get());
    }
}
