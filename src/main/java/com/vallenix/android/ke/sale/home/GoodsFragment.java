/*
 * Shows a paged list of goods for one lecture course, with an optional banner header,
 * pull-to-refresh and a province filter. onCreateView reads the course from the arguments and may
 * take the province from a parent GoodsHost. It then builds an activity-scoped GoodsViewModel, a
 * LectureCardAdapter and a PagingHelper, and observes the navigation LiveData, which drives the
 * banner and notifies the host. The public setters (reload, setTargetExamTypes,
 * onProvinceSelected) push changes into the view model and reload. Most of them return early while
 * the view model or course is still null, that is, before onCreateView. Card, buy and banner
 * clicks end in CourseRouter or Router calls that open the matching page.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeGoodsFragmentBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;

import java.util.List;

import unnamed.BannerAdapter2;
import unnamed.CourseRouter;
import unnamed.CourseTrackHelper;
import unnamed.LectureCardAdapter;
import io.reactivex.Observable;
import unnamed.PagingHelper;
import unnamed.PagingViewModel;
import unnamed.PullDownRefreshBinder;
import unnamed.Router;
import unnamed.ApiRequest;

public class GoodsFragment extends FbFragment {

    public KeGoodsFragmentBinding binding;

    /**
     * Obtained from the activity's ViewModelProvider keyed by the route prefix, so fragments in
     * the same activity with the same prefix share one instance.
     */
    public GoodsViewModel viewModel;

    /**
     * Owns the list's paging and header adapters; showBanners adds the banner header to it, so it
     * must exist before navigation data arrives.
     */
    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> pagingController;

    public LectureCourse course;

    public LectureCardAdapter goodsAdapter;

    /**
     * Created lazily the first time a banner exists and kept across view recreation, which is why
     * onCreateView re-adds it to each new paging controller.
     */
    public BannerAdapter2 bannerAdapter;

    public interface GoodsHost {
        void onCourseNavSelected(CourseNav courseNav, int courseId);
        Location getSelectedProvince();
    }

    /**
     * The keys written here are the ones onCreateView reads back, and onCreateView expects the
     * course entry to be present.
     */
    public static Bundle newArguments(LectureCourse course, String from) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_lecture_course", LectureCourse.copy(course));
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * Returns null until onCreateView has created the view model.
     */
    public List<LectureCourse.TargetExamType> getTargetExamTypes() {
        if (viewModel == null) {
            return null;
        }
        return viewModel.getTargetExamTypes();
    }

    /**
     * Using the activity as owner and the prefix as key means that, for example, two
     * GoodsFragments with prefix "xy" get the same GoodsViewModel, while a different prefix gets
     * its own; the factory receives the prefix.
     */
    public GoodsViewModel createViewModel(String routePrefix) {
        return new ViewModelProvider(getActivity(), new GoodsViewModel.Factory(routePrefix))
                .get(routePrefix, GoodsViewModel.class);
    }

    /**
     * The last callback lets each card ask the view model for its guides by id; clicks and buys
     * both get the prefix and the source captured here.
     */
    public LectureCardAdapter createGoodsAdapter(String prefix, String from) {
        return new LectureCardAdapter(prefix,
                goods -> onGoodsClick(prefix, from, goods),
                goods -> onGoodsBuy(prefix, from, goods),
                this::fetchGoods
        );
    }

    /**
     * The same GoodsViewModel serves as the paging view model, so province and exam-type changes
     * set on it apply to the pages this controller loads; the footer shows a "no courses" text
     * when empty and a "no more courses" text at the end.
     */
    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> createPagingController(RecyclerView recyclerView, PagingAdapter pagingAdapter, PagingViewModel pagingViewModel) {
        return new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                // 指定RecyclerView展示列表
                .setRecyclerView(recyclerView)
                .setPagingAdapter(pagingAdapter)
                .setPagingViewModel(pagingViewModel)
                // 分页大小
                .setPageSize(10)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public String getEmptyText() {
                        return "没有课程";
                    }
                    
                    @Override
                    public String getNoMoreDataText() {
                        return "没有更多课程了";
                    }
                })
                .build();
    }


    /**
     * Ignored before onCreateView; the loaded navigation reaches onCourseNavChanged through the
     * LiveData observer set up in onCreateView.
     */
    public void reload() {
        if (viewModel == null) {
            return;
        }

        // 加载导航数据
        viewModel.loadNav();
    }

    /**
     * Stores the new types and then reloads from the first page; it does nothing before the view
     * model exists.
     */
    public void setTargetExamTypes(List<LectureCourse.TargetExamType> targetExamTypes) {
        if (viewModel == null) {
            return;
        }
        viewModel.setTargetExamTypes(targetExamTypes);
        // 刷新数据
        viewModel.loadInitialDefault();
    }

    /**
     * 当导航变化之后。
     *
     * @param courseNav 选中的导航
     */
    private void onCourseNavChanged(CourseNav courseNav) {
        // The banner follows every navigation change, but the host is told only while this
        // fragment is visible, so a hidden page does not overwrite the host's selection.
        showBanners(courseNav);

        if (getUserVisibleHint() && getParentFragment() instanceof GoodsHost) {
            ((GoodsHost) getParentFragment()).onCourseNavSelected(courseNav, course.getId());
        }
    }

    /**
     * The banner header is added only once; later, a navigation without a banner clears its
     * content rather than removing the adapter.
     */
    public void showBanners(@Nullable CourseNav courseNav) {
        Banner newBanner = BannerProvider.CourseNavBannerFinder.getFirstBanner(courseNav);
        if (newBanner != null) {
            if (bannerAdapter == null) {
                bannerAdapter = new BannerAdapter2();
                pagingController.addHeaderAdapter(bannerAdapter);
            }

            bannerAdapter.setBanner(newBanner, this::onBannerClick);
        } else {
            // 不需要展示banner
            if (bannerAdapter != null) {
                bannerAdapter.setBanner(null, null);
            }
        }
    }

    /**
     * Falls back to 0 when there is no course or no selected province, and that 0 is what reaches
     * the view model and the routers.
     */
    public final int getSelectedProvinceId() {
        if (course == null) {
            return 0;
        }
        if (course.getSelectProvince() == null) {
            return 0;
        }
        return course.getSelectProvince().getId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeGoodsFragmentBinding.inflate(inflater, container, false);

        // Assumes the arguments came from newArguments; the course is used without a null check
        // below.
        course = getArguments().getParcelable("key_lecture_course");
        String from = getArguments().getString("from");

        // 支持省份时，从父 Fragment 获取已选省份
        if (course.supportProvince()) {
            if (getParentFragment() != null
                    && getParentFragment() instanceof GoodsHost) {
                Location location = ((GoodsHost) getParentFragment()).getSelectedProvince();
                if (location != null) {
                    course.setSelectProvince(location);
                }
            }
        }

        String prefix = course.getPrefix();

        // 准备事件数据
        CourseTrackHelper.initEventProvider(getActivity(), prefix, "课程列表页", course);

        viewModel = createViewModel(prefix);
        // 设置省份
        viewModel.setExamTypeId(getSelectedProvinceId());
        goodsAdapter = createGoodsAdapter(prefix, from);
        pagingController = createPagingController(binding.recyclerView, goodsAdapter, viewModel);
        // Re-attaches a banner adapter that survived from an earlier view to the newly built
        // controller.
        if (bannerAdapter != null) {
            pagingController.addHeaderAdapter(bannerAdapter);
        }

        // 绑定下拉刷新
        PullDownRefreshBinder pullDownRefreshBinder = new PullDownRefreshBinder(
                binding.pullDownRefreshLayout,
                pagingController);
        pullDownRefreshBinder.bind();

        viewModel.getNavLiveData()
                .observe(getViewLifecycleOwner(), this::onCourseNavChanged);

        UiUtil.addItemSpacing(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter so the RecyclerView drops its reference to it.
        if (binding.recyclerView != null) {
            binding.recyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The system may call this before onCreateView, when the view model is still null.
        if (viewModel == null) {
            // onCreateView之前调用的话，viewModel为null
            return;
        }

        if (isVisibleToUser && getParentFragment() instanceof GoodsHost) {
            // Sends the current navigation value, which can still be null if navigation has not
            // loaded yet.
            CourseNav courseNav = viewModel.getNavLiveData().getValue();
            ((GoodsHost) getParentFragment()).onCourseNavSelected(courseNav, course.getId());
        }
    }

    public void setPullDownEnabled(boolean pullDownEnabled) {
        if (binding != null) {
            binding.pullDownRefreshLayout.setPullDownEnabled(pullDownEnabled);
        }
    }

    /**
     * When the same province id arrives again, nothing changes; for example, with 11 selected,
     * another 11 returns early, while 12 stores the province, sets the exam type id to 12 and
     * reloads the first page. The province argument is dereferenced, so it must not be null.
     */
    public void onProvinceSelected(Location province) {
        if (course == null) {
            return;
        }
        if (!course.supportProvince()) {
            return;
        }
        Location selectProvince = course.getSelectProvince();
        // 判断一下省份是否相同，若相同则不切换
        if (selectProvince != null && selectProvince.getId() == province.getId()) {
            return;
        }

        course.setSelectProvince(province);
        viewModel.setExamTypeId(province.getId());
        viewModel.loadInitialDefault();
    }

    public boolean supportQuizEntrance() {
        return true;
    }

    /**
     * Content type 14 opens the SPU detail, content type 0 opens the lecture detail, and any other
     * type goes through openCourse with click tracking; a 14 or 0 item without its summary returns
     * false.
     */
    @NonNull
    public Boolean handleScreenSync(String prefix, Goods goods, String from) {
        if (goods.getContentType() == 14) {
            // 打开SPU详情页
            Goods.LectureSPUSummary summary = goods.getLectureSPUSummary();
            if (summary != null) {
                return CourseRouter.openLectureSpuDetail(getActivity(), prefix, summary.getId(), from, getSelectedProvinceId(), 1);
            }
        } else if (goods.getContentType() == 0) {
            Lecture lectureSummary = goods.getLectureSummary();
            if (lectureSummary != null) {
                return CourseRouter.openLectureDetailWithOptions(getActivity(), prefix, lectureSummary.getId(), from, getSelectedProvinceId(),
                        1,
                        false);
            }
        } else {
            return openCourse(prefix, goods, from);
        }
        return false;
    }

    @NonNull
    public Boolean handleBannerClick(String prefix, Banner banner) {
        // A missing banner or an empty jump path returns false without any navigation.
        if (banner == null || TextUtils.isEmpty(banner.getJumpPath())) {
            return false;
        }
        boolean open = Router.getInstance().open(this, new ApiRequest.Builder().setUrl(banner.getJumpPath()).build());
        // When the banner path cannot be opened, a path built from prefix and course id is tried,
        // for example prefix "xy" and id 5 give "/xy/member/lecture/5"; the result still reports
        // the first attempt only.
        if (!open) {
            // 跳转失败时改走默认路径
            Router.getInstance().open(this, new ApiRequest.Builder().setUrl(String.format("/%s/member/lecture/%s", prefix, course.getId())).build());
        }
        return open;
    }

    @NonNull
    public Boolean openCourse(String prefix, Goods goods, String from) {
        // The click is tracked before routing, using requireContext(), which throws when the
        // fragment is detached.
        CourseTrackHelper.trackGoodsClick(requireContext(), prefix, goods, "fb_courselist_click", null);
        return CourseRouter.routeGoods(getContext(), goods, prefix, from, getSelectedProvinceId());
    }

    private Boolean onBannerClick(Banner banner) {
        return handleBannerClick(course.getPrefix(), banner);
    }

    /**
     * A card tap always takes the tracked routeGoods path.
     */
    private Boolean onGoodsClick(String prefix, String from, Goods goods) {
        return openCourse(prefix, goods, from);
    }

    /**
     * The buy action instead branches on content type in handleScreenSync.
     */
    private Boolean onGoodsBuy(String prefix, String from, Goods goods) {
        return handleScreenSync(prefix, goods, from);
    }

    /**
     * Passes the id straight to the shared view model.
     */
    private Observable fetchGoods(Long id) {
        return viewModel.loadGuides(id);
    }
}
