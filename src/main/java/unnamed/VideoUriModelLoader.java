/*
 * Model loader for video URIs that serves only thumbnail-sized requests whose TARGET_FRAME option
 * is -1. Such a request gets a load keyed on the URI and fetched through ThumbnailFetchers, and
 * every other request yields null. Factory builds a new loader with the same context on each build
 * call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class VideoUriModelLoader implements DataModelLoader<Uri, InputStream> {

  public final Context context;

  public VideoUriModelLoader(Context context) {
    // Keeping only the application context avoids holding on to an Activity beyond its lifetime.
    this.context = context.getApplicationContext();
  }


  @Nullable
  @Override
  public DataModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
    if (MediaStoreHelper.isThumbnailSize(width, height) && isDurationUnknown(options)) {
      return new DataModelLoader.LoadData<>(new ObjectKey(uri), ThumbnailFetchers.forVideo(context, uri));
    }
    return null;
  }

  public final boolean isDurationUnknown(DecodeOptions options) {
    // A missing option counts as no match, so requests without TARGET_FRAME get null from
    // buildLoadData.
    Long duration = options.get(VideoDecoder.TARGET_FRAME);
    return duration != null && duration == -1;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreHelper.isVideoUri(uri);
  }

  public static class Factory implements DataModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public void teardown() {
    }

    @NonNull
    @Override
    public DataModelLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
      return new VideoUriModelLoader(context);
    }
  }
}
