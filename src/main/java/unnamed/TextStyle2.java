/*
 * An immutable set of optional fill, stroke, opacity and text settings, built through Builder,
 * that writes itself onto an Android Paint. A null field means unset, and applyToPaint either
 * skips it or uses a default. Each call prepares either the fill pass or the stroke pass. The
 * boolean result tells the caller whether that pass should be drawn.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.vallenix.android.graphics.svg.internal.attr.Style;

public class TextStyle2 {
    /**
     * Fallback stroke color, used only when strokeColor is null.
     */
    public final Integer color;
    public final Integer fillColor;
    public final Float fillOpacity;
    public final Float fontSize;
    public final Typeface fontTypeface;
    public final Float opacity;
    public final Integer strokeColor;
    public final Float[] strokeDasharray;
    public final Float strokeDashoffset;
    public final Float strokeOpacity;
    public final Float strokeWidth;
    public final Style.TextAnchor textAnchor;

    /**
     * Mutable builder. copyFrom seeds it from an existing style, and the setters then override
     * single fields before build.
     */
    public static class Builder {
        public Integer color;
        public Integer fillColor;
        public Float fillOpacity;
        public Float fontSize;
        public Typeface fontTypeface;
        public Float opacity;
        public Integer strokeColor;
        public Float[] strokeDasharray;
        public Float strokeDashoffset;
        public Float strokeOpacity;
        public Float strokeWidth;
        public Style.TextAnchor textAnchor;

        /**
         * A null source leaves the builder unchanged. The dash array is copied by reference, so
         * both styles share one array.
         */
        public Builder copyFrom(TextStyle2 textStyle2) {
            if (textStyle2 != null) {
                this.fillColor = textStyle2.fillColor;
                this.fillOpacity = textStyle2.fillOpacity;
                this.strokeColor = textStyle2.strokeColor;
                this.strokeOpacity = textStyle2.strokeOpacity;
                this.strokeWidth = textStyle2.strokeWidth;
                this.strokeDasharray = textStyle2.strokeDasharray;
                this.strokeDashoffset = textStyle2.strokeDashoffset;
                this.opacity = textStyle2.opacity;
                this.color = textStyle2.color;
                this.fontSize = textStyle2.fontSize;
                this.fontTypeface = textStyle2.fontTypeface;
                this.textAnchor = textStyle2.textAnchor;
                return this;
            }
            return this;
        }

        public TextStyle2 build() {
            // Passes the fields in the constructor's parameter order, which differs from the order
            // the fields are declared in.
            return new TextStyle2(this.fillColor, this.fillOpacity, this.strokeColor, this.strokeOpacity, this.strokeWidth, this.strokeDasharray, this.strokeDashoffset, this.opacity, this.color, this.fontSize, this.fontTypeface, this.textAnchor);
        }

        public Builder setColor(Integer color) {
            this.color = color;
            return this;
        }

        public Builder setFillColor(Integer fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder setFillOpacity(Float fillOpacity) {
            this.fillOpacity = fillOpacity;
            return this;
        }

        public Builder setFontSize(Float fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder setOpacity(Float opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder setStrokeColor(Integer strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeDasharray(Float[] strokeDasharray) {
            this.strokeDasharray = strokeDasharray;
            return this;
        }

        public Builder setStrokeDashoffset(Float strokeDashoffset) {
            this.strokeDashoffset = strokeDashoffset;
            return this;
        }

        public Builder setStrokeOpacity(Float strokeOpacity) {
            this.strokeOpacity = strokeOpacity;
            return this;
        }

        public Builder setStrokeWidth(Float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setTextAnchor(Style.TextAnchor textAnchor) {
            this.textAnchor = textAnchor;
            return this;
        }
    }

    public TextStyle2(Integer fillColor, Float fillOpacity, Integer strokeColor, Float strokeOpacity, Float strokeWidth, Float[] strokeDasharray, Float strokeDashoffset, Float opacity, Integer color, Float fontSize, Typeface fontTypeface, Style.TextAnchor textAnchor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeDasharray = strokeDasharray;
        this.strokeDashoffset = strokeDashoffset;
        this.textAnchor = textAnchor;
        this.fillOpacity = fillOpacity;
        this.opacity = opacity;
        this.strokeOpacity = strokeOpacity;
        this.fontSize = fontSize;
        this.color = color;
        this.fontTypeface = fontTypeface;
    }

    // Applies the fill part of the style when fill is true, the stroke part otherwise
    public boolean applyToPaint(Paint paint, boolean fill) {
        Integer fillColor = this.fillColor;
        // When fill is requested and there is no fill color, returns false before touching the
        // paint.
        if (fillColor == null && fill) {
            return false;
        }
        // Width, text size, anchor and typeface are set for both passes.
        Float strokeWidth = this.strokeWidth;
        if (strokeWidth != null) {
            paint.setStrokeWidth(strokeWidth.floatValue());
        }
        Float fontSize = this.fontSize;
        if (fontSize != null) {
            paint.setTextSize(fontSize.floatValue());
        }
        Style.TextAnchor textAnchor = this.textAnchor;
        if (textAnchor != null) {
            switch (textAnchor) {
                case End:
                    paint.setTextAlign(Paint.Align.RIGHT);
                    break;
                case Start:
                    paint.setTextAlign(Paint.Align.LEFT);
                    break;
                case Middle:
                    paint.setTextAlign(Paint.Align.CENTER);
                    break;
                default:
                    break;
            }
        }
        // A null typeface resets the paint to the default, so a typeface from an earlier style
        // does not carry over.
        if (this.fontTypeface == null) {
            paint.setTypeface(Typeface.DEFAULT);
        } else {
            paint.setTypeface(this.fontTypeface);
        }
        Float opacity = this.opacity;
        // Scales opacity to 0..255 and clamps it: 0.5 gives 127 after truncation, 1.4 gives 255
        // and any negative value gives 0.
        int alpha = opacity != null ? (int) Math.min(255.0f, Math.max(0.0f, opacity.floatValue() * 255.0f)) : 255;
        if (fill) {
            if (fillColor == null) {
                return false;
            }
            paint.setColor(fillColor.intValue());
            Float fillOpacity = this.fillOpacity;
            // fillOpacity takes precedence over opacity. With neither set, the alpha stays
            // whatever setColor took from the color value.
            if (fillOpacity != null) {
                paint.setAlpha((int) Math.min(255.0f, Math.max(0.0f, fillOpacity.floatValue() * 255.0f)));
            } else if (this.opacity != null) {
                paint.setAlpha(alpha);
            }
            paint.setStyle(Paint.Style.FILL);
            return true;
        }
        Integer strokeColor = this.strokeColor;
        // Stroke falls back to color. With neither set, the paint keeps its previous color.
        if (strokeColor != null) {
            paint.setColor(strokeColor.intValue());
        } else {
            Integer color = this.color;
            if (color != null) {
                paint.setColor(color.intValue());
            }
        }
        Float strokeOpacity = this.strokeOpacity;
        // Uses the same precedence as fill: strokeOpacity first, then opacity. Otherwise the alpha
        // is left unchanged.
        if (strokeOpacity != null) {
            paint.setAlpha((int) Math.min(255.0f, Math.max(0.0f, strokeOpacity.floatValue() * 255.0f)));
        } else if (this.opacity != null) {
            paint.setAlpha(alpha);
        }
        // A null array clears any dash effect left on the paint from earlier use.
        if (this.strokeDasharray == null) {
            paint.setPathEffect(null);
        } else {
            int length = this.strokeDasharray.length;
            // An odd-length dash array is repeated to make it even
            float[] intervals = new float[length % 2 == 0 ? length : length * 2];
            float total = 0.0f;
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = this.strokeDasharray[i % length].floatValue();
                total += intervals[i];
            }
            // A pattern that sums to zero is treated as no dashing.
            if (total == 0.0f) {
                paint.setPathEffect(null);
            } else {
                Float strokeDashoffset = this.strokeDashoffset;
                float phase = strokeDashoffset != null ? strokeDashoffset.floatValue() : 0.0f;
                // A negative offset is wrapped into the pattern length, so -4 with a total of 10
                // becomes 6. Positive offsets are passed on unchanged.
                if (phase < 0.0f) {
                    phase = (phase % total) + total;
                }
                paint.setPathEffect(new DashPathEffect(intervals, phase));
            }
        }
        // The stroke pass always ends by setting stroke style and returning true.
        paint.setStyle(Paint.Style.STROKE);
        return true;
    }
}
