/*
 * Lets the user drag along a bar to pick a page, moving a thumb image and a page-number label to
 * the centre of that page's slot. onMeasure records the view, bar and label widths, and
 * setPageCount turns them into one slot width per page. So setPageCount needs a measured layout
 * and must run before touches or page changes are handled. Touches set the page live, and the
 * listener is told only when the finger lifts.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.split.question.common.R;

public class PageSeekBar extends FbRelativeLayout {

    /**
     * 两侧多的padding
     */
    public final int thumbPaddingStart = 8, thumbPaddingEnd = 8;

    /**
     * Filled bar whose max is the last page index and whose progress is the current page.
     */
    public PageSeekProgress progressBar;
    public ImageView thumbView;
    public TextView pageText;

    /**
     * Optional; called only on ACTION_UP with the page index, counted from zero.
     */
    public PageChangeListener pageChangeListener;

    public int viewWidth;
    public int progressWidth;
    public int pageTextWidth;

    public int thumbWidth;

    /**
     * Width of one page slot in pixels: the bar width divided by the page count, e.g. 300 / 10 =
     * 30.
     */
    public float stepWidth;

    public int progressLeftMargin;

    /**
     * Starts at -1 so the first setCurrentPage call never hits the early return.
     */
    public int currentPage = -1;

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.split_view_page_seekbar, this, true);

        progressBar = (PageSeekProgress) findViewById(R.id.progress_bar);
        thumbView = (ImageView) findViewById(R.id.image_thumb);
        pageText = (TextView) findViewById(R.id.text_page);
    }

    public PageSeekBar(Context context) {
        super(context);
    }

    public PageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageCount(int currentPage, int pageCount) {
        stepWidth = progressWidth * 1f / pageCount;
        // Cached so that centre and touch maths can measure from the bar's left edge.
        progressLeftMargin = ((RelativeLayout.LayoutParams) (progressBar.getLayoutParams())).leftMargin;

        // Pages count from 0, so the last page equals max, and pageFromX caps its result there.
        progressBar.setMax(pageCount - 1);
        // updatePageText is true, so the thumb is resized even if the page is unchanged.
        setCurrentPage(currentPage, true);
    }

    public void setCurrentPage(int position, boolean updatePageText) {
        // While dragging within one slot, this skips relayout until the page actually changes.
        if (currentPage == position && !updatePageText) {
            return;
        }

        currentPage = position;
        progressBar.setProgress(position);
        float centerX = position + 0.5f;
        // Centres the thumb in the page's slot, e.g. page 4, step 30 and margin 16 give 4.5 * 30 +
        // 16 = 151.
        centerX = centerX * stepWidth + progressLeftMargin;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbView.getLayoutParams();
        if (updatePageText) {
            // Step 30 plus 8 + 8 padding gives 46. It is used only if it is wider than the
            // drawable, otherwise the thumb keeps the drawable's own width.
            thumbWidth = Math.round(stepWidth + thumbPaddingStart + thumbPaddingEnd);
            if (thumbWidth > thumbView.getDrawable().getIntrinsicWidth()) {
                params.width = thumbWidth;
            } else {
                thumbWidth = thumbView.getDrawable().getIntrinsicWidth();
            }
        }

        // Integer halving: 151 - 46 / 2 gives a left margin of 128.
        params.leftMargin = Math.round(centerX - thumbWidth / 2);
        thumbView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) pageText.getLayoutParams();
        params.leftMargin = Math.round(centerX - pageTextWidth / 2);
        pageText.setLayoutParams(params);

        String text = String.valueOf(position + 1);
        pageText.setText(text);

        // Up to three digits use 14dip, and page 1000 and above drop to 12dip.
        if (text.length() <= 3) {
            pageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            pageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }

    public final int pageFromX(float x) {
        // Maps x to the page whose slot it falls in, e.g. step 30 and x 150 past the margin give
        // page 5.
        return Math.min((int) ((x - progressLeftMargin) / stepWidth), progressBar.getMax());
    }

    /**
     * Keeps x between the left margin and the same distance from the right edge, e.g. width 360
     * and margin 16 give 16 to 344.
     */
    public final float clampX(float x) {
        int maxX = viewWidth - progressLeftMargin;
        if (x < progressLeftMargin) {
            x = progressLeftMargin;
        } else if (x > maxX) {
            x = maxX;
        }
        return x;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        progressWidth = progressBar.getMeasuredWidth();
        pageTextWidth = pageText.getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // A cancelled gesture keeps the last page drawn and notifies nobody.
        if (action == MotionEvent.ACTION_CANCEL) {
            return false;
        }

        float x = clampX(event.getX());
        int index = pageFromX(x);
        setCurrentPage(index, false);
        if (action == MotionEvent.ACTION_UP) {
            notifyPageChanged(index);
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    public final void notifyPageChanged(int page) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(page);
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
}
