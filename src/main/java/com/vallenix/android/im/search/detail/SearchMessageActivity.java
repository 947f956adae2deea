/*
 * Shows a paged list of the messages in one conversation that match a keyword. The activity is
 * opened with a keyword and a messageGroup. onCreate builds a view model for the group's
 * conversation and an adapter that reports loading through that view model. A PagingView then
 * binds both to the content view. The initial keyword goes through applyKeyword, and the search
 * bar listener receives the same adapter and view model.
 */
package com.vallenix.android.im.search.detail;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.databinding.ImSearchSubtypeActivityBinding;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.SearchMessageListener;
import unnamed.SearchMessageAdapter;

@Route(value = {"/im/search/message"})
public class SearchMessageActivity extends ImBaseActivity {
    @RequestParam
    public String keyword;
    @RequestParam
    public SearchResult.MessageGroup messageGroup;
    @ViewBinding
    private ImSearchSubtypeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PagingView pagingView = new PagingView<>();
        // messageGroup must be set before onCreate runs; if it is null, getConversationId throws a
        // NullPointerException.
        SearchMessageViewModel viewModel = new SearchMessageViewModel(messageGroup.getConversationId());
        SearchMessageAdapter adapter = new SearchMessageAdapter(viewModel::setLoading, messageGroup);
        pagingView.bindViews(findViewById(android.R.id.content));
        pagingView.bindAdapter(this, viewModel, adapter, false);

        binding.headerText.setText("消息记录");
        binding.searchBarWithCancel.cancelSearch.setOnClickListener(this::onBackClicked);
        binding.searchBarWithCancel.searchBar.setSearchListener(new SearchMessageListener(adapter, viewModel));

        // A null keyword skips both the initial search and the prefilled search bar text.
        if (keyword != null) {
            binding.searchBarWithCancel.searchBar.getEditText().setText(keyword);
            applyKeywordAndSearch(adapter, viewModel, keyword);
        }
    }

    public static void applyKeywordAndSearch(SearchMessageAdapter adapter, SearchMessageViewModel viewModel, String keyword) {
        applyKeyword(adapter, viewModel, keyword);
    }

    public static void applyKeyword(SearchMessageAdapter adapter, SearchMessageViewModel viewModel, String keyword) {
        // The adapter gets the keyword before the view model does, so rows from the reload that
        // the view model starts are bound with the new keyword.
        adapter.setKeyword(keyword);
        viewModel.setKeyword(keyword);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        // Tracking is recorded after the back navigation has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
