/*
 * Retrofit call-adapter factory for RxJava2 return types. Adapters come from an inner
 * RxJava2CallAdapterFactory whose scheduler is the first constructor argument. Each Observable
 * those adapters produce is then switched with observeOn to the second scheduler.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands adapter creation to the wrapped delegate and applies mapper through X to results that are
 * Observables (observeOn).
 */
public class WrappingCallAdapterFactory extends CallAdapter.Factory {
    public RxJava2CallAdapterFactory wrapped;
    public final Scheduler mapper;

    public WrappingCallAdapterFactory(@NonNull Scheduler delegate, @NonNull Scheduler mapper) {
        // createWithScheduler makes each created call subscribe on this scheduler, so requests run
        // there.
        wrapped = RxJava2CallAdapterFactory.createWithScheduler(delegate);
        this.mapper = mapper;
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
            Retrofit retrofit) {

        // Only the supported reactive return types are wrapped.
        Class<?> rawType = getRawType(returnType);
        if (rawType != Observable.class
                && rawType != Single.class
                && rawType != Flowable.class
                && rawType != Completable.class
                && rawType != Maybe.class) {
            // Returning null lets Retrofit try the next registered factory for any other return
            // type.
            return null;
        }

        return createWrapper(returnType, annotations, retrofit);
    }

    public CallAdapter<Object, Object> createWrapper(final Type returnType,
            final Annotation[] annotations, final Retrofit retrofit) {
        return new CallAdapter<Object, Object>() {
            // The inner adapter is looked up once, when the wrapper is built, so each service
            // method keeps the same one. responseType and adapt simply forward to it.
            public CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) getDelegate(WrappingCallAdapterFactory.this)
                    .get(returnType, annotations, retrofit);

            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object result = delegate.adapt(call);

                // Only Observable results are mapped; the other supported types pass through unchanged.
                if (result instanceof Observable) {
                    // observeOn moves downstream delivery of items, errors and completion onto
                    // mapper, while the request itself still subscribes on the inner scheduler.
                    result = ((Observable) result).observeOn(mapper);
                }

                return result;
            }
        };
    }

    /**
     * Static accessor for the inner factory, used by the wrapper.
     */
    public static RxJava2CallAdapterFactory getDelegate(WrappingCallAdapterFactory factory) {
        return factory.wrapped;
    }
}
