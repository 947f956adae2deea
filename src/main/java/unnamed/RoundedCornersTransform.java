/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output size and draws it with a separate radius per corner. The constructor stores the four
 * radii, given in output pixels, and flags the non-zero ones. transform scales the radii by crop
 * height over output height, so the corners match once the result is scaled to the target. Output
 * bitmaps come from Glide's bitmap pool when it has one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 设置差异化圆角大小（上左，下左，上右，下右）
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    public float topLeft, bottomLeft, topRight, bottomRight;
    /**
     * Each flag is set true only for a non-zero radius; transform reads the radii themselves, not
     * these flags.
     */
    public boolean hasTopLeft, hasBottomLeft, hasTopRight, hasBottomRight;

    public RoundedCornersTransform(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.topLeft = topLeft;
        if (topLeft != 0) {
            hasTopLeft = true;
        }
        this.bottomLeft = bottomLeft;
        if (bottomLeft != 0) {
            hasBottomLeft = true;
        }
        this.topRight = topRight;
        if (topRight != 0) {
            hasTopRight = true;
        }
        this.bottomRight = bottomRight;
        if (bottomRight != 0) {
            hasBottomRight = true;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;

        // For a landscape target, keep the full source width and derive the height from the target
        // ratio. For example, a 1000x800 source with a 400x200 target gives ratio 0.5 and a
        // 1000x500 crop.
        if (outWidth > outHeight) {
            float whRatio = outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * whRatio);
            // If the derived height is taller than the source, fit the height instead. For
            // example, a 1000x400 source with a 400x200 target derives 500, which exceeds 400, so
            // the crop becomes 800x400.
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float whRatio = outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * whRatio);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // For a square target, crop the largest square that fits.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        //change round corner
        float scale = height / (float) outHeight;
        // The radii are in output pixels, and scale maps them to crop pixels. For example, a crop
        // height of 500 and an output height of 200 give scale 2.5, so a 10px radius becomes 25.
        float topLeft = this.topLeft * scale;
        float bottomLeft = this.bottomLeft * scale;
        float topRight = this.topRight * scale;
        float bottomRight = this.bottomRight * scale;
        // The pool may return null, in which case a new bitmap is allocated. ARGB_8888 keeps the
        // area outside the corners transparent.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center the cropped area within the source bitmap.
        final int dx = (source.getWidth() - width) / 2;
        // Odd margins round down; for example, 401 leftover pixels give an offset of 200.
        final int dy = (source.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            // This matrix is applied to the pixels in the source bitmap but
            // before the BitmapShader's tile mode is applied.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Path.addRoundRect takes x and y radius pairs clockwise from the top left, so the
        // bottom-left pair comes last.
        float[] rids = new float[8];
        rids[0] = rids[1] = topLeft; // topLeft
        rids[2] = rids[3] = topRight; // topRight
        rids[4] = rids[5] = bottomRight; // bottomRight
        rids[6] = rids[7] = bottomLeft; // bottomLeft
        Path path = new Path();
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The bitmap is wrapped so Glide can return it to the same pool when the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
