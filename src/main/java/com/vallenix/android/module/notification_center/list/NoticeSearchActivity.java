/*
 * Search screen opened from the notice list, with the location and the chosen category and label
 * ids as request parameters. onCreate creates the service, the view model and the adapter, binds
 * them to a local PagingView and hides the loading bar. Each search sends the fixed category and
 * label ids with the typed text to the view model. Cancelling the search bar goes back.
 */
package com.vallenix.android.module.notification_center.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.NoticeApi;

public abstract class NoticeSearchActivity extends BaseActivity {

    @BindView(com.vallenix.android.app.ui.R.id.search_bar)
    public SearchBar searchBar;

    public ProgressBar loadingBar;

    public NoticeApi service;

    @RequestParam
    public int location;

    @RequestParam
    public String locationId;

    /**
     * categoryId and labelId are 0 when nothing was picked on the list screen. They are set once
     * and reused for every search.
     */
    @RequestParam
    private long categoryId;

    @RequestParam
    private long labelId;

    @Override
    public int getLayoutId() {
        return R.layout.nc_notice_search_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // service is assigned before createViewModel runs, because that method passes it on.
        service = createService();

        this.loadingBar = findViewById(R.id.loading);
        loadingBar.setVisibility(View.GONE);

        NoticesViewModel viewModel = createViewModel();
        NoticesAdapter noticesAdapter = createAdapter(viewModel);
        noticesAdapter.addSpacingDecoration((RecyclerView) findViewById(R.id.list_view));

        PagingView<Notice, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
        pagingHelper.bindViews(findViewById(R.id.load_list_view));

        pagingHelper.bindAdapter(this, viewModel, noticesAdapter, false);

        searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String text) {
                viewModel.setQuery(categoryId, labelId, text);
                pagingHelper.setLoadingDelayed(true);
            }

            @Override
            public boolean onCancel() {
                onBackPressed();
                // Returning true marks the cancel as handled after going back.
                return true;
            }
        });
    }

    @NonNull
    public abstract NoticeApi createService();

    @NonNull
    public NoticesAdapter createAdapter(NoticesViewModel viewModel) {
        return new NoticesAdapter(viewModel::setLoading, location, locationId, false, createService());
    }

    @NonNull
    public NoticesViewModel createViewModel() {
        // isTop is fixed to false for both the view model and the adapter, while the list screen
        // passes its own isTop.
        return new NoticesViewModel(location, locationId, false, service);
    }
}
