package com.zenletia.galtabex.category.ui;

import com.zenletia.galtabex.category.presenter.CategoryFragmentPresenter;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.AbsTabListFragment;

/**
 * List fragment for one category tab, configured only through its arguments. It reads back the ws
 * type, type and isTagCourse values the creating activity put in the bundle, and uses a
 * CategoryFragmentPresenter.
 */
public class CategoryFragment extends AbsTabListFragment implements CategoryFragmentView {


    public static final String KEY_WS_TYPE = "ws_type";
    public static final String KEY_TYPE = "type";
    public static final String DEFAULT_WS_TYPE = null;
    public static final String TYPE_SYSTEM = "1";
    public static final String TYPE_TALKS = "2";
    public static final String TYPE_DEMOS = "3";

    @Override
    protected ListDataPresenter newPresenter() {
        return createCategoryPresenter();
    }


    /**
     * newPresenter delegates here, so a subclass can return a different CategoryFragmentPresenter.
     */
    protected CategoryFragmentPresenter createCategoryPresenter() {
        return new CategoryFragmentPresenter(this);
    }



    @Override
    public String getWsType() {
        return getArguments().getString(KEY_WS_TYPE);
    }


    @Override
    public String getType() {
        return getArguments().getString(KEY_TYPE) ;
    }

    @Override
    public boolean isTagCourse() {
        return getArguments().getBoolean("isTagCourse", false);
    }



    @Override
    public boolean isNormalPageEnabled() {
        // When either argument is missing, as for the demos tab, which sets no ws type, a finished
        // load shows the activity's normal page; otherwise refreshPage leaves it.
        return getType() == null || getWsType() == null;
    }
}
