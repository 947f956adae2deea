/*
 * Hands out one provider per service type and caches Retrofit instances and service proxies inside
 * each provider. getService looks up a proxy by service name and interface, calling
 * getOrCreateService, which calls buildService only the first time a name is seen. The type fixed
 * at construction chooses the call adapter each built Retrofit uses. Nothing here removes cached
 * entries.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ServiceProvider {

    public static SparseArray<ServiceProvider> instances = new SparseArray<>();
    public HashMap<String, Retrofit> services = new HashMap<>();

    public HashMap<String, Object> objectCache = new HashMap<>();

    public int type;

    public ServiceProvider(int type) {
        this.type = type;
    }

    public static ServiceProvider getDefault() {
        return getInstance(2);
    }

    /**
     * Static synchronized already holds the class lock, so the inner block re-enters the same
     * lock. Any type that fails ServiceTypes.isValid shares the type 0 instance.
     */
    public static synchronized ServiceProvider getInstance(int type) {
        if (!ServiceTypes.isValid(type)) {
            type = 0;
        }
        ServiceProvider provider = instances.get(type);
        if (provider == null) {
            synchronized (ServiceProvider.class) {
                provider = instances.get(type);
                if (provider == null) {
                    provider = new ServiceProvider(type);
                    instances.put(type, provider);
                }
            }
        }
        return provider;
    }

    public synchronized <T> T getService(String serviceName, Class<T> clazz) {
        // For example, service name "base" with class Api gives "base|" followed by Api's full
        // class name, so one base URL can back several interfaces.
        String objectKey = serviceName + "|" + clazz.getName();
        Object object = objectCache.get(objectKey);
        if (object == null) {
            object = getOrCreateService(serviceName).create(clazz);
            objectCache.put(objectKey, object);
        }
        return (T) object;
    }

    public final synchronized Retrofit getOrCreateService(String serviceName) {
        Retrofit service = services.get(serviceName);
        if (service == null) {
            service = buildService(serviceName);
            services.put(serviceName, service);
        }
        return service;
    }

    /**
     * The service name is used as the base URL; Retrofit rejects a base URL whose path does not
     * end with a slash.
     */
    public final Retrofit buildService(String serviceName) {
        Retrofit.Builder builder = NetworkManager.getInstance()
                .getClientConfig()
                .newBuilder()
                .baseUrl(serviceName);
        // Type 1 subscribes calls on the io scheduler, type 2 wraps them with the io and
        // main-thread schedulers, and any other type uses the plain RxJava2 adapter.
        if (type == 1) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        } else if(type == 2){
            builder.addCallAdapterFactory(
                    new WrappingCallAdapterFactory(
                            Schedulers.io(),
                            AndroidSchedulers.mainThread()
                    )
            );
        } else {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        return builder.build();

    }
}
