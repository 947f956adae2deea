/*
 * Measures and draws one fill-in-the-blank box. layout sets bounds and textX from the element's
 * code, its placeholder input, its style and whether the view's latex style is EDITABLE, then adds
 * bounds to prev. draw paints a rounded border and background in editable mode, then the answer or
 * a grey placeholder, vertically centred in bounds. Colours come from per-Style maps of colour
 * resource ids. The static sizes are reset from the view's density by every constructor call.
 */
package com.vallenix.android.ubb.latex.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BoldUbbItem;
import unnamed.CheckUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.FontUtils;
import unnamed.LatexElementRenderer;

/**
 * 填空渲染
 * 1. ui 占位
 * 2. 不占位
 */
public class FputRender extends BoldUbbItem {
    /**
     * Computed once when the class loads, unlike the sizes below, which each constructor
     * overwrites.
     */
    public static int spacing = DensityUtils.dpToPx(5.0F);
    public static int minWidth; // 空的时候的默认宽度
    public static int horizontalPadding; // 文字左右的 padding
    public static int height;
    public static int cornerRadius;
    public static int borderWidth;
    /**
     * A pixel count, not dp: IDLE boxes inset their background by 1 px instead of borderWidth, so
     * their border shows thinner.
     */
    public static int idleInset = 1;
    /**
     * Margin around the border: 2 dp in editable mode and 0 otherwise, set in layout.
     */
    public int padding;
    /**
     * Left x for drawText, set by layout; it equals left unless editable text is centred in the
     * box.
     */
    public int textX;

    /**
     * The values are resource ids, not colours; FOCUS shares the idle background and text ids and
     * differs only in its border.
     */
    public static Map<FputElement.Style, Integer> bgColors = new HashMap<FputElement.Style, Integer>() {{
        put(FputElement.Style.CORRECT, R.color.ubb_fput_correct_bg);
        put(FputElement.Style.WRONG, R.color.ubb_fput_wrong_bg);
        put(FputElement.Style.FOCUS, R.color.ubb_fput_idle_bg);
        put(FputElement.Style.IDLE, R.color.ubb_fput_idle_bg);
    }};

    public static Map<FputElement.Style, Integer> borderColors = new HashMap<FputElement.Style, Integer>() {{
        put(FputElement.Style.CORRECT, R.color.ubb_fput_correct_border);
        put(FputElement.Style.WRONG, R.color.ubb_fput_wrong_border);
        put(FputElement.Style.FOCUS, R.color.ubb_fput_focus_border);
        put(FputElement.Style.IDLE, R.color.ubb_fput_idle_border);
    }};

    public static Map<FputElement.Style, Integer> textColors = new HashMap<FputElement.Style, Integer>() {{
        put(FputElement.Style.CORRECT, R.color.ubb_fput_correct_text);
        put(FputElement.Style.WRONG, R.color.ubb_fput_wrong_text);
        put(FputElement.Style.FOCUS, R.color.ubb_fput_idle_text);
        put(FputElement.Style.IDLE, R.color.ubb_fput_idle_text);
    }};

    public FputRender(UbbView mView, FputElement element) {
        super(mView, element);
        // Static fields are shared, so each new instance overwrites these for every instance.
        minWidth = DimenUtils.dipToPx(mView.getContext(), 60.0F);
        horizontalPadding = DimenUtils.dipToPx(mView.getContext(), 11.0F);
        height = DimenUtils.dipToPx(mView.getContext(), 40.0F);
        cornerRadius = DimenUtils.dpToPx(10);
        borderWidth = DimenUtils.dpToPx(1);
    }

    @Override
    public int getCount() {
        return bounds.height() / 2;
    }

    @Override
    public void setCount(int count) {
        // Centres the box vertically on count: with a height of 44 and a count of 100, top becomes
        // 78 and bottom 122. An odd height loses one pixel, since middle is rounded down.
        int middle = bounds.height() / 2;
        bounds.top = count - middle;
        bounds.bottom = count + middle;
    }

    public final int bgColor(Context context, FputElement.Style style) {
        int color = bgColors.get(style);
        // An id of 0 falls back to the idle background; getColor then resolves the id to an ARGB
        // value.
        if (color == 0) {
            color = R.color.ubb_fput_idle_bg;
        }
        return context.getResources().getColor(color);
    }

    public final int borderColor(Context context, FputElement.Style style) {
        // An id of 0 falls back to the focus border id.
        int color = borderColors.get(style);
        if (color == 0) {
            color = R.color.ubb_fput_focus_border;
        }
        return context.getResources().getColor(color);
    }

    public final int textColor(Context context, FputElement.Style style) {
        // An id of 0 falls back to the idle text id.
        int color = textColors.get(style);
        if (color == 0) {
            color = R.color.ubb_fput_idle_text;
        }
        return context.getResources().getColor(color);
    }

    public final boolean isIdleOrFocus(FputElement.Style style) {
        return style == FputElement.Style.IDLE || style == FputElement.Style.FOCUS;
    }

    @Override
    public void draw(Canvas canvas) {
        Context context = ubbView.getContext();
        FputElement element = (FputElement) this.element;
        // Only editable mode draws the box and uses bold text.
        boolean editable = ubbView.getLatexStyle() == LatexElement.Style.EDITABLE;

        if (editable) {
            // border
            int strokeWidth = borderWidth;
            paint.setColor(borderColor(context, element.style));
            RectF border = new RectF(bounds.left + padding, bounds.top + padding, bounds.right - padding, bounds.bottom - padding);
            // The border rect is inset by padding on each side; the background below covers it
            // inset by strokeWidth more.
            canvas.drawRoundRect(border, cornerRadius, cornerRadius, paint);

            // bg
            if (element.style == FputElement.Style.IDLE) {
                strokeWidth = idleInset;
            }
            paint.setColor(bgColor(context, element.style));
            RectF bg = new RectF(
                    bounds.left + padding + strokeWidth,
                    bounds.top + padding + strokeWidth,
                    bounds.right - padding - strokeWidth,
                    bounds.bottom - padding - strokeWidth
            );
            // The corner radius shrinks by the same strokeWidth, so the gap between the two
            // outlines stays even: a radius of 30 px with a 3 px inset gives 27 px.
            canvas.drawRoundRect(bg, cornerRadius - strokeWidth, cornerRadius - strokeWidth, paint);
        }
        // text
        paint.setTextSize(LatexElementRenderer.getScaledTextSize(ubbView));
        // The answer text takes precedence; the placeholder is drawn only when the code is empty,
        // the mode is editable and the style is IDLE or FOCUS.
        if (CheckUtils.isNotEmpty(element.getCode())) {
            int text = textColor(context, element.style);
            paint.setColor(text);
            paint.setTypeface(editable ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int fh = FontUtils.getFontHeight(fm);
            // Centres the font height within bounds, then moves up by fm.bottom: top 0, bottom 44,
            // fh 20 and bottom 5 give 44 − 12 − 5 = 27.
            int baseline = bounds.bottom - (bounds.bottom - bounds.top - fh) / 2 - (int) fm.bottom;
            canvas.drawText(element.getCode(), textX, baseline, paint);
        } else if (editable && isIdleOrFocus(element.style) && CheckUtils.isNotEmpty(element.input)) {
            // The placeholder uses a fixed ARGB literal rather than the style colour maps.
            paint.setColor(0xffaeb6c2);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int fh = FontUtils.getFontHeight(fm);
            int baseline = bounds.bottom - (bounds.bottom - bounds.top - fh) / 2 - (int) fm.bottom;
            canvas.drawText(element.input, textX, baseline, paint);
        }
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> prev) {
        bounds.left = left;
        bounds.top = top;
        textX = left;
        boolean editable = ubbView.getLatexStyle() == LatexElement.Style.EDITABLE;
        padding = editable ? DimenUtils.dpToPx(2) : 0;
        paint.setTextSize(LatexElementRenderer.getScaledTextSize(ubbView));
        FputElement element = (FputElement) this.element;
        String text = element.getCode();
        boolean emptyText = CheckUtils.isEmpty(text);
        boolean placeholder = CheckUtils.isNotEmpty(element.input) && isIdleOrFocus(element.style); // 占位
        if (editable) {
            // Editable boxes always have the fixed height plus padding above and below, whatever
            // the text is.
            bounds.bottom = top + height + padding * 2;
            // An empty blank with nothing to show takes minWidth plus padding.
            if (emptyText && !placeholder) {
                bounds.right = left + minWidth + padding * 2;
            } else {
                text = emptyText ? element.input : element.getCode();
                int textWidth = 0;
                if (left < maxWidth) {
                    StaticLayout layout = new StaticLayout(text, new TextPaint(paint), maxWidth - left, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                    textWidth = (int) layout.getLineWidth(0);
                }
                // With a textWidth of 100, horizontalPadding of 30, minWidth of 165 and padding of
                // 6: right = left + max(160, 165) + 12 = left + 177, and textX = left + (177 −
                // 100) / 2 = left + 38.
                bounds.right = left + Math.max(textWidth + horizontalPadding * 2, minWidth) + padding * 2;
                textX = bounds.left + (bounds.right - bounds.left - textWidth) / 2;
            }
        } else {
            // Non-editable mode collapses to an empty rect at (left, top) when there is no code or
            // no room left.
            if (emptyText || left >= maxWidth) {
                bounds.right = bounds.left;
                bounds.bottom = bounds.top;
            } else {
                StaticLayout layout = new StaticLayout(element.getCode(), new TextPaint(paint), maxWidth - left, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                int textWidth = (int) layout.getLineWidth(0);
                bounds.right = left + textWidth;
                bounds.bottom = bounds.top + FontUtils.getLineHeight(paint);
            }
        }
        // The bounds object itself is added, so later changes such as setCount show in prev.
        prev.add(bounds);
    }
}
