package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Hands adapter creation to the wrapped delegate and applies mapper through X to results that are
 * kib instances.
 */
public class WrappingCallAdapterFactory extends v01.a {
    public bwe wrapped;
    public final z5f mapper;

    public WrappingCallAdapterFactory(@NonNull z5f delegate, @NonNull z5f mapper) {
        wrapped = bwe.e(delegate);
        this.mapper = mapper;
    }

    @Nullable
    @Override
    public v01<?, ?> a(Type returnType, Annotation[] annotations,
            vre retrofit) {

        // Only the supported reactive return types are wrapped.
        Class<?> rawType = v01.a.c(returnType);
        if (rawType != Observable.class
                && rawType != Single.class
                && rawType != u56.class
                && rawType != qt2.class
                && rawType != cw9.class) {
            return null;
        }

        return createWrapper(returnType, annotations, retrofit);
    }

    public v01<Object, Object> createWrapper(final Type returnType,
            final Annotation[] annotations, final vre retrofit) {
        return new v01<Object, Object>() {
            // The delegate adapter is looked up once, when the wrapper is created, not on each
            // call.
            public v01<Object, Object> delegate = (v01<Object, Object>) getDelegate(WrappingCallAdapterFactory.this)
                    .a(returnType, annotations, retrofit);

            @Override
            public Type a() {
                return delegate.a();
            }

            @Override
            public Object b(u01<Object> call) {
                Object result = delegate.b(call);

                // Only kib results are mapped; the other supported types pass through unchanged.
                if (result instanceof Observable) {
                    result = ((Observable) result).X(mapper);
                }

                return result;
            }
        };
    }

    /**
     * Static accessor the anonymous adapter uses to read wrapped.
     */
    public static bwe getDelegate(WrappingCallAdapterFactory factory) {
        return factory.wrapped;
    }
}
