/*
 * Runs one combined search over friends and message groups and shows a short summary of each.
 * onCreate opens the keyboard on the search field and attaches a SummaryAdapter to the result
 * list. It also gives the search bar a listener that holds this activity. Each search chains the
 * API call, SearchRequests.loadSearchResult and adapter.setResult. A counter shared by all search
 * calls drops answers from searches that a newer one has replaced.
 */
package com.vallenix.android.im.search.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImSearchSummaryActivityBinding;
import com.vallenix.android.im.search.common.SearchRequests;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.GroupApi2;
import unnamed.SearchSummaryListener;

@Route("/im/search/summary")
public class SearchSummaryActivity extends BaseActivity {
    public final SummaryAdapter adapter = new SummaryAdapter();
    @ViewBinding
    private ImSearchSummaryActivityBinding binding;
    /**
     * This counter increases once per search call; only the answer whose captured number still
     * equals it is shown.
     */
    private int searchSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditText editText = binding.searchBarWithCancel.searchBar.getEditText();
        // post delays the keyboard request until a later pass of the UI thread queue, after
        // onCreate has finished setting up the field.
        editText.post(() -> KeyboardUtils.showSoftInput(editText));

        binding.searchResult.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResult.setAdapter(adapter);
        binding.searchBarWithCancel.searchBar.setSearchListener(new SearchSummaryListener(this));
        binding.searchBarWithCancel.cancelSearch.setOnClickListener(this::onBackClicked);
    }

    public static void startSearch(SearchSummaryActivity activity, String keyword) {
        activity.search(keyword);
    }

    public final void search(String keyword) {
        // the summary shows at most three friends and three message groups
        Map<String, Integer> params = new HashMap<>();
        params.put("user_start", 0);
        params.put("user_len", 3);
        params.put("message_start", 0);
        params.put("message_len", 3);
        // For example, searching "a" then "ab" captures 1 and 2; if the answer for "a" arrives
        // last, 1 differs from 2 and that answer is ignored.
        final int seq = ++searchSeq;
        GroupApi2.getInstance().search(keyword, params)
                .map(BaseRsp::getData)
                .flatMap(SearchRequests::loadSearchResult)
                .subscribe(new ApiObserverNew<SearchResult>(this) {
                    @Override
                    public void onData(SearchResult data) {
                        if (seq != searchSeq) {
                            return;
                        }
                        // The keyword captured by this call is stored together with its own
                        // result, so the headers link to the keyword that produced these rows.
                        adapter.setResult(keyword, data);
                    }
                });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
