package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class GifFrameDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull DecodeOptions options) {
        // Accepts every decoder and options without inspecting them.
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull DecodeOptions options) {
        // Wraps whatever frame the decoder yields with bitmapPool. Width, height and options are
        // ignored.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }
}
