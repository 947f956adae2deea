/*
 * Dagger factory that supplies the keypoint map from a SolutionDataStore2. get() pulls a store
 * from the provider on every call and returns its getKeypoints() result, which
 * checkNotNullFromProvides rejects when null.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.IdName;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProblemIdNamesProvider implements Factory<DataMap<Long, List<IdName>>> {
    
    public final Provider<SolutionDataStore2> provider;
    
    public ProblemIdNamesProvider(Provider<SolutionDataStore2> provider) {
        this.provider = provider;
    }

    @Override
    public DataMap<Long, List<IdName>> get() {
        return provideIdNames(provider.get());
    }
    
    /**
     * Only wraps the provider; nothing is fetched until get().
     */
    public static ProblemIdNamesProvider create(Provider<SolutionDataStore2> provider) {
        return new ProblemIdNamesProvider(provider);
    }

    public static DataMap<Long, List<IdName>> provideIdNames(SolutionDataStore2 params) {
        return Preconditions.checkNotNullFromProvides(params.getKeypoints());
    }
}
