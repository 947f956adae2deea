package com.zenletia.galtabex.category.presenter;

import android.view.View;

import com.zenletia.galtabex.category.bean.CategoryTagBean;
import com.zenletia.galtabex.category.ui.CategoryFragment;
import com.zenletia.galtabex.common.list.ui.AbsTabListActivity;
import com.zenletia.galtabex.common.model.bean.Config;
import com.zenletia.galtabex.common.model.bean.HomeCategory;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a category screen: it loads the categories (wsTypes) from the app's configuration and,
 * for one category, its tabs (all, system courses, public talks, then one per course tag), then has
 * the screen build its tabs.
 */
public class CategoryActivityPresenter extends ActivityPresenter {

    /** One tab of the category screen: its title, the course type (or tag id) it lists, its tag. */
    public static class Tab {
        public final String name;
        public final String type;
        public final int tagId;

        public Tab(String name, String type, int tagId) {
            this.name = name;
            this.type = type;
            this.tagId = tagId;
        }
    }

    public final List<Tab> tabs = new ArrayList<>();
    private final List<Config.WsTypesBean> wsTypes = new ArrayList<>();

    public CategoryActivityPresenter(BaseView view) {
        super(view);
    }

    /**
     * Loads the categories, and with wsType above 0 that category's tags; the screen then builds its
     * tabs. A failure shows the network error page, whose tap loads again.
     */
    public void loadCategories(final int wsType) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getConfig(),
                new SuperRetrofit.ResultCallback<Config>() {
                    @Override
                    public void onSuccess(Config data) {
                        wsTypes.clear();
                        if (data != null && data.getWsTypes() != null) {
                            wsTypes.addAll(data.getWsTypes());
                        }
                        if (wsType > 0) {
                            loadTags(wsType);
                        } else {
                            showTabs();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showError(wsType);
                    }
                });
    }

    private void loadTags(final int wsType) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getCategoryTags(String.valueOf(wsType)),
                new SuperRetrofit.ResultCallback<CategoryTagBean>() {
                    @Override
                    public void onSuccess(CategoryTagBean data) {
                        tabs.clear();
                        tabs.add(new Tab("全部", null, -1));
                        tabs.add(new Tab("系统课", CategoryFragment.TYPE_SYSTEM, -1));
                        tabs.add(new Tab("公开课", CategoryFragment.TYPE_TALKS, -1));
                        if (data != null && data.list != null) {
                            for (CategoryTagBean.Tag tag : data.list) {
                                tabs.add(new Tab(tag.name, String.valueOf(tag.id), tag.id));
                            }
                        }
                        showTabs();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showError(wsType);
                    }
                });
    }

    private void showTabs() {
        ((AbsTabListActivity) getView()).setupContent();
    }

    private void showError(final int wsType) {
        ((AbsTabListActivity) getView()).showNetErrPage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getView().showLoadingPage();
                loadCategories(wsType);
            }
        });
    }

    /** The name of the category wsType; empty when it is not among the loaded ones. */
    public String getCategoryName(int wsType) {
        for (Config.WsTypesBean bean : wsTypes) {
            if (bean.wsType == wsType) {
                return bean.name;
            }
        }
        return "";
    }

    /** The index of the tab of tag tagId; 0 (all) when no tab has it. */
    public int getTabIndex(int tagId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).tagId == tagId && tagId != -1) {
                return i;
            }
        }
        return 0;
    }

    public String[] getTabTitles() {
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).name;
        }
        return titles;
    }

    /** The loaded categories, as home categories (wsType and name). */
    public List<HomeCategory> getCategories() {
        List<HomeCategory> categories = new ArrayList<>();
        for (Config.WsTypesBean bean : wsTypes) {
            HomeCategory category = new HomeCategory();
            category.setWsType(bean.wsType);
            category.setName(bean.name);
            categories.add(category);
        }
        return categories;
    }

    public List<Config.WsTypesBean> getWsTypes() {
        return wsTypes;
    }
}
