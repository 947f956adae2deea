/*
 * Routes /cet/ti/search to the shared search activity and restyles it once the base onCreate has
 * run. It colors the tab indicator, hides the tab layout and the search bar, recolors the search
 * bar's cancel text if that view exists, and logs an exposure event each time the activity is
 * created. It also replaces the common question fragment with the CET one.
 */
package com.vallenix.android.module.yingyu.ti.search.home;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.search.result.CetSearchCommonQuestionFragment;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.search.home.SearchActivity;
import com.vallenix.android.ti.search.home.SearchCommonQuestionFragment;

import unnamed.ClickLogger2;
import unnamed.ViewUtils3;

@Route(priority = 0, value = {"/cet/ti/search"})
public class CetSearchActivity extends SearchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 修改搜索页面的独有样式
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.yingyu_yellow));
        ViewUtils3.setVisibleOrGone(tabLayout, false);
        ViewUtils3.setVisibleOrGone(searchBar, false);
        TextView cancelTextView = searchBar.findViewById(R.id.cancel_view);
        // findViewById returns null if the search bar's layout has no cancel_view, so the recolor
        // is skipped rather than crashing.
        if (cancelTextView != null){
            cancelTextView.setTextColor(0xffff7900);
        }

        ClickLogger2.logEvent("yytisearch_exposure");
    }

    @Override
    public SearchCommonQuestionFragment createCommonQuestionFragment(String courseName, int searchType, boolean isDefaultChatConfig, String searchContent) {
        // Hands the same four values to the CET fragment, which stores them as its arguments.
        return CetSearchCommonQuestionFragment.newInstance4(courseName, searchType, isDefaultChatConfig, searchContent);
    }
}
