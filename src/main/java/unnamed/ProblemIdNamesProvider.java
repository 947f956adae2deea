package unnamed;

import com.vallenix.android.business.split.question.data.IdName;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the id-to-names map; every get() call fetches params from provider and builds a new
 * result through provideIdNames.
 */
public final class ProblemIdNamesProvider implements Factory<DataMap<Long, List<IdName>>> {
    
    public final Provider<RequestParams> provider;
    
    public ProblemIdNamesProvider(Provider<RequestParams> provider) {
        this.provider = provider;
    }

    @Override
    public DataMap<Long, List<IdName>> get() {
        return provideIdNames(provider.get());
    }
    
    public static ProblemIdNamesProvider create(Provider<RequestParams> provider) {
        return new ProblemIdNamesProvider(provider);
    }

    public static DataMap<Long, List<IdName>> provideIdNames(RequestParams params) {
        return Preconditions.checkNotNullFromProvides(QuestionIdNameApi.INSTANCE.provideIdNames(params));
    }
}
