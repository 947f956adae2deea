/*
 * Receives either the response of a RequestCall or the failure that ended it.
 */
package unnamed;

import retrofit2.Response;

public interface RetrofitCallback<T> {

    void onResponse(RequestCall<T> call, Response<T> response);

    void onFailure(RequestCall<T> call, Throwable e);
}
