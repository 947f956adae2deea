/*
 * Single-tab screen whose title comes from the intent's "title" extra, with a fixed fallback. Its
 * one CategoryFragment has type TYPE_DEMOS and no ws type. It builds its tab content right after
 * the views are initialized, without loading categories first.
 */
package com.zenletia.galtabex.category.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.category.presenter.CategoryActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class DemosCategoryActivity extends AbsCategoryActivity<CategoryActivityPresenter>  {


    @Override
    public String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title ="大讲堂";
        }
        return title;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"大讲堂"};
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // setupContent is called here because loadData stays empty, so no load will trigger it.
        setupContent();
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(createFragment());
        return fragments;
    }


    private CategoryFragment createFragment() {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString(CategoryFragment.KEY_TYPE, CategoryFragment.TYPE_DEMOS);
        fragment.setArguments(args);
        return fragment;
    }

}
