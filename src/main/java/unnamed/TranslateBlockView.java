/*
 * A clickable block inside a UbbView that shows an icon. While the tracker's translation is
 * visible, it also shows the element's code text in a rounded bubble with a small pointer
 * triangle. layout places the icon, wraps the text with StaticLayout, and records one Line per
 * row, blank spacer Lines and the bubble rectangle. draw only paints from those results, and
 * getRects reports the Line rectangles, so layout must run before draw for the current width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class TranslateBlockView extends ClickedElement {

    public TrackingSession data;

    /**
     * Rebuilt on every layout call. When an icon exists, the first entry is the icon area.
     */
    public List<Line> lines = new ArrayList<>();
    public Bitmap icon;
    public Rect bitmapRect = new Rect();
    public Rect bgRect = new Rect();
    public Paint fillPaint = new Paint();

    public TranslateBlockView(UbbView ubbView, TrackingSession trackingSession) {
        super(ubbView, trackingSession);
        this.data = trackingSession;
        // A positive icon resource id from the tracker is used; otherwise the default translate
        // drawable is loaded.
        if (trackingSession.getTracker().getIconResId() > 0) {
            icon = BitmapFactory.decodeResource(ubbView.getResources(), trackingSession.getTracker().getIconResId());
        } else {
            icon = BitmapFactory.decodeResource(ubbView.getResources(), R.drawable.ubb_default_translate);
        }
        paint.setTextSize(ubbView.getTextSize());
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmapRect != null && icon != null) {
            // Centers the icon vertically in its rectangle: a 40 px rect with a 30 px icon places
            // the icon 5 px below the rect top.
            int top = bitmapRect.top + (bitmapRect.height() - icon.getHeight()) / 2;
            canvas.drawBitmap(icon, bitmapRect.left, top, paint);
        }

        if (!data.getTracker().isTranslationVisible()) {
            return;
        }


        if (bgRect != null) {
            paint.setColor(data.getTracker().getBackgroundColor());
            int xOffset = DensityUtils.dp2px(30);
            int tipHeight = DensityUtils.dp2px(10);
            int tipWidth = DensityUtils.dp2px(20);
            int radius = DensityUtils.dp2px(5);
            // This is a local copy, so moving its top down by the tip height leaves the field
            // unchanged and leaves room for the triangle.
            RectF bgRect = new RectF(this.bgRect);
            bgRect.top += tipHeight;
            // 绘制背景
            canvas.drawRoundRect(bgRect, radius, radius, paint);
            // 绘制小三角
            Path path = new Path();
            // The triangle's apex sits tipHeight above the bubble, 30 dp from its left edge, and
            // its 20 dp base lies on the bubble's top edge.
            float x = bgRect.left + xOffset;
            path.moveTo(x, bgRect.top - tipHeight);
            path.lineTo(x - tipWidth / 2, bgRect.top);
            path.lineTo(x + tipWidth / 2, bgRect.top);
            path.close();
            fillPaint.setColor(data.getTracker().getBackgroundColor());
            canvas.drawPath(path, fillPaint);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();

            paint.setColor(data.getTracker().getTextColor());
            for (Line line : lines) {
                if (!StringHelper.isEmpty(line.text)) {
                    // The baseline is the row bottom minus the font's bottom metric, so descenders
                    // stay inside the row. Icon and spacer Lines carry no text and are skipped.
                    int baseline = line.rect.bottom - (int) fontMetrics.bottom;
                    canvas.drawText(line.text, line.rect.left + line.indent, baseline, paint);
                }
            }
        }
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lastAreas) {
        lines.clear();
        if (icon != null) {
            int w = icon.getWidth();
            int h = icon.getHeight();
            // If the icon does not fit in the space left on this row, it moves to a new row at x
            // 0, below both the given top and the bottom reported for lastAreas, plus the line
            // spacing.
            if (maxWidth - left < w) {
                // 换行
                top = Math.max(ListUtils3.getBottom(lastAreas), top) + ubbView.getLineSpacing();
                left = 0;
            }
            // The icon area is 20 dp wider than the icon and one font height tall.
            bitmapRect = new Rect(left, top, left + w + DensityUtils.dp2px(20), top + FontUtils.getFontHeight(paint));
            lines.add(new Line(null, bitmapRect));
            // Moves top past the icon: a 60 px icon with a 40 px font height adds 10 + 40 = 50 px.
            top += (h - FontUtils.getFontHeight(paint)) / 2 + FontUtils.getFontHeight(paint);
        }

        if (!data.getTracker().isTranslationVisible()) {
            return;
        }


        bgRect.set(0, top, maxWidth, top);
        int hMargin = DensityUtils.dp2px(19);
        lines.add(new Line(null, new Rect(0, top, maxWidth, top + hMargin)));
        top += hMargin + 1;
        int margin23 = DensityUtils.dp2px(15);
        // Text wraps to the width minus a 15 dp margin on each side, and each row is indented by
        // that same margin.
        int textWidth = maxWidth - margin23 * 2;
        int lineSpace = DensityUtils.dp2px(3);
        int lineHeight = lineSpace + FontUtils.getFontHeight(paint);
        String message = getElement().getCode();
        if (message == null) {
            message = "";
        }
        TextPaint tp = new TextPaint(paint);
        StaticLayout layout = new StaticLayout(message, tp, textWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = message.substring(layout.getLineStart(i), layout.getLineEnd(i));
            int w = (int) Math.ceil(layout.getLineWidth(i));
            w = Math.min(w, textWidth);
            Rect lineRect = new Rect(0, top, w, top + lineHeight);
            lines.add(new Line(line, lineRect, margin23, 0));
            // Each row advances by lineHeight, which already includes one lineSpace, plus another
            // lineSpace between rows but not after the last. With a 40 px font and 6 px spacing,
            // three rows advance top by 46 + 6 + 46 + 6 + 46 = 150 px.
            top += lineHeight + (i < layout.getLineCount() - 1 ? lineSpace : 0);
        }
        lines.add(new Line(null, new Rect(0, top, maxWidth, top + DensityUtils.dp2px(19))));
        bgRect.bottom = top + DensityUtils.dp2px(19);
    }

    /**
     * Returns a new list, but it holds the Lines' own Rect objects, so changing an entry changes
     * that Line.
     */
    @Override
    public List<Rect> getRects() {
        List<Rect> rects=new ArrayList<Rect>();
        for(Line l:lines){
            rects.add(l.rect);
        }
        return rects;
    }

    public static class Line {
        /**
         * 如果为null，则不绘制文字
         */
        public String text;
        public Rect rect;
        public int indent;  // indent
        public int type;

        public Line(String text, Rect rect) {
            this.text = text;
            this.rect = rect;
        }

        public Line(String text, Rect rect, int indent, int type) {
            this.text = text;
            this.rect = rect;
            this.indent = indent;
            this.type = type;
        }

        @NonNull
        @Override
        public String toString() {
            return rect.toString()+"  "+text;
        }
    }
}
