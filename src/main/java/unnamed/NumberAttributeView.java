package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * A [num] number inside the text: its digits centred in a circle one text line across, the circle
 * in the tag's background colour and the digits in its text colour (the view's when not given).
 * It moves to the next line when it does not fit.
 */
public class NumberAttributeView extends ClickedElement {

    public final Rect bounds = new Rect();

    public NumberAttributeView(UbbView ubbView, CategoryNode element) {
        super(ubbView, element);
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        paint.setTextSize(ubbView.getTextSize());
        int size = FontUtils.getLineHeight(paint);
        String code = element.getCode();
        int width = Math.max(size, code == null ? 0 : (int) Math.ceil(paint.measureText(code)));
        if (left + width > maxWidth) {
            left = 0;
            top = Math.max(ListUtils3.getMaxBottom(lineRects), top + size) + ubbView.getLineSpacing();
        }
        bounds.set(left, top, left + width, top + size);
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStyleParser stats = ((NumberAttribute) element).getStats();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(stats.getBackgroundColor());
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.height() / 2f, paint);
        String code = element.getCode();
        if (CheckUtils.isEmpty(code)) {
            return;
        }
        paint.setColor(stats.getTextColor() != 0 ? stats.getTextColor() : ubbView.getTextColor());
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(code, bounds.exactCenterX(), bounds.bottom - fm.bottom, paint);
        paint.setTextAlign(align);
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }
}
