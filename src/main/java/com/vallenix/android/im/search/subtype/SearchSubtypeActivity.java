/*
 * Lists every result of one summary section, page by page, for the subtype and keyword it is
 * opened with. onCreate wires a view model, an adapter and a PagingView in the same way as the
 * message search screen, and titles the page by subtype. Both the initial keyword and the search
 * bar listener reach the adapter and the view model through applyKeyword.
 */
package com.vallenix.android.im.search.subtype;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImSearchSubtypeActivityBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.SearchSubtypeListener;
import unnamed.SearchResultAdapter;

@Route("/im/search/subtype")
public class SearchSubtypeActivity extends BaseActivity {
    @ViewBinding
    private ImSearchSubtypeActivityBinding binding;
    @RequestParam
    private String keyword;
    @RequestParam
    private int subtype = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // subtype is read once here, so the section shown and the title stay fixed for the life of
        // the screen.
        SearchSubtypeViewModel viewModel = new SearchSubtypeViewModel(subtype);
        SearchResultAdapter adapter = new SearchResultAdapter(viewModel::setLoading);
        PagingView pagingView = new PagingView<>();
        pagingView.bindViews(findViewById(android.R.id.content));
        pagingView.bindAdapter(this, viewModel, adapter, false);

        binding.headerText.setText(subtype == 1 ? "全部消息" : "消息记录");
        binding.searchBarWithCancel.cancelSearch.setOnClickListener(this::onBackClicked);
        binding.searchBarWithCancel.searchBar.setSearchListener(new SearchSubtypeListener(adapter, viewModel));

        // The keyword is applied to the list but, unlike on the message screen, is not copied into
        // the search bar text.
        if (keyword != null) {
            applyKeywordAndSearch(adapter, viewModel, keyword);
        }
    }

    public static void applyKeywordAndSearch(SearchResultAdapter adapter, SearchSubtypeViewModel viewModel, String keyword) {
        applyKeyword(adapter, viewModel, keyword);
    }

    public static void applyKeyword(SearchResultAdapter adapter, SearchSubtypeViewModel viewModel, String keyword) {
        // The adapter gets the keyword first, so rows from the view model's reload are bound with
        // the matching keyword.
        adapter.setKeyword(keyword);
        viewModel.setKeyword(keyword);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
