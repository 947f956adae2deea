/*
 * Shows the paper tab of the search screen: a paging RecyclerView whose header is the inherited
 * result-count view. It watches the keyword in the activity's shared view model and pushes each
 * new keyword into its own SearchPaperListViewModel. The pages that view model loads fill the
 * adapter, and its total count updates the header. Everything is wired in onActivityCreated, after
 * the base class has built the header view.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.prime_manual.select.search.base.SearchBaseFragment;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.PrimeManualSearchViewModel;

public class SearchPaperListFragment extends SearchBaseFragment {

    @BindView(R.id.pull_refresh_container) public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view) public RecyclerView listView;

    public SearchPaperAdapter2 adapter;
    public PagingView<SearchPaperItem, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    public SearchPaperListViewModel viewModel;
    public String keyword;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PrimeManualSearchViewModel searchViewModel = new ViewModelProvider(getActivity()).get(PrimeManualSearchViewModel.class);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        searchViewModel.getKeyword().observe(getViewLifecycleOwner(), s -> onKeywordChanged(s));

        // Created directly rather than through a provider, so each onActivityCreated run gets a
        // fresh instance carrying the course and root keypoint.
        viewModel = new SearchPaperListViewModel(searchViewModel.getTiCourse(), searchViewModel.getRootKeypointId());

        adapter = new SearchPaperAdapter2(
                viewModel::setLoading,
                searchViewModel.getTiCourse(),
                searchViewModel.getLectureId(),
                searchViewModel.getRootKeypointId());
        // Because a header is set, the adapter shifts item positions by one.
        adapter.setHeaderView(resultCountView);

        // Until a keyword arrives, loadPage answers with an empty list without sending a request.
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter).stopLoading();
        viewModel.getTotalCountData().observe(getViewLifecycleOwner(), totalCount -> showResultCount(totalCount));
    }

    public void updateKeyword(String newKeyword, boolean force) {
        // newKeyword must not be null because equals is called on it. Example: the keyword "abc"
        // again with force false does nothing, while force true reloads it.
        if (!newKeyword.equals(keyword) || force) {
            viewModel.setKeyword(newKeyword);
            keyword = newKeyword;
        }
    }

    private void onKeywordChanged(String s) {
        updateKeyword(s, false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // load_list_view must provide pull_refresh_container and list_view, which the view binding
        // requires.
        return pagingHelper.inflateView(inflater, container, R.layout.load_list_view);
    }
}
