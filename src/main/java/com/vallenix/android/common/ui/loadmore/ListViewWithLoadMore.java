/*
 * Wraps its own scroll listener around any listener the caller sets, forwards every scroll event
 * to it, and starts a load when the last row comes into view. A load runs from loadMore, which
 * marks loading and shows the footer spinner, until the caller's setLoading(false) or a finish
 * method; until then no second request goes out. The finish methods all set noMore, which no
 * method of this class clears, so they end requests for good.
 */
package com.vallenix.android.common.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import unnamed.OnLoadMoreListener;

/**
 * A ListView that asks its listener for more when scrolled to its last item, unless it is loading
 * already, all is loaded, or loading more is switched off. A progress footer shows while loading.
 */
public class ListViewWithLoadMore extends ListView {

    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollListener externalScrollListener;
    private final FrameLayout footer;
    private final ProgressBar progress;
    /**
     * Set true only by loadMore through setLoading; the caller must reset it with
     * setLoading(false) when a page arrives, or no further page is asked for.
     */
    private boolean loading;
    private boolean noMore;
    private boolean loadMoreEnabled = true;

    public ListViewWithLoadMore(Context context) {
        this(context, null);
    }

    public ListViewWithLoadMore(Context context, AttributeSet attrs) {
        // Passing listViewStyle keeps the default ListView styling for views built from layouts.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ListViewWithLoadMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footer = new FrameLayout(context);
        progress = new ProgressBar(context);
        footer.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        progress.setVisibility(GONE);
        // Added once, with no data and not selectable; ListView counts footers in totalItemCount,
        // so the footer itself can be the last visible row.
        addFooterView(footer, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // E.g. first 10, 6 visible, 16 in total: 10 + 6 = 16 reaches the end and asks for
                // more; the loadMore guards stop repeats while scrolling goes on.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (loading || noMore || !loadMoreEnabled || onLoadMoreListener == null) {
            return;
        }
        // Marked before the listener runs, so a scroll event during the callback cannot start a
        // second load.
        setLoading(true);
        onLoadMoreListener.onLoadMore();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stored rather than passed to super, so the internal listener installed in the
        // constructor stays in place.
        externalScrollListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        progress.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /** All is loaded: no more requests. */
    public void setLoadFinished() {
        noMore = true;
        setLoading(false);
    }

    public void onLoadFinished() {
        setLoadFinished();
    }

    public void setNoMore() {
        setLoadFinished();
    }

    public void showNoMore() {
        setLoadFinished();
    }

    public void markAllLoaded() {
        setLoadFinished();
    }
}
