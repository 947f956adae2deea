/*
 * Lists users to mention through an AtUsersViewModel, paged by PagingView and shown by an
 * AtUsersAdapter. Tapping a user returns that user's UserInfo and the fromAtChar flag with
 * RESULT_OK and finishes. Searching opens the search page with request code 3002. Any non-null
 * result that page sends back is passed on unchanged to this activity's caller.
 */
package com.vallenix.android.moment.post.create.at;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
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

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.Router;

@Route("/moment/at/user")
public class AtUserListActivity extends BaseActivity {
    @RequestParam
    private boolean fromAtChar;
    @BindView(R.id.list_view)
    public RecyclerView listView;
    public AtUsersAdapter adapter;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.search_bar)
    public SearchBar searchBar;
    public PagingView<BaseData, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();
    /**
     * Created together with the activity, unlike the search page's view model, which needs a
     * keyword first.
     */
    public AtUsersViewModel viewModel = new AtUsersViewModel();

    private Boolean onUserSelected(UserMainPageInfo userMainPageInfo) {
        Intent intent = new Intent();
        intent.putExtra(UserInfo.class.getName(), userMainPageInfo.getUserInfo());
        intent.putExtra("from_at_char", fromAtChar);
        setResult(RESULT_OK, intent);
        finish();
        // Recorded after finish(), which does not end this method.
        AnalyticsTracker.trackById(30030019L);
        return Boolean.TRUE;
    }

    /**
     * Request code 3002 matches the one used in onSearch. The result is forwarded with RESULT_OK
     * whatever resultCode was, and a null data falls through to the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A user picked on the search page is passed straight back to the caller
        if (requestCode == 3002 && data != null) {
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.requestFocus();
        pager.bindViews(findViewById(R.id.container));
        adapter = new AtUsersAdapter(viewModel::setLoading, userMainPageInfo -> AtUserListActivity.this.onUserSelected(userMainPageInfo));
        pager.bindAdapterAndLoad(getSelf(), viewModel, adapter);
        // Pull-to-refresh is disabled here as well.
        ptrFrameLayout.setEnabled(false);
        searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String str) {
                // The keyword and fromAtChar are handed to the search route, so the search page
                // can return the same flag in its result.
                Router.getInstance().open(AtUserListActivity.this.getSelf(), new ApiRequest.Builder().setUrl("/moment/at/search/user").putParam("keyword", searchBar.getSearchText()).putParam("fromAtChar", fromAtChar).setRequestCode(3002).build());
                AnalyticsTracker.trackById(30030020L);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_at_user_list_activity;
    }
}
