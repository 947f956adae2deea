/*
 * Search-results variant of the position list. createViewModel builds a PositionSearchViewModel
 * for the article and keeps it, so search can hand keywords to it. bind adds 8dp of top padding to
 * the list and, outside topic detail, hides the loading view.
 */
package com.vallenix.android.moment.home.zhaokao.position.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionListView;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;

import unnamed.DensityUtils;
import unnamed.PositionSearchViewModel;

public class PositionSearchListView extends BasePositionListView {
    public PositionSearchViewModel searchViewModel;

    public PositionSearchListView(Context context) {
        super(context);
    }

    public PositionSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionSearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(FbActivity activity, long articleId, boolean topicDetail) {
        super.bind(activity, articleId, topicDetail);
        // The loading view can be null and is hidden only when topicDetail is false.
        if (!topicDetail) {
            View loadingView = this.getLoadingView();
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
        }

        // setPadding replaces all four sides, so any side or bottom padding set earlier is reset
        // to zero.
        this.getRecyclerView().setPadding(0, DensityUtils.dp2px(8.0F), 0, 0);
    }

    @Override
    public BasePositionViewModel createViewModel(long articleId) {
        this.searchViewModel = new PositionSearchViewModel(articleId);
        return this.searchViewModel;
    }

    @Override
    public boolean isPullRefreshDisabled() {
        return false;
    }

    public void search(String keyword) {
        // searchViewModel is set only by createViewModel; calling search before that runs would
        // throw.
        this.searchViewModel.setKeyword(keyword);
    }
}
