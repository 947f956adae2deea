/*
 * Configures networking at startup in a fixed order. It installs the global observer error
 * handler, builds the shared OkHttp client and stores it in HttpClientHolder, then builds Retrofit
 * from that stored client. Finally it loads the DNS provider config on an IO thread and, if the
 * config is present, switches HttpDnsResolver to it. Retrofit reads the client from the holder, so
 * it must be set up after the client.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.observer.BaseObserver;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class HttpClientSetup {
    public static void initNetwork(Application app,
                                   @NonNull Function2<String, Boolean> urlFilter,
                                   @NonNull ServiceFactory.Builder factoryBuilder,
                                   @Nullable List<Interceptor> interceptors,
                                   Supplier<DnspodConfig> dnspodConfigSupplier,
                                   @NonNull BaseObserver.ErrorHandler2 errHandler) {
        // Set before any requests are built, so observers created afterwards already use this
        // handler.
        BaseObserver.setErrorHandler(errHandler);
        buildOkHttpClient(app, urlFilter, interceptors);
        // Must come after buildOkHttpClient, because initRetrofit reads the client that call
        // stored.
        initRetrofit(app, factoryBuilder);
        // Runs off the calling thread. Errors from the supplier are dropped by ignoreError, so a
        // failed lookup leaves the resolver unchanged.
        Single.create(emitter -> fetchUserAsync(dnspodConfigSupplier, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(config -> updateUser(config), e -> ignoreError(e));
    }

    public static void initNetworkWithInterceptor(Application app,
                                                  @NonNull Function2<String, Boolean> urlFilter,
                                                  @NonNull ServiceFactory.Builder factoryBuilder,
                                                  @Nullable Interceptor interceptor,
                                                  Supplier<DnspodConfig> dnspodConfigSupplier,
                                                  @NonNull BaseObserver.ErrorHandler2 errHandler) {
        // A null interceptor becomes a one-element list holding null, and buildOkHttpClient skips
        // it.
        initNetwork(app, urlFilter, factoryBuilder, Collections.singletonList(interceptor),
                dnspodConfigSupplier, errHandler);
    }

    public static void buildOkHttpClient(Application app, @NonNull Function2<String, Boolean> urlFilter, @Nullable List<Interceptor> interceptors) {
        // Fixed application interceptors run first, in the order added, and caller interceptors
        // are added after them. The tracking interceptor is a network interceptor, so it sees each
        // request that goes to the network, including redirects.
        OkHttpClient.Builder builder = ClientBuilders.newBuilder2()
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(new CookieInterceptor(AppCookieJar.INSTANCE))
                .addNetworkInterceptor(new TrackingInterceptor(url -> HttpClientSetup.isNotFiltered(urlFilter, url)));
        if (CollectionUtils.isNotEmpty(interceptors)) {
            for (Interceptor interceptor : interceptors) {
                // Null entries are skipped, and an empty or null list adds nothing.
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        File cacheDir = new File(app.getCacheDir(), "http");
        // Response cache of 16 × 1024 × 1024 = 16,777,216 bytes under the app cache "http" folder.
        // The pool keeps up to 5 idle connections, each for up to 10 seconds.
        builder.cache(new Cache(cacheDir, 16 * 1024 * 1024))
                .connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));

        HttpClientHolder.getInstance().setClient(builder.build());
    }

    public static void initRetrofit(Application app, ServiceFactory.Builder factoryBuilder) {
        RetrofitHolder.getInstance().setRetrofit(new Retrofit.Builder()
                .client(HttpClientHolder.getInstance().getClient())
                .addFactoryBuilder(factoryBuilder)
                .baseUrl("https://app.example")
                .build());
    }

    public static Boolean isNotFiltered(Function2<String, Boolean> urlFilter, String url) {
        // The filter marks URLs to exclude, so tracking covers exactly the URLs for which
        // urlFilter returns false.
        return !urlFilter.apply(url);
    }

    public static void fetchUserAsync(Supplier<DnspodConfig> supplier, ResultCallback7 emitter) throws Exception {
        emitter.onSuccess(supplier.get());
    }

    public static void ignoreError(Throwable e) throws Exception {
        // empty
    }

    public static void updateUser(DnspodConfig dnspodUserToken) throws Exception {
        // A null config keeps whatever DNS provider is already set.
        if (dnspodUserToken != null) {
            HttpDnsResolver.setProvider(new HttpDnsResolver.DnsProviderTencentPro(dnspodUserToken.getDnspodId(), dnspodUserToken.getDnspodKey()));
        }
    }
}
