/*
 * Extends a list view with a footer that asks for more data when scrolling stops near the end of
 * the list. setOnLoadMoreListener adds the footer once. doOnScrollStateChanged checks the position
 * and the network, sets the footer status and calls doLoadMore, which notifies the listener and
 * marks a load as in progress. The caller ends that state through setHasMore or setNoMore. Item
 * clicks toggle a select-mark checkbox in the clicked row.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.blankj.utilcode.util.NetworkUtils;
import com.zenletia.galtabex.R;

public class LoadMoreListView extends BaseListView implements FooterLoadMoreView.LoadMoreListener {

    private boolean hasAddFooter;
    private OnLoadMoreListener mLoadMoreListener;
    protected FooterLoadMoreView mFooterView;
    private boolean hasMoreData = true;
    /**
     * Set when the listener is notified and cleared only by setHasMore. While it is set, scrolling
     * starts no new load.
     */
    private boolean isLoadMoreing = false;

    public LoadMoreListView(Context context) {
        super(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @Override
    public void init() {
        super.init();
        mFooterView = createFooterView();
        mFooterView.setLoadMoreListener(this);
        // Any click flips the row's cb_select_mark checkbox if it exists and is not GONE. An
        // INVISIBLE checkbox is flipped too.
        setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox cb = (CheckBox) view.findViewById(R.id.cb_select_mark);
                if (cb != null && (cb.getVisibility() != View.GONE))
                    cb.setChecked(!cb.isChecked());
            }
        });
    }

    @Override
    public FooterLoadMoreView createFooterView() {
        return (FooterLoadMoreView) mLayoutInflater.inflate(R.layout.view_listview_footer_load_more, this, false);
    }


    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;

        // The footer is added only when the listener is first set. Later calls just replace the
        // listener.
        if (!this.hasAddFooter) {
            this.hasAddFooter = true;
            this.addFooterView(mFooterView);
        }
    }

    public boolean hasMoreData() {
        return hasMoreData;
    }

    /**
     * 没有更多数据
     */
    public void setNoMore() {
        hasMoreData = false;
        if (mFooterView != null) {
            mFooterView.setStatus((byte) 3);
        }
    }

    /**
     * 还有更多数据
     */
    public void setHasMore() {
        hasMoreData = true;
        isLoadMoreing = false;
        if (mFooterView != null) {
            mFooterView.setStatus((byte) 2);
        }
    }

    public void removeFooterView() {
        if (mFooterView != null) {
            mFooterView.setStatus((byte) 0);
        }
    }

    /**
     * 加载更多回调
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        doOnScrollStateChanged(view, scrollState);
    }


    public void doOnScrollStateChanged(AbsListView view, int scrollState) {
        // Requires at least 6 items and the last visible row within the final 6. With 20 items,
        // last visible position 14 qualifies (14 >= 20-1-5) and 13 does not.
        final boolean isloadmore = (view.getCount() - 1 - 5 >= 0) && !isLoadMoreing && hasMoreData
                && view.getLastVisiblePosition() >= view.getCount() - 1 - 5;
        // The check runs only when scrolling becomes idle, so a fling that ends near the end
        // triggers a single check.
        if (scrollState == SCROLL_STATE_IDLE && isloadmore
                ) {
            // Offline, the footer is set to status 0 and no load starts. hasMoreData is left as it
            // is.
            if (!NetworkUtils.isConnected()) {
                removeFooterView();
                return;
            }
            mFooterView.setStatus((byte) 1);
            doLoadMore();
        }
    }

    @Override
    public void doLoadMore() {
        // The list position is saved before the listener runs. Without a listener nothing else
        // happens, and isLoadMoreing stays false.
        this.saveListViewPosition();
        if (mLoadMoreListener != null) {
            isLoadMoreing = true;
            mLoadMoreListener.onLoadMore();
        }
    }
}
