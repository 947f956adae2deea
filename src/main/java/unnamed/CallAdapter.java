/*
 * Defines how a request call is adapted into another return type, along with an abstract factory
 * that builds adapters from a method's return type, its annotations and the client. The factory's
 * static helpers forward type-argument and raw-type extraction to AnnotationUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter <R, T> {

    /**
     * Adapts the given call.
     */
    T adapt(RequestCall <R> call);

    /**
     * Returns the response type handled by this adapter.
     */
    Type getResponseType();


    public static abstract class CallAdapterFactory {
        public static Type getTypeArgument(int index, ParameterizedType type) {
            return AnnotationUtils.getTypeArgument(index,type);
        }

        public static Class<?> getRawType(Type type) {
            return AnnotationUtils.getRawType(type);
        }

        public abstract CallAdapter<?, ?> create(Type returnType, Annotation[] annotations, ApiClient client);
    }
}
