/*
 * A Dagger factory for FavoriteStateController. get() reads the three providers and passes their
 * values to FavoriteStateModule, and the result is checked for null. Because the module uses
 * ViewModelProvider, the owner's store keeps one controller, made with the values of the first
 * lookup.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The screen's FavoriteStateController, looked up in the owner's view model store on every get().
 */
public final class FavoriteStateControllerFactory implements Factory<FavoriteStateController> {
    /**
     * Read on each get(); the values are not cached.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public FavoriteStateControllerFactory(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider,
                                          Provider<ViewModelStoreOwner> ownerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.ownerProvider = ownerProvider;
    }

    public static FavoriteStateControllerFactory create(Provider<String> tiCourseProvider,
                                                        Provider<List<Long>> questionIdsProvider,
                                                        Provider<ViewModelStoreOwner> ownerProvider) {
        // Only wraps the constructor.
        return new FavoriteStateControllerFactory(tiCourseProvider, questionIdsProvider, ownerProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so callers never receive null.
     */
    public static FavoriteStateController provideFavoriteStateController(String tiCourse, List<Long> questionIds,
                                                                         ViewModelStoreOwner owner) {
        return Preconditions.checkNotNullFromProvides(
                FavoriteStateModule.provideFavoriteStateController(tiCourse, questionIds, owner));
    }

    @Override
    public FavoriteStateController get() {
        // The three providers are read in argument order on every call.
        return provideFavoriteStateController(tiCourseProvider.get(), questionIdsProvider.get(), ownerProvider.get());
    }
}
