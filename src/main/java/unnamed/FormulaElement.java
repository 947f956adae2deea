package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * Shows a [tex] formula inline as the image the delegate renders for it at the view's text size
 * and colour. Its size is the node's "<width>x<height>" (in dp), else one text line high and as
 * wide as the bitmap keeps its ratio; it goes to the next line when it does not fit.
 */
public class FormulaElement extends ClickedElement {

    public final Delegate delegate;
    public final Rect bounds = new Rect();
    public Bitmap bitmap;
    public boolean requested;

    public FormulaElement(UbbView ubbView, CategoryNode element, Delegate delegate) {
        super(ubbView, element);
        this.delegate = delegate;
    }

    public String getFormula() {
        return element.getCode();
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        int lineHeight = FontUtils.getLineHeight(paint);
        int width;
        int height;
        ImageSize size = element instanceof TexSizeElement ? ((TexSizeElement) element).getSize() : null;
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            width = DensityUtils.dp2px(size.getWidth());
            height = DensityUtils.dp2px(size.getHeight());
        } else if (bitmap != null && bitmap.getHeight() > 0) {
            height = lineHeight;
            width = bitmap.getWidth() * lineHeight / bitmap.getHeight();
        } else {
            height = lineHeight;
            width = lineHeight;
        }
        width = Math.min(width, maxWidth);
        if (left + width > maxWidth) {
            left = 0;
            top = Math.max(ListUtils3.getMaxBottom(lineRects), top + lineHeight) + ubbView.getLineSpacing();
        }
        bounds.set(left, top, left + width, top + height);
        if (!requested && delegate != null && CheckUtils.isNotEmpty(getFormula())) {
            requested = true;
            delegate.load(getFormula(), ubbView.getTextSize(), ubbView.getTextColor(), new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap loaded) {
                    bitmap = loaded;
                    ubbView.requestLayout();
                    ubbView.invalidate();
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
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    /** Renders a formula; UbbView hands the two numbers on to ImageProcessor2.fetchFormula. */
    public interface Delegate {
        void load(String formula, int textSize, int textColor, BitmapCallback callback);
    }
}
