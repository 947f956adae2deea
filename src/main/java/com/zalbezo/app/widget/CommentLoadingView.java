package com.zalbezo.app.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalbezo.app.R;

/** The footer of the comment list while older comments load. */
public class CommentLoadingView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_comment_loading;
    }
}
