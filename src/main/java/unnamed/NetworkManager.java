package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds the shared OkHttp client and the Retrofit prototype every service provider copies with
 * its own base URL. HttpClientSetup sets both; until it has, they are built here the way it
 * builds them.
 */
public class NetworkManager {

    public static final NetworkManager INSTANCE = new NetworkManager();

    public OkHttpClient client;

    public OkHttpClient uploadClient;

    public Retrofit clientConfig;

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // Cookies go through the app cookie jar; 16 MB cache under "http" in the app cache
            // dir, at most 5 idle connections kept 10 seconds each.
            File cacheDir = new File(Utils.getApp().getCacheDir(), "http");
            client = new OkHttpClient.Builder()
                    .addInterceptor(new NetworkCacheInterceptor())
                    .cookieJar(AppCookieJar.INSTANCE)
                    .cache(new Cache(cacheDir, 16 * 1024 * 1024))
                    .connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS))
                    .build();
        }
        return client;
    }

    /**
     * The client uploads go through: the shared client with a minute to write the body and to
     * read the answer.
     */
    public synchronized OkHttpClient getUploadClient() {
        if (uploadClient == null) {
            uploadClient = getClient().newBuilder()
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return uploadClient;
    }

    public synchronized void setClient(OkHttpClient client) {
        this.client = client;
    }

    public synchronized Retrofit getClientConfig() {
        if (clientConfig == null) {
            // The base URL is a placeholder (the backend of the app.backend setting): each service
            // provider sets its own.
            clientConfig = new Retrofit.Builder()
                    .client(getClient())
                    .addConverterFactory(MoshiConverterFactory.create(JsonConfig.getMoshi()))
                    .baseUrl(ApiHostProvider.backend + "/")
                    .build();
        }
        return clientConfig;
    }

    public synchronized void setRetrofit(Retrofit retrofit) {
        this.clientConfig = retrofit;
    }
}
