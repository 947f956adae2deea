/*
 * A Dagger factory for FavoriteStatePresenter, the question-mark view model. get() reads all five
 * providers and calls FavoriteStateModule, which fetches the presenter from the owner's store and
 * sets its course id from the exercise id. The result is checked for null. The store keeps one
 * presenter per owner, but the module sets the course id again on each get(), so the latest
 * exercise's id overwrites the earlier one.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The screen's FavoriteStatePresenter (question marks), looked up in the owner's view model store on
 * every get().
 */
public final class FavoriteStatePresenterFactory implements Factory<FavoriteStatePresenter> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    /**
     * Read on every get() and passed on, though the presenter is keyed only by the exercise id.
     */
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public FavoriteStatePresenterFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                         Provider<DataService> exerciseFeaturesProvider,
                                         Provider<List<Long>> questionIdsProvider,
                                         Provider<ViewModelStoreOwner> ownerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.ownerProvider = ownerProvider;
    }

    public static FavoriteStatePresenterFactory create(Provider<String> tiCourseProvider,
                                                       Provider<Exercise> exerciseProvider,
                                                       Provider<DataService> exerciseFeaturesProvider,
                                                       Provider<List<Long>> questionIdsProvider,
                                                       Provider<ViewModelStoreOwner> ownerProvider) {
        // Only wraps the constructor.
        return new FavoriteStatePresenterFactory(tiCourseProvider, exerciseProvider, exerciseFeaturesProvider,
                questionIdsProvider, ownerProvider);
    }

    /**
     * A null from the module becomes an exception here, so injection never hands out null.
     */
    public static FavoriteStatePresenter provideFavoriteStatePresenter(String tiCourse, Exercise exercise,
                                                                       DataService exerciseFeatures,
                                                                       List<Long> questionIds,
                                                                       ViewModelStoreOwner owner) {
        return Preconditions.checkNotNullFromProvides(FavoriteStateModule.provideFavoriteStatePresenter(
                tiCourse, exercise, exerciseFeatures, questionIds, owner));
    }

    @Override
    public FavoriteStatePresenter get() {
        // All five providers are read on each call, including the exercise.
        return provideFavoriteStatePresenter(tiCourseProvider.get(), exerciseProvider.get(),
                exerciseFeaturesProvider.get(), questionIdsProvider.get(), ownerProvider.get());
    }
}
