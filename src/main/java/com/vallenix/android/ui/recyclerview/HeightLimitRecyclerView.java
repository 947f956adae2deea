package com.vallenix.android.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its items up to maxHeight pixels, then scrolls.
 */
public class HeightLimitRecyclerView extends RecyclerView {

    private int maxHeight;

    public HeightLimitRecyclerView(Context context) {
        super(context);
    }

    public HeightLimitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
