/*
 * Runs a tabbed search screen with a view pager of per-category result fragments, a search bar
 * whose text drives suggestion lookups, and a hot-search and history panel. Typing fires a watcher
 * that asks SearchAssociationHelper for suggestions, which arrive through LiveData and fill the
 * suggestion list. Tapping a suggestion either navigates away or runs a search. A search stores
 * the keyword in searchText, hides the overlays and forwards the keyword to the fragment on the
 * chosen page, and selecting another tab reruns it there. onCreate builds the pager before the
 * input watcher and the server defaults, because loadSearchInit replaces the search bar listener
 * that setupViewPager installs.
 */
package com.vallenix.android.moment.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.moment.databinding.MomentSearchActivityBinding;
import com.vallenix.android.moment.effect.EffectViewManager;
import com.vallenix.android.moment.search.article.SearchArticlesFragment;
import com.vallenix.android.moment.search.examexperience.SearchExamFragment;
import com.vallenix.android.moment.search.post.SearchPostsFragment;
import com.vallenix.android.moment.search.topic.SearchTopicFragment;
import com.vallenix.android.moment.search.user.SearchUsersFragment;
import com.vallenix.android.moment.search.zhaokao.SearchZhaokaoFragment;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.CommunityNav;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SearchPagerAdapter;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;
import unnamed.VariantSearchPagerAdapter;

@Route("/moment/search")
public class SearchActivity extends BaseActivity {
    /**
     * This is the search bar's EditText, cached by setupSearchInput, and it stays null until that
     * method runs.
     */
    public EditText inputView;
    @ViewBinding
    public MomentSearchActivityBinding binding;
    // 程序设置输入框文本时用于临时移除监听
    public AtomicReference<TextWatcher> textWatcherRef;
    /**
     * It is chosen by createFragmentAdapter and maps page indexes to fragments and target types to
     * tab positions.
     */
    public SearchPagerAdapter fragmentAdapter;
    /**
     * It holds the last non-blank keyword passed to search and is replayed on each tab change. The
     * empty-text listener sets it to null.
     */
    public String searchText;

    /**
     * Links suggestion requests to the suggestion RecyclerView through LiveData, so results are
     * only drawn while the lifecycle owner is active.
     */
    public static class SearchAssociationHelper {
        public MutableLiveData<List<SearchAssociation>> associations = new MutableLiveData<>();

        public SearchAssociationHelper(
                LifecycleOwner lifecycleProvider,
                RecyclerView suggest,
                Consumer<SearchAssociation> associationConsumer) {

            // The observer is tied to lifecycleProvider. Each new list replaces the whole adapter,
            // and nothing is delivered after the owner is destroyed.
            associations.observe(lifecycleProvider, associations -> {
                showAssociations(suggest, associationConsumer, associations);
            });
        }

        private void showAssociations(RecyclerView suggest, Consumer<SearchAssociation> consumer, List<SearchAssociation> associations) {
            // A null or empty list hides the panel. Otherwise the panel is shown and brought to
            // the front so it draws above its sibling views.
            if (CollectionUtils.isEmpty(associations)) {
                suggest.setVisibility(View.GONE);
            } else {
                suggest.setVisibility(View.VISIBLE);
                suggest.bringToFront();
                suggest.setAdapter(createAdapter(associations, consumer));
            }
        }

        public void requestAssociations(CharSequence s) {
            // Each call starts its own request and nothing cancels earlier ones, so the list shown
            // is the one from the last response to arrive.
            ServiceLocator2.getRegistry().getSearchAssociation(s)
                    .subscribe(new RspObserver<List<SearchAssociation>>() {
                        @Override
                        public void onRspData(@NonNull List<SearchAssociation> associations) {
                            SearchAssociationHelper.this.associations.setValue(associations);
                        }
                    });
        }

        /**
         * The adapter keeps the given list, and a click on a row hands that row's association to
         * the consumer. In the activity the consumer is handleAssociation.
         */
        public final RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter(final List<SearchAssociation> associations,
                                                                    final Consumer<SearchAssociation> consumer) {
            return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new SearchAssociationViewHolder(parent);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // The position indexes the captured list directly, and getItemCount uses that
                    // same list, so the list must not change after the adapter is built.
                    final SearchAssociation association = associations.get(position);
                    ((SearchAssociationViewHolder) holder).bindAssociation(association,
                            () -> consumer.accept(association));
                }

                @Override
                public int getItemCount() {
                    return associations.size();
                }
            };
        }
    }

    /**
     * An association with target type 8 opens either the hot-search page or the topic page for its
     * target id. Any other type is run as a text search on the current tab.
     */
    private void handleAssociation(SearchAssociation association) {
        binding.searchBar.hideKeyboard();
        if (association.getTargetType() == 8) {
            if (association.isHotQuery()) {
                // 热词
                CommunityNav.openHotSearch(this, association.getTargetId(), "热搜搜索");
            } else {
                // 跳转话题
                CommunityNav.openTopic(this, association.getTargetId(), "话题搜索");
            }
        } else {
            // 执行搜索
            inputView.removeTextChangedListener(textWatcherRef.get());
            // The watcher is detached while the text is set, so putting the chosen text into the
            // input does not start another suggestion request.
            inputView.setText(association.getText());
            searchWithCurrentPage(association.getText(), binding.viewPager.getCurrentItem());
            // The watcher is re-attached after the search so that later typing drives suggestions
            // again.
            inputView.addTextChangedListener(textWatcherRef.get());
        }
    }

    /**
     * @param keyword 关键词
     * @param page    搜索页
     */
    public void search(final String keyword, int page, boolean playEffect) {
        // A blank keyword returns before searchText, the overlays or the history change. This is
        // why a tab change with no keyword does nothing here.
        if (StringUtils5.isBlank(keyword)) {
            return;
        }
        searchText = keyword;
        binding.suggest.setVisibility(View.GONE);
        binding.hotSearchView.setVisibility(View.GONE);
        // The keyword is added to history on every call, including the replay from onPageSelected.
        // How duplicates are handled is up to addHistory.
        binding.hotSearchView.addHistory(keyword);

        AnalyticsTracker.trackById(30050001L);

        // If the page has no fragment, or its fragment is not yet attached, the keyword is not
        // forwarded and the search event is not sent. The keyword is still kept in searchText for
        // the next tab selection.
        Fragment fragment = fragmentAdapter.getFragment(page);
        if (fragment != null && fragment.isAdded()) {
            String pageName;
            // Each fragment type takes the keyword through its own method, always with false. An
            // unmatched type still sends the search event, with an empty page name.
            if (fragment instanceof SearchArticlesFragment) {
                ((SearchArticlesFragment) fragment).searchKeyword(keyword, false);
                pageName = "干货";
            } else if (fragment instanceof SearchZhaokaoFragment) {
                ((SearchZhaokaoFragment) fragment).search(keyword, false);
                pageName = "招考";
            } else if (fragment instanceof SearchPostsFragment) {
                ((SearchPostsFragment) fragment).searchKeyword(keyword, false);
                pageName = "动态";
            } else if (fragment instanceof SearchExamFragment) {
                ((SearchExamFragment) fragment).search(keyword, false);
                pageName = "备考经验";
            } else if (fragment instanceof SearchUsersFragment) {
                ((SearchUsersFragment) fragment).setKeyword(keyword, false);
                pageName = "用户";
            } else if (fragment instanceof SearchTopicFragment) {
                ((SearchTopicFragment) fragment).setKeyword(keyword, false);
                pageName = "话题";
            } else {
                pageName = "";
            }
            AnalyticsEventBuilder.obtain()
                    .putString("current_page", pageName)
                    .putString("search_type", keyword)
                    .submitRaw("fb_discovery_search");
        }
        // Only explicit searches pass true. Tab switches replay the keyword without the effect.
        if (playEffect) {
            EffectViewManager.getInstance().play(keyword, "搜索");
        }
    }

    /**
     * A shorthand for search that always plays the effect.
     */
    public void searchWithCurrentPage(String keyword, int currentItem) {
        search(keyword, currentItem, true);
    }

    /**
     * A non-empty keyword is searched directly. An empty keyword falls back to the server
     * defaults. For example, with empty url, default text "x" and target type T, the pager moves
     * to getTabPosition(T) and then "x" is searched there. A url starting with "http" opens the
     * /browser route with that url as a parameter, and any other url is opened as a router path.
     */
    public void searchOrUseDefault(String keyword, int currentItem, SearchInitConst defaultConfig) {
        // This uses isEmpty, not isBlank. A whitespace-only keyword therefore reaches search,
        // which drops it as blank, and no default is applied.
        if (!StringUtils5.isEmpty(keyword)) {
            // 搜索关键词
            search(keyword, currentItem, true);
            return;
        }

        // Callers that pass a null config, such as applySearchText and the initial bar listener,
        // get no action on empty input.
        if (defaultConfig == null || StringUtils5.isEmpty(defaultConfig.getSearchDefaultText())) {
            // 搜索空关键词，但是没有配置
            return;
        }

        if (StringUtils5.isEmpty(defaultConfig.getSearchDefaultUrl())) {
            // 没有跳转链接，使用原生搜索
            int targetTab = mapPositionToTab(defaultConfig.getSearchDefaultTargetType());
            // Changing the page fires onPageSelected, which first replays the old searchText on
            // the new tab. The default search below then replaces that keyword.
            binding.viewPager.setCurrentItem(targetTab);
            // 跳转到固定的Tab，使用默认的关键词搜索
            search(defaultConfig.getSearchDefaultText(), targetTab, true);
        } else if (defaultConfig.getSearchDefaultUrl().startsWith("http")) {
            // 外链
            Router.getInstance().navigate(this, new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", defaultConfig.getSearchDefaultUrl())
                    .build());
        } else {
            Router.getInstance().openPath(this, defaultConfig.getSearchDefaultUrl());
        }
    }

    /**
     * The result for a target type the adapter doesn't know is decided by getTabPosition.
     */
    public int mapPositionToTab(int targetType) {
        return fragmentAdapter.getTabPosition(targetType);
    }

    /**
     * This is the hot-search panel's pick callback. It shows the chosen text in the bar and
     * searches the current tab, and an empty pick does nothing because the config is null.
     */
    private void applySearchText(String searchText) {
        binding.searchBar.setSearchText(searchText);
        searchOrUseDefault(searchText, binding.viewPager.getCurrentItem(), null);
    }

    /**
     * It must run after binding is set. The reference is created before any suggestion can be
     * handled, since handleAssociation reads it.
     */
    public final void setupSearchInput() {
        textWatcherRef = new AtomicReference<>();
        inputView = binding.searchBar.getInputView();
        SearchAssociationHelper helper =
                new SearchAssociationHelper(this, binding.suggest, this::handleAssociation);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input hides suggestions and shows the hot-search panel again
                // without a request. Any other text requests suggestions.
                if (StringUtils5.isEmpty(s.toString())) {
                    binding.suggest.setVisibility(View.GONE);
                    binding.hotSearchView.setVisibility(View.VISIBLE);
                    return;
                }
                helper.requestAssociations(s);
            }
        };
        // The watcher is stored so that code setting the text can detach exactly this instance.
        textWatcherRef.set(textWatcher);
        inputView.addTextChangedListener(textWatcher);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViewPager();
        setupSearchInput();
        loadSearchInit(binding.searchBar, binding.viewPager);
    }

    public final void setupViewPager() {
        // Up to two pages on each side of the current one stay alive.
        binding.viewPager.setOffscreenPageLimit(2);
        fragmentAdapter = createFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);

        TabLayoutViewUtil.configDefaultSelectedTextStyle(binding.tabLayout);
        // The tabs take their titles from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This replays the last keyword on the newly selected tab without the effect. It
                // does nothing when searchText is null or blank.
                search(searchText, position, false);
                AnalyticsTracker.trackById(30050002L);
                // The extra tracking id is sent only when the selected tab's title equals this
                // string.
                if (StringUtils5.equals(fragmentAdapter.getPageTitle(position), "问答")) {
                    // 问答页的额外埋点
                    AnalyticsTracker.trackById(30040525L);
                }
                // This updates the hot-search panel's top margin for the new page.
                onPageChanged(SearchActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This listener stays in place until loadSearchInit receives a non-empty default text and
        // replaces it.
        binding.searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String keyword) {
                searchOrUseDefault(keyword, binding.viewPager.getCurrentItem(), null);
            }

            @Override
            public void onTextEmpty() {
                // Besides the base handling, this drops the current keyword so tab switches stop
                // replaying it.
                super.onTextEmpty();

                // 搜索内容为空时，重置搜索关键字并显示热搜
                searchText = null;
                binding.suggest.setVisibility(View.GONE);
                binding.hotSearchView.setVisibility(View.VISIBLE);

            }
        });
        binding.hotSearchView.setVisibility(View.VISIBLE);
        // The panel's picks are routed through applySearchText.
        binding.hotSearchView.setup(this, this::applySearchText);
    }

    /**
     * It mutates the LayoutParams object fetched in updateLayoutForPage and applies it again with
     * the height the fragment reported.
     */
    private void applyTopMargin(ConstraintLayout.LayoutParams layoutParams, Integer integer) {
        layoutParams.topMargin = integer;
        binding.hotSearchView.setLayoutParams(layoutParams);
    }

    /**
     * For a SearchZhaokaoFragment, the margin is set only when the fragment reports its tab
     * height. Any other attached fragment resets the margin to 0, and a missing or detached
     * fragment leaves it unchanged.
     */
    public final void updateLayoutForPage(int position) {
        Fragment fragment = fragmentAdapter.getFragment(position);
        if (fragment != null && fragment.isAdded()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.hotSearchView.getLayoutParams();
            if (fragment instanceof SearchZhaokaoFragment) {
                ((SearchZhaokaoFragment) fragment).reportTabHeight(integer -> applyTopMargin(layoutParams, integer));
            } else {
                layoutParams.topMargin = 0;
                binding.hotSearchView.setLayoutParams(layoutParams);
            }
        }
    }

    public SearchPagerAdapter createFragmentAdapter(FragmentManager fragmentManager) {
        // The app config flag decides which adapter is built. VariantSearchPagerAdapter is used
        // when it is set.
        if (FbAppConfig.getInstance().isLinxuan()) {
            return new VariantSearchPagerAdapter(fragmentManager);
        } else {
            return new SearchPagerAdapter(fragmentManager);
        }
    }

    /**
     * The defaults are fetched on the IO scheduler and handled on the main thread. Empty default
     * text keeps the listener set in setupViewPager.
     */
    public final void loadSearchInit(SearchBar searchBar, ViewPager viewPager) {
        ServiceLocator2.getRegistry().getSearchConsts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RspObserver<SearchInitConst>(this) {
                    @Override
                    public void onRspData(@NonNull SearchInitConst searchInitConst) {
                        if(StringUtils5.isEmpty(searchInitConst.getSearchDefaultText())) {
                            return;
                        }
                        searchBar.setSearchHint(searchInitConst.getSearchDefaultText());
                        searchBar.setEnableSearchHint(false);
                        // This replaces the setupViewPager listener, including its onTextEmpty
                        // handling. Emptying the input still shows the hot-search panel through
                        // the text watcher.
                        searchBar.setListener(new SearchBar.SimpleSearchListener() {
                            @Override
                            public boolean shouldSearchEmpty() {
                                // The input is filled with the default text while the watcher is
                                // detached, and then the default search runs. Returning true
                                // reports that the empty submit was handled.
                                getInputView(SearchActivity.this).removeTextChangedListener(getTextWatcherRef(SearchActivity.this).get());
                                getInputView(SearchActivity.this).setText(searchInitConst.getSearchDefaultText());
                                getInputView(SearchActivity.this).addTextChangedListener(getTextWatcherRef(SearchActivity.this).get());
                                searchOrUseDefault(null, viewPager.getCurrentItem(), searchInitConst);
                                return true;
                            }

                            @Override
                            public void onSearch(String keyword) {
                                // A non-empty keyword is searched. An empty one applies these
                                // defaults.
                                searchOrUseDefault(keyword, viewPager.getCurrentItem(), searchInitConst);
                            }
                        });
                    }
                });
    }

    /**
     * Static accessors let the anonymous listeners reach the activity's fields.
     */
    public static EditText getInputView(SearchActivity activity) {
        return activity.inputView;
    }

    public static AtomicReference<TextWatcher> getTextWatcherRef(SearchActivity activity) {
        return activity.textWatcherRef;
    }

    /**
     * Called from onPageSelected to adjust the layout for the new page.
     */
    public static void onPageChanged(SearchActivity activity, int position) {
        activity.updateLayoutForPage(position);
    }
}
