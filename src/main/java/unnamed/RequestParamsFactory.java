/*
 * Dagger factory that builds a SolutionDataStore2 from three providers. Each get() reads the
 * course, the question ids and the view-model store owner from their providers at that moment and
 * constructs a fresh store, so nothing is cached between calls.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionDataStore2 (the split components' RequestParams) on every get(), from the current
 * course, question ids and view model store (the split twin of DependencyProvider).
 */
public final class RequestParamsFactory implements Factory<SolutionDataStore2> {
    public final Provider<String> tiCourseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public RequestParamsFactory(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider,
                                Provider<ViewModelStoreOwner> ownerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.ownerProvider = ownerProvider;
    }

    public static RequestParamsFactory create(Provider<String> tiCourseProvider, Provider<List<Long>> questionIdsProvider,
                                              Provider<ViewModelStoreOwner> ownerProvider) {
        return new RequestParamsFactory(tiCourseProvider, questionIdsProvider, ownerProvider);
    }

    @Override
    public SolutionDataStore2 get() {
        // The values go to the constructor in the order course, ids, owner; swapping the providers
        // would mismatch them.
        return new SolutionDataStore2(tiCourseProvider.get(), questionIdsProvider.get(), ownerProvider.get());
    }
}
