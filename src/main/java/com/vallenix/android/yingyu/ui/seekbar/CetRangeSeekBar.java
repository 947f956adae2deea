/*
 * Combines a RangeSeekBar from an inflated layout with a row of text labels, one for each step
 * point, and highlights the label under the left thumb. The constructor resolves the layout,
 * inflates it, attaches a stop-tracking listener and builds the labels from the seek bar's step
 * count. Each time a drag ends, updateLabelColors turns the thumb value into a label index and
 * recolors the row. Most setters pass their value to the inner seek bar, while the color setters
 * only store colors for the next recolor.
 */
package com.vallenix.android.yingyu.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Px;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeftValueTracker;

public class CetRangeSeekBar extends ConstraintLayout {

    public RangeSeekBar rangeSeekBar;
    public LinearLayout labelLayout;
    /**
     * The inflated layout must contain views with the ids rangeSeekBar and labels. The cet_layout
     * attribute can replace it with another layout.
     */
    public int layoutId = R.layout.yingyu_ui_range_seek_bar;
    /**
     * Index of the highlighted label, recomputed on each updateLabelColors call.
     */
    public int index = 0;
    public List<TextView> labelViews = new ArrayList<>();
    public int normalTextColor = 0xff3c464f;
    public int selectedTextColor = 0xffff8700;

    public CetRangeSeekBar(Context context) {
        this(context, null);
    }

    public CetRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CetRangeSeekBar, defStyleAttr, 0);
            layoutId = ta.getResourceId(R.styleable.CetRangeSeekBar_cet_layout, layoutId);
            ta.recycle();
        }
        initView(context);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Sets text on the TextView children in order. Extra labels are ignored, and children past the
     * end of the array keep their old text.
     */
    public void setLabels(CharSequence... labels) {
        if (labelLayout == null) {
            return;
        }
        int count = labelLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = labelLayout.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (labels.length > i) {
                    textView.setText(labels[i]);
                }
            }
        }
    }

    /**
     * The new color takes effect only at the next updateLabelColors call.
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setProgressHeight(@Px int progressHeight) {
        rangeSeekBar.setProgressHeight(progressHeight);
    }

    public void setProgressLeft(@Px int progressLeft) {
        rangeSeekBar.setProgressLeft(progressLeft);
    }

    public void setProgressRight(@Px int progressRight) {
        rangeSeekBar.setProgressRight(progressRight);
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Labels are built only in initView, so changing the steps here keeps the label count from
     * construction.
     */
    public void setSteps(int steps) {
        rangeSeekBar.setSteps(steps);
    }

    public void setStepsBitmaps(List<Bitmap> stepsBitmaps) {
        rangeSeekBar.setStepsBitmaps(stepsBitmaps);
    }

    public void setStepsRadius(@Px float stepsRadius) {
        rangeSeekBar.setStepsRadius(stepsRadius);
    }

    public void setStepsWidth(@Px float stepsWidth) {
        rangeSeekBar.setStepsWidth(stepsWidth);
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        // Also posts an invalidate to the inner seek bar.
        rangeSeekBar.postInvalidate();
    }

    /**
     * Runs from the constructor after layoutId has been read from the attributes, so the chosen
     * layout is the one inflated.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(layoutId, this);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        labelLayout = findViewById(R.id.labels);
        rangeSeekBar.setOnRangeChangedListener(new LeftValueTracker() {
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                super.onStopTrackingTouch(view, isLeft);
                // Reads the listener's leftValue after its base stop-tracking handling has run,
                // then highlights the matching label.
                updateLabelColors((int) view.getMaxProgress(), (int) leftValue);
            }
        });
        createLabels(context, getStepCount());
        // Value 0 gives index 0, so the first label starts out highlighted.
        updateLabelColors((int) rangeSeekBar.getMaxProgress(), 0);
    }

    public void updateLabelColors(int progress, int value) {
        // Integer division maps the value to a step. With 4 steps, max progress 100 and value 60,
        // 60*4/100 = 2, so the third label is selected. progress must be non-zero.
        index = value * getSteps() / progress;
        for (int i = 0; i < labelViews.size(); i++) {
            TextView textView = labelViews.get(i);
            if (textView != null) {
                if (i == index) {
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setTextColor(normalTextColor);
                }
            }
        }
    }

    /**
     * Rebuilds the row with equal weights. The first label is aligned to the start, the last to
     * the end, and the ones between are centered. A count of 0 or 1 leaves the row empty.
     */
    public void createLabels(Context context, int count) {
        labelLayout.removeAllViews();
        labelViews.clear();
        if (count <=1) {
            return;
        }
        labelLayout.setWeightSum(count);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.weight = 1;
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.yingyu_ui_range_seek_bar_label, null);
            if (i == 0) {
                tv.setGravity(Gravity.START);
            } else if (i == count - 1) {
                tv.setGravity(Gravity.END);
            } else {
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            labelLayout.addView(tv, params);
            labelViews.add(tv);
        }
    }

    public int getStepCount() {
        if (rangeSeekBar == null) {
            return 0;
        }
        // Labels sit on step boundaries, so 4 steps give 5 labels.
        return rangeSeekBar.getSteps() + 1;
    }

    public int getSteps() {
        if (rangeSeekBar == null) {
            return 0;
        }
        return rangeSeekBar.getSteps();
    }
}
