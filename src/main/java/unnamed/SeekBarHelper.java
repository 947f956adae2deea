/*
 * Adds tick mark support for a SeekBar on top of the progress bar helper. loadFromAttributes reads
 * the thumb, the tick mark drawable and its tint from XML, and updateTickMarkTint applies any tint
 * to a wrapped copy. The owning view must call drawTickMarks while drawing. It must also forward
 * drawable state changes and jumps through updateDrawableState and jumpDrawableToCurrentState,
 * since the tick mark is not one of the SeekBar's own drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class SeekBarHelper extends AppCompatProgressBarHelper {
    public final SeekBar seekBar;
    public Drawable tickMarkDrawable;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether a tint or a mode was given, so an absent attribute leaves the
     * drawable untinted instead of applying null.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public SeekBarHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);

        // Reads the wrapped array, so it must run before a.recycle().
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), R.styleable.AppCompatSeekBar, attrs, a.getWrappedTypeArray(),
                defStyleAttr, 0);

        // The thumb is replaced only when a drawable is found; otherwise the one the SeekBar
        // already has stays.
        Drawable drawable = a.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }

        setTickMark(a.getDrawable(R.styleable.AppCompatSeekBar_tickMark));

        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            tickMarkTintMode = DrawableUtils.parseTintMode(a.getInt(
                    R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
            hasTickMarkTintMode = true;
        }

        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tickMarkTintList = a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            hasTickMarkTint = true;
        }

        a.recycle();

        // setTickMark above ran before the tint fields were read, so the tint is applied again
        // here. The values are already copied into fields, which is why recycle can come first.
        updateTickMarkTint();
    }

    public final void updateTickMarkTint() {
        if (tickMarkDrawable != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state. The wrapped result replaces the field, so later calls tint the wrapper.
            tickMarkDrawable = DrawableTintUtils.wrap(tickMarkDrawable.mutate());

            if (hasTickMarkTint) {
                DrawableTintUtils.setTintList(tickMarkDrawable, tickMarkTintList);
            }

            if (hasTickMarkTintMode) {
                DrawableTintUtils.setTintMode(tickMarkDrawable, tickMarkTintMode);
            }

            // The new wrapper is given the view's current state, so a stateful tint shows the
            // right color at once.
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable != null) {
            // A mark is drawn at each step from 0 to max inclusive, which is max + 1 marks. With
            // max 1 or less, none are drawn.
            final int count = seekBar.getMax();
            if (count > 1) {
                final int w = tickMarkDrawable.getIntrinsicWidth();
                final int h = tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size means no fixed size and falls back to a 2 by 2 px
                // mark. Bounds are centered on the origin, so each translate places the center of
                // a mark.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

                // With width 220, padding 10 on each side and max 4, spacing is 50 and centers
                // fall at x = 10, 60, 110, 160 and 210 on the vertical middle.
                final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight()) / (float) count;
                // Saving and restoring keeps the accumulated translations out of later drawing.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void updateDrawableState() {
        final Drawable progressDrawable = this.tickMarkDrawable;
        if (progressDrawable != null && progressDrawable.isStateful()) {
            // Invalidates only when setState reports that the appearance changed.
            if (progressDrawable.setState(seekBar.getDrawableState())) {
                seekBar.invalidateDrawable(progressDrawable);
            }
        }
    }

    public void jumpDrawableToCurrentState() {
        if (tickMarkDrawable != null) {
            tickMarkDrawable.jumpToCurrentState();
        }
    }

    public void setTickMark(@Nullable Drawable tickMark) {
        // Clears the old drawable's callback so it no longer invalidates this view.
        if (tickMarkDrawable != null) {
            tickMarkDrawable.setCallback(null);
        }

        tickMarkDrawable = tickMark;

        if (tickMark != null) {
            // The SeekBar becomes the callback, so the drawable's invalidations redraw it. Layout
            // direction and state are copied before tinting.
            tickMark.setCallback(seekBar);
            DrawableTintUtils.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            updateTickMarkTint();
        }

        // Redraws even when the tick mark is cleared to null, so the old marks disappear.
        seekBar.invalidate();
    }
}
