/*
 * Lists the user's lectures for one course prefix in pages of 10, under a function-bar header that
 * leads to favorites, hidden lectures and downloads. The course prefix, short name and ti course
 * come from the arguments built by newInstance. setupViews creates the swipe adapter, whose row
 * actions call hideLecture, pinLecture and unpinLecture, and the first page and the entrance info
 * load after the view is created. Each request goes through LectureApi2 for the current prefix,
 * switches to the main thread, turns errors into an empty BaseRsp, and is observed with the view's
 * lifecycle owner.
 */
package com.vallenix.android.module.yingyu.ke.mylecture.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.util.Attributes;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.CetKeLecturesMyFuncBarBinding;
import com.vallenix.android.module.yingyu.ke.databinding.CetLectureListFragmentBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionConverter;
import unnamed.BooleanUtils;
import unnamed.LectureApi2;
import unnamed.LectureNavigator;
import unnamed.Router;
import unnamed.SpCache;

/**
 * 我的课程列表
 */
public class CetLectureListFragment extends BaseLectureListFragment {

    /**
     * Created in setupViews; every response callback below assumes it exists.
     */
    public LectureListAdapter adapter;
    public String shortName;
    public String tiCourse;
    /**
     * Set by createFuncBar and read by loadMyEntrance to switch the header layout.
     */
    public CetKeLecturesMyFuncBarBinding funcBarBinding;

    /**
     * The three values are stored under the keys that restoreArguments reads back in onCreate.
     */
    public static CetLectureListFragment newInstance(String coursePrefix, String courseShortName, String tiCourse) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", coursePrefix);
        bundle.putString("keCourseShotName", courseShortName);
        bundle.putString("key.ti.course", tiCourse);
        CetLectureListFragment fragment = new CetLectureListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 刷新我的收藏入口
    public final void loadMyEntrance() {
        // When the entrance reports hidden lectures, the multi-item layout is shown; otherwise
        // only the horizontal favorites entry is. Null data leaves the header unchanged, and the
        // top divider appears once any entrance data arrives.
        LectureApi2.Companion.invoke(coursePrefix).getMyEntrance()
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(CetLectureListFragment::fallbackMyEntrance)
                .subscribe(new BaseApiObserver<BaseRsp<LectureMyEntrance>>(this.getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<LectureMyEntrance> rsp) {
                        LectureMyEntrance entrance = rsp.getData();
                        if (entrance == null) {
                            return;
                        }
                        funcBarBinding.multiItemsLayout.setVisibility(entrance.isHasHidden() ? View.VISIBLE : View.GONE);
                        funcBarBinding.lectureMyFavoriteHorizontal.setVisibility(entrance.isHasHidden() ? View.GONE : View.VISIBLE);
                        funcBarBinding.topDivider.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * A missing key leaves its field null.
     */
    public final void restoreArguments(Bundle bundle) {
        this.coursePrefix = bundle.getString("keCourseSetPrefix");
        this.shortName = bundle.getString("keCourseShotName");
        this.tiCourse = bundle.getString("key.ti.course");
    }

    /**
     * Closes open swipe rows and empties the adapter before reloading, so stale rows are not shown
     * while the first page is requested.
     */
    public final void resetAndReload() {
        adapter.closeAllItems();
        adapter.clearLectures();
        adapter.notifyDataSetChanged();
        this.pageOffset = 0;
        this.loadLectures(false);
    }

    public final void hideLecture(final Lecture lecture) {
        LectureApi2.Companion.invoke(coursePrefix).hideLecture(lecture.getId())
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(CetLectureListFragment::fallbackHidden)
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this.getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // On failure the row stays where it is and only an error is shown.
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.showError(rsp, "隐藏课程失败");
                            return;
                        }
                        // On success the row is removed locally, the entrance is refreshed so the
                        // hidden-lectures entry can appear, and a one-time tip is shown.
                        adapter.closeAllItems();
                        adapter.removeLecture(lecture);
                        adapter.notifyDataSetChanged();
                        loadMyEntrance();
                        showHiddenRemind();
                    }
                });
    }

    @Override
    public void loadLectures(final boolean isNeedRemove) {
        // A pull refresh passes true and relies on the pull header to show progress, so only other
        // loads show the footer spinner.
        if (!isNeedRemove) {
            listView.setLoading(true);
        }

        // pageOffset equals the number of rows already shown, so each call asks for the next 10
        // from that point.
        LectureApi2.Companion.invoke(coursePrefix).getVisibleLectures(this.pageOffset, 10)
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(CetLectureListFragment::fallbackLectures)
                .subscribe(new BaseApiObserver<BaseRsp<List<Lecture>>>(this.getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<Lecture>> rsp) {
                        List<Lecture> lectures = CollectionConverter.orDefault(rsp.getData(), new ArrayList<>());
                        // Captured before pageOffset changes below; an offset of 0 means this
                        // response replaces the list.
                        boolean resetList = pageOffset == 0;
                        if (BooleanUtils.isTrue(resetList)) {
                            adapter.clearLectures();
                            adapter.notifyDataSetChanged();
                        }
                        // Worked example: the first page returns 10 rows and pageOffset becomes
                        // 10. The next call at offset 10 returns 4, so the adapter holds 14 and
                        // pageOffset becomes 14. An empty adapter resets pageOffset to 0.
                        adapter.addLectures(lectures);
                        if (adapter.getCount() > 0) {
                            pageOffset = adapter.getCount();
                        } else {
                            pageOffset = 0;
                        }
                        adapter.notifyDataSetChanged();
                        if (BooleanUtils.isTrue(resetList)) {
                            // Scrolls back to the top only when the list was replaced.
                            listView.setSelection(0);
                        }
                        if (adapter.getCount() == 0) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                            onListReady();
                        }
                        // A short page, such as those 4 rows, switches the footer to no-more; a
                        // full page of 10 keeps load-more available.
                        if (lectures.size() < 10) {
                            finishLoading(true);
                        } else {
                            markLoadFinished();
                        }
                    }
                });
    }

    public final void onListReady() {
    }

    public final void pinLecture(final Lecture lecture) {
        LectureApi2.Companion.invoke(coursePrefix).pinLecture(lecture.getId())
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(CetLectureListFragment::fallbackPin)
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this.getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // On code -1, open swipe rows close and a dialog says the pin limit is
                        // reached; this runs before the failure check below.
                        if (rsp.getCode() == -1) {
                            adapter.closeAllItems();
                            new AlertDialog2.AlertDialogBuilder(requireActivity())
                                    .setMessage("置顶课程已达到上限")
                                    .setPositiveText(getString(com.vallenix.android.ke.R.string.confirm))
                                    .setNegativeText(null)
                                    .build().show();
                        }
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.showError(rsp, "置顶课程失败");
                            // Resets the local pinned flag so the row matches the server.
                            lecture.setPinned(false);
                            return;
                        }
                        // Moves the pinned lecture to the front of the adapter without reloading
                        // the list.
                        adapter.closeAllItems();
                        adapter.removeLecture(lecture);
                        lecture.setPinned(true);
                        adapter.prependLecture(lecture);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public final void unpinLecture(final Lecture lecture) {
        LectureApi2.Companion.invoke(coursePrefix).unpinLecture(lecture.getId())
                .compose(CollectionConverter.ioToMain())
                .onErrorReturn(CetLectureListFragment::fallbackUnpin)
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this.getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // On failure the local flag goes back to pinned; on success the whole list
                        // reloads from offset 0 instead of moving the row locally.
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.showError(rsp, "置顶课程失败");
                            lecture.setPinned(true);
                            return;
                        }
                        resetAndReload();
                    }
                });
    }

    public final void showHiddenRemind() {
        // The tip is shown at most once, because the flag in the host.user.pref.info store is set
        // right after the first dialog.
        Boolean isShowed = SpCache.getValue("host.user.pref.info", "hidden.lecture.entrance.remind.showed", false);
        if (isShowed) {
            return;
        }
        new AlertDialog2.AlertDialogBuilder(getContext())
                .setMessage("如需查看隐藏课程，点击右上角“隐藏”图标进行查找")
                .setPositiveText("我知道了")
                .setNegativeText(null)
                .build().show();

        SpCache.put2("host.user.pref.info", "hidden.lecture.entrance.remind.showed", true);
    }

    @Override
    public void setupViews() {
        // super wires refresh and load-more first; the adapter is built here because the
        // loadLectures callbacks use it.
        super.setupViews();
        adapter = new LectureListAdapter(getActivity(), this.coursePrefix, new LectureListAdapter.LectureActionListener() {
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

            @Override
            public void onDetailOpen(Lecture lecture) {
                // Logs the item event through AnalyticsTracker.login, then opens the lecture with
                // the course prefix and the ti course.
                AnalyticsTracker.getInstance().login("fb_lecture_mine_item");
                LectureNavigator
                        .openLecture(getActivity(), coursePrefix, tiCourse, lecture);
            }
        });
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(createFuncBar());
        listView.setAdapter(adapter);
        // Single mode lets only one swipe row be open at a time.
        adapter.setMode(Attributes.Mode.Single);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads both the entrance and the list, whatever the request code.
        // One example is returning from the hidden list opened with code 100.
        if (resultCode == android.app.Activity.RESULT_OK) {
            loadMyEntrance();
            resetAndReload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lectureCount = 0;
        // Arguments take precedence; the saved state is read only when there are no arguments.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        } else if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that restoreArguments reads.
        outState.putString("keCourseSetPrefix", this.coursePrefix);
        outState.putString("keCourseShotName", this.shortName);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super has requested the first page, so the entrance request is made alongside
        // it.
        this.loadMyEntrance();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cet_lecture_list_fragment, container, false);
        CetLectureListFragmentBinding binding = CetLectureListFragmentBinding.bind(view);
        listView = binding.listView;
        refreshLayout = binding.pullRefreshContainer;
        emptyView = binding.lectureListContent;
        return view;
    }

    public final ViewGroup createFuncBar() {
        // Inflated without a parent because it becomes a list header.
        funcBarBinding = CetKeLecturesMyFuncBarBinding.inflate(LayoutInflater.from(getContext()));
        funcBarBinding.lectureMyFavorite.setOnClickListener(this::onCollectionClick);
        funcBarBinding.lectureMyFavoriteHorizontal.setOnClickListener(this::onCollectionTap);
        funcBarBinding.lectureMyHide.setOnClickListener(this::onHiddenLectureClick);
        funcBarBinding.lectureDownload.setOnClickListener(this::onDownloadClick);
        return funcBarBinding.getRoot();
    }

    @SensorsDataInstrumented
    private void onCollectionClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_lecture_mine_page_open_collection");
        LectureNavigator.openFavorites(getActivity(), coursePrefix);
        // Reports the click to the Sensors auto-track helper after navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same action as onCollectionClick, bound to the horizontal favorites view that loadMyEntrance
     * shows when there are no hidden lectures.
     */
    @SensorsDataInstrumented
    private void onCollectionTap(View v) {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_lecture_mine_page_open_collection");
        LectureNavigator.openFavorites(getActivity(), coursePrefix);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHiddenLectureClick(View v) {
        Intent intent = new Intent(getActivity(), HiddenLectureListActivity.class);
        intent.putExtra("kePrefix", coursePrefix);
        intent.putExtra("keCourseShortName", shortName);
        // Request code 100; onActivityResult reacts to RESULT_OK for any code.
        startActivityForResult(intent, 100);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        // Opens the download list route with the ti course as a parameter.
        Router.getInstance().open(getActivity(), new ApiRequest.Builder()
                .setUrl("/download/list")
                .putParam("tiCourse", this.tiCourse)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each fallback turns any error into an empty BaseRsp, so the observer's onApiData still runs
     * and applies its usual null or failure checks.
     */
    private static BaseRsp fallbackLectures(Throwable ex) throws Exception {
        return new BaseRsp<List<Lecture>>();
    }

    private static BaseRsp fallbackMyEntrance(Throwable ex) throws Exception {
        return new BaseRsp<LectureMyEntrance>();
    }

    private static BaseRsp fallbackHidden(Throwable ex) throws Exception {
        return new BaseRsp<Boolean>();
    }

    private static BaseRsp fallbackPin(Throwable ex) throws Exception {
        return new BaseRsp<Boolean>();
    }

    private static BaseRsp fallbackUnpin(Throwable ex) throws Exception {
        return new BaseRsp<Boolean>();
    }

}
