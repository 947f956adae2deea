/*
 * Text span that stands in for a View. getSize measures and lays out the view at its natural size,
 * sets line metrics centered on its height and returns its width plus spacing. draw then centers
 * the view vertically on the text line. A parentless view is drawn straight onto the canvas, while
 * a view that already has a parent is only moved with translations.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可以在Span中插入View
 */
public class ViewReplacementSpan extends ReplacementSpan {
    public View view;
    public int spacing;
    public boolean attached;

    public ViewReplacementSpan(@NonNull View view) {
        this.view = view;

        attached = view.getParent() == null;
        if (attached) {
            // A view without a parent gets wrap-content layout params before it is measured.
            this.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public ViewReplacementSpan(View tagView, int spacing) {
        this(tagView);
        // spacing is given in dp and stored in pixels; with the one-argument constructor it stays
        // 0.
        this.spacing = DimenUtils.dpToPx(spacing);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Place tag vertical centered.
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // rectTop is the sum of the ascent and descent line positions, so halving it gives their
        // midpoint. For example, baseline 100, ascent −30 and descent 10 give 180, a center of 90,
        // and a top of 80 for a 20 px view.
        int rectTop = y + metricsInt.descent + y + metricsInt.ascent;
        int centerY = rectTop >> 1;
        int transitionY = centerY - (view.getMeasuredHeight() >> 1);
        // Left spacing applies only when the span is not at the start of the text, matching the
        // width that getSize reserves.
        float transitionX = start != 0 ? x + spacing : x;
        if (attached) {
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(transitionX, transitionY);
            view.draw(canvas);
            canvas.restore();
        } else {
            view.setTranslationX(transitionX);
            view.setTranslationY(transitionY);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (fm != null) {
            int ascent = view.getMeasuredHeight();
            // Line metrics become symmetric around the baseline. A 41 px view gives top and ascent
            // −20 and bottom and descent 20.
            fm.top = fm.ascent = -(ascent / 2);
            fm.bottom = fm.descent = ascent / 2;
        }
        int width = view.getRight();
        if (start != 0) {
            width += spacing;
        }
        // Spacing is added on each side that is not a text edge. For width 50 and spacing 8, a
        // span in the middle of the text reports 66, and one spanning the whole text reports 50.
        return text != null && end != text.length() ? width + spacing : width;
    }
}
