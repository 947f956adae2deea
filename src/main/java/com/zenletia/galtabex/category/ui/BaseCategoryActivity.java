package com.zenletia.galtabex.category.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.category.presenter.CategoryActivityPresenter;
import com.zenletia.galtabex.common.constant.CategoryPageCallbacks;
import com.zenletia.galtabex.common.model.bean.HomeCategory;
import com.zenletia.galtabex.push.model.ActionExtraParser;
import com.zenletia.galtabex.push.model.bean.ActionCategoryExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Category screen driven by a parsed push action extra. It reads the extra for the ws type and
 * tag, asks the presenter to load categories, and, once the presenter's tabs exist, builds one
 * CategoryFragment per tab and jumps to the tab matching the extra's tag. The ws type set in
 * loadData feeds the request parameters and every fragment's arguments, so loadData must run
 * before getFragments. With no extra the title is empty, the ws type falls back to 1 and the first
 * tab shows.
 */
public class BaseCategoryActivity extends AbsCategoryActivity<CategoryActivityPresenter> implements CategoryPageCallbacks {


    @Override
    public String getPageTitle() {
        ActionCategoryExtra categoryExtra = getExtra();
        if (categoryExtra == null) {
            return "";
        }
        int wsType = categoryExtra.getWsType();
        return getPresenter().getCategoryName(wsType);
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> map = super.getRequestParams();
        // Adds the current wsType to the parent's new empty map; it is -1 until initWsType has
        // run.
        map.put("wsType", String.valueOf(wsType));
        return map;
    }

    @Override
    public void showInitialTab() {
        super.showInitialTab();
        ActionCategoryExtra extra = getExtra();
        if (extra != null) {
            int tagId = extra.getTagId();

            // The presenter maps the tag id to a pager index; setCurrentItem with false switches
            // without animation.
            int tabIndex = getPresenter().getTabIndex(tagId);

            getViewPager().setCurrentItem(tabIndex, false);
        }
        showNormalPage();
    }

    @Override
    public String[] getTabTitles() {
        return getPresenter().getTabTitles();
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        int size = getPresenter().tabs.size();
        for (int i = 0; i < size; i++) {
            // Tabs after index 2 are marked as tag courses; with five tabs, indices 3 and 4 get
            // isTagCourse true.
            fragments.add(createFragment(getPresenter().tabs.get(i).type, i > 2));
        }
        return fragments;
    }

    @Override
    public void loadData() {
        // wsType must be set before loadCategories, and before getFragments copies it into each
        // fragment's arguments.
        onEvent("All");
        showLoadingPage();
        initWsType();
        getPresenter().loadCategories(wsType);

    }



    public void initWsType() {
        ActionCategoryExtra extra = getExtra() ;
        if (extra == null) {
            wsType = 1;
            return;
        }
        wsType = extra.getWsType();
    }

    private CategoryFragment createFragment(String type, boolean isTagCourse) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString(CategoryFragment.KEY_WS_TYPE, String.valueOf(wsType));
        args.putString(CategoryFragment.KEY_TYPE, type);
        args.putBoolean("isTagCourse", isTagCourse);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Position 0 maps to "All", 1 to "System", and any later position to "Public".
        onEvent(position == 0 ? "All" : position == 1 ? "System" : "Public");
    }



    @Override
    public void onEvent(String s) {
        ActionCategoryExtra extra = getExtra();
        if (extra == null) {
            return;
        }
        List<HomeCategory> categories = getPresenter().getCategories();
        for (HomeCategory category : categories) {
            if (category.getWsType() == extra.wsType) {
                break;
            }
        }


    }

    private ActionCategoryExtra getExtra() {
        return ActionExtraParser.parse(getActivity(), ActionCategoryExtra.class);
    }


    public int getTabCount() {
        return 0;
    }

    @Override
    public boolean isTabEnabled() {
        return true;
    }
}
