package unnamed;

import com.vallenix.android.module.ocr.answersheet.AlgoApi;

public final class AlgoApiFactory {
    /**
     * Every call builds a new AlgoApi aimed at ApiHosts.algoHost, using the client from
     * HttpClientProvider.
     */
    public static AlgoApi create() {
        return RetrofitProvider.getInstance().newBuilder().withDefaults()
                .client(HttpClientProvider.getInstance().getClient())
                .addFactory(ApiFactories.defaultFactory())
                .baseUrl(ApiHosts.algoHost).build().create(AlgoApi.class);
    }
}
