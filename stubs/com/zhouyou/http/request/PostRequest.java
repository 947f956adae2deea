// Stand-in for EasyHttp's PostRequest (com.zhouyou.http, not served): a POST of a JSON body or a
// multipart file, sent through OkHttp; the {code, msg, data} reply is read with Gson and handed to the
// callback on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private String baseUrl = "";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String json;
    private String fileKey;
    private File file;
    private String fileName;
    private UIProgressResponseCallBack progressCallBack;
    private long connectTimeout = -1;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest connectTimeout(long ms) {
        this.connectTimeout = ms;
        return this;
    }

    /**
     * The progress callback gets a single call, after the reply arrives, with done true, unlike
     * EasyHttp, which reports progress while the file uploads.
     */
    public PostRequest params(String key, File file, String fileName, UIProgressResponseCallBack callBack) {
        this.fileKey = key;
        this.file = file;
        this.fileName = fileName;
        this.progressCallBack = callBack;
        return this;
    }

    String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = baseUrl == null ? "" : baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }

    public <T extends ApiResult<R>, R> Disposable execute(final CallBackProxy<T, R> proxy) {
        final CallBack<R> callBack = proxy.getCallBack();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : EasyHttp.getInstance().getCommonHeaders().entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        RequestBody body;
        if (file != null) {
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(fileKey, fileName,
                            RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
        } else {
            body = RequestBody.create(JSON, json == null ? "{}" : json);
        }
        final CallDisposable disposable = new CallDisposable();
        try {
            builder.url(fullUrl()).post(body);
        } catch (IllegalArgumentException e) {
            post(disposable, new Runnable() {
                @Override
                public void run() {
                    callBack.onError(new ApiException(-1, e.getMessage()));
                }
            });
            return disposable;
        }
        OkHttpClient client = EasyHttp.getInstance().getOkHttpClient();
        if (connectTimeout > 0) {
            client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        }
        callBack.onStart();
        disposable.call = client.newCall(builder.build());
        final long length = file != null ? file.length() : 0;
        disposable.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(disposable, new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(new ApiException(e));
                        callBack.onCompleted();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as the envelope whatever the HTTP status, so a non-2xx reply
                // whose JSON has code 0 reaches onSuccess, unlike EasyHttp, where Retrofit turns a
                // non-2xx status into an error.
                final String text = response.body() != null ? response.body().string() : "";
                final int status = response.code();
                response.close();
                post(disposable, new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallBack != null) {
                            progressCallBack.onUIResponseProgress(length, length == 0 ? 1 : length, true);
                        }
                        deliver(proxy, callBack, status, text);
                        callBack.onCompleted();
                    }
                });
            }
        });
        return disposable;
    }

    @SuppressWarnings("unchecked")
    private static <R> void deliver(CallBackProxy<?, R> proxy, CallBack<R> callBack, int status, String text) {
        R data;
        ApiResult<Object> result = new ApiResult<>();
        try {
            JsonObject object = JsonParser.parseString(text).getAsJsonObject();
            result.setCode(object.has("code") ? object.get("code").getAsInt() : -1);
            result.setMsg(object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : "");
            JsonElement element = object.get("data");
            data = element == null || element.isJsonNull() ? null
                    : (R) new Gson().fromJson(element, proxy.getDataType());
        } catch (RuntimeException e) {
            callBack.onError(new ApiException(status == 200 ? -1 : status, "HTTP " + status + ": " + text));
            return;
        }
        if (!result.isOk()) {
            callBack.onError(new ApiException(result.getCode(), result.getMsg()));
        } else {
            callBack.onSuccess(data);
        }
    }

    private static void post(final CallDisposable disposable, final Runnable runnable) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!disposable.isDisposed()) {
                    runnable.run();
                }
            }
        });
    }

    static final class CallDisposable implements Disposable {
        volatile Call call;
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
