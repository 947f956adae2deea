/*
 * Shows a bitmap that comes from a shared BitmapLoader cache or, on a cache miss, is loaded on an
 * AsyncTask from a remote URL or a local Uri. loadRemoteImage and loadLocalImage try the cache
 * first. executeTask then starts a task, unless an unfinished remote task with the same key is
 * already running, and stores it in loadTask. A finished task sets its bitmap only if it is still
 * the view's loadTask, so stale results are dropped. Outcomes reach the optional
 * ImageLoadedCallback through dispatchLoadFinished, which also sets loaded on success.
 */
package com.vallenix.android.business.cet.common.exercise.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.vallenix.android.common.R;

import java.lang.ref.WeakReference;

import unnamed.AppComponents;
import unnamed.BitmapLoader;
import unnamed.ImageUtils3;
import unnamed.Logger2;

@Deprecated
public class AsyncImageView extends ImageView {

    public enum Mode {
        NONE, LOCAL, REMOTE
    }

    public int previewResId;
    public ImageLoadedCallback loadedCallback;
    public String imageUrl;
    /**
     * Set to REMOTE or LOCAL by the matching load method before the cache lookup.
     */
    public Mode loadMode = Mode.NONE;
    /**
     * True only after a successful dispatch. executeTask resets it to false when a new task
     * starts, and a failure leaves it as it was.
     */
    public boolean loaded = false;
    /**
     * The most recently started task; onPostExecute compares itself with this to decide whether
     * its bitmap is still wanted.
     */
    public LoadTask loadTask;

    public interface ImageLoadedCallback {
        void onLoaded(boolean success);
    }

    /**
     * An inner class rather than a static one, so each task reaches the view that created it
     * through AsyncImageView.this as well as through the weak viewRef.
     */
    public abstract class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        public final WeakReference<AsyncImageView> viewRef;

        public LoadTask(AsyncImageView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Identifies the image a task loads, so cancelTaskIfKeyChanged can tell whether a new
         * request asks for the same one.
         */
        public abstract int getKey();

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (viewRef != null) {
                AsyncImageView view = null;
                if (bitmap != null) {
                    view = viewRef.get();
                    // Example: local tasks are never cancelled by cancelTaskIfKeyChanged, so after
                    // loadLocalImage(u1) and then loadLocalImage(u2) the task for u1 can still
                    // finish. loadTask now points at the task for u2, so this check fails and the
                    // u1 bitmap is dropped without a callback.
                    LoadTask taskFromView = getLoadTask(AsyncImageView.this);
                    // only the most recently started task may set the image
                    if (view != null && this == taskFromView) {
                        notifyLoadFinished(AsyncImageView.this, true);
                        view.setImageBitmap(bitmap);
                    }
                } else {
                    // A null bitmap is reported as a failure and the current image is left
                    // unchanged.
                    notifyLoadFinished(AsyncImageView.this, false);
                }
            }
        }
    }

    public class RemoteLoadTask extends LoadTask {
        public String url;

        public RemoteLoadTask(AsyncImageView view, String url) {
            super(view);
            this.url = url;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            // A collected view needs no image, so loadBitmap is not called.
            AsyncImageView view = viewRef.get();
            if (view == null) {
                return null;
            }

            try {
                BitmapLoader localCache = getCache();
                bitmap = localCache.loadBitmap(url);
            } catch (Exception e) {
                // Errors are logged and become a null bitmap, which onPostExecute reports as a
                // failure.
                Logger2.e(this, e);
            }

            return bitmap;
        }

        @Override
        public int getKey() {
            // The same URL gives the same key, which is how a repeated request for an image that
            // is already loading is recognised.
            return url.hashCode();
        }
    }

    public class LocalLoadTask extends LoadTask {
        public Uri uri;
        public int width;
        public int height;
        public boolean cropToSquare;

        public LocalLoadTask(AsyncImageView view, Uri uri, int width, int height, boolean cropToSquare) {
            super(view);
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.cropToSquare = cropToSquare;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                BitmapLoader bitmapLoader = getCache();
                bitmap = bitmapLoader.loadThumbnail(uri, width, height, cropToSquare);
            } catch (Exception e) {
                Logger2.e(this, e);
            }
            return bitmap;
        }

        @Override
        public int getKey() {
            // Built from the same cache key that loadLocalImage looks up, hashed to an int.
            return ImageUtils3.cacheKey(uri, width, height, cropToSquare).hashCode();
        }
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, LayoutInflater.from(context), attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, LayoutInflater.from(context), attrs);
    }

    public AsyncImageView(Context context) {
        super(context);
        initView(context, LayoutInflater.from(context), null);
    }

    public static BitmapLoader getCache() {
        return getImageCache();
    }

    public static BitmapLoader getImageCache() {
        return AppComponents.getInstance().getPrefs();
    }

    /**
     * Cancels a running remote task whose key differs; returns false if the same image is already loading.
     */
    public final boolean cancelTaskIfKeyChanged(int newKey) {
        // Starts as true: with no task, or with a local task, the new task may always start. Only
        // remote tasks are compared and cancelled here.
        boolean taskCanceled = true;
        LoadTask loadTask = getLoadTask(this);
        if (loadTask != null) {
            if (loadTask instanceof RemoteLoadTask) {
                RemoteLoadTask remoteTask = (RemoteLoadTask) loadTask;
                // A remote task with the same key that has not finished keeps running and the new
                // task is not started. Otherwise the old task is cancelled with interruption and
                // the new one may start.
                if (remoteTask.getKey() == newKey && remoteTask.getStatus() != AsyncTask.Status.FINISHED) {
                    taskCanceled = false;
                } else {
                    remoteTask.cancel(true);
                }
            }
        }
        return taskCanceled;
    }

    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
    }

    public final void executeTask(final LoadTask newTask) {
        if (cancelTaskIfKeyChanged(newTask.getKey())) {
            loaded = false;
            loadTask = newTask;
            newTask.execute();
        }
    }

    public void loadRemoteImage(String url) {
        loadMode = Mode.REMOTE;
        imageUrl = url;
        BitmapLoader loader = getCache();
        Bitmap bitmap;
        bitmap = loader.getCachedBitmap(url);
        if (bitmap != null) {
            showCachedBitmap(bitmap);
            return;
        }

        executeTask(new RemoteLoadTask(this, url));
    }

    /**
     * Returns the cache key so the caller can keep it. The preview is set first, so it shows until
     * a load succeeds.
     */
    public String loadLocalImage(Uri uri, int width, int height, boolean crop, int imageId) {
        setPreviewImage(imageId);
        loadMode = Mode.LOCAL;
        String imageKey = ImageUtils3.cacheKey(uri, width, height, crop);
        BitmapLoader loader = getCache();
        Bitmap bitmap = loader.getCachedBitmap(imageKey);
        if (bitmap != null) {
            showCachedBitmap(bitmap);
        } else {
            executeTask(new LocalLoadTask(this, uri, width, height, crop));
        }
        return imageKey;
    }

    /** A cache hit: a task still loading an earlier image is cancelled, so it can't overwrite this one. */
    private void showCachedBitmap(Bitmap bitmap) {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        setImageBitmap(bitmap);
        dispatchLoadFinished(true);
    }

    public void setImageLoadedCallback(ImageLoadedCallback callback) {
        this.loadedCallback = callback;
    }

    private void setPreviewImage(int imageId) {
        this.previewResId = imageId;
        setImageResource(imageId);
    }

    public final void dispatchLoadFinished(boolean success) {
        if (success) {
            loaded = true;
        }
        ImageLoadedCallback callback = this.loadedCallback;
        if (callback != null) {
            callback.onLoaded(success);
        }
    }

    public static void notifyLoadFinished(AsyncImageView asyncImageView, boolean success) {
        asyncImageView.dispatchLoadFinished(success);
    }

    public void loadRemoteImageWithPreview(String imageUrl, int imageId) {
        setPreviewImage(imageId);
        loadRemoteImage(imageUrl);
    }

    public static LoadTask getLoadTask(AsyncImageView imageView) {
        return imageView.loadTask;
    }

    static {
        // Runs once when the class is loaded and asks the shared cache to load the two drawables
        // used as blank and default images.
        getImageCache().loadResourceBitmap(R.drawable.blank_image);
        getImageCache().loadResourceBitmap(R.drawable.vallenix_default_img);
    }
}
