/*
 * A Dagger factory for the screen's CollectViewModel. Each get() reads the course, the question
 * ids and the owner from their providers and asks the owner's ViewModelProvider for the model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen's favorite states: the CollectViewModel of the owner's store, keyed by the course and
 * the question ids (as FavoriteStateModule makes the main FavoriteStateController).
 */
public final class FavoriteManagerFactory implements Factory<CollectViewModel> {
    /**
     * Each provider is read anew on every get(), not cached here.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public FavoriteManagerFactory(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider,
                                  Provider<ViewModelStoreOwner> ownerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.ownerProvider = ownerProvider;
    }

    public static FavoriteManagerFactory create(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider,
                                                Provider<ViewModelStoreOwner> ownerProvider) {
        // Only wraps the constructor.
        return new FavoriteManagerFactory(tiCourseProvider, questionIdsProvider, ownerProvider);
    }

    @Override
    public CollectViewModel get() {
        // ViewModelProvider returns the model already in the owner's store when there is one; the
        // factory, with its course and ids, is used only to create the first one.
        return new ViewModelProvider(ownerProvider.get(),
                new PagedViewModel.SourceViewModelFactory(tiCourseProvider.get(), questionIdsProvider.get()))
                .get(CollectViewModel.class);
    }
}
