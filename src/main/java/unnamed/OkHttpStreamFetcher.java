/*
 * Fetches image bytes for the image loader over OkHttp. loadData builds a request from the URL
 * model and its headers and enqueues it; OkHttp then calls onResponse or onFailure on its own
 * thread, and these pass a stream or an error to the stored callback. cleanup closes what the
 * response opened, and cancel aborts the call in flight.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import dagger.internal.Preconditions;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final ImageUrlModel urlProvider;
    public final Call.Factory callFactory;
    /**
     * Volatile because cancel may run on a different thread from loadData.
     */
    public volatile Call call;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public InputStream stream;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(Call.Factory client, ImageUrlModel urlProvider) {
        this.callFactory = client;
        this.urlProvider = urlProvider;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Reading the field once into a local makes the null check and the cancel act on the same
        // call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.urlProvider.toStringUrl());
        for (Map.Entry<String, String> headerEntry : this.urlProvider.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue, since the response handlers read it and may run
        // as soon as the call starts.
        this.callback = callback;

        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The body is kept even for failed responses so that cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // The stream is wrapped with the reported content length, which OkHttp gives as -1
            // when it is unknown.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-2xx response becomes an HttpException carrying the status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
