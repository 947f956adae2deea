/*
 * Decodes android.resource URIs into bitmaps in two steps: the drawable decoder loads the
 * resource, then BitmapTransformUtils turns that drawable into a bitmap resource for the target
 * size, using the bitmap pool.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于将 android.resource 类型的 {@link Uri} 解码为 {@link android.graphics.Bitmap} 的解码器
 */
public class ResourceUriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
  public final ResourceDrawableDecoder drawableDecoder;
  public final BitmapPool bitmapPool;

  public ResourceUriBitmapDecoder(ResourceDrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Nullable
  @Override
  public Resource2<Bitmap> decode(@NonNull Uri source, int targetWidth, int targetHeight,
                                  @NonNull DecodeOptions options) {
    Resource2<Drawable> resource = drawableDecoder.decode(source, targetWidth, targetHeight, options);
    // No drawable means this decoder also yields null, leaving the source undecoded.
    if (resource == null) {
      return null;
    }
    Drawable drawable = resource.get();

    return BitmapTransformUtils.transform(bitmapPool, drawable, targetWidth, targetHeight);
  }

  @Override
  public boolean handles(@NonNull Uri source, @NonNull DecodeOptions options) {
    // Only the android.resource scheme is accepted; file, content and http URIs are declined.
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
  }
}
