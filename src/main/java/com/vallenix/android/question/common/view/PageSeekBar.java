/*
 * A horizontal page slider made of a PageSeekProgress track, a thumb image and a page-number
 * label, each placed by its left margin inside a RelativeLayout. onMeasure records the widths;
 * setPageCount splits the track into one equal slot per page and sets the track's max; updatePage
 * moves the thumb and the label to the centre of the page's slot. Touches are clamped, mapped to a
 * page and shown while dragging, and the listener is told only on ACTION_UP. ratio uses
 * progressWidth from onMeasure, which is 0 before the first measure, so setPageCount belongs after
 * a measure pass.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.question.common.R;

public class PageSeekBar extends FbRelativeLayout {
    /**
     * The bar's full width from the last measure. clampX uses it to find the right end of the
     * track.
     */
    public int width;
    public int progressLeftMargin;

    public PageSeekProgress progressBar;
    public int progressWidth;
    public int pageTextWidth;

    public ImageView thumb;
    public int thumbWidth;
    /**
     * Padding in pixels added on each side of one slot to size the thumb.
     */
    public final int thumbPaddingLeft = 8;
    public final int thumbPaddingRight = 8;
    /**
     * Pixels of track per page, shared by updatePage for drawing and toPage for hit testing.
     */
    public float ratio;
    public TextView pageText;
    /**
     * Stays -1 until the first update, so the first page shown is never skipped as a repeat.
     */
    public int currentPage = -1;

    public PageSeekBar(Context context) {
        super(context);
    }

    public PageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.inflateLayout(context, inflater, attrs);
        inflater.inflate(R.layout.view_page_seekbar, this, true);
        progressBar = (PageSeekProgress) findViewById(R.id.progress_bar);
        thumb = (ImageView) findViewById(R.id.image_thumb);
        pageText = (TextView) findViewById(R.id.text_page);
    }

    public interface PageChangeListener {
        void onPageChanged(int page);
    }

    public PageChangeListener pageChangeListener;

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public final void notifyPageChanged(int page) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page);
        }
    }

    /**
     * 设置页码
     * @param pageCount 设置页码总数,并绘制到指定位置.
     * @param page 从 0 开始的页码
     */
    public void setPageCount(int page, int pageCount) {
        // Example: a track 300 wide with 10 pages gives a ratio of 30.
        ratio = ((float) progressWidth) / pageCount;
        RelativeLayout.LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        // The track's left margin offsets every x position computed from ratio.
        progressLeftMargin = lp.leftMargin;
        progressBar.setMax(pageCount - 1); // 这里是 0 到 pageCount - 1
        updatePage(page, true);
    }

    public void updatePage(int page, boolean isInit) {
        // While dragging, moves within the same page are skipped; isInit forces a full redraw even
        // for the same page.
        if (currentPage == page && !isInit) {
            return;
        }
        currentPage = page;
        progressBar.setProgress(page); // 这里也是应该是 0 到 pageCount - 1
        // Example: ratio 30, margin 20 and page 2 give 30 * 2.5 + 20 = 95.
        float thumbCenterX = ratio * (page + 0.5f) + progressLeftMargin;  // 取该页区间的中心

        LayoutParams thumbLaout = (LayoutParams) thumb.getLayoutParams();
        if (isInit) {
            // 只在第一次设置这个宽度
            thumbWidth = Math.round(ratio + thumbPaddingLeft +
                    thumbPaddingRight);
            if (thumbWidth > thumb.getDrawable().getIntrinsicWidth()) {
                thumbLaout.width = thumbWidth;
            } else {
                thumbWidth = thumb.getDrawable().getIntrinsicWidth();
            }
        }
        // thumbWidth / 2 is integer division, so an odd width shifts the thumb half a pixel left
        // before rounding.
        thumbLaout.leftMargin = Math.round(thumbCenterX - thumbWidth / 2);
        thumb.setLayoutParams(thumbLaout);

        LayoutParams pageTextLayout = (LayoutParams) pageText.getLayoutParams();
        // The label is centred on the same x as the thumb, using the width recorded in onMeasure.
        pageTextLayout.leftMargin = Math.round(thumbCenterX - pageTextWidth / 2);
        pageText.setLayoutParams(pageTextLayout);
        String text = String.valueOf(page + 1);
        pageText.setText(text);
        // Page index 999 shows "1000", which has four characters and so is drawn at 12dp.
        if (text.length() <= 3) {
            pageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            pageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }

    /**
     * Keeps x on the track, using the left margin as the inset on the right as well.
     */
    public final float clampX(float x) {
        int min = progressLeftMargin;
        int max = width - progressLeftMargin;
        if (x < min) {
            return min;
        } else if (x > max) {
            return max;
        }
        return x;
    }

    // 注意返回的这个 page index 是从 0 到 (pageCount - 1)
    public final int toPage(float x) {
        // Example: a ratio of 30 and x 150 past the margin give page 5.
        float clampedX = x - progressLeftMargin;
        // The bare cast truncates, so each page owns the range from page * ratio up to (page + 1)
        // * ratio. Math.min sends the far right edge to the last page.
        int page = Math.min((int) (clampedX / ratio), progressBar.getMax());
        return page;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Cached for setPageCount, updatePage and clampX, which run outside the measure pass.
        width = getMeasuredWidth();
        progressWidth = progressBar.getMeasuredWidth();
        pageTextWidth = pageText.getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up all move the thumb. Cancel returns false and leaves the thumb where
        // the drag put it.
        if (event.getAction() != MotionEvent.ACTION_CANCEL) {
            float x = event.getX();
            x = clampX(x);
            int page = toPage(x);
            updatePage(page, false);
            // Reporting only on release keeps a drag from firing once for every page it passes.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                notifyPageChanged(page);
            }
            return true;
        }
        return false;
    }
}
