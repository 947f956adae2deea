/*
 * Routes /ti/picSearch/result to the shared picture-search result activity. After the base
 * onCreate, it recolors the result title and swaps its icon for CET resources. Its common question
 * fragment is the CET search fragment.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import android.content.res.Resources;
import android.os.Bundle;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.search.home.SearchCommonQuestionFragment;
import com.vallenix.android.ti.search.picSearchResult.PicSearchResultActivity;

@Route(priority = 0, value = {"/ti/picSearch/result"})
public class CetPicSearchResultActivity extends PicSearchResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources resources = getResources();
        // Runs after super.onCreate, which the restyling follows.
        searchResultView.setTextColor(resources.getColor(R.color.cet_exercise_title));
        searchResultIcon.setImageResource(R.drawable.cet_search_ti_item_title_result_icon);
    }
    @Override
    public SearchCommonQuestionFragment createCommonFragment(String courseName, int searchType, boolean isDefaultChatConfig, String searchContent) {
        // Same factory as the CET search activity, so text and picture search results share one
        // fragment type.
        return CetSearchCommonQuestionFragment.newInstance4(courseName, searchType, isDefaultChatConfig, searchContent);
    }
}
