/*
 * Carries the details of an async failure: the AsyncRequest it belongs to, plus an optional
 * WebRequest, AsyncListener2 and Throwable. Every shorter constructor hands its arguments to the
 * four-argument one and passes null for whatever it leaves out. The fields are set only there and
 * have no setters, so each getter returns exactly what the caller supplied, null included.
 */
package unnamed;

public class AsyncErrorEvent {
    private AsyncRequest context;
    private WebRequest request;
    private AsyncListener2 response;
    private Throwable throwable;

    public AsyncErrorEvent(AsyncRequest context) {
        this(context, null, null, null);
    }

    public AsyncErrorEvent(AsyncRequest context, WebRequest request, AsyncListener2 response) {
        this(context, request, response, null);
    }

    public AsyncErrorEvent(AsyncRequest context, Throwable throwable) {
        this(context, null, null, throwable);
    }

    /**
     * The only place the fields are assigned; nothing is checked, so even the context may be null.
     */
    public AsyncErrorEvent(AsyncRequest context, WebRequest request, AsyncListener2 response, Throwable throwable) {
        this.context = context;
        this.request = request;
        this.response = response;
        this.throwable = throwable;
    }

    public AsyncRequest getAsyncContext() {
        return this.context;
    }

    public WebRequest getSuppliedRequest() {
        return this.request;
    }

    public AsyncListener2 getSuppliedResponse() {
        return this.response;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }
}
