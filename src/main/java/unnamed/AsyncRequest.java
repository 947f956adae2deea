/*
 * Request contract covering listeners, response, dispatch, completion and timeout.
 */
package unnamed;

public interface AsyncRequest {
    void addListener(AsyncListener listener);

    AsyncListener2 getResponse();

    void dispatch();

    void complete();

    void setTimeout(long timeout);
}
