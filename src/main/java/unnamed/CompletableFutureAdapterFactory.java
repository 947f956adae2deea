/*
 * Lets Retrofit service methods return CompletableFuture. get inspects the declared return type
 * and picks an adapter, whose adapt enqueues the call asynchronously and hands back a CallFuture
 * that the enqueued callback later completes. A CompletableFuture<Foo> completes with the body on
 * success and exceptionally with an HttpException on non-2xx statuses. A
 * CompletableFuture<Response<Foo>> completes with every response and fails only when the request
 * itself fails.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.HttpException;

@IgnoreJRERequirement
public final class CompletableFutureAdapterFactory extends CallAdapter.Factory {
    /**
     * One shared instance for registering with a Retrofit builder.
     */
    public static final CallAdapter.Factory FACTORY = new CompletableFutureAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it moves on to
        // the next factory.
        if (CallAdapter.Factory.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Upper bound of the first type argument, so CompletableFuture<? extends Foo> and
        // CompletableFuture<Foo> both yield Foo.
        Type typeArgument = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        if (CallAdapter.Factory.getRawType(typeArgument) != Response.class) {
            // Example: CompletableFuture<User> gets a body adapter whose response type is User.
            return new CompletableFutureCallAdapter(typeArgument);
        }
        if (typeArgument instanceof ParameterizedType) {
            // Example: CompletableFuture<Response<User>> is unwrapped twice, so the converter
            // still sees User while the future carries the whole Response.
            return new ResponseCallAdapter(CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) typeArgument));
        }
        throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
    }

    @IgnoreJRERequirement
    public static final class CompletableFutureCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public CompletableFutureCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        /**
         * The future is returned right away; the request runs through enqueue off the calling
         * thread and the callback completes the future later.
         */
        @Override
        public CompletableFuture<R> adapt(Call<R> requestCall) {
            CallFuture<R> callFuture = new CallFuture<>(requestCall);
            requestCall.enqueue(new CompletableFutureCallback(callFuture));
            return callFuture;
        }

        @IgnoreJRERequirement
        public class CompletableFutureCallback implements Callback<R> {
            public final CompletableFuture<R> future;

            public CompletableFutureCallback(CompletableFuture<R> completableFuture) {
                this.future = completableFuture;
            }

            @Override
            public void onResponse(Call<R> requestCall, Response<R> apiResponse) {
                // isSuccessful covers 2xx codes; other codes become an HttpException holding the
                // response, and a successful body may be null.
                if (apiResponse.isSuccessful()) {
                    this.future.complete(apiResponse.body());
                } else {
                    this.future.completeExceptionally(new HttpException(apiResponse));
                }
            }

            @Override
            public void onFailure(Call<R> requestCall, Throwable th) {
                // Network errors and body conversion errors arrive here.
                this.future.completeExceptionally(th);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R> implements CallAdapter<R, CompletableFuture<Response<R>>> {
        public final Type responseType;

        public ResponseCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        @Override
        public CompletableFuture<Response<R>> adapt(Call<R> requestCall) {
            CallFuture<Response<R>> callFuture = new CallFuture<>(requestCall);
            requestCall.enqueue(new ResponseCallback(callFuture));
            return callFuture;
        }

        @IgnoreJRERequirement
        public class ResponseCallback implements Callback<R> {
            public final CompletableFuture<Response<R>> future;

            public ResponseCallback(CompletableFuture<Response<R>> completableFuture) {
                this.future = completableFuture;
            }

            @Override
            public void onFailure(Call<R> requestCall, Throwable th) {
                this.future.completeExceptionally(th);
            }

            @Override
            public void onResponse(Call<R> requestCall, Response<R> apiResponse) {
                // Error statuses complete normally here, so callers must check the Response
                // themselves.
                this.future.complete(apiResponse);
            }
        }
    }

    // Cancelling the future with interruption also cancels the underlying call.
    @IgnoreJRERequirement
    public static final class CallFuture<T> extends CompletableFuture<T> {
        public final Call<?> call;

        public CallFuture(Call<?> requestCall) {
            this.call = requestCall;
        }

        @Override
        public boolean cancel(boolean z) {
            if (z) {
                this.call.cancel();
            }
            // The future is cancelled either way; without interruption the request keeps running
            // and its later complete call has no effect.
            return super.cancel(z);
        }
    }
}
