package unnamed;

import com.vallenix.android.business.split.question.data.IdName;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdNameMapProvider implements Factory<DataMap<Long, List<IdName>>> {
    public final Provider<SolutionDataStore> sourceProvider;

    public IdNameMapProvider(Provider<SolutionDataStore> provider) {
        this.sourceProvider = provider;
    }

    public static IdNameMapProvider create(Provider<SolutionDataStore> provider) {
        return new IdNameMapProvider(provider);
    }

    public static DataMap<Long, List<IdName>> provideIdNameMap(SolutionDataStore source) {
        return Preconditions.checkNotNull(source.getKeypoints());
    }

    @Override
    public DataMap<Long, List<IdName>> get() {
        // Takes a fresh source from the provider on each call and builds the map through
        // the source. Nothing is cached.
        return provideIdNameMap(this.sourceProvider.get());
    }
}
