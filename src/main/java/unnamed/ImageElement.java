package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * Shows an [img] on lines of its own: at the size its node gives (in dp), else at the bitmap's
 * size once loaded, else a square of three text lines; never wider than the content. The bitmap
 * is asked of the delegate the first time the element is laid out.
 */
public class ImageElement extends ClickedElement {

    public final Delegate delegate;
    public final Rect bounds = new Rect();
    public Bitmap bitmap;
    public boolean requested;

    public ImageElement(UbbView ubbView, CategoryNode element) {
        this(ubbView, element, null);
    }

    public ImageElement(UbbView ubbView, CategoryNode element, Delegate delegate) {
        super(ubbView, element);
        this.delegate = delegate;
    }

    public String getUrl() {
        return element instanceof ImageData ? ((ImageData) element).getUrl() : element.getCode();
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        int width;
        int height;
        ImageSize size = element instanceof ImageData ? ((ImageData) element).getSize() : null;
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            width = DensityUtils.dp2px(size.getWidth());
            height = DensityUtils.dp2px(size.getHeight());
        } else if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = height = FontUtils.getLineHeight(paint) * 3;
        }
        if (width > maxWidth && maxWidth > 0) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        // Below whatever is already on the line.
        if (CollectionUtils.isNotEmpty(lineRects)) {
            left = 0;
            top = ListUtils3.getMaxBottom(lineRects) + ubbView.getLineSpacing();
        }
        bounds.set(left, top, left + width, top + height);
        if (!requested && delegate != null) {
            requested = true;
            delegate.load(getUrl(), width, height, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap loaded) {
                    bitmap = loaded;
                }

                @Override
                public void onCleared() {
                    bitmap = null;
                }
            });
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            drawImage(canvas, bitmap, bounds, paint);
        } else {
            drawPlaceholder(canvas, bounds, paint);
        }
    }

    /** Draws the loaded image into dst; subclasses tint or frame it. */
    public void drawImage(Canvas canvas, Bitmap image, Rect dst, Paint paint) {
        canvas.drawBitmap(image, null, dst, paint);
    }

    /** Drawn while the image is not loaded yet; nothing by default. */
    public void drawPlaceholder(Canvas canvas, Rect dst, Paint paint) {
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    /** Loads an image at the given size; the view redraws when the callback has it. */
    public interface Delegate {
        void load(String src, int width, int height, BitmapCallback callback);
    }
}
