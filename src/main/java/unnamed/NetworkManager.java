package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The app's one HTTP client and the Retrofit configuration that ServiceProvider copies for each
 * base URL (newBuilder().baseUrl(...)). Replies are read with the app's Moshi (JsonConfig).
 */
public class NetworkManager {
    private static final NetworkManager instance = new NetworkManager();

    private OkHttpClient client;
    private Retrofit clientConfig;

    public static NetworkManager getInstance() {
        return instance;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * The base URL here is only a placeholder (the backend of the app.backend setting); each
     * service sets its own.
     */
    public synchronized Retrofit getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new Retrofit.Builder()
                    .client(getClient())
                    .baseUrl(ApiHostProvider.backend + "/")
                    .addConverterFactory(MoshiConverterFactory.create(JsonConfig.getMoshi()))
                    .build();
        }
        return clientConfig;
    }
}
