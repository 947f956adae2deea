/*
 * Wraps a ByteBuffer in an Android P ImageDecoder.Source and hands decoding to a shared
 * ImageDecoderBitmapDecoder, passing the requested width, height and options through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes {@link Bitmap Bitmaps} from {@link ByteBuffer ByteBuffers}. */
@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder2 implements ResourceDecoder2<ByteBuffer, Bitmap> {
  /**
   * One decoder instance serves every decode call made on this object.
   */
  public final ImageDecoderBitmapDecoder bitmapDecoder = new ImageDecoderBitmapDecoder();

  @Override
  public Resource2<Bitmap> decode(
      @NonNull ByteBuffer source,
      int width,
      int height,
      @NonNull DecodeOptions options)
      throws IOException {
    ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(source);
    return bitmapDecoder.decode(imageDecoderSource, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options)
      throws IOException {
    // Every buffer is accepted without looking at its bytes, so an unreadable format only shows up
    // when decode runs.
    return true;
  }
}
