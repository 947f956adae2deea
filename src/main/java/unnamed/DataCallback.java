package unnamed;

import java.util.List;

/**
 * Receives one loaded page: its items, or the error that stopped the load. The other names are
 * the ones some callers use for the same two answers.
 */
public interface DataCallback<T> {

    void onSuccess(List<T> items);

    void onError(Throwable error);

    default void onResult(List<T> items) {
        onSuccess(items);
    }

    default void onLoaded(List<T> items) {
        onSuccess(items);
    }

    default void onData(List<T> items) {
        onSuccess(items);
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    default void onFail(Throwable error) {
        onError(error);
    }

    default void onFailed(Throwable error) {
        onError(error);
    }
}
