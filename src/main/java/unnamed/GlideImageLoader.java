/*
 * Loads image files through Glide for keyed callers. load builds a DownloadTarget that relays
 * start, progress, failure, success and finish to the LoadCallback, and records it in
 * pendingTargets under the key. cancel(key) removes and clears that target, and load runs cancel
 * first so that a new request replaces the earlier one for the same key. prefetch downloads into a
 * PrefetchTarget that is not recorded, so no key can cancel it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.piasy.biv.loader.glide.GlideLoaderException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class GlideImageLoader implements CacheLoader {

    public final Map<Integer, DownloadTarget> pendingTargets = new HashMap<>(3);
    public final RequestManager requestManager;

    /**
     * Registers OkHttpProgressSupport with the app's Glide instance before taking a RequestManager
     * for the context; create passes a null client.
     */
    public GlideImageLoader(final Context context, final OkHttpClient client) {
        OkHttpProgressSupport.registerProgressLoader(Glide.get(context), client);
        requestManager = Glide.with(context);
    }

    public static GlideImageLoader create(final Context context) {
        return createWithClient(context, null);
    }

    public static GlideImageLoader createWithClient(final Context context, final OkHttpClient client) {
        return new GlideImageLoader(context, client);
    }

    @Override
    public void load(final int key, final Uri uri, final LoadCallback callback) {
        // A one-element array lets the anonymous target set this flag. It turns true only when
        // onDownloadStart runs, so a resource that arrives without that call is reported as a
        // cache hit.
        final boolean[] cacheMissed = new boolean[1];
        final DownloadTarget target = new DownloadTarget(uri.toString()) {
            @Override
            public void onDownloadStart() {
                cacheMissed[0] = true;
                callback.onStart();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.onFail(new GlideLoaderException(errorDrawable));
            }

            @Override
            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                if (cacheMissed[0]) {
                    // The cache hit or miss is reported before onSuccess, with the type that
                    // ImageTypeDetector reads from the file.
                    callback.onCacheMiss(ImageTypeDetector.detect(resource), resource);
                } else {
                    callback.onCacheHit(ImageTypeDetector.detect(resource), resource);
                }
                callback.onSuccess(resource);
            }

            @Override
            public void onDownloadFinish() {
                callback.onFinish();
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }
        };
        // Clearing the target already stored under this key first keeps at most one tracked target
        // per key.
        cancel(key);
        putTarget(key, target);
        loadFileInto(uri, target);
    }

    public void loadFileInto(final Uri uri, final Target<File> target) {
        requestManager.asFile().load(uri).into(target);
    }

    @Override
    public synchronized void cancel(final int key) {
        cancelTarget(pendingTargets.remove(key));
    }

    @Override
    public void prefetch(final Uri uri) {
        loadFileInto(uri, new PrefetchTarget());
    }

    public final synchronized void putTarget(final int key, final DownloadTarget target) {
        pendingTargets.put(key, target);
    }

    public final void cancelTarget(final DownloadTarget target) {
        if (target != null) {
            requestManager.clear(target);
        }
    }
}
