/*
 * Abstract replacement span that scales its content to the surrounding text. getSize reads the
 * paint's font metrics, works out a scale from the text height and metadata.e(), and stores the
 * scaled width and height for subclasses to draw with. It also copies the paint's metrics into the
 * caller's FontMetricsInt so the line keeps its normal height.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(19)
public abstract class FontScaledSpan extends ReplacementSpan {
    @NonNull
    public final fg4 metadata;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Width and height stay -1 until getSize has run at least once.
     */
    public short width = -1;
    public short height = -1;
    public float scale = 1.0F;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public FontScaledSpan(@NonNull fg4 metadata) {
        wzc.h(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final fg4 getMetadata() {
        return this.metadata;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final int getWidth() {
        return this.width;
    }

    @Override
    public int getSize(@NonNull Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Example: ascent -28 and descent 7 give a text height of 35, and if e() returns 70 the
        // scale is 0.5; the division is in float, so a zero e() throws no exception.
        this.scale = 1.0F * (float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) / (float) this.metadata.e();
        // Multiplying by the scale maps e() back to about the text height; casting to short
        // truncates the fraction and would wrap for values above 32767.
        this.height = (short) ((int) (this.scale * (float) this.metadata.e()));
        this.width = (short) ((int) (this.scale * (float) this.metadata.i()));
        // fm is null when the caller only asks for the width.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }

        return this.width;
    }
}
