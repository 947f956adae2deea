package unnamed;

import com.vallenix.android.module.ocr.answersheet.AlgoApi;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class AlgoApiFactory {
    /**
     * Every call builds a new AlgoApi aimed at ApiHosts.algoHost, using the client from
     * NetworkManager.
     */
    public static AlgoApi create() {
        return NetworkManager.getInstance().getClientConfig().newBuilder()
                .client(NetworkManager.getInstance().getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiHosts.algoHost).build().create(AlgoApi.class);
    }
}
