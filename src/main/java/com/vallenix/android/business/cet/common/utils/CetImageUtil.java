/*
 * Loads images through Glide, either into an ImageView or as a Bitmap handed to a callback, and
 * whenever Glide reports a failure it fetches the same URL again with OkHttp to log the HTTP
 * status and body length. loadBitmap turns a Params builder into RequestOptions and reports the
 * result through BitmapCallback. loadImageWithCallback resizes the view's height to the drawable's
 * aspect ratio after a load and reports through ImageLoadCallback. loadBitmapInto, loadImage,
 * loadPlainImage and loadImageWhenAttached are thin entry points over these. Failures in both
 * listener-based paths go through reportLoadFailure to logImageResponse.
 */
package com.vallenix.android.business.cet.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.log.logback.ExternalMarker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ActivityUtil2;
import unnamed.CollectionUtils;
import unnamed.DefaultDns;
import unnamed.Logs;
import unnamed.StackTraceUtils;
import unnamed.ViewUtils3;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.RequestListener;

public class CetImageUtil {
    /**
     * Called from the Glide failure listeners in loadBitmap and loadImageWithCallback; the failure
     * detail, a stack trace string, becomes the imageTag of the diagnostic log.
     */
    public static void reportLoadFailure(Context context, String url, String detail) {
        logImageResponse(context, url, detail);
    }

    // Requests the image again and logs the server's response for diagnostics.
    public static void logImageResponse(final Context context, final String url, final String tag) {
        // A null URL logs nothing. A malformed URL makes the builder throw, so request stays null
        // and the method returns at the next check.
        if (url == null) {
            return;
        }
        Request request = null;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request == null) {
            return;
        }
        // A new client is built for every call, with 10-second connect, read and write timeouts
        // and the DefaultDns resolver. enqueue runs the request asynchronously, so the caller
        // returns at once and logging happens on OkHttp's thread.
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                                                            .readTimeout(10, TimeUnit.SECONDS)
                                                            .writeTimeout(10, TimeUnit.SECONDS)
                                                            .dns(DefaultDns.instance)
                                                            .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Keys sent with the log marker: imageUrl, optional imageTag, context (its
                // toString), http_code and http_message.
                Map<String, String> map = new HashMap<>();
                map.put("imageUrl", url);
                // The tag is added only when it is non-empty, so a missing detail leaves the key
                // out entirely.
                if (CollectionUtils.isNotEmpty(tag)) {
                    map.put("imageTag", tag);
                }
                map.put("context", String.valueOf(context));
                map.put("http_code", String.valueOf(response.code()));
                ResponseBody body = response.body();
                String message;
                if (body == null) {
                    message = "responseBody is length=0";
                    map.put("http_message", message);
                    // Both branches log at debug level under the same marker name with an empty
                    // message; all the data travels in the marker map.
                    ExternalMarker marker = ExternalMarker.create("cet_glide_utils_exception", map);
                    Logs.logger.debug(marker, "");
                } else {
                    // Reads the whole body into memory just to measure it; a 2048-byte body gives
                    // "responseBody length=2048".
                    byte[] bytes = body.bytes();
                    if (CollectionUtils.isEmpty(bytes)) {
                        message = "responseBody length=0";
                    } else {
                        message = "responseBody length=" + bytes.length;
                    }
                    map.put("http_message", message);
                    ExternalMarker marker = ExternalMarker.create("cet_glide_utils_exception", map);
                    Logs.logger.debug(marker, "");
                }
            }
        });
    }

    /**
     * Receives a null bitmap when the load fails or when Glide clears the target.
     */
    public interface BitmapCallback {
        void onLoaded(@Nullable Bitmap bitmap, String url);
    }

    /**
     * On failure loadRet is false and both sizes are 0; on success they are the drawable's
     * intrinsic width and height.
     */
    public interface ImageLoadCallback {
        void onLoaded(ImageView imageView, String url, boolean loadRet, int originWidth, int originHeight);
    }

    /**
     * Fluent options for loadBitmap; every setter returns this so calls chain, e.g. new
     * Params().circleCrop(true).override(true, 200) asks for a 200x200 circle-cropped bitmap.
     */
    public static class Params extends BaseData {
        public boolean circleCrop = false;

        public boolean round = false;
        @Px
        public int roundingRadius = 0;
        public boolean override = false;
        public int width = 0;
        public int height = 0;

        /**
         * Square override: size is used as both width and height.
         */
        public Params override(boolean override, int size) {
            return override(override, size, size);
        }

        public Params override(boolean override, int width, int height) {
            this.override = override;
            this.width = width;
            this.height = height;
            return this;
        }

        public Params round(boolean round, int roundingRadius) {
            this.round = round;
            this.roundingRadius = roundingRadius;
            return this;
        }

        public Params circleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }
    }

    /**
     * A null bitmap, delivered on failure or clear, empties the view's image.
     */
    public static void setBitmap(ImageView imageView, Bitmap bitmap, String url) {
        imageView.setImageBitmap(bitmap);
    }

    public static void loadBitmap(
            Context context,
            String url,
            @NonNull Params params,
            BitmapCallback callback) {
        // With an invalid context no request starts and the callback is never invoked.
        if (ActivityUtil2.isContextInvalid(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Circle crop alone is applied here when rounding is off or the radius is negative.
        if (params.circleCrop) {
            options = options.circleCrop();
        }
        // A negative radius skips rounding. Rounding is combined with any circle crop, and the
        // width and height override is applied independently of rounding.
        if (params.round && params.roundingRadius >= 0) {
            RoundedCorners transformation = new RoundedCorners(params.roundingRadius);
            // When both are set, CircleCrop runs first and RoundedCorners second, in a single
            // transform that replaces the plain circle crop above.
            options = params.circleCrop
                    ? options.transform(new CircleCrop(), transformation)
                    : options.transform(transformation);
        }
        // The override is applied only when both dimensions are positive; override(true, 0, 300)
        // is ignored and Glide sizes the bitmap itself.
        if (params.override && params.width > 0 && params.height > 0) {
            options = options.override(params.width, params.height);
        }
        final String finalUrl = url;
        Glide.with(context).asBitmap()
          .load(url)
          .apply(options)
          .listener(new RequestListener<Bitmap>() {
              @Override
              public boolean onResourceReady(@NonNull Bitmap resource,
                                             @NonNull Object model,
                                             Target<Bitmap> target,
                                             @NonNull DataSource dataSource,
                                             boolean isFirstResource) {
                  // Returning false lets Glide go on to deliver the bitmap to the CustomTarget
                  // below.
                  return false;
              }

              @Override
              public boolean onLoadFailed(@Nullable GlideException exception,
                                          Object model,
                                          @NonNull Target<Bitmap> target,
                                          boolean isFirstResource) {
                  // Starts the diagnostic re-fetch of the same URL with the Glide exception's
                  // stack trace as detail.
                  reportLoadFailure(context, url, StackTraceUtils.getStackTraceString(exception));
                  // Returning false lets the target's onLoadFailed run too, so the callback still
                  // receives null.
                  return false;
              }
          })
          .into(new CustomTarget<Bitmap>() {
              @Override
              public void onLoadFailed(@Nullable Drawable placeholder) {
                  super.onLoadFailed(placeholder);
                  // Each delivery re-checks the context, so results that arrive after the screen
                  // becomes invalid are dropped rather than passed on.
                  if (callback != null && !ActivityUtil2.isContextInvalid(context)) {
                      callback.onLoaded(null, finalUrl);
                  }
              }

              @Override
              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                  if (callback != null && !ActivityUtil2.isContextInvalid(context)) {
                      callback.onLoaded(resource, finalUrl);
                  }
              }

              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {
                  // A cleared target also reports null, so a caller such as loadBitmapInto empties
                  // its view when Glide releases the bitmap.
                  if (callback != null && !ActivityUtil2.isContextInvalid(context)) {
                      callback.onLoaded(null, finalUrl);
                  }
              }
          });
    }

    public static void loadBitmapInto(ImageView imageView, String url) {
        // Nothing loads for an invalid view, and its current image is left untouched.
        if (ActivityUtil2.isViewInvalid(imageView)) {
            return;
        }
        Params params = new Params();
        // Default Params apply no crop, no rounding and no size override.
        loadBitmap(imageView.getContext(), url, params, ((bitmap, url1) -> setBitmap(imageView, bitmap, url1)));
    }

    public static void loadImageWithCallback(ImageView imageView,
                                             String url,
                                             ImageLoadCallback callback) {
        // Nothing loads for an invalid view; the callback is not invoked in that case.
        if (ActivityUtil2.isViewInvalid(imageView)) {
            return;
        }
        // vallenix_default_img is set here as the options' error drawable.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.vallenix_default_img);
        // Glide.with(imageView) ties the request to the view; into(imageView) at the end still
        // sets the drawable after the listener returns.
        Glide.with(imageView)
         .load(url)
         .apply(options)
         .addListener(new RequestListener<Drawable>() {
             @Override
             public boolean onResourceReady(@NonNull Drawable resource,
                                            @NonNull Object model,
                                            Target<Drawable> target,
                                            @NonNull DataSource dataSource,
                                            boolean isFirstResource) {
                 // The resize runs in a later message on the view's queue rather than inside the
                 // listener.
                 imageView.post(() -> layoutByAspectRatio(imageView, resource, callback, url));
                 // Returning false lets Glide put the drawable into imageView as usual.
                 return false;
             }

             @Override
             public boolean onLoadFailed(@Nullable GlideException exception,
                                         Object model,
                                         @NonNull Target<Drawable> target,
                                         boolean isFirstResource) {
                 // The caller learns of the failure before the diagnostic re-fetch is started.
                 if (callback != null) {
                     callback.onLoaded(imageView, url, false, 0, 0);
                 }
                 reportLoadFailure(imageView.getContext(), url, StackTraceUtils.getStackTraceString(exception));
                 return false;
             }

             // Sets height = view width × intrinsic height / intrinsic width, keeping the view's
             // width. A 1080-pixel-wide view showing an 800x600 drawable gets height 1080 × 600 /
             // 800 = 810.
             private void layoutByAspectRatio(ImageView imageView, Drawable resource, ImageLoadCallback callback, String url) {
                 final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                 final double width = imageView.getWidth() * (double) resource.getIntrinsicHeight();
                 final double div = resource.getIntrinsicWidth();
                 // An intrinsic width within 0.001 of zero yields height 0 instead of dividing by
                 // it.
                 lp.height = (int) (Math.abs(div) > 1e-3f ? width / div : 0);
                 imageView.setLayoutParams(lp);
                 if (callback != null) {
                     callback.onLoaded(imageView, url, true, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                 }
             }
         })
         .into(imageView);

    }

    /**
     * No options, listener or failure report: errors here reach neither a callback nor the
     * diagnostic log.
     */
    public static void loadPlainImage(ImageView imageView, String url) {
        Glide.with(imageView)
         .load(url)
         .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        // No callback, but the error drawable, aspect-ratio resize and failure report still apply.
        loadImageWithCallback(imageView, url, null);
    }

    public static void loadImageWhenAttached(ImageView imageView, String url) {
        // Defers loadPlainImage through ViewUtils3.postRunnable on the view instead of starting it
        // immediately.
        ViewUtils3.postRunnable(imageView, () -> loadPlainImage(imageView, url));
    }
}
