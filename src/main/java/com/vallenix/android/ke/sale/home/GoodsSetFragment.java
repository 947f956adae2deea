/*
 * Shows one lecture set's goods as a paged list, with an optional banner header and a title taken
 * from that banner. onCreateView reads the arguments that createArguments packs and builds a
 * GoodsSetViewModel. It hands that model and a LectureCardAdapter to a PagingHelper that loads 10
 * items per page, and binds pull-down refresh to the helper. The model's nav LiveData drives both
 * updateBanner and updateTitle. Card clicks go to openGoodsCourse, while card actions go to
 * openGoods, which picks a detail screen by content type and otherwise falls back to
 * openGoodsCourse.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeGoodsSetFragmentBinding;
import com.vallenix.android.ke.sale.home.BannerProvider;
import com.vallenix.android.paging2.PagingFooterAdapter;

import unnamed.BannerAdapter2;
import unnamed.CourseRouter;
import unnamed.CourseTrackHelper;
import unnamed.LectureCardAdapter;
import io.reactivex.Observable;
import unnamed.PagingHelper;
import unnamed.PullDownRefreshBinder;
import unnamed.Router;
import unnamed.ApiRequest;

public class GoodsSetFragment extends FbFragment {
    public KeGoodsSetFragmentBinding binding;
    public GoodsSetViewModel viewModel;
    public BannerAdapter2 bannerAdapter;
    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> adapter;
    public LectureCardAdapter goodsAdapter;

    /**
     * The keys written here must match the ones onCreateView reads back; a key that is not set
     * reads as 0 for the numbers and null for the strings.
     */
    public static Bundle createArguments(String prefix, long lectureSetId, String fromName, int provinceId) {
        Bundle arguments = new Bundle();
        arguments.putString("keCourseSetPrefix", prefix);
        arguments.putLong("lectureSet.id", lectureSetId);
        arguments.putString("from", fromName);
        arguments.putInt("course.province.id", provinceId);
        return arguments;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeGoodsSetFragmentBinding.inflate(inflater, container, false);
        // getArguments() is dereferenced without a check, so the fragment must be given a Bundle
        // (normally from createArguments) before its view is created.
        long lectureSetId = getArguments().getLong("lectureSet.id");
        String prefix = getArguments().getString("keCourseSetPrefix");
        String fromName = getArguments().getString("from");
        int provinceId = getArguments().getInt("course.province.id");
        // The model is created with new on every onCreateView, so its total, guide cache and
        // paging state start over with each new view.
        viewModel = new GoodsSetViewModel(prefix, lectureSetId);
        // The three lambdas are the card click, the card action, and a guide loader keyed by
        // course id that returns the model's possibly cached Observable.
        goodsAdapter = new LectureCardAdapter(prefix,
                goods -> onGoodsClick(prefix, fromName, provinceId, goods),
                goods -> onGoodsAction(prefix, fromName, provinceId, goods),
                id -> loadSaleGuides(id)
        );
        // The page size of 10 reaches the model's loadPage as pageSize, and the model's offset
        // keys advance by the size of each loaded page.
        adapter = new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(goodsAdapter)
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
        new PullDownRefreshBinder(binding.pullDownRefreshLayout, adapter).bind();
        // Observing with the view lifecycle owner stops updates after onDestroyView, which matters
        // because the banner and title handlers use the adapter and views of the current view
        // only.
        viewModel.getNavLiveData().observe(getViewLifecycleOwner(), courseNav -> {
            updateBanner(courseNav);
            updateTitle(courseNav);
        });
        UiUtil.addItemSpacing(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detach the adapter so the RecyclerView stops holding it and its view holders once the
        // view goes away.
        binding.recyclerView.setAdapter(null);
        binding = null;
        // Resetting bannerAdapter makes the next view's first banner create a new header and add
        // it to that view's new PagingHelper; a stale instance would skip addHeaderAdapter.
        bannerAdapter = null;
        super.onDestroyView();
    }

    private Boolean onGoodsClick(String prefix, String fromName, int provinceId, Goods item) {
        return openGoodsCourse(prefix, item, fromName, provinceId);
    }

    private Boolean onGoodsAction(String prefix, String fromName, int provinceId, Goods item) {
        return openGoods(prefix, item, fromName, provinceId);
    }

    public final Boolean openGoods(String prefix, Goods goods, String fromName, int provinceId) {
        // Content type 0 opens a lecture detail and 14 opens an SPU detail, each needing its
        // summary; if the summary is null, false is returned and nothing opens. Every other type
        // is routed through openGoodsCourse, and only that path records a click.
        if (goods.getContentType() == 0) {
            Lecture lecture = goods.getLectureSummary();
            if (lecture == null) {
                return false;
            }
            return CourseRouter.openLectureDetailWithOptions(getActivity(), prefix, lecture.getId(), fromName, provinceId, 1, false);
        } else if (goods.getContentType() == 14) {
            Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
            if (lectureSPUSummary == null) {
                return false;
            }
            return CourseRouter.openLectureSpuDetail(getActivity(), prefix, lectureSPUSummary.getId(), fromName, provinceId, 1);
        }
        return openGoodsCourse(prefix, goods, fromName, provinceId);
    }

    @NonNull
    public final Boolean openGoodsCourse(String prefix, Goods goods, String fromName, int provinceId) {
        // The click is tracked before routing, so it is recorded even when routeGoods then returns
        // false.
        CourseTrackHelper.trackGoodsClick(requireActivity(), prefix, goods, "fb_courselist_click", null);
        return CourseRouter.routeGoods(getContext(), goods, prefix, fromName, provinceId);
    }

    private Observable loadSaleGuides(Long courseId) {
        return viewModel.loadGuides(courseId);
    }

    /**
     * With no banner, an existing header is cleared in place rather than removed. The first banner
     * creates the header adapter and adds it once, and later banners only replace its content.
     */
    public final void updateBanner(@Nullable CourseNav courseNav) {
        Banner banner = BannerProvider.CourseNavBannerFinder.getFirstBanner(courseNav);
        if (banner == null) {
            if (bannerAdapter != null) {
                bannerAdapter.setBanner(null, null);
            }
            return;
        }
        if (bannerAdapter == null) {
            bannerAdapter = new BannerAdapter2();
            adapter.addHeaderAdapter(bannerAdapter);
        }
        bannerAdapter.setBanner(banner, this::jumpToBanner);
    }

    /**
     * The title changes only when a banner exists and the host is a LectureSetListActivity;
     * otherwise the current title stays.
     */
    public final void updateTitle(@Nullable CourseNav courseNav) {
        Banner banner = BannerProvider.CourseNavBannerFinder.getFirstBanner(courseNav);
        if (banner == null) {
            return;
        }
        if (getActivity() instanceof LectureSetListActivity) {
            ((LectureSetListActivity) getActivity()).setTitleText(banner.getTitle());
        }
    }

    @NonNull
    public final Boolean jumpToBanner(Banner banner) {
        // A null banner or an empty jump path returns false without calling the router.
        if (banner != null && !TextUtils.isEmpty(banner.getJumpPath())) {
            return Router.getInstance().open(this, new ApiRequest.Builder().setUrl(banner.getJumpPath()).build());
        }
        return false;
    }
}
