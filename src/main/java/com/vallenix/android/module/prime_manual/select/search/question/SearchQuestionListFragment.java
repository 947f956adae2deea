/*
 * Shows a paged list of question search results for a keyword held in a view model scoped to the
 * activity. On activity creation it builds its own list view model and adapter from that shared
 * model's course, type and keypoint values, then lets the pager bind and load. Each keyword change
 * passes through updateKeyword into the list view model, which refreshes the list. The total count
 * posted by the list view model is shown through the header view.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.prime_manual.select.search.base.SearchBaseFragment;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.PrimeManualSearchViewModel;

/**
 * 申论手册搜索题目
 */
public class SearchQuestionListFragment extends SearchBaseFragment {
    @BindView(R.id.list_view)
    public RecyclerView listView;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    public SearchQuestionAdapter2 adapter;
    public SearchQuestionListViewModel viewModel;
    public String keyword;
    public PagingView<SearchQuestionItem, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return pager.inflateView(inflater, parent, R.layout.load_list_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PrimeManualSearchViewModel searchViewModel = new ViewModelProvider(getActivity()).get(PrimeManualSearchViewModel.class);
        searchViewModel.getKeyword().observe(getViewLifecycleOwner(), this::onKeywordChanged);
        viewModel = new SearchQuestionListViewModel(searchViewModel.getTiCourse(), searchViewModel.getQuestionType(), searchViewModel.getRootKeypointId());
        viewModel.getTotalCount2().observe(getViewLifecycleOwner(), count -> showResultCount(count));
        // The adapter's load-more callback is viewModel::setLoading, so the list view model must
        // exist first; the lecture id becomes the manual id in preview routes.
        adapter = new SearchQuestionAdapter2(viewModel::setLoading, searchViewModel.getTiCourse(), searchViewModel.getLectureId(), searchViewModel.getQuestionType(), searchViewModel.getRootKeypointId());
        adapter.setHeaderView(resultCountView);
        pager.bindAdapterAndLoad(this, viewModel, adapter);
    }

    /**
     * An unchanged keyword causes no reload unless onlyUpdate forces one; keyword must be non-null
     * because equals is called on it.
     */
    public void updateKeyword(String keyword, boolean onlyUpdate) {
        if (!keyword.equals(this.keyword) || onlyUpdate) {
            viewModel.setKeyword(keyword);
            this.keyword = keyword;
        }
    }

    private void onKeywordChanged(String keyword) {
        updateKeyword(keyword, false);
    }
}
