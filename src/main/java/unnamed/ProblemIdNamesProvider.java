package unnamed;

import com.vallenix.android.business.split.question.data.IdName;

import java.util.List;

/**
 * Supplies the id-to-names map; every get() call fetches params from provider and builds a new
 * result through provideIdNames.
 */
public final class ProblemIdNamesProvider implements zl5<DataMap<Long, List<IdName>>> {
    
    public final ecd<RequestParams> provider;
    
    public ProblemIdNamesProvider(ecd<RequestParams> provider) {
        this.provider = provider;
    }

    @Override
    public DataMap<Long, List<IdName>> get() {
        return provideIdNames(provider.get());
    }
    
    public static ProblemIdNamesProvider create(ecd<RequestParams> provider) {
        return new ProblemIdNamesProvider(provider);
    }

    public static DataMap<Long, List<IdName>> provideIdNames(RequestParams params) {
        return uzc.e(QuestionIdNameApi.INSTANCE.provideIdNames(params));
    }
}
