/*
 * Holds four Length values for fill, stroke, clip and opacity, set once in the constructor.
 */
package unnamed;

import com.vallenix.android.graphics.svg.internal.attr.Length;

public class SvgPaintStyle {
    public final Length fillPaint;
    public final Length strokePaint;
    public final Length clipPaint;
    public final Length opacityPaint;

    public SvgPaintStyle(Length fillPaint, Length strokePaint, Length clipPaint, Length opacityPaint) {
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.clipPaint = clipPaint;
        this.opacityPaint = opacityPaint;
    }
}
