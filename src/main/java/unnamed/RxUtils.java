package unnamed;

import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.form.BasicNameValuePair;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Wraps a blocking call as an Observable that runs it on subscription and emits its result; the
 * caller picks the threads.
 */
public class RxUtils {

    public static <T> Observable<T> fromCallable(Callable<T> callable) {
        return Observable.fromCallable(callable);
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
     * Blocking GET of url with the form's parameters as the query. The body is parsed as clazz, or
     * only its "data" field when dataOnly is set; Void yields null.
     */
    public static <T> T request(String url, BaseForm form, Class<T> clazz, boolean dataOnly) throws Exception {
        return execute(new Request.Builder().url(withQuery(url, form)).get().build(), clazz, dataOnly);
    }

    /** As request, but a POST of the given JSON body. */
    public static <T> T requestPost(String url, BaseForm form, String jsonBody, Class<T> clazz, boolean dataOnly) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        return execute(new Request.Builder().url(withQuery(url, form)).post(body).build(), clazz, dataOnly);
    }

    private static HttpUrl withQuery(String url, BaseForm form) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (form != null) {
            for (BasicNameValuePair pair : form.listParams()) {
                builder.addQueryParameter(pair.getName(), pair.getValue());
            }
        }
        return builder.build();
    }

    private static <T> T execute(Request request, Class<T> clazz, boolean dataOnly) throws Exception {
        try (Response response = NetworkManager.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpStatusException(response.code(), response);
            }
            String json = response.body() == null ? "" : response.body().string();
            if (clazz == Void.class) {
                return null;
            }
            if (dataOnly) {
                Object data = new JSONObject(json).opt("data");
                json = data == null ? "null" : data.toString();
            }
            return JsonUtils.fromJson(json, clazz);
        }
    }
}
