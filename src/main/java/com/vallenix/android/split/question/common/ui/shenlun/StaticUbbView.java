/*
 * A UbbView that skips measuring again when it gets the same width and height specs a second time.
 * The specs from the last full measure and the last size set through setMeasuredSize form a cache.
 * Both requestLayout and setUbb clear that cache, so the next measure goes to the base class.
 */
package com.vallenix.android.split.question.common.ui.shenlun;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ubb.UbbView;

import unnamed.NodeTree;
import unnamed.UbbRenderer2;

public class StaticUbbView extends UbbView {


    /**
     * -1 marks that no spec has been recorded since the last reset.
     */
    public int lastWidthSpec = -1;
    public int lastHeightSpec = -1;
    public int cachedWidth;
    public int cachedHeight;

    public StaticUbbView(Context context) {
        super(context);
    }

    public StaticUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticUbbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setMeasuredSize(int width, int height) {
        cachedWidth = width;
        cachedHeight = height;
        super.setMeasuredSize(width, height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 测量规格未变且已有缓存尺寸时直接复用
        if(lastWidthSpec == widthMeasureSpec && lastHeightSpec == heightMeasureSpec
                && cachedWidth != 0 && cachedHeight != 0){
            // A cached size of 0 in either dimension disables reuse, so a view measured to zero
            // height is measured again on every pass.
            setMeasuredSize(cachedWidth, cachedHeight);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            lastWidthSpec = widthMeasureSpec;
            lastHeightSpec = heightMeasureSpec;
        }

    }

    @Override
    public void requestLayout() {
        //重置状态
        lastHeightSpec = -1;
        lastWidthSpec = -1;
        cachedHeight = 0;
        cachedWidth = 0;
        // The reset comes before super.requestLayout so that the measure pass it asks for cannot
        // reuse the old size.
        super.requestLayout();
    }

    @Override
    public void setUbb(NodeTree nodeTree, UbbRenderer2 ubbRenderer) {
        super.setUbb(nodeTree, ubbRenderer);
        //内容改变了，重置状态
        lastHeightSpec = -1;
        lastWidthSpec = -1;
        cachedHeight = 0;
        cachedWidth = 0;
    }
}
