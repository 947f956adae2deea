package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * An [imgspan_] image inside the text: one text line high, as wide as the loaded bitmap keeps its
 * ratio (square until then), moving to the next line when it does not fit.
 */
public class ImageSpanElementView extends ImageElement {

    public ImageSpanElementView(UbbView ubbView, CategoryNode element) {
        super(ubbView, element, ubbView.getImageDelegate());
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        int height = FontUtils.getLineHeight(paint);
        int width = bitmap != null && bitmap.getHeight() > 0 ? bitmap.getWidth() * height / bitmap.getHeight() : height;
        width = Math.min(width, maxWidth);
        if (left + width > maxWidth) {
            left = 0;
            top = Math.max(ListUtils3.getMaxBottom(lineRects), top + height) + ubbView.getLineSpacing();
        }
        bounds.set(left, top, left + width, top + height);
        if (!requested && delegate != null) {
            requested = true;
            delegate.load(getUrl(), width, height, new BitmapCallback() {
                @Override
                public void onBitmapReady(android.graphics.Bitmap loaded) {
                    bitmap = loaded;
                }

                @Override
                public void onCleared() {
                    bitmap = null;
                }
            });
        }
    }
}
