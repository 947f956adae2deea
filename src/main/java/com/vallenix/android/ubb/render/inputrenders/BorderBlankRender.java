/*
 * Lays out and paints a fill-in blank as a rounded box: an outer rounded rectangle in the border
 * colour, a smaller one in the background colour on top of it, and the answer or placeholder text
 * centred inside. layout must run before draw, because it fills bounds and padding, which draw
 * reads. draw then rebuilds drawRect from bounds on every call. Colours come from per-state
 * resource maps unless the blank's UbbStyle gives a non-zero override. The static drawBlank can
 * also be called without an instance.
 */
package com.vallenix.android.ubb.render.inputrenders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.FontUtils;
import unnamed.LatexElementRenderer;
import unnamed.LayoutBoundsDebugger;
import unnamed.ListUtils3;
import unnamed.TextNode;
import unnamed.UbbElement;

/**
 * 带边框的空白输入容器
 */
public class BorderBlankRender implements UbbElement {
    /**
     * Sizes are converted from dp to pixels once, when the class loads.
     */
    public static final int CORNER_RADIUS = DensityUtils.dp2px(10.0F);
    public static final int BORDER_WIDTH = DensityUtils.dp2px(1.0F);
    public static final int TEXT_PADDING = DensityUtils.dp2px(6.0F);
    public static final int INSET_X = DensityUtils.dp2px(5.0F);
    public static final int INSET_Y = DensityUtils.dp2px(6.0F);
    /**
     * Values are colour resource ids, resolved through the Context at draw time. FOCUS and IDLE
     * share the idle background and differ only in border colour.
     */
    public static final Map<BlankStyle, Integer> backgroundColors =
            new HashMap<BlankStyle, Integer>() {{
                put(BlankStyle.CORRECT, R.color.ubb_fput_correct_bg);
                put(BlankStyle.WRONG, R.color.ubb_fput_wrong_bg);
                put(BlankStyle.FOCUS, R.color.ubb_fput_idle_bg);
                put(BlankStyle.IDLE, R.color.ubb_fput_idle_bg);
            }};

    public static Map<BlankStyle, Integer> borderColors = new HashMap<BlankStyle, Integer>() {{
            put(BlankStyle.CORRECT, R.color.ubb_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_fput_focus_border);
            put(BlankStyle.IDLE, R.color.ubb_fput_idle_border);
    }};

    public static Map<BlankStyle, Integer> textColors = new HashMap<BlankStyle, Integer>() {{
        put(BlankStyle.CORRECT, R.color.ubb_fput_correct_text);
        put(BlankStyle.WRONG, R.color.ubb_fput_wrong_text);
        put(BlankStyle.FOCUS, R.color.ubb_fput_idle_text);
        put(BlankStyle.IDLE, R.color.ubb_fput_idle_text);
    }};

    public final UbbView ubbView;
    public final TextNode blank;
    public final Paint paint;
    public final Rect bounds;

    /**
     * Gap between drawRect and the painted box. layout sets it to 2dp and adds it to both sides of
     * the width and height.
     */
    public int padding;
    /**
     * Scratch rectangle reused by draw; drawBlank recomputes it from bounds on each call.
     */
    public final Rect drawRect;

    public BorderBlankRender(UbbView ubbView, TextNode blank, Paint paint) {
        this.bounds = new Rect();
        this.drawRect = new Rect();
        this.ubbView = ubbView;
        this.blank = blank;
        this.paint = paint;
        // The passed-in paint is changed here and again during layout and drawing, so it is state
        // shared with the caller.
        this.paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void drawBlank(Canvas canvas, Context context, Rect drawRect, Paint paint, BlankStyle style, String value,
            String placeHolder, Rect bounds, int padding) {
        // Zero overrides make every colour come from the state maps.
        drawBlank(canvas, context, drawRect, paint, style, value, placeHolder, bounds, padding, 0, 0, 0);
    }

    /** As above; a non-zero textColor, backgroundColor or borderColor (a page's UbbStyle) replaces the state's. */
    public static void drawBlank(Canvas canvas, Context context, Rect drawRect, Paint paint, BlankStyle style, String value,
            String placeHolder, Rect bounds, int padding, int textColor, int backgroundColor, int borderColor) {
        {
            // drawRect keeps the full height of bounds but gives up INSET_X on each side, the same
            // inset that layout added to the width.
            drawRect.left = bounds.left + INSET_X;
            drawRect.right = bounds.right - INSET_X;
            drawRect.top = bounds.top;
            drawRect.bottom = bounds.bottom;

            //画外边框
            paint.setColor(borderColor != 0 ? borderColor : getBorderColor(context, style));
            // The border is drawn as a filled shape; the background drawn over it leaves only a
            // ring of border colour visible.
            RectF rect = new RectF(drawRect.left + padding, drawRect.top + padding,
                    drawRect.right - padding, drawRect.bottom - padding);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

            //画内边框 -> 背景
            int backgroundInset = style == BlankStyle.IDLE ? 1 : BORDER_WIDTH;
            paint.setColor(backgroundColor != 0 ? backgroundColor : getBackgroundColor(context, style));
            // Shrinking the background by backgroundInset (1 px when IDLE, BORDER_WIDTH otherwise)
            // sets the visible border thickness. The corner radius shrinks by the same amount so
            // the inner curve follows the outer one.
            rect = new RectF(drawRect.left + padding + backgroundInset, drawRect.top + padding + backgroundInset,
                    drawRect.right - padding - backgroundInset, drawRect.bottom - padding - backgroundInset);
            canvas.drawRoundRect(rect, CORNER_RADIUS - backgroundInset, CORNER_RADIUS - backgroundInset, paint);

            String text = null;
            // A present value is shown in every state. With no value, the placeholder shows only
            // in editable states (IDLE, FOCUS), so an empty CORRECT or WRONG blank shows no text.
            if (CollectionUtils.isNotEmpty(value)) {
                text = value;
                paint.setColor(textColor != 0 ? textColor : getTextColor(context, style));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (isEditable(style)) {
                if (CollectionUtils.isNotEmpty(placeHolder)) {
                    text = placeHolder;
                    // Placeholder text uses a fixed colour instead of the state's text colour.
                    paint.setColor(-5327166);
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            if (CollectionUtils.isNotEmpty(text)) {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                int textHeight = FontUtils.getTextHeight(fontMetrics);
                // Centres the text box vertically, then converts to a baseline. With top 0, bottom
                // 40, textHeight 20 and fontMetrics.bottom 5, the text box bottom lands at 40 - 10
                // = 30 and the baseline at 25.
                int startY = drawRect.bottom - ((drawRect.bottom - drawRect.top) - textHeight) / 2
                        - (int) fontMetrics.bottom;
                Paint.Align align = paint.getTextAlign();
                // Alignment is switched to CENTER so x can be the box centre, then restored
                // because the paint is shared.
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, drawRect.centerX(), startY, paint);
                paint.setTextAlign(align);
            }
        }
    }

    public static int getBackgroundColor(Context context, BlankStyle style) {
        // The map holds resource ids, and an id of 0 falls back to a fixed resource. The border
        // and text getters below do the same with their own fallbacks.
        int color = backgroundColors.get(style);
        if (color == 0) {
            color = R.color.ubb_fput_idle_bg;
        }
        return context.getResources().getColor(color);
    }

    public static int getBorderColor(Context context, BlankStyle style) {
        int color = borderColors.get(style);
        if (color == 0) {
            color = R.color.ubb_fput_focus_border;
        }
        return context.getResources().getColor(color);
    }

    public static int getTextColor(Context context, BlankStyle style) {
        int color = textColors.get(style);
        if (color == 0) {
            color = R.color.ubb_fput_idle_text;
        }
        return context.getResources().getColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Context context = ubbView.getContext();

        // Drawing uses the scaled text size from LatexElementRenderer, while layout measures with
        // the view's own text size.
        paint.setTextSize(LatexElementRenderer.getScaledTextSize(ubbView));
        // Non-zero colours in the blank's UbbStyle override the state colours.
        drawBlank(canvas, context, drawRect, paint, blank.getStyle(), blank.getValue(), blank.getPlaceholder(), bounds, padding,
                blank.getUbbStyle().getTextColor(), blank.getUbbStyle().getBackgroundColor(), blank.getUbbStyle().getBorderColor());
        LayoutBoundsDebugger.drawOutline(canvas, ubbView, bounds);
    }

    @Override
    public void layout(int left, int top, int remainWidth, List<Rect> lastLineBounds) {
        paint.setTextSize(ubbView.getTextSize());
        int width = 0;
        int height = 0;
        String text = blank.getValue();
        if (TextUtils.isEmpty(text)) {
            text = blank.getPlaceholder();
        }
        int placeholderWidth = 0;
        // Minimum width: with a configured length, that many widths of one CJK glyph, rounded up.
        // For example, a glyph of 30.2 px and length 4 give 31 × 4 = 124 px. Without a length the
        // minimum is 50dp.
        if (blank.getInputConfig() != null && blank.getInputConfig().getLength() > 0) {
            placeholderWidth =
                    (int) (Math.ceil(paint.measureText("汉")) * blank.getInputConfig().getLength());
        } else {
            placeholderWidth = DensityUtils.dp2px(50f);
        }
        if (!TextUtils.isEmpty(text)) {
            float textWidth = paint.measureText(text);
            width = (int) textWidth;
        }

        // The box is at least the minimum width and grows to fit longer text.
        width = Math.max(placeholderWidth, width);
        padding = DensityUtils.dp2px(2.0F);

        // Adds padding, TEXT_PADDING and INSET_X on both sides; at density 1 that is (2 + 6 + 5) ×
        // 2 = 26 px.
        width = width + (padding + TEXT_PADDING + INSET_X) * 2;
        height = FontUtils.getLineHeight(paint);

        height = height + (padding + INSET_Y) * 2;

        int lineGap = ubbView.getLineSpacing();

        // left is subtracted from remainWidth, so remainWidth acts as the line's right edge. With
        // no previous lines, the box always starts at left and is clipped to fit.
        if (CollectionUtils.isEmpty(lastLineBounds)) {
            bounds.left = left;
            bounds.right = left + Math.min(width, remainWidth - left);
            bounds.top = top;
            bounds.bottom = top + height;
        } else {
            // If the box fits on the current line, it is placed at left, top.
            if (width <= remainWidth - left) {
                bounds.left = left;
                bounds.right = left + width;
                bounds.top = top;
                bounds.bottom = top + height;
            } else {
                // Otherwise it wraps to x 0, below the bottom from ListUtils3.getLastBottom plus
                // the view's line spacing, with width clipped to remainWidth.
                bounds.left = 0;
                bounds.right = Math.min(width, remainWidth);

                bounds.top = ListUtils3.getLastBottom(lastLineBounds) + lineGap;
                bounds.bottom = bounds.top + height;
            }
        }
    }

    /**
     * Only IDLE and FOCUS count as editable; CORRECT, WRONG and NOP do not.
     */
    public static boolean isEditable(BlankStyle style) {
        return style == BlankStyle.IDLE || style == BlankStyle.FOCUS;
    }

    @Override
    public Rect getBounds() {
        // Returns the live rectangle that layout fills.
        return bounds;
    }
}
