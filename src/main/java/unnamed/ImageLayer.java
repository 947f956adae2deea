/*
 * A Lottie layer that draws one bitmap. getImageBitmap tries three sources in order: a bitmap
 * supplied through f for the image property, the result of p.G for the string from q.m(), and the
 * bitmap of the asset fetched at construction. t draws that bitmap into a rectangle scaled by
 * CurveHasher.getScale(), and d reports bounds sized from the asset. Setting the color-filter
 * property through f makes t apply that filter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class ImageLayer extends com.airbnb.lottie.model.layer.a {

    /**
     * Reused across draws. Its alpha is set on every t call, but its color filter is set only
     * while colorFilterAnimation is non-null.
     */
    public final Paint paint = new CompatPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Both rectangles are reused on every draw instead of being allocated in t.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    @Nullable
    public final IconDescriptor lottieImageAsset;
    @Nullable
    public BaseKeyframeAnimation<Bitmap, Bitmap> bitmapAnimation;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        // Looked up once from the drawable using the layer model's m(). It may be null, and then t
        // draws nothing and d adds no size of its own.
        lottieImageAsset = lottieDrawable.O(layerModel.m());
    }

    @Nullable
    public final Bitmap getImageBitmap() {
        // A bitmap supplied by a callback wins, but a null value from it falls through to the
        // other sources.
        if (bitmapAnimation != null) {
            Bitmap animBitmap = bitmapAnimation.getValue();
            if (animBitmap != null) {
                return animBitmap;
            }
        }

        String iconUrl = q.m();
        Bitmap bitmap = p.G(iconUrl);
        if (bitmap != null) {
            return bitmap;
        }

        if (lottieImageAsset != null) {
            return lottieImageAsset.getBitmap();
        }

        return null;
    }

    @Override
    public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.d(outBounds, parentMatrix, applyParents);
        if (lottieImageAsset != null) {
            float ime = CurveHasher.getScale();
            // The bounds are the asset's declared size times the scale; for example, a 100x50
            // asset at scale 2 gives 200x100, which is then passed through o.mapRect.
            outBounds.set(0, 0, lottieImageAsset.getWidth() * ime, lottieImageAsset.getHeight() * ime);
            o.mapRect(outBounds);
        }
    }

    @Override
    public void t(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getImageBitmap();
        // Drawing needs both a usable bitmap and the asset, because the asset's size may set the
        // destination size below.
        if (bitmap == null || bitmap.isRecycled() || lottieImageAsset == null) {
            return;
        }

        float ime = CurveHasher.getScale();

        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        canvas.save();
        // save and restore bracket the parent matrix, so it does not affect later drawing on the
        // same canvas.
        canvas.concat(parentMatrix);

        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // p.P() chooses between the asset's declared size and the bitmap's pixel size. Either size
        // is multiplied by the scale and truncated to int; for example, a 33x33 bitmap at scale
        // 1.5 gives 49x49.
        if (p.P()) {
            // 按图片资源声明的尺寸绘制
            dstRect.set(0, 0, (int) (lottieImageAsset.getWidth() * ime),
                    (int) (lottieImageAsset.getHeight() * ime));
        } else {
            // 按位图实际尺寸绘制
            dstRect.set(0, 0, (int) (bitmap.getWidth() * ime),
                    (int) (bitmap.getHeight() * ime));
        }

        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        canvas.restore();
    }

    @Override
    public <T> void f(T property, @Nullable ValueCallback2<T> callback) {
        super.f(property, callback);
        // Properties are matched by identity. A null callback clears the override, so later draws
        // fall back to the other bitmap sources or stop changing the paint's filter.
        if (property == PropertyKeys.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<ColorFilter, ColorFilter>(callback);
            }
        } else if (property == PropertyKeys.IMAGE) {
            if (callback == null) {
                bitmapAnimation = null;
            } else {
                bitmapAnimation = new StaticKeyframeAnimation<Bitmap, Bitmap>(callback);
            }
        }
    }
}
