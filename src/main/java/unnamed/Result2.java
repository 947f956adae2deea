/*
 * Carries either a retrofit Response or a Throwable; each static factory sets one, leaves the
 * other null and throws NullPointerException with a message when given null.
 */
package unnamed;

import retrofit2.Response;
import java.util.Objects;

public final class Result2<T> {
    public final Throwable error;
    public final Response<T> response;

    public Result2(Response<T> apiResponse, Throwable th) {
        this.response = apiResponse;
        this.error = th;
    }

    public static <T> Result2<T> error(Throwable th) {
        Objects.requireNonNull(th, "error == null");
        return new Result2<>(null, th);
    }

    public static <T> Result2<T> success(Response<T> apiResponse) {
        Objects.requireNonNull(apiResponse, "response == null");
        return new Result2<>(apiResponse, null);
    }
}
