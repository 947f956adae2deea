package unnamed;

import okhttp3.Response;

/**
 * A long-lived HTTP connection (the comet socket runs as one). Its handle hears the connection's
 * events; each defaults to doing nothing.
 */
public class HttpTask {

    public interface Handle {
        default void onInfo(int code, String message) {
        }

        default void onDebug(int code, String message) {
        }

        default void onClose() {
        }

        default void onError(Throwable error, Response response) {
        }
    }
}
