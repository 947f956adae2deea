/*
 * Draws a floating tag for a FloatTagFormatter element inside a UbbView. layout sets bounds by tag
 * type: a "note_expand" icon, a "popup" icon with white text, or plain text for any other type.
 * Positions are taken from the line at y or from the last hit rect. draw paints into those bounds,
 * and contains hit-tests them. layout must run before draw, because the icon for the two icon
 * types is loaded only in layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class UbbTagRender extends ClickedElement {
    public Rect bounds = new Rect();
    public Drawable icon;
    public Paint paint;

    public UbbTagRender(UbbView view, FloatTagFormatter element) {
        super(view, element);
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        TagWriter tagBuilder = ((FloatTagFormatter)element).getTagBuilder();
        // The type strings must match the ones in layout, which loaded the icon these branches
        // draw.
        switch (tagBuilder.getType()) {
            case "note_expand":
                icon.setBounds(bounds);
                icon.draw(canvas);
                break;
            case "popup":
                icon.setBounds(bounds);
                icon.draw(canvas);
                paint.setColor(SafeColorParser.parseColorSafely("#FFFFFF"));
                if (CollectionUtils.isNotEmpty(element.getText())) {
                    // The 10dp x offset matches the left padding that layout added to the popup
                    // width.
                    canvas.drawText(element.getText(), bounds.left + DensityUtils.dpToPx(10), bounds.top + DensityUtils.dpToPx(17.75f), paint);
                }
                break;
            default:
                // A tag colour of 0 means unset, so the view's text colour is used.
                paint.setColor(tagBuilder.getColor() != 0 ? tagBuilder.getColor() : ubbView.getTextColor());
                if (CollectionUtils.isNotEmpty(element.getText())) {
                    // ascent is negative, so top - ascent puts the baseline where the text's top
                    // meets bounds.top.
                    canvas.drawText(element.getText(), bounds.left, bounds.top - paint.ascent(), paint);
                }
                break;
        }
    }

    @Override
    public void layout(int x, int y, int viewWidth, List<Rect> hitRects) {
        // super.paint takes the view's text size so that getFontHeight(super.paint) below gives
        // the surrounding line height.
        super.paint.setTextSize(ubbView.getTextSize());
        // Tag text is fixed at 10sp, while super.paint follows the view's size and drives the
        // vertical offsets.
        paint.setTextSize(DensityUtils.spToPx(10));
        paint.setAntiAlias(true);
        // Empty text measures as width 0, so popups still get their padding width.
        int width = CollectionUtils.isNotEmpty(element.getText()) ? (int)paint.measureText(element.getText()) : 0;
        int height = FontUtils.getFontHeight(paint);
        TagWriter tagBuilder = ((FloatTagFormatter)element).getTagBuilder();
        switch (((FloatTagFormatter)element).getTagBuilder().getType()) {
            case "note_expand":
                icon = ubbView.getResources().getDrawable(R.drawable.ubb_note_expand);
                int iconWidth = icon.getIntrinsicWidth();
                int iconHeight = icon.getIntrinsicHeight();
                // Without hit rects, the icon is placed with its top-left corner at (x, y).
                if (CollectionUtils.isEmptyList(hitRects)) {
                    bounds = new Rect(x, y, x + iconWidth, y + iconHeight);
                } else {
                    // Center the icon on the bottom-right corner of the last line
                    Rect lastRect = hitRects.get(hitRects.size() - 1);
                    // For example, a last rect with right 200 and bottom 50 and a 24×24 icon give
                    // bounds (188, 38, 212, 62).
                    bounds = new Rect(
                        lastRect.right - iconWidth / 2,
                        lastRect.bottom - iconHeight / 2,
                        lastRect.right + iconWidth / 2,
                        lastRect.bottom + iconHeight / 2
                    );
                }
                break;
            case "popup":
                icon = ubbView.getResources().getDrawable(R.drawable.ubb_float_style_popup);
                // The popup adds 10dp of left padding, where draw starts the text, plus 16.5dp to
                // the measured text width.
                width += DensityUtils.dpToPx(10) + DensityUtils.dpToPx(16.5f);
                // Clamping the right edge and measuring left from it shifts a popup left instead
                // of letting it overflow. With x 300, width 100 and viewWidth 350, the popup spans
                // 250–350.
                int right = Math.min(x + width, viewWidth);
                // The popup starts 8dp above the bottom of the line and is 29dp tall.
                int popupTop = y + FontUtils.getFontHeight(super.paint) - DensityUtils.dp2px(8f);
                bounds = new Rect(right - width, popupTop, right, popupTop + DensityUtils.dp2px(29f));
                break;
            default:
                paint.setColor(tagBuilder.getColor() != 0 ? tagBuilder.getColor() : ubbView.getTextColor());
                int right1 = Math.min(x + width, viewWidth);
                // Plain tags start 8dp below the line and are as tall as the 10sp font.
                int top = y + FontUtils.getFontHeight(super.paint) + DensityUtils.dp2px(8f);
                bounds = new Rect(right1 - width, top, right1, top + height);
                break;
        }
    }

    @Override
    public boolean contains(int x, int y) {
        return bounds.contains(x, y);
    }

    @Override
    public List<Rect> getRects() {
        // A new empty list is returned on each call.
        return new ArrayList<>();
    }
    public Rect getBounds() {
        return bounds;
    }
}
