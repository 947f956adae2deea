package com.zenletia.galtabex.category.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.category.presenter.CategoryActivityPresenter;
import com.zenletia.galtabex.common.model.bean.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with one tab per ws type the presenter returns. getTabTitles creates each tab's fragment
 * alongside its title, and getFragments returns that same list. Loading calls loadCategories with
 * -1, and every fragment carries type TYPE_TALKS.
 */
public class TalksCategoryActivity extends AbsCategoryActivity<CategoryActivityPresenter> {

    private List<Config.WsTypesBean> wsTypes;
    /**
     * Filled by getTabTitles, not by getFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "公开课";
        }
        return title;
    }

    @Override
    public String[] getTabTitles() {
        // Titles and fragments are added in the same loop, so index i of each refers to the same
        // ws type; getFragments sees a filled list only after this has run.
        ArrayList<String> list = new ArrayList<>();
        wsTypes = getPresenter().getWsTypes();
        for (Config.WsTypesBean wsType : wsTypes) {
            fragments.add(createFragment(wsType.wsType));
            list.add(wsType.name);
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public List<Fragment> getFragments() {
        return fragments;
    }



    private CategoryFragment createFragment(int wsType) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        // Non-positive ws types become DEFAULT_WS_TYPE, which is null. For example, 0 gives a
        // fragment with no ws type, while 3 gives "3".
        String wsTypeString = wsType > 0 ? String.valueOf(wsType) : CategoryFragment.DEFAULT_WS_TYPE;
        args.putString(CategoryFragment.KEY_TYPE, CategoryFragment.TYPE_TALKS);
        args.putString(CategoryFragment.KEY_WS_TYPE, wsTypeString);
        fragment.setArguments(args);
        return fragment;
    }



    public int getTabCount() {
        return 0;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }


    @Override
    public void loadData() {
        getPresenter().loadCategories(-1);
    }
}
