package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps a blocking call as an Observable that runs it on an io thread on subscription and emits
 * its result on the main thread (callers make blocking requests through it and touch views in
 * their observers).
 */
public class RxUtils {

    public static <T> Observable<T> fromCallable(Callable<T> callable) {
        return Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> runAsync(Callable<T> callable) {
        return fromCallable(callable);
    }

    public static <T> Observable<T> observe(Callable<T> callable) {
        return fromCallable(callable);
    }

    public static <T> Observable<T> create(Callable<T> callable) {
        return fromCallable(callable);
    }

    /**
     * A blocking call to url on the app's client (run it off the main thread): GET with params in
     * the query, or POST with them as a form. The body comes back for String; for other types
     * (Void) the answer is only checked for success.
     */
    @SuppressWarnings("unchecked")
    public static <T> T request(String url, Map<String, Object> params, Class<T> type, boolean post) throws IOException {
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    httpUrl.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            builder.url(httpUrl.build());
        }
        try (Response response = NetworkManager.getInstance().getClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return type == String.class && response.body() != null ? (T) response.body().string() : null;
        }
    }
}
