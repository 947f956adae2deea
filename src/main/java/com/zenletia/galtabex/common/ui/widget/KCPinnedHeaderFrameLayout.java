/*
 * Draws a header view pinned over the top of a frame layout, independent of any list scrolling,
 * and turns taps on it into tab clicks. A listener passed to setOnFrameLayoutHeaderListener
 * supplies the header view. onMeasure sizes the header with the frame's own specs, onLayout places
 * it at the left edge while keeping its current top, and dispatchDraw paints it after the children
 * so it sits on top. onTouchEvent splits the header's width into mPinnedHeaderNumber equal slots
 * and reports a 1-based slot to the listener when the finger lifts.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.Logger2;
import com.zenletia.galtabex.R;

/**
 * 不根据ListView的滑动位置移动，相当于Frame中吸附顶部的一个HeaderView。
 */
public class KCPinnedHeaderFrameLayout extends FrameLayout {

    private String TAG = KCPinnedHeaderFrameLayout.class.getSimpleName();

    /**
     * Supplied by the listener. While it is null, the header parts of measure, layout and draw are
     * skipped, and its zero size stops any tab click from being reported.
     */
    private View mHeaderView;

    /**
     * PinnedHeader宽度,对应控件
     */
    private int mHeaderWidth;

    /**
     * Measured header height. Together with the width it bounds the touch area, and it is 0 until
     * a header has been measured.
     */
    private int mHeaderHeight;

    /**
     * Number of equal-width tabs the header width is split into for click positions. The
     * two-argument setter replaces it.
     */
    private int mPinnedHeaderNumber = 2;

    public interface OnFrameLayoutHeaderListener {
        View getPinnedHeader();

        void clickPinnedHeader(int position, View v);
    }

    private OnFrameLayoutHeaderListener mOnFrameLayoutHeaderListener;

    public KCPinnedHeaderFrameLayout(Context context) {
        super(context);
        initView();
    }

    public KCPinnedHeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KCPinnedHeaderFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The constructors call this while mHeaderHeight is still 0, so the top padding starts at 0
     * until a header is set.
     */
    private void initView() {
        // 去掉顶部的 黑线、渐变色
        setFadingEdgeLength(0);
        setPadding(0, mHeaderHeight, 0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the header drawn next covers them.
        super.dispatchDraw(canvas);
        if (mHeaderView != null) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * mHeaderView只有setOnFrameLayoutHeaderListener()调用后才不为NULL
     */
    public void forceRefreshHeaderView() {
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeaderView == null) {
            return;
        }
        // Only the header's size comes from measurement. Its top stays where it already is, and
        // its left edge is pinned to 0.
        int pinnedViewTop = mHeaderView.getTop();
        mHeaderView.layout(0, pinnedViewTop, mHeaderWidth, mHeaderHeight + pinnedViewTop);
        Logger2.log(TAG,"KCPinnedHeaderFrameLayout onLayout........");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView == null) {
            return;
        }
        // The header is measured with the frame's specs after the frame itself. onLayout and
        // onTouchEvent use the resulting size.
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        Logger2.log(TAG,"KCPinnedHeaderFrameLayout onMeasure.......");
    }

    private boolean mTouchEventDown = false;
    private boolean mIsInterceptTouch = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //只有设置了PinnedHeader,才能设置点击调用
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Returning true from DOWN keeps the rest of the gesture coming here. A DOWN outside the
        // header rectangle returns false unless a later UP sets the flag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchEventDown = true;
                mIsInterceptTouch = x <= mHeaderWidth && y <= mHeaderHeight;
            // DOWN falls through to this case and leaves through its break.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // An UP without a DOWN seen by this view is ignored.
                if (!mTouchEventDown)
                    break;
                mTouchEventDown = false;
                int pinnedHeaderTabPosition = 0;
                if (y < mHeaderHeight) {
                    // Slot i covers x strictly between (i-1)*width/n and i*width/n. With width 600
                    // and n 2, x 100 gives 1 and x 450 gives 2. An x of exactly 300 lies on the
                    // border and gives 0, so no click is reported.
                    for (int i = 1; i <= mPinnedHeaderNumber; i++) {
                        if (x > (i - 1) * mHeaderWidth / mPinnedHeaderNumber && x < i * mHeaderWidth / mPinnedHeaderNumber) {
                            pinnedHeaderTabPosition = i;
                        }
                    }
                }
                // Position 0 means the UP landed below the header or on a slot border.
                if (pinnedHeaderTabPosition > 0) {
                    mOnFrameLayoutHeaderListener.clickPinnedHeader(pinnedHeaderTabPosition, mHeaderView);
                    // 刷新当前分组条目为选中状态
                    forceRefreshHeaderView();
                    mIsInterceptTouch = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return mIsInterceptTouch;
    }

    /**
     * The tab count is set before the listener, so the new count applies from the next touch.
     */
    public void setOnFrameLayoutHeaderListener(int pinnedHeaderNumber, OnFrameLayoutHeaderListener onFrameLayoutHeader) {
        this.mPinnedHeaderNumber = pinnedHeaderNumber;
        setOnFrameLayoutHeaderListener(onFrameLayoutHeader);
    }

    public void setOnFrameLayoutHeaderListener(OnFrameLayoutHeaderListener onFrameLayoutHeader) {
        this.mOnFrameLayoutHeaderListener = onFrameLayoutHeader;
        // A null listener drops the header and its size, which disables drawing and header clicks.
        // The padding set earlier stays.
        if (onFrameLayoutHeader == null) {
            mHeaderView = null;
            mHeaderHeight = 0;
            mHeaderWidth = 0;
            return;
        }
        mHeaderView = mOnFrameLayoutHeaderListener.getPinnedHeader();
        if (mHeaderView != null) {
            // The top padding comes from a dimension resource, not from the measured header
            // height.
            int paddingTop = (int) getResources().getDimension(R.dimen.frag_lesson_live_or_back_pinnedheader_paddingtop);
            setPadding(0, paddingTop, 0, 0);// 为headerview留出高度，其余部分是listview的矩形显示区域
            requestLayout();
            postInvalidate();
        }
    }

}
