/*
 * Reports download progress per URL for Glide image loads made through OkHttp.
 * registerProgressLoader adds a network interceptor that wraps each response body in
 * ProgressResponseBody. Its counting source calls ProgressListenerRegistry.update on every read.
 * The registry looks up the ProgressCallback registered for the URL without its query and turns
 * the byte counts into start, whole-percent progress and finish events. Callers register a
 * callback before loading. The registry removes the callback itself when the download finishes.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class OkHttpProgressSupport {

    public static class ProgressResponseBody extends ResponseBody {

        public final HttpUrl url;
        public final ResponseBody body;
        public final ProgressListener listener;
        /**
         * Created on the first source() call and then cached, so every reader of this body shares
         * one byte count.
         */
        public BufferedSource progressSource;

        public ProgressResponseBody(HttpUrl url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (progressSource == null) {
                progressSource = Okio.buffer(wrapWithProgress(body.source()));
            }
            return progressSource;
        }

        public final Source wrapWithProgress(Source source) {

            return new ForwardingSource(source) {

                // Running total across reads of this source. It is passed to the listener after
                // every read.
                public long bytesRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {

                    long bytesReadInLoop = super.read(sink, byteCount);
                    long contentLength = body.contentLength();

                    // At end of stream the total is set to contentLength, so the registry sees
                    // bytesRead reach contentLength and fires onDownloadFinish.
                    if (bytesReadInLoop == -1) {
                        // this source is exhausted
                        bytesRead = contentLength;
                    } else {
                        bytesRead += bytesReadInLoop;
                    }

                    listener.update(url, bytesRead, contentLength);

                    return bytesReadInLoop;
                }
            };
        }
    }

    public interface ProgressListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    public static class ProgressListenerRegistry implements ProgressListener {

        /**
         * Both maps are static, so every registry instance shares them. Keys are URLs with the
         * query removed.
         */
        public static final Map<String, ProgressCallback> listeners = Collections.synchronizedMap(new HashMap<String, ProgressCallback>());
        /**
         * Last percent reported per URL. A missing entry means no update has been handled yet,
         * which triggers onDownloadStart.
         */
        public static final Map<String, Integer> lastPercents = Collections.synchronizedMap(new HashMap<String, Integer>());

        public static String stripQuery(String url) {
            // Keeps the part before the first '?'. For example, a.png?w=100 becomes a.png, so URLs
            // that differ only in their query share one callback.
            return url.split("\\?")[0];
        }

        public static void register(String url, ProgressCallback progressCallback) {
            listeners.put(stripQuery(url), progressCallback);
        }

        public static void unregister(String url) {
            listeners.remove(stripQuery(url));
            lastPercents.remove(stripQuery(url));
        }

        @Override
        public void update(HttpUrl url, final long bytesRead, final long contentLength) {
            final String stripped = stripQuery(url.toString());
            ProgressCallback progressCallback = listeners.get(stripped);

            if (progressCallback == null) {
                return;
            }

            Integer lastPercent = lastPercents.get(stripped);

            if (lastPercent == null) {
                progressCallback.onDownloadStart();
            }

            // On completion the URL is removed from both maps, so later reads find no callback. If
            // completion comes on the first update, onDownloadStart and onDownloadFinish both run.
            if (contentLength <= bytesRead) {
                progressCallback.onDownloadFinish();
                unregister(stripped);
                return;
            }

            // Divides as float before scaling. For example, 250 of 1000 bytes gives 25, where
            // integer division would give 0.
            final int percent = (int) ((float) bytesRead / contentLength * 100f);

            // onProgress fires only when the whole percent changes. For example, it fires once for
            // 25, however many reads land there.
            if (lastPercent == null || percent != lastPercent) {
                lastPercents.put(stripped, percent);
                progressCallback.onProgress(percent);
            }
        }
    }

    public interface ProgressCallback {
        void onDownloadStart();

        void onProgress(int progress); // [0 ~ 100]

        void onDownloadFinish();
    }

    public static void registerListener(String url, ProgressCallback progressCallback) {
        ProgressListenerRegistry.register(url, progressCallback);
    }

    public static void unregisterListener(String url) {
        ProgressListenerRegistry.unregister(url);
    }

    public static Interceptor createProgressInterceptor(final ProgressListener listener) {

        return new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                Response response = chain.proceed(request);
                // Every response body is wrapped, whether or not a callback is registered. update
                // returns early for URLs with no callback.
                ResponseBody responseBody = new ProgressResponseBody(request.url(), response.body(), listener);

                return response.newBuilder().body(responseBody).build();
            }
        };
    }

    public static void registerProgressLoader(Glide glide, OkHttpClient okHttpClient) {

        ProgressListener progressListener = new ProgressListenerRegistry();

        // Starting from okHttpClient.newBuilder() keeps the given client's settings. A null client
        // falls back to a new builder.
        OkHttpClient.Builder builder = null;
        if (okHttpClient != null) {
            builder = okHttpClient.newBuilder();
        } else {
            builder = new OkHttpClient.Builder();
        }
        builder.addNetworkInterceptor(createProgressInterceptor(progressListener));
        // Replaces Glide's GlideUrl-to-InputStream loader, so image loads go through this client
        // and its progress interceptor.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
