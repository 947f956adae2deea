/*
 * Shows e-book categories as outer tabs over a pager, where each category page holds inner tabs of
 * sub-categories that each open a list page. On creation it loads the categories behind a loading
 * dialog. On success it picks a tab mode, chooses the first tab from the requested member types
 * and installs a CategoryPagerAdapter. On failure it reveals a retry view whose tap repeats the
 * load. The first requested member type is passed down through both adapters and the fragments to
 * every list page, and it also selects the member state sent to analytics.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.StatusBarUtils;
import unnamed.MemberRepository;
import unnamed.FragmentPagerAdapterBase;
import unnamed.Router;
import unnamed.ConfigServiceProvider;
import unnamed.AnalyticsTracker;

@Route("/member/ebook/list")
public class EBookActivity extends BaseActivity {

    public EBookActivity.CategoryPagerAdapter categoryPagerAdapter;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.prefixTab)
    public TabLayout prefixTab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.emptyView)
    public View emptyView;
    /**
     * Supplied with the route and may be null or empty, in which case the first tab opens and 0 is
     * passed down as the member type.
     */
    @RequestParam
    private int[] memberTypes;

    /**
     * Only the first member type is looked up; if none is given, no event is sent.
     */
    public static void observeMemberState(final int[] memberTypes) {
        if (CollectionUtils.isArrayEmpty(memberTypes)) {
            return;
        }

        VipEventUtils.withMemberState(memberTypes[0], state -> trackEBookMemberState(state));
    }

    public static void trackEBookMemberState(UserMemberState memberState) {
        VipEventUtils.buildVipRightsEvent("电子书", memberState).submit("fb_vip_ebook_list");
    }

    @OnClick(R.id.emptyView)
    public void clickEmptyView() {
        // The retry view is hidden before reloading so it no longer covers the pager; onError
        // shows it again if this attempt fails too.
        emptyView.setVisibility(View.GONE);
        loadCategories();
    }

    public final void loadCategories() {
        getDialogManager3().show2(this, getString(R.string.loading));

        ConfigServiceProvider.createConfigService()
                .listCategories().subscribe(new ApiObserver<BaseRsp<List<CategoryItemBean>>>(this) {

            @Override
            public void onData(BaseRsp<List<CategoryItemBean>> rsp) {
                getDialogManager3().dismissCurrent();

                // A null or empty list ends here after the dialog is dismissed, leaving the pager
                // and the retry view as they were.
                if (CollectionUtils.isEmpty(rsp.getData())) {
                    return;
                }
                // Filtering runs first, so the tab mode and the initial index are both worked out
                // on only the categories a subclass keeps.
                List<CategoryItemBean> categoryItemBeans = filterCategories(rsp.getData(), memberTypes);
                updateTabMode(categoryItemBeans);
                int tabIndex = findInitialTabIndex(memberTypes, categoryItemBeans);

                // Only the first requested type is passed down: for {5, 7} every page receives 5.
                int memberType = (memberTypes != null && memberTypes.length > 0) ? memberTypes[0] : 0;
                categoryPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(),
                        categoryItemBeans, memberType);
                viewPager.setAdapter(categoryPagerAdapter);
                viewPager.setOffscreenPageLimit(1);
                // ViewPager ignores setCurrentItem until an adapter is set, so this call has to
                // follow setAdapter.
                viewPager.setCurrentItem(tabIndex);
                prefixTab.setupWithViewPager(viewPager);

            }

            /**
             * 寻找tab的初始index
             * @param memberTypes memberType
             * @param categoryItemBeans tab列表
             * @return 初始index
             */
            public final int findInitialTabIndex(int[] memberTypes, List<CategoryItemBean> categoryItemBeans) {
                if (CollectionUtils.isArrayEmpty(memberTypes) || CollectionUtils.isEmpty(categoryItemBeans)) {
                    return 0;
                }
                // Categories are scanned in order, and the first whose jump list holds any
                // requested type wins, so category order outranks the order of memberTypes: for
                // {5, 7} with tab A listing {7} and tab B listing {5}, A at index 0 is chosen.
                for (int i = 0; i < categoryItemBeans.size(); i++) {
                    List<Integer> jumpMemberTypes = categoryItemBeans.get(i).getJumpMemberTypes();
                    if (CollectionUtils.isEmpty(jumpMemberTypes)) {
                        continue;
                    }
                    for (int memberType : memberTypes) {
                        if (jumpMemberTypes.contains(memberType)) {
                            return i;
                        }
                    }
                }
                return 0;
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; then the dialog is closed and the
                // retry view is shown so a tap can reload.
                super.onError(e);
                getDialogManager3().dismissCurrent();
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 根据数量和文案长度规制，动态更新 TabMode
     * @param categoryItemBeans categoryItemBeans
     */
    public final void updateTabMode(List<CategoryItemBean> categoryItemBeans) {
        // Titles are summed only when there are three or fewer tabs, because for longer lists the
        // loop condition fails at once; each of those titles must be non-null.
        int titleLength = 0;
        for (int i = 0; categoryItemBeans.size() <= 3 && i < categoryItemBeans.size(); i++) {
            titleLength += categoryItemBeans.get(i).getTitle().length();
        }
        // Fixed mode needs at most three tabs with at most ten title characters in total: titles
        // of 3, 3 and 4 characters give 10 and stay fixed, titles of 3, 4 and 4 give 11 and
        // scroll, and any four tabs scroll.
        if (categoryItemBeans.size() <= 3 && titleLength <= 10) {
            prefixTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            prefixTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's right button opens the /member/ebook/mybag route.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                Router.getInstance().open(EBookActivity.this, "/member/ebook/mybag");
            }
        });
        loadCategories();
        // This membership check runs alongside the category load and only reports to analytics;
        // its result does not affect the tabs.
        MemberRepository.getInstance().fetchIsAnyMember().subscribe(new ApiObserverNew<Boolean>(this) {
            @Override
            public void onData(Boolean hasActiveMember) {
                AnalyticsTracker.trackById(40011600L, "member", hasActiveMember);
            }
        });
        observeMemberState(memberTypes);
    }

    /**
     * 如子类需要扩展自己需要展示的tab，则重写此方法
     *
     * @param all         原始tab列表
     * @param memberTypes memberType列表
     * @return 过滤后的tab列表
     */
    public List<CategoryItemBean> filterCategories(List<CategoryItemBean> all, int[] memberTypes) {
        // Returns the list unchanged. A subclass can drop or reorder tabs here, and whatever it
        // returns is what the pager shows and what the initial tab is searched in.
        return all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_ebook_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(getWindow());
    }

    /**
     * One category page: it reads its category from its arguments and shows that category's
     * sub-categories as inner tabs over a nested pager.
     */
    public static final class EBookFragment extends FbFragment {

        @BindView(R.id.prefixTab)
        public TabLayout prefixTab;
        @BindView(R.id.viewPager)
        public ViewPager viewPager;
        public String title = "";
        public int memberType = 0;

        /**
         * Starts empty and is replaced only by a non-null list, so the inner adapter is never
         * given null.
         */
        public List<CategoryItemBean.CatsBean> cats = new ArrayList<>();
        public CatsPagerAdapter catsPagerAdapter;

        /**
         * The category travels as a Serializable argument, so the fragment can be rebuilt from the
         * same bundle when the system recreates it.
         */
        public static EBookFragment newInstance(String name, CategoryItemBean categoryItemBean, int memberType) {
            EBookFragment catsFragment = new EBookFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryItem", categoryItemBean);
            bundle.putString("name", name);
            bundle.putInt("memberType", memberType);
            catsFragment.setArguments(bundle);
            return catsFragment;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // By this point onAttach has filled cats and memberType; the child fragment manager
            // makes the inner pages belong to this fragment rather than to the activity.
            catsPagerAdapter = new CatsPagerAdapter(getChildFragmentManager(), cats, memberType);
            viewPager.setAdapter(catsPagerAdapter);
            viewPager.setOffscreenPageLimit(1);
            prefixTab.setupWithViewPager(viewPager);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            // Without arguments, the defaults of an empty title, type 0 and no sub-categories
            // remain.
            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString("name");
                memberType = bundle.getInt("memberType");
                CategoryItemBean categoryItemBean = (CategoryItemBean) bundle.getSerializable("categoryItem");
                List<CategoryItemBean.CatsBean> list = categoryItemBean.getCats();
                if (list != null) {
                    cats = list;
                }
            }
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.vip_ebook_fragment, container, false);
        }
    }


    /**
     * Inner-tab adapter: each position becomes a list page for one sub-category, given its title,
     * its id, its own member type and the parent's member type.
     */
    public static final class CatsPagerAdapter extends FragmentPagerAdapterBase {

        public final List<CategoryItemBean.CatsBean> cats;
        public final int memberType;

        public CatsPagerAdapter(FragmentManager fragmentManager,
                                List<CategoryItemBean.CatsBean> cats, int memberType) {
            super(fragmentManager, 1);
            // The list is held rather than copied, so the pager sees whatever that list holds.
            this.cats = cats;
            this.memberType = memberType;
        }

        @Override
        public Fragment getItem(int i) {
            final CategoryItemBean.CatsBean cat = cats.get(i);
            return EbookListFragment.newInstance(cat.getTitle(), cat.getId(),
                    cat.getMemberType(), memberType);
        }

        @Override
        public int getCount() {
            return cats.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return cats.get(position).getTitle();
        }
    }

    /**
     * Outer-tab adapter: each position becomes an EBookFragment for one category, and all of them
     * share the same member type.
     */
    public static final class CategoryPagerAdapter extends FragmentPagerAdapterBase {

        public final List<CategoryItemBean> categories;
        public final int memberType;

        public CategoryPagerAdapter(FragmentManager fragmentManager,
                                    List<CategoryItemBean> categories, int memberType) {
            super(fragmentManager, 1);
            this.categories = categories;
            this.memberType = memberType;
        }

        @Override
        public Fragment getItem(int i) {
            final CategoryItemBean categoryItemBean = categories.get(i);
            return EBookFragment.newInstance(categoryItemBean.getTitle(), categoryItemBean, memberType);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }
    }
}
