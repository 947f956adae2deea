/*
 * Contract for a frame-by-frame image decoder that steps through frames with advance and
 * getNextFrame and tracks loops. It borrows bitmaps and scratch arrays from a BitmapProvider, so
 * callers can pool them and take them back through the matching release methods.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface FrameDecoder {

  interface BitmapProvider {
    @NonNull
    Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

    void release(@NonNull Bitmap bitmap);

    @NonNull
    byte[] obtainByteArray(int size);

    void releaseByteArray(@NonNull byte[] bytes);

    @NonNull
    int[] obtainIntArray(int size);

    void releaseIntArray(@NonNull int[] array);
  }

  void clear();

  int getCurrentFrameIndex();

  void advance();

  void resetFrameIndex();

  int getLoopCount();

  @Nullable
  Bitmap getNextFrame();

  @NonNull
  ByteBuffer getData();

  int getCurrentLoop();

  int getFrameCount();

  void setDefaultBitmapConfig(@NonNull Bitmap.Config config);
}
