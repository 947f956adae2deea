/*
 * Shows paged goods search results for one course, backed by a SearchLectureViewModel that this
 * fragment creates each time its view is built. Keyword changes arrive through the selected-key
 * LiveData of the activity-scoped LocationViewModel, and location changes through its location
 * LiveData; both are pushed into the view model, which decides whether to reload. Filter options
 * are fetched from the content config service, cached in filterData (kept across saved state) and
 * handed to a LectureFilterDialog. The dialog's callback sets the view model's filters and asks a
 * hosting SearchLectureActivity to resubmit the keyword. Card clicks are routed through
 * CourseRouter with the view model's current location id.
 */
package com.vallenix.android.ke.sale.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeSearchResultFragmentBinding;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.vallenix.android.ke.sale.search.filter.LectureFilterDialog;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CourseRouter;
import unnamed.CourseTrackHelper;
import unnamed.DensityUtils;
import unnamed.HotWordsViewHolder;
import unnamed.LectureCardAdapter;
import unnamed.LoadState2;
import unnamed.LocationViewModel;
import io.reactivex.Observable;
import unnamed.PageState;
import unnamed.PagingHelper;
import unnamed.PullDownRefreshBinder;
import unnamed.ServiceLocator9;

public class SearchLectureFragment extends FbFragment {

    private KeSearchResultFragmentBinding binding;
    /**
     * Read from the arguments in onCreateView; only loadFilterData checks it for null, and every
     * other use dereferences it directly.
     */
    private LectureCourse course;

    private PagingHelper<Goods, Integer, RecyclerView.ViewHolder> pagingAdapter;
    /**
     * Shown by the empty-list view holder; a saved-state value replaces the one from the
     * arguments.
     */
    private String[] hotWords;
    private SearchLectureViewModel viewModel;
    /**
     * Last keyword handed to the view model, or the shared selected key when it was empty and no
     * filter was set.
     */
    private String keyword = "";
    private String source = "search";
    /**
     * Built lazily by showFilterDialog and dropped in onDestroyView, so the next view gets a
     * dialog anchored on its own root.
     */
    private LectureFilterDialog filterDialog;
    private LocationViewModel locationViewModel;
    /**
     * Cached filter options, so the config request is made only when none were fetched or
     * restored.
     */
    private FilterData filterData;

    /**
     * The argument keys here must match the ones onCreateView reads: the LectureCourse simple
     * class name and "hot_words".
     */
    public static SearchLectureFragment newInstance(LectureCourse course, String[] hotWords) {
        Bundle args = new Bundle();
        args.putParcelable(LectureCourse.class.getSimpleName(), course);
        args.putStringArray("hot_words", hotWords);
        SearchLectureFragment fragment = new SearchLectureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filter dialog callback. setFilters only marks the view model dirty and does not reload, so
     * the list changes only when a keyword is next applied; the resubmission happens only when the
     * host is a SearchLectureActivity.
     */
    private void applyFilter(final String category, final String subject, final String stage, final String region) {
        viewModel.setFilters(category, subject, stage, region);

        FragmentActivity activity = requireActivity();
        if (activity instanceof SearchLectureActivity) {
            SearchLectureActivity searchLectureActivity = ((SearchLectureActivity) activity);
            searchLectureActivity.clearHint();
            searchLectureActivity.submitSearch(keyword);
        }

        // 埋点
        CourseTrackHelper.trackCourseListClick("更多课程", course.getPrefix(),
                CourseTrackHelper.buildFilterParams(getFilterData()));
    }

    /**
     * Observer of the shared selected key. The view model's setKeyword ignores a keyword that is
     * empty while no filters are set, and also an unchanged keyword while nothing is dirty; with a
     * filter set, an empty keyword still reloads.
     */
    private void onKeywordChanged(@Nullable String keyword) {
        this.keyword = keyword;
        if (viewModel.areFiltersEmpty() && CollectionUtils.isEmpty(keyword)) {
            // 关键词为空且未筛选时，使用共享 ViewModel 中的关键词
            this.keyword = locationViewModel.getSelectedKey();
        }
        viewModel.setKeyword(this.keyword);
    }

    /**
     * Needs binding, so it must run after onCreateView; the dialog is created once per view and
     * later calls only replace its data.
     */
    public void showFilterDialog(FilterData filterData) {
        if (filterDialog == null) {
            filterDialog = new LectureFilterDialog(requireActivity(), getDialogManager(), binding.getRoot(),
                    (category, subject, stage, region) -> applyFilter(category, subject, stage, region));
        }
        this.filterData = filterData;
        filterDialog.setFilterData(this.filterData);
    }

    /**
     * Called from onViewCreated. Cached or restored data reopens the dialog without a request and
     * refreshes its tab colours; otherwise the config is fetched by course prefix, and the
     * observer bound to this fragment shows the dialog when data arrives.
     */
    public final void loadFilterData() {
        if (course == null) {
            return;
        }
        if (filterData != null) {
            showFilterDialog(filterData);
            filterDialog.updateTabColors();
            return;
        }

        ServiceLocator9.getService().getContentConfig(course.getPrefix()).subscribe(new BaseRspObserver<FilterData>(this) {
            @Override
            public void onRspData(@NonNull FilterData rspData) {
                showFilterDialog(rspData);
            }
        });
    }

    /**
     * Returns FALSE when a type 0 or type 14 item lacks its summary. Location id falls back to 0
     * if the view model is not created yet.
     */
    @NonNull
    public final Boolean openGoodsByContentType(String prefix, Goods goods, String source) {
        int locationId = viewModel != null ? viewModel.getLocationId() : 0;
        // 0: 课程；14: SPU；其余按商品打开
        if (goods.getContentType() == 0) {
            Lecture lectureSummary = goods.getLectureSummary();
            if (lectureSummary != null) {
                return CourseRouter.openLectureDetailWithOptions(getActivity(), prefix, lectureSummary.getId(), source, locationId, 1, false);
            }
        } else {
            if (goods.getContentType() != 14) {
                return openGoods(prefix, goods, source);
            }
            Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
            if (lectureSPUSummary != null) {
                return CourseRouter.openLectureSpuDetail(getActivity(), prefix, lectureSPUSummary.getId(), source, locationId, 1);
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Logs the click with the item's lecture summary before routing, then passes the current
     * location id (0 without a view model) to CourseRouter.routeGoods.
     */
    @NonNull
    public final Boolean openGoods(String prefix, Goods goods, String source) {
        CourseTrackHelper.trackSearchResultClick(course, goods.getLectureSummary(), "课程卡片");
        int locationId = viewModel != null ? viewModel.getLocationId() : 0;
        return CourseRouter.routeGoods(getContext(), goods, prefix, source, locationId);
    }


    /**
     * The order matters: arguments and saved state come first, because the course prefix is needed
     * at once for the view model, the adapter and the location LiveData. The view model must exist
     * before the paging helper and the observers use it.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = KeSearchResultFragmentBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            course = getArguments().getParcelable(LectureCourse.class.getSimpleName());
            hotWords = getArguments().getStringArray("hot_words");
        }
        if (savedInstanceState != null) {
            // 恢复数据
            filterData = savedInstanceState.getParcelable("filter");
            hotWords = savedInstanceState.getStringArray("hot_words");
        }

        // Built with new rather than through ViewModelProvider, so each new view starts with no
        // keyword, no filters, location 0 and an empty list.
        viewModel = new SearchLectureViewModel(course.getPrefix());

        // Card clicks open goods directly, card actions route by content type, and sale guides are
        // fetched through the view model's cache.
        LectureCardAdapter adapter = new LectureCardAdapter(course.getPrefix(),
                this::onGoodsClick, this::onGoodsAction, this::loadSaleGuides);

        // Header that shows the result total, set after each initial load.
        PageState state = new PageState();

        this.pagingAdapter = new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .addHeaderAdapter(state)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public String getEmptyText() {
                        return "没有课程";
                    }

                    @Override
                    public String getNoMoreDataText() {
                        return "没有更多课程了";
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder createEmptyViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater) {
                        FragmentActivity activity = requireActivity();
                        if (activity instanceof SearchLectureActivity) {
                            SearchLectureActivity a = ((SearchLectureActivity) activity);
                            return new HotWordsViewHolder(
                                    SearchLectureFragment.this.hotWords, parent, a.hotWordClick);
                        }

                        return super.createEmptyViewHolder(parent, inflater);
                    }
                }).addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onLoading(@NonNull LoadState2.Loading loading) {

                    }

                    @Override
                    public void onError(@NonNull LoadState2.Error error) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoadState2.Loaded loaded) {
                        // Only initial loads update the header. loadPage stores total before it
                        // reports success, so the value read here comes from the first page's
                        // response.
                        if (loaded.getLoadType() == LoadType.INIT) {
                            state.setPage(viewModel.getTotal());
                        }
                    }
                })
                .build();
        new PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingAdapter).bind();

        // Scoped to the activity, so the selected key and location are shared with the activity
        // and whatever else it hosts.
        locationViewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        locationViewModel.getSelectedKeyLiveData().observe(getViewLifecycleOwner(), this::onKeywordChanged);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once per decoration, 15dp in pixels.
            private final int spacing = DensityUtils.dpToPx(15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The hot-words empty view gets no offsets; result cards get spacing on the left,
                // top and right but none at the bottom.
                if (parent.getChildViewHolder(view) instanceof HotWordsViewHolder) {
                    return;
                }
                outRect.left = outRect.top = outRect.right = spacing;
            }
        });

        // 处理地区问题
        LiveData<Location> locationLiveData = locationViewModel.getLocationLiveData(course.getPrefix());
        // The current location is applied before observing. When the observer later delivers the
        // same value, setLocationId sees an equal id and does not reload again.
        if (locationLiveData.getValue() != null) {
            viewModel.setLocationId(locationLiveData.getValue().getId());
        }
        locationLiveData.observe(getViewLifecycleOwner(), this::onLocationChanged);

        return this.binding.getRoot();
    }

    private void onLocationChanged(Location location) {
        this.viewModel.setLocationId(location.getId());
    }

    @Override
    public void onDestroyView() {
        // The dialog is tied to the old view's root, so it is dropped with the view.
        this.filterDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only filter options and hot words survive recreation; the keyword and the chosen filters
        // live in the view model and start empty again.
        outState.putParcelable("filter", filterData);
        outState.putStringArray("hot_words", hotWords);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView's body because the dialog is anchored on the
        // inflated root.
        loadFilterData();
    }

    private Boolean onGoodsClick(Goods goods) {
        return openGoods(course.getPrefix(), goods, source);
    }

    private Boolean onGoodsAction(Goods goods) {
        return openGoodsByContentType(course.getPrefix(), goods, source);
    }

    private Observable<List<SaleGuide>> loadSaleGuides(Long specOrSpu) {
        return viewModel.getSaleGuides(specOrSpu);
    }

    public boolean isFilterEmpty() {
        // Reports true before onCreateView has created the view model.
        return viewModel == null || viewModel.areFiltersEmpty();
    }

    public FilterData getFilterData() {
        return filterData;
    }

    public String getKeyword() {
        return keyword;
    }

}
