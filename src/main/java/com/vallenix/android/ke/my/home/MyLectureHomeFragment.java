/*
 * Shows one course's lectures as a paged list with a header of entry items, and handles hide, pin
 * and unpin actions on them. The course prefix and previous page name come from the arguments, or
 * from saved state when there are none. Once the view exists it requests the course's entrance
 * info; on success or failure it then builds the view model, list adapter, paging helper and
 * header adapter. The first successful page load schedules a guide check that may add the
 * pin-and-hide guide and hands the list to the activity. userVisible, set by the pager, decides
 * exposure tracking, whether this tab pushes the part-refund state to the activity, and whether
 * guides are shown.
 */
package com.vallenix.android.ke.my.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdapter2;
import unnamed.DensityUtils;
import unnamed.GuideStep;
import unnamed.LoadState2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MyLectureFuncBarItem;
import unnamed.MyLectureGuides;
import unnamed.PagingHelper;
import unnamed.PreferenceStore;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator9;
import unnamed.ToastUtils2;

public class MyLectureHomeFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and read by every later view step.
     */
    public MyLectureHomeFragmentBinding binding;
    /**
     * viewModel, listAdapter, pagingAdapter and pagingHelper stay null until setupLists runs,
     * which is why setUserVisibleHint and refreshList check for null.
     */
    public MyLectureHomeVM viewModel;
    public MyLectureHomeAdapter listAdapter;
    public BaseAdapter2<? extends RecyclerView.ViewHolder> pagingAdapter;
    public String coursePrefix;
    public PagingHelper<Lecture, Integer, MyLectureHomeViewHolder> pagingHelper;
    public String prevPageName;
    /**
     * Holds the latest hint so it can be applied to adapters built after the hint arrives.
     */
    public boolean userVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority; saved state is read only when the fragment has no arguments at
        // all.
        if (getArguments() != null) {
            readArguments(getArguments());
        } else if (savedInstanceState != null) {
            readArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The keys written here must match readArguments and onSaveInstanceState.
     */
    public static Bundle createArguments(String coursePrefix, String prevPage) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", coursePrefix);
        bundle.putString("prevPage", prevPage);
        return bundle;
    }

    public void readArguments(Bundle bundle) {
        this.coursePrefix = bundle.getString("keCourseSetPrefix");
        this.prevPageName = bundle.getString("prevPage");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys readArguments expects, so a restore without arguments still gets
        // the prefix.
        outState.putString("keCourseSetPrefix", coursePrefix);
        outState.putString("prevPage", prevPageName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is built only after this request finishes, so the tab stays empty until then.
        loadEntrance();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before setupLists; it is stored here and applied when the adapters
        // are created.
        userVisible = isVisibleToUser;
        if (listAdapter != null) {
            listAdapter.setTrackExposure(isVisibleToUser);
        }
        if (pagingAdapter != null) {
            pagingAdapter.setUserVisible(isVisibleToUser);
        }
    }

    public void loadEntrance() {
        // onErrorReturn turns a stream error into an empty response with code 1 instead of ending
        // with an error; the request runs on the IO scheduler and the result is delivered on the
        // main thread.
        ServiceLocator9.getService()
                .getLectureMyEntrance(coursePrefix)
                .onErrorReturn(MyLectureHomeFragment::toErrorRsp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<LectureMyEntrance>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        // 入口未获取到不影响功能
                        setupLists(null, null);
                    }

                    @Override
                    public void onData(
                            @NonNull BaseRsp<LectureMyEntrance> rsp) {
                        // The code-1 response from toErrorRsp carries no data, so it also reaches
                        // setupLists with a null entrance.
                        setupLists(rsp != null ? rsp.getData() : null, null);
                    }
                });
    }

    /**
     * 请求出错时返回 code 为 1 的空响应
     */
    public static BaseRsp toErrorRsp(Throwable throwable) throws Exception {
        BaseRsp rsp = new BaseRsp();
        rsp.setCode(1);
        return rsp;
    }

    /**
     * Every call shown here passes null for primeLectures. Each call creates a new view model,
     * adapter and paging helper.
     */
    public void setupLists(@Nullable LectureMyEntrance entrance,
                           @Nullable List<JPBKeApi.PrimeLectureItem> primeLectures) {
        viewModel = new MyLectureHomeVM(coursePrefix);
        (listAdapter = new MyLectureHomeAdapter(coursePrefix, prevPageName, new MyLectureHomeAdapter.LectureActionListener() {
            @Override
            public void onDelete(Lecture lecture) {
                // The delete callback opens the lecture's detail page rather than deleting
                // anything.
                ActivityUtil.openLectureDetail(getActivity(), coursePrefix, lecture);
            }

            @Override
            public void onUnhide(Lecture lecture) {

            }

            @Override
            public void onHide(Lecture lecture) {
                hideLecture(lecture);
            }

            @Override
            public void onPin(Lecture lecture) {
                pinLecture(lecture);
            }

            @Override
            public void onUnpin(Lecture lecture) {
                unpinLecture(lecture);
            }
        })).setTrackExposure(userVisible);
        // Adds a 15 dp top gap to every item after adapter position 0; position 0 gets no gap,
        // position 1 and later do.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }
        });
        // Auto-load starts the first page as soon as the helper is built, and only a successful
        // INIT load schedules the guide check, so loading more pages does not repeat it.
        pagingHelper = new PagingHelper.Builder<Lecture, Integer, MyLectureHomeViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(listAdapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @NonNull
                    @Override
                    public String getEmptyText() {
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onLoading(@NonNull LoadState2.Loading loading) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoadState2.Loaded loaded) {
                        if (loaded.getLoadType() == LoadType.INIT) {
                            scheduleGuideCheck();
                        }
                    }

                    @Override
                    public void onError(@NonNull LoadState2.Error error) {

                    }
                }).build();

        // The header adapter is added after build, so the paging helper must already exist when
        // setupPagingAdapter runs.
        setupPagingAdapter(entrance, primeLectures);

        // Only the visible tab updates the activity's part-refund entry, so off-screen tabs do not
        // overwrite it; a null entrance or one without part-refund lectures hides it.
        if (userVisible) {
            boolean partRefundEntranceVisible = entrance != null && entrance.isHasPartRefundLecture();
            ((MyLectureHomeActivity) requireActivity()).setPartRefundVisible(partRefundEntranceVisible);
        }
    }

    public void setupPagingAdapter(@Nullable LectureMyEntrance entrance,
                                   @Nullable List<JPBKeApi.PrimeLectureItem> primeLectures) {
        // The header built from the entrance data sits before the lecture rows, so the first
        // lecture's adapter position equals this adapter's item count, which showGuides relies on.
        this.pagingAdapter = new MyLectureFuncBarItem(coursePrefix, prevPageName, entrance, primeLectures);
        this.pagingAdapter.setUserVisible(userVisible);
        pagingHelper.addHeaderAdapter(pagingAdapter);
    }

    public void hideLecture(Lecture d) {
        // On success the lecture is removed locally using the current page key, and the
        // hidden-lecture reminder may follow; a false result only shows a toast.
        ServiceLocator9.getService()
                .hideLecture(coursePrefix, d.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        if (!rsp.getData()) {
                            ToastUtils2.show8("隐藏课程失败");
                        } else {
                            viewModel.removeItem(d, viewModel.getCurrentKey());
                            showHiddenRemindDialog();
                        }
                    }
                });
    }

    public void pinLecture(Lecture d) {
        // On an HTTP error the local lecture is marked unpinned; an API content error with code -1
        // shows the pin-limit dialog, other content errors show their message, and other error
        // types get only the base handling.
        ServiceLocator9.getService()
                .pinLecture(coursePrefix, d.getId())
                .subscribeOn(Schedulers.computation())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        d.setPinned(false);
                        if (error instanceof ApiRspContentException) {
                            ApiRspContentException e = (ApiRspContentException) error;
                            if (e.code == -1) {
                                // 处理置顶数量达到上限
                                new AlertDialog2.AlertDialogBuilder(requireActivity())
                                        .setMessage("置顶课程已达到上限")
                                        .setPositiveText(getString(R.string.confirm))
                                        .setNegativeText(null)
                                        .build().show();
                            } else {
                                ToastUtils2.show8(e.message);
                            }
                        }
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // A false result only shows a toast and leaves the list untouched.
                        if (!rsp.getData()) {
                            ToastUtils2.show8("置顶课程失败");
                        } else {
                            viewModel.removeItem(d, viewModel.getCurrentKey());
                            // Removal and reinsertion are separate steps, and the insert at
                            // position 0 runs 100 ms after the removal.
                            new Handler().postDelayed(() -> insertAtTop(d), 100L);
                        }
                    }

                    /**
                     * 将置顶的课程放到第一个位置
                     * @param lecture 需要置顶的课程
                     */
                    private void insertAtTop(Lecture lecture) {
                        viewModel.insertItem(0, lecture, viewModel.getCurrentKey());
                    }
                });
    }

    public void unpinLecture(Lecture lecture) {
        // On success the whole list reloads from the first page instead of moving the item
        // locally.
        ServiceLocator9.getService()
                .unpinLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        if (!rsp.getData()) {
                            ToastUtils2.show8("取消置顶课程失败");
                        } else {
                            viewModel.loadInitialDefault();
                        }
                    }
                });
    }

    public void showHiddenRemindDialog() {
        // The reminder appears at most once; the flag is written right after the dialog is shown.
        boolean shown = PreferenceStore.getValue("host.user.pref.info", "hidden.lecture.entrance.remind.showed", false);
        if (shown) {
            return;
        }
        new AlertDialog2.AlertDialogBuilder(getContext()).setManager(getDialogManager())
                .setMessage("如需查看隐藏课程，点击右上角“隐藏”图标进行查找")
                .setPositiveText("我知道了")
                .setNegativeText(null)
                .build()
                .show();
        PreferenceStore.putValue("host.user.pref.info", "hidden.lecture.entrance.remind.showed", true);
    }

    public void refreshList() {
        // Null before setupLists, in which case the call does nothing.
        if (viewModel != null) viewModel.loadInitialDefault();
    }

    /**
     * 延迟 100ms 后检查并展示引导
     */
    public void scheduleGuideCheck() {
        // Posting on the recycler view with a 100 ms delay gives it time to lay out rows so
        // findViewByPosition can find them.
        binding.recyclerView.postDelayed(() -> showGuides(), 100L);
    }

    /**
     * 寻找引导，展示引导，记录展示状态
     */
    private void showGuides() {
        // A detached or off-screen tab returns without calling the activity, so the activity's own
        // guides also wait for a visible tab.
        if (!isAdded() || !userVisible) {
            return;
        }
        List<GuideStep> guides = new ArrayList<>();
        boolean hasPinGuideShowed = PreferenceStore.getValue("host.user.pref.info",
                "pinAndHideLecture.guide.showed", false);
        // The target is the first lecture row, whose position is the header's item count; for
        // example a header with one item puts it at position 1. Any missing layout manager, row or
        // content container returns without showing guides.
        if (!hasPinGuideShowed && listAdapter.getItemCount() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            View targetView = layoutManager.findViewByPosition(pagingAdapter.getItemCount());
            if (targetView == null) {
                return;
            }
            View container = targetView.findViewById(R.id.content_container);
            if (container == null) {
                return;
            }
            // The flag is saved once the guide exists and before it is displayed, and the row's
            // swipe layout is opened so the actions the guide points at are showing.
            GuideStep pinGuide = MyLectureGuides.createPinAndHideGuide(targetView, binding.getRoot());
            if (pinGuide != null) {
                View swipeLayout = targetView.findViewById(R.id.swipe);
                if (swipeLayout instanceof SwipeLayout) {
                    ((SwipeLayout) swipeLayout).open();
                }
                guides.add(pinGuide);
                PreferenceStore.putValue("host.user.pref.info",
                        "pinAndHideLecture.guide.showed", true);
            }
        }
        // Re-reads the flag, so the repeated block below runs only when the block above did not
        // record the guide.
        hasPinGuideShowed = PreferenceStore.getValue("host.user.pref.info",
                "pinAndHideLecture.guide.showed", false);
        if (!hasPinGuideShowed && listAdapter.getItemCount() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            View targetView = layoutManager.findViewByPosition(pagingAdapter.getItemCount());
            if (targetView == null) {
                return;
            }
            View container = targetView.findViewById(R.id.content_container);
            if (container == null) {
                return;
            }
            GuideStep pinGuide = MyLectureGuides.createPinAndHideGuide(targetView, binding.getRoot());
            if (pinGuide != null) {
                View swipeLayout = targetView.findViewById(R.id.swipe);
                if (swipeLayout instanceof SwipeLayout) {
                    ((SwipeLayout) swipeLayout).open();
                }
                guides.add(pinGuide);
                PreferenceStore.putValue("host.user.pref.info",
                        "pinAndHideLecture.guide.showed", true);
            }
        }
        // 请求在 activity 里展示引导
        MyLectureHomeActivity parent = (MyLectureHomeActivity) requireActivity();
        // The activity appends its own search and part-refund guides to this list and shows them
        // together.
        parent.showGuides(guides);
    }
}
