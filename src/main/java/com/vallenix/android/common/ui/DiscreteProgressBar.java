package com.vallenix.android.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.common.ui.container.FbLinearLayout;

/**
 * A progress bar of maxProgress separate items in a row: the first round(progress) items show the
 * filled drawable, the rest the empty one. Subclasses set their drawables in init.
 */
public class DiscreteProgressBar extends FbLinearLayout {

    /** Set in init, which runs from the constructor before field initializers would. */
    private int maxProgress;
    private float progress;
    private int drawableId;
    private int emptyDrawableId;

    public DiscreteProgressBar(Context context) {
        super(context);
    }

    public DiscreteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setOrientation(HORIZONTAL);
        maxProgress = 5;
        render();
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        render();
    }

    public void setEmptyDrawableId(int emptyDrawableId) {
        this.emptyDrawableId = emptyDrawableId;
        render();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        render();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        render();
    }

    public void setProgressLevel(int level) {
        setProgress(level);
    }

    public void setCurrentStep(int step) {
        setProgress(step);
    }

    private void render() {
        removeAllViews();
        int filled = Math.round(progress);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < maxProgress; i++) {
            ImageView item = new ImageView(getContext());
            item.setImageDrawable(drawable(i < filled ? drawableId : emptyDrawableId, i < filled ? 0xFF3C7CFC : 0xFFE5E5E5));
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = i == 0 ? 0 : gap;
            addView(item, lp);
        }
    }

    /** The drawable of the id, or a plain bar of the color while no id is set. */
    private Drawable drawable(int id, int color) {
        if (id != 0) {
            return ContextCompat.getDrawable(getContext(), id);
        }
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(color);
        return bar;
    }
}
