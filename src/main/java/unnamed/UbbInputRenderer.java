/*
 * Lays out and draws a fill-in input box inside a UbbView. measure() sizes the bounds rectangle
 * from the text, the minimum length and the optional icon, and wraps to a new line when the box
 * does not fit. draw() then paints the centered text, an underline along the bottom edge and an
 * optional tinted icon at the right. The two methods share bounds, iconBounds and the caller's
 * Paint, so measure must run before draw. measure sets the paint's text size, and draw leaves the
 * paint set to the divider color. Text and divider colors come from the style, which falls back to
 * focus or hint resources when a value is 0.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

public class UbbInputRenderer implements UbbElement {
    public static final float ICON_SIZE = DensityUtils.dpToPx(22f);
    public static final float PADDING = DensityUtils.dpToPx(5f);

    public final UbbView ubbView;
    public final Paint paint;
    public final TextNode inputState;
    public final UbbStyle styleConfig;
    public final Rect bounds = new Rect();
    public final RectF iconBounds = new RectF();
    /**
     * One dp in pixels; the thickness of the underline drawn at the bottom of bounds.
     */
    public final int dividerHeight;

    public UbbInputRenderer(UbbView ubbView, TextNode inputState, Paint paint) {
        this.ubbView = ubbView;
        this.paint = paint;
        this.styleConfig = inputState.getStyle();
        this.inputState = inputState;
        dividerHeight = DensityUtils.dpToPx(1f);
    }

    @Override
    public void draw(Canvas canvas) {
        // Debug mode fills the bounds first, then restores the previous color so later drawing is
        // unaffected.
        if (ubbView.isDebug()) {
            int color = paint.getColor();
            paint.setColor(0xFF7799EC);
            canvas.drawRect(bounds, paint);
            paint.setColor(color);
        }

        // Focus state uses the focus color, every other state the hint color; this default also
        // tints the icon.
        int defColor = ubbView.getResources().getColor(inputState.getState() == BlankStyle.FOCUS ?
                R.color.ubb_input_focus : R.color.ubb_input_hint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int ascentHeight = FontUtils.getAscentHeight(metrics);
        int descentHeight = (int) metrics.bottom;
        String displayText = getDisplayText();
        float iconSize = inputState.isIconVisible() ? ICON_SIZE : 0;
        if (!CollectionUtils.isEmpty(displayText)) {
            float textLength = (int) paint.measureText(displayText);
            // 文字居中
            float x = bounds.left + PADDING + (bounds.width() - PADDING * 2 - 4 * iconSize / 3 - textLength) / 2;
            int textColor = styleConfig.getTextColor();
            if (textColor == 0) {
                textColor = defColor;
            }
            paint.setColor(textColor);
            // Centers the baseline vertically. For example, with top 0, bottom 40, ascent 20 and
            // descent 5: y = 40 - (40 - 20) / 2 - 5 = 25.
            int y = bounds.bottom - (bounds.bottom - bounds.top - ascentHeight) / 2 - descentHeight;
            canvas.drawText(displayText, 0, displayText.length(), x, y, paint);
        }

        int dividerColor = styleConfig.getDividerColor();
        paint.setColor(dividerColor == 0 ? defColor : dividerColor);
        // 下划线
        canvas.drawRect(bounds.left + PADDING, bounds.bottom - dividerHeight, bounds.right - PADDING, bounds.bottom, paint);
        // 图标
        iconBounds.set(bounds.right - PADDING - iconSize,
                bounds.centerY() - iconSize / 2, bounds.right - PADDING, bounds.centerY() + iconSize / 2);
        if (inputState.isIconVisible()) {
            // SRC_IN recolors the bitmap's opaque pixels to defColor; the filter is cleared
            // afterwards so other drawing with the shared paint is not tinted.
            paint.setColorFilter(new PorterDuffColorFilter(defColor, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(BitmapFactory.decodeResource(ubbView.getResources(), R.drawable.ubb_input_icon),
                    null, iconBounds, paint);
            paint.setColorFilter(null);
        }
    }

    public final String getDisplayText() {
        // A number of 0 or less adds no prefix; otherwise the result is "(3) abc", or "(3) " when
        // the text is empty or null.
        if (styleConfig.getNumber() <= 0) {
            return inputState.getText();
        }
        return String.format("(%s) %s", styleConfig.getNumber(),
                CollectionUtils.isEmpty(inputState.getText()) ? "" : inputState.getText());
    }

    @Override
    public void measure(int x, int y, int availableWidth, List<Rect> measuredRects) {
        paint.setTextSize(ubbView.getTextSize());
        int len;
        // Empty text sizes by the minimum length only, even if a number prefix would show.
        // Otherwise the display length counts the prefix too: min length 4 and "(3) ab" give 6
        // glyph widths.
        if (CollectionUtils.isEmpty(inputState.getText())) {
            len = styleConfig.getMinLength();
        } else {
            len = Math.max(styleConfig.getMinLength(), getDisplayText().length());
        }
        int width = (int) (Math.ceil(paint.measureText("汉") * len) + 2 * PADDING);
        if (inputState.isIconVisible()) {
            // The icon reserves 1.5 × ICON_SIZE of width, while draw subtracts 4/3 of it when
            // centering.
            width += 3 * ICON_SIZE / 2;
        }
        int height = FontUtils.getLineHeight(paint);
        int lineSpacing = ubbView.getLineSpacing();

        // With no earlier rects, the box stays at x and is clipped to the space left on the line;
        // it never wraps.
        if (CollectionUtils.isEmpty(measuredRects)) {
            bounds.left = x;
            bounds.right = x + Math.min(width, availableWidth - x);
            bounds.top = y;
            bounds.bottom = y + height;
            return;
        }

        if (width <= availableWidth - x) {
            bounds.left = x;
            bounds.right = x + width;
            bounds.top = y;
            bounds.bottom = y + height;
        } else {
            // Wraps to x 0, below the bottom from getLastBottom plus line spacing, clipped to the
            // full available width.
            bounds.left = 0;
            bounds.right = Math.min(width, availableWidth);
            bounds.top = ListUtils3.getLastBottom(measuredRects) + lineSpacing;
            bounds.bottom = bounds.top + height;
        }
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }
}
