/*
 * Downloads a JSON configuration from a URL, caches the parsed map and builds ILogStore objects
 * that read a named section from it. configure must set the URL before the first load. Each
 * store's getLogStore reuses the cached map, while refreshLogStore always fetches again on the io
 * scheduler and overwrites the cache that every store shares. The section supplies project and
 * store, and the top level supplies the endpoint, credentials and effective time.
 */
package unnamed;

import com.vallenix.android.log.aliyun.AliLogClient;
import com.vallenix.android.log.aliyun.ILogStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class LogStoreConfig {
    public static volatile LogStoreConfig instance;
    /**
     * When true, only the "data" member of the downloaded JSON is kept as the config.
     */
    public boolean unwrapData = false;
    /**
     * Shared by every log store created here; it stays null until a fetch succeeds.
     */
    public Map<String, Object> config;
    public String url;

    public static LogStoreConfig getInstance() {
        if (instance == null) {
            synchronized (LogStoreConfig.class) {
                if (instance == null) {
                    instance = new LogStoreConfig();
                }
            }
        }
        return instance;
    }

    public void configure(String url, boolean unwrapData) {
        this.url = url;
        this.unwrapData = unwrapData;
    }

    public static Observable<Map<String, Object>> loadConfigFor(LogStoreConfig store, boolean useCache) {
        return store.loadConfig(useCache);
    }

    public final Observable<Map<String, Object>> loadConfig(boolean useCache) {
        // With useCache true but nothing cached yet, this still falls through to a network fetch.
        if (useCache && this.config != null) {
            return Observable.just(this.config);
        }
        // create runs fetchConfig once per subscription, so each subscriber makes its own request.
        return Observable.create(LogStoreConfig.this::fetchConfig).subscribeOn(Schedulers.io());
    }

    private void fetchConfig(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(this.url).header("User-Agent", "sample-android").build();
        Call call = client.newCall(request);
        Response response = call.execute();
        // A non-success status closes the response and throws; Observable.create passes the thrown
        // exception to subscribers as onError.
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            throw new IOException("Unexpected HTTP status " + code);
        }
        // Gson turns JSON numbers inside a Map<String, Object> into Double, which is why
        // effectiveTime is later parsed from text.
        Map<String, Object> rawConfig = (Map<String, Object>) new Gson().fromJson(response.body().string(), new TypeToken<Map<String, Object>>() {}.getType());
        if (unwrapData) {
            this.config = (Map<String, Object>) rawConfig.get("data");
        } else {
            this.config = rawConfig;
        }
        emitter.onNext(this.config);
        emitter.onComplete();
    }

    /**
     * storeKey selects the nested map that holds project and store; every other field is read from
     * the top level of the config.
     */
    public final ILogStore createLogStore(final String storeKey) {
        return new ILogStore() {
            @Override
            public Observable<AliLogClient.LogStoreInfo> getLogStore() {
                return loadLogStore(true);
            }

            @Override
            public Observable<AliLogClient.LogStoreInfo> refreshLogStore() {
                return loadLogStore(false);
            }

            public final Observable<AliLogClient.LogStoreInfo> loadLogStore(boolean useCache) {
                return LogStoreConfig.loadConfigFor(LogStoreConfig.this, useCache).map(config -> toLogStoreInfo(storeKey, config));
            }

            public AliLogClient.LogStoreInfo toLogStoreInfo(String key, Map<String, Object> config) throws Exception {
                Map<String, Object> storeConfig = (Map<String, Object>) config.get(key);
                return new AliLogClient.LogStoreInfo(
                    "https://" + config.get("endPoint").toString(),
                    storeConfig.get("project").toString(),
                    storeConfig.get("store").toString(),
                    config.get("accessKeyID").toString(),
                    config.get("accessKeySecret").toString(),
                    config.get("securityToken").toString(),
                    (int) Float.parseFloat(config.get("effectiveTime").toString())
                );
            }
        };
    }

    /**
     * The three store getters differ only in the section key they pass to createLogStore.
     */
    public ILogStore getInfoLogStore() {
        return createLogStore("infoLogStore");
    }

    public ILogStore getDebugLogStore() {
        return createLogStore("debugLogStore");
    }

    public ILogStore getSensorLogStore() {
        return createLogStore("sensorLogStore");
    }
}
