/*
 * Search page for picking a user to mention. The incoming keyword is shown in the search bar and
 * drives an AtSearchUsersViewModel, whose pages PagingView shows through a FollowingAtUserPage
 * adapter. Submitting different search text updates keyword and resets the view model for it.
 * Tapping a user returns that user's UserInfo and the fromAtChar flag with RESULT_OK, then
 * finishes.
 */
package com.vallenix.android.moment.post.create.at;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.FollowingAtUserPage;
import unnamed.StringUtils5;

@Route("/moment/at/search/user")
public class AtSearchUserListActivity extends BaseActivity {
    @RequestParam
    private boolean fromAtChar;
    @RequestParam
    private String keyword;
    @BindView(R.id.list_view)
    public RecyclerView listView;
    public FollowingAtUserPage adapter;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.search_bar)
    public SearchBar searchBar;
    public AtSearchUsersViewModel viewModel;
    public PagingView<BaseData, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();

    /**
     * Selection callback from the adapter; it returns TRUE after setting the result.
     */
    private Boolean onUserSelected(UserMainPageInfo userMainPageInfo) {
        Intent intent = new Intent();
        intent.putExtra(UserInfo.class.getName(), userMainPageInfo.getUserInfo());
        intent.putExtra("from_at_char", fromAtChar);
        setResult(RESULT_OK, intent);
        finish();
        // finish() does not stop this method, so the event is still recorded after the activity
        // starts closing.
        AnalyticsTracker.trackById(30030021L);
        return Boolean.TRUE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBar.setSearchText(keyword);
        listView.requestFocus();
        viewModel = new AtSearchUsersViewModel(keyword);
        pager.bindViews(findViewById(R.id.container));
        adapter = new FollowingAtUserPage(viewModel::setLoading, userMainPageInfo -> AtSearchUserListActivity.this.onUserSelected(userMainPageInfo));
        pager.bindAdapterAndLoad(getSelf(), viewModel, adapter);
        // Pull-to-refresh is turned off, so new results come only through a search.
        ptrFrameLayout.setEnabled(false);
        searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String str) {
                // Resubmitting the same text is ignored, so the current list is not reloaded.
                if (StringUtils5.isEqual(keyword, searchBar.getSearchText())) {
                    return;
                }
                // keyword is updated first, so the next comparison uses the new text.
                keyword = searchBar.getSearchText();
                viewModel.resetForKeyword(keyword);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_at_search_user_list_activity;
    }
}
