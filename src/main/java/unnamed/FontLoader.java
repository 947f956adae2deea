/*
 * Loads typefaces from a font provider, sharing one cache keyed by request id and style across all
 * three entry points. loadFont does the blocking fetch and caches only successful typefaces.
 * requestFontAsync queues callbacks per key under lock, so concurrent requests for one key start a
 * single load and every queued callback receives its result. requestFontSync loads either on the
 * calling thread or on fontExecutor with a timeout. Each outcome is a FontResult carrying a
 * typeface or a nonzero status code.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontLoader {

    /**
     * Checks the cache first, then fetches and maps the fetch status with resultCodeOf. A failed
     * provider package lookup gives code -1, and a null typeface gives -3. Only a non-null
     * typeface is stored, under the given key.
     */
    @NonNull
    public static FontResult loadFont(@NonNull final String key, @NonNull final Context context, @NonNull final FontRequest request, final int style) {
        Typeface cachedTypeface = typefaceCache.get(key);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }

        FontContract.FontFetchResult result;
        try {
            result = FontProvider.fetchFontResult(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }

        // Any nonzero code from resultCodeOf is returned at once, without trying to build a
        // typeface.
        int resultCode = resultCodeOf(result);
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }
        Typeface typeface = TypefaceHelper.createFromFontInfo(context, null, result.getFontInfos(), style);
        if (typeface != null) {
            typefaceCache.put(key, typeface);
            return new FontResult(typeface);
        }

        return new FontResult(-3);
    }


    /**
     * Monitor for pendingRequests; each key maps to the callbacks waiting on the one load in
     * flight for it.
     */
    public static final Object lock = new Object();
    @GuardedBy("LOCK")
    public static final PendingRequestMap<String, ArrayList<Acceptor<FontResult>>> pendingRequests = new PendingRequestMap<>();

    /**
     * On a cache hit, dispatches the result and returns the typeface. Otherwise it returns null,
     * and the result arrives later only through callback.
     */
    public static Typeface requestFontAsync(@NonNull final Context context, @NonNull final FontRequest request, final int style, @Nullable Executor executor, @NonNull final FontRequestCallbackDispatcher callback) {
        final String id = buildCacheKey(request, style);
        Typeface cachedTypeface = typefaceCache.get(id);
        if (cachedTypeface != null) {
            callback.dispatchResult(new FontResult(cachedTypeface));
            return cachedTypeface;
        }

        // Maps a null result to code -3, so callback.dispatchResult is never given null.
        Acceptor<FontResult> onLoaded = new Acceptor<FontResult>() {
            @Override
            public void accept(FontResult result) {
                if (result == null) {
                    result = new FontResult(-3);
                }
                callback.dispatchResult(result);
            }
        };

        // 检查拥塞
        synchronized (lock) {
            // The check and insert happen under one lock, so only the first caller for a key
            // starts a load. For example, if two calls for "abc-0" overlap, the second only
            // appends its callback and returns null.
            ArrayList<Acceptor<FontResult>> pending = pendingRequests.get(id);

            // If replies are already pending, this (typeface, style) is
            // already being loaded, so only queue the callback.
            if (pending != null) {
                pending.add(onLoaded);
                return null;
            }

            ArrayList<Acceptor<FontResult>> pendingReplies = new ArrayList<>();
            pendingReplies.add(onLoaded);
            pendingRequests.put(id, pendingReplies);
        }
        Callable<FontResult> fontLoader = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                try {
                    // Any throwable becomes a -3 result, so a result is still produced for the
                    // waiting callbacks.
                    return loadFont(id, context, request, style);
                } catch (Throwable throwable) {
                    return new FontResult(-3);
                }
            }
        };
        Acceptor<FontResult> replyRunnable = new Acceptor<FontResult>() {
            @Override
            public void accept(FontResult result) {
                ArrayList<Acceptor<FontResult>> replies;
                // The entry is removed under the lock, but callbacks run after the lock is
                // released. A request arriving after removal therefore starts a fresh load. A
                // missing entry means the replies were already taken, so nothing is sent.
                synchronized (lock) {
                    replies = pendingRequests.get(id);
                    if (replies == null) {
                        return;
                    }
                    pendingRequests.remove(id);
                }

                // 回复所有等待中的回调
                for (int i = 0; i < replies.size(); ++i) {
                    replies.get(i).accept(result);
                }
            }
        };
        // A null executor falls back to the shared fontExecutor.
        ThreadUtils2.executeWithCallback(executor==null?fontExecutor:executor,fontLoader, replyRunnable);
        return null;
    }


    /**
     * A timeout of -1 loads on the calling thread. Any other value submits the load to
     * fontExecutor with that timeout. An interruption dispatches a -3 result and returns null.
     */
    public static Typeface requestFontSync(@NonNull final Context context, @NonNull final FontRequest request, final @NonNull FontRequestCallbackDispatcher callback, int style, int timeout) {
        final String id = buildCacheKey(request, style);
        Typeface cachedTypeface = typefaceCache.get(id);
        if (cachedTypeface != null) {
            callback.dispatchResult(new FontResult(cachedTypeface));
            return cachedTypeface;
        }
        if (timeout == -1) {
           FontResult result= loadFont(id, context, request, style);
            callback.dispatchResult(result);
            return result.typeface;
        }
        Callable<FontResult> fontLoader = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                return loadFont(id, context, request, style);
            }
        };

        try {
            FontResult result = ThreadUtils2.submitWithTimeout(fontExecutor, fontLoader, timeout);
            callback.dispatchResult(result);
            return result.typeface;
        } catch (InterruptedException e) {
            callback.dispatchResult(new FontResult(-3));
            return null;
        }
    }


    public static final ExecutorService  fontExecutor = ThreadUtils2.createNamedExecutor("fonts-androidx" , 10 , 10000);
    /**
     * Key used by both the cache and pendingRequests; for example, id "abc" with style 1 gives
     * "abc-1".
     */
    public static String buildCacheKey(@NonNull FontRequest request, int style) {
        return request.getId() + "-" + style;
    }

    /**
     * Helper method to convert the fetch result status code to our internal result code.
     *
     * @param result result from {@link FontProvider#fetchFontResult}
     * @return internal result code for {@link #loadFont}
     */
    @SuppressLint("WrongConstant")
    public static int resultCodeOf(@NonNull FontContract.FontFetchResult result) {
        // Status 0 with null or empty font infos gives 1. Otherwise the first info with a nonzero
        // code decides: a negative code becomes -3 and a positive code is returned as is. For
        // example, info codes [0, 2] give 2. Status 1 gives -2, and any other status gives -3.
        switch (result.getStatusCode()) {
            case 0:
                FontContract.FontInfo[] infos = result.getFontInfos();
                if (infos == null || infos.length == 0) {
                    return 1;
                }
                for (FontContract.FontInfo info : infos) {
                    int resultCode = info.getResultCode();
                    if (resultCode != 0) {
                        if (resultCode < 0) {
                            return -3;
                        }
                        return resultCode;
                    }
                }
                return 0;
            case 1:
                return -2;
            default:
                return -3;
        }
    }

    /**
     * Created with 16; written only by loadFont on success and read by all three request paths.
     */
    public static final LruCache3<String, Typeface> typefaceCache = new LruCache3<>(16);

    /**
     * Class that is returned from the {@link #loadFont} method.
     */
    public static final class FontResult {
        /**
         * Non-null only when built from a typeface, in which case statusCode is 0. isSuccess looks
         * at statusCode alone.
         */
        public final Typeface typeface;
        public final int statusCode;
        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        @SuppressLint("WrongConstant")
        public FontResult(@NonNull Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return statusCode == 0;
        }
    }

}
