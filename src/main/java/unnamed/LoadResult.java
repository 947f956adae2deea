/*
 * Carries one step of a load as a status, data and a message. The factories cover start (no data,
 * empty message), error (message only) and success (data, empty message), while the constructor
 * allows any other combination.
 */
package unnamed;

import com.vallenix.android.zhaojiao.common.utils.Status;

public class LoadResult<T> {

    public Status status;
    public T data;
    public String message;

    public LoadResult(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> LoadResult<T> start() {
        return new LoadResult<>(Status.Start, null, "");
    }

    public static <T> LoadResult<T> error(String message) {
        return new LoadResult<>(Status.Error, null, message);
    }

    public static <T> LoadResult<T> success(T data) {
        return new LoadResult<>(Status.Success, data, "");
    }

}
