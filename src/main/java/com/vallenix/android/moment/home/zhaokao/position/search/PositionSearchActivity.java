/*
 * Opens a position search page for the article id in the route path, with an optional starting
 * keyword from the request parameters. onCreate binds the result list for that article before
 * wiring the search bar, so every later search goes to an already bound list. With a keyword it
 * fills the bar and searches at once; without one it shows the keyboard.
 */
package com.vallenix.android.moment.home.zhaokao.position.search;

import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionSearchActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

@Route({"/moment/position/search/{articleId}"})
public class PositionSearchActivity extends BaseActivity {
    @PathVariable
    private long articleId;
    @RequestParam
    private String keyWord;
    @ViewBinding
    public MomentZhaokaoPositionSearchActivityBinding binding;

    public PositionSearchActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false as topicDetail makes the list hide its loading view.
        this.binding.positionList.bind(this, this.articleId, false);
        this.binding.searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String text) {
                PositionSearchActivity.this.binding.positionList.search(text);
            }
        });
        if (!TextUtils.isEmpty(this.keyWord)) {
            this.binding.searchBar.setSearchText(this.keyWord);
            this.binding.positionList.search(this.keyWord);
        } else {
            this.binding.searchBar.showKeyboard();
        }

    }
}
