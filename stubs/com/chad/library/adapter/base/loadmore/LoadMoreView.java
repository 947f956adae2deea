// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreView (com.chad.library, not served): the footer
// shown while more items load.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();
}
