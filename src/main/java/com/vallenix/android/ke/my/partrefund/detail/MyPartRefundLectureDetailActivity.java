/*
 * Shows one lecture's episode tree for a part-refund course: it loads the Lecture and its
 * LectureSummary (reusing any values passed in by the router), then builds a RecyclerView whose
 * header adapter holds a title card and an episode total view, followed by a paged episode tree
 * adapter. Two scroll listeners work on the shared tree: one pins the current episode set as a
 * sticky header, the other fetches one more page of children for a parent node when a child row
 * becomes the last visible item. Setup must wait for both data sources, because the adapters,
 * paging view model and download helper are built only in setupLecture. Returning from the player
 * with request code 10 pushes cached watch progress into the tree.
 */
package com.vallenix.android.ke.my.partrefund.detail;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.ke.my.partrefund.detail.header.MyPartRefundLectureDetailTitleCard;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.ActivityHelper3;
import unnamed.CollectionUtils;
import unnamed.DataState;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.EpisodePlayer;
import unnamed.EpisodeTreeItemDecoration;
import unnamed.EpisodeWatchCache;
import unnamed.GuideStep;
import unnamed.LecturePrefs;
import unnamed.LectureTracker;
import unnamed.ListItemAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PagingHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.SpCache;
import unnamed.StringUtils;
import unnamed.TreeNode2;
import unnamed.TreeNodes;

/**
 * 部分退款的讲次详情页
 */
@Route({"/{kePrefix}/my/part_refund/lecture_detail/{lectureId}"})
public class MyPartRefundLectureDetailActivity extends BaseActivity {

    // Passed along to the service, tracker, adapter, view model and player calls made from this
    // page.
    @PathVariable
    private String kePrefix;
    @PathVariable
    private long lectureId;
    @RequestParam
    private String from;
    // Optional router value; when present fetchLecture skips its network request, and setupLecture
    // replaces it with the loaded lecture.
    @RequestParam
    private Lecture lecture;

    @ViewBinding
    private MyLectureDetailActivityBinding binding;

    // Stays null until setupLecture runs, which is why onActivityResult checks it before use.
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    public ListItemAdapter concatAdapter;
    public MyPartRefundLectureDetailTitleCard titleCard;
    public MyLectureDetailTotalView totalView;
    public LectureSummary lectureSummary;
    // Also null until setupLecture, so onBackPressed checks it before asking whether the panel is
    // shown.
    public ShowDownloadSelectHelper downloadSelectHelper;
    public Acceptor<Episode> episodeClickListener;

    // Keeps at most one child-page request in flight; cleared in both the error and the data
    // callback of that request.
    public boolean loadingMore;

    // Built with only a confirm button, since the negative text is set to an empty string.
    public final void showNoPlaybackDialog() {

        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getSelf().getDialogManager3())
                .setTitle("部分线下课时不支持回放")
                .setPositiveTextRes(R.string.confirm)
                .setNegativeText("")
                .build()
                .show();
    }


    // Timestamps in milliseconds for the 500 ms double-tap and click-debounce windows.
    public long lastTopClickTime = 0;
    public long lastEpisodeClickTime = 0;
    // SharedPreferences-style key in the "ke" space; once stored as true the double-tap guide is
    // never shown again.
    public final String guideKey = "guide_double_click_return_top";


    /**
     * 双击滚动到列表顶部
     *
     * @param view 委托参数
     */
    private void scrollToTopOnDoubleClick(final View view) {
        // A second tap within 500 ms scrolls to the top and resets the time to 0, so a third tap
        // starts a new pair. Example: tap at 1000 stores 1000; tap at 1300 gives 300 < 500 and
        // scrolls; tap at 1600 compares against 0 and only stores 1600.
        if (System.currentTimeMillis() - lastTopClickTime < 500) {
            binding.recyclerView.scrollToPosition(0);
            lastTopClickTime = 0;
        } else {
            lastTopClickTime = System.currentTimeMillis();
        }
    }


    private Observable fetchDownloadSelect(@NonNull LectureSummary lectureSummary,
                                            int offset, int limit, int sortType) {
        // Download-selection pages come from the part-refund episode endpoint for the summary's
        // main episode set; offset, limit and sort type are supplied by the helper.
        return ServiceLocator.getService().getPartRefundEpisodes(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), offset, limit, sortType);
    }


    private void onDownloadClick(@NonNull Lecture lecture, View view) {
        // Each press opens or closes the download selection panel and is tracked as a
        // "course.download" click.
        downloadSelectHelper.toggle();
        LectureTracker.trackClick(kePrefix, lecture.getTitle(), lecture.getId(), -1, "course.download");
    }


    private void onEpisodeClick(@NonNull Episode episode) {
        // Clicks inside the window are dropped without refreshing the timestamp. Example: click at
        // 1000 plays, 1400 is ignored, 1600 plays because it is 600 ms after the last accepted
        // click.
        if (System.currentTimeMillis() - lastEpisodeClickTime < 500) {
            return;
        }
        lastEpisodeClickTime = System.currentTimeMillis();
        EpisodePlayer.playEpisodeFromActivity(getSelf(), kePrefix, episode.getId(),
                episode.getBizType(), episode.getBizId());
    }

    // The two keys are read back in loadLectureData's onApiData; the throws clause is allowed
    // because the lambda that calls it is RxJava's zip BiFunction, which may throw.
    @SuppressWarnings("unchecked")
    public static Map packLectureData(Lecture lecture, LectureSummary lectureSummary) throws Exception {
        Map map = new HashMap();
        map.put("lecture", lecture);
        map.put("lecture_extra_info", lectureSummary);
        return map;
    }

    public final void loadLectureData() {
        // The loading dialog is dismissed in both the error and the data callback.
        getDialogManager3().show2(getSelf(), "");
        // zip emits one map only after both sources emit, and either source may be an immediate
        // Observable.just when the value is already held.
        Observable.zip(fetchLecture(), fetchLectureSummary(), (lecture, lectureSummary) -> (Map<String, Object>) packLectureData(lecture, lectureSummary))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(this) {

                    // Any HTTP failure on either request ends the page after the base observer's
                    // own handling.
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        getDialogManager3().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onApiData(@NonNull Map<String, Object> map) {
                        getDialogManager3().dismissCurrent();

                        Lecture lecture = (Lecture) map.get("lecture");
                        LectureSummary lectureSummary = (LectureSummary) map.get("lecture_extra_info");

                        // If either value is missing the page cannot be built, so it shows a toast
                        // and closes.
                        if (lecture != null && lectureSummary != null) {
                            setupLecture(lecture, lectureSummary);
                        } else {
                            DimenUtils.showToast("获取课程信息失败");
                            finish();
                        }
                    }
                });
    }

    // Builds everything in a fixed order: download helper, adapters, decoration, paging helper,
    // header items, observers and scroll listeners, and only then the first page load, so header
    // rows exist before episode rows arrive.
    public final void setupLecture(@NonNull Lecture lecture, @NonNull LectureSummary lectureSummary) {

        this.lecture = lecture;
        this.lectureSummary = lectureSummary;

        // The fetch lambda captures this summary, so later download pages use the same main
        // episode set id.
        this.downloadSelectHelper = new ShowDownloadSelectHelper(kePrefix, (offset, limit, sortType) -> {
            return fetchDownloadSelect(lectureSummary, offset, limit, sortType);
        }, getSupportFragmentManager(), binding.downloadSelectContainer);

        //开始下载
        binding.download.setOnClickListener(v -> onDownloadClick(lecture, v));
        // Exposure is tracked once each time the page is set up.
        LectureTracker.trackExposure(kePrefix, lecture.getTitle(), lecture.getId(), -1, "course.download");

        episodeClickListener = episode -> onEpisodeClick(episode);
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), true);

        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(getSelf(), kePrefix, lecture, episodeClickListener);

        // Expand clicks are handled by the adapter's default listener, which is given the same
        // view model, prefix, lecture id and main set id used for paging.
        episodeTreeAdapter.setExpandClickListener(
            new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(episodeTreeVM, episodeTreeAdapter, kePrefix, lectureId, lectureSummary.getMainEpisodeSetId())
        );

        concatAdapter = new ListItemAdapter();

        // The decoration is given both adapters so it can tell header rows from tree rows.
        EpisodeTreeItemDecoration episodeTreeItemDecoration = new EpisodeTreeItemDecoration();
        episodeTreeItemDecoration.setAdapters(concatAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(episodeTreeItemDecoration);

        // Header adapter rows come first in the list, so every tree position used below is the
        // list position minus concatAdapter.getItemCount().
        PagingHelper pagingHelper = new PagingHelper.Builder<TreeNode2<EpisodeNode>, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(episodeTreeVM)
                .addHeaderAdapter(concatAdapter)
                .setPagingAdapter(episodeTreeAdapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {

                    @NonNull
                    @Override
                    public String getNoMoreDataText() {
                        return "没有更多课程了";
                    }

                    @NonNull
                    @Override
                    public String getEmptyText() {
                        return "无此类型课程，看看其他课吧";
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder createEmptyViewHolder(
                            @NonNull ViewGroup parent,
                            @NonNull LayoutInflater inflater) {

                        // Keeps the default empty view and only adds 30 dp side and 40 dp vertical
                        // padding to its text, if that text view exists.
                        RecyclerView.ViewHolder viewHolder = super.createEmptyViewHolder(parent, inflater);
                        TextView textView = viewHolder.itemView.findViewById(R.id.text);
                        if (textView != null) {
                            textView.setPadding(DensityUtils.dp2px(30), DensityUtils.dp2px(40), DensityUtils.dp2px(30), DensityUtils.dp2px(40));
                        }

                        return viewHolder;
                    }

                })
                .setAutoLoadAtOnce(false) //自己控制加载，先设置header数据
                .build();

        titleCard = new MyPartRefundLectureDetailTitleCard(getSelf());
        titleCard.bind(kePrefix, lecture, lectureSummary, true);
        // The title card's height is also used as the threshold in the sticky header check.
        concatAdapter.addItem(titleCard);

        totalView = new MyLectureDetailTotalView(getSelf());
        // A tap on the total view always answers with the no-playback dialog.
        totalView.setClickCallback(this::onTotalViewClick);
        concatAdapter.addItem(totalView);

        // The view model's total count feeds the episode count shown in the total view, observed
        // for this activity's lifecycle.
        episodeTreeVM.getTotalCount().observe(this,this::onEpisodeCountChanged);

        addStickyHeaderScrollListener();

        addLoadMoreScrollListener();

        // Triggers the first page load, needed because automatic loading was turned off when the
        // helper was built.
        pagingHelper.reload();

        showDoubleClickGuide();

        // No entrance value is known here, so the tracker receives null for it.
        trackLectureEnter(null);
    }

    private void onEpisodeCountChanged(Integer integer) {
        totalView.setEpisodeCount(integer);
    }

    private void onTotalViewClick(Void unused) {
        showNoPlaybackDialog();
    }

    /**
     * 吸顶，计算位置时记得排除header
     */
    public final void addStickyHeaderScrollListener() {

        // Decides on every scroll from the first visible row whether the sticky header shows, and
        // which episode set it shows.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }

                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Example: with the title card and total view as two header items, list position 2
                // maps to tree index 0; when getItem2 returns no node the header is hidden.
                TreeNode2<EpisodeNode> node = episodeTreeAdapter.getItem2(firstVisiblePosition - concatAdapter.getItemCount());

                if (null == node) {
                    binding.stickyHeader.setVisibility(View.GONE);
                    return;
                }

                // A root row pins only when it is node type 1, expanded, and its top has moved far
                // enough up; every other root row hides the header.
                if (node.getDepth() == 0) {

                    EpisodeNode episodeNode = node.getData();

                    if (null != episodeNode && episodeNode.getNodeType() == 1
                            && node.getExpanded()) {

                        //获取根节点 粘性头部展示
                        View view = linearLayoutManager.findViewByPosition(firstVisiblePosition);

                        if (null == view) {
                            binding.stickyHeader.setVisibility(View.GONE);
                            return;
                        }

                        int[] scanItemLocations = new int[2];
                        view.getLocationInWindow(scanItemLocations);

                        int[] locations = new int[2];
                        binding.titleBar.getLocationInWindow(locations);

                        // Shows once the row's top plus 50 dp is above the title bar's top plus
                        // the title card height. Example at density 3: bar top 80 and card height
                        // 300 give 380; a row top of 220 plus 150 is 370, so the header shows.
                        if (scanItemLocations[1] + DensityUtils.dp2px(50) < locations[1] + titleCard.getHeight()) {

                            binding.stickyHeader.bindEpisodeSet(episodeNode.getEpisodeSet());
                            binding.stickyHeader.setVisibility(View.VISIBLE);
                        } else {

                            binding.stickyHeader.setVisibility(View.GONE);
                        }

                    } else {

                        binding.stickyHeader.setVisibility(View.GONE);
                    }

                } else {

                    // For a child row the sticky header shows the episode set of its root node,
                    // read from the DataState that getRoot returns.
                    EpisodeNode episodeNode = null;
                    DataState dataState = node.getRoot();
                    if (null != dataState) {
                        episodeNode = (EpisodeNode) dataState.getData();
                    }

                    if (null != episodeNode) {
                        binding.stickyHeader.bindEpisodeSet(episodeNode.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * 根据最后可见的元素吊起加载更多的动作
     * 只有根节点才会吊起加载更多事件
     */
    public final void addLoadMoreScrollListener() {

        // Loads more children only when the last visible row is a child (depth 1 or more) whose
        // parent has not been visited and no request is running.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }

                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                // Same header offset as in the sticky header listener.
                TreeNode2<EpisodeNode> node = episodeTreeAdapter.getItem2(lastVisiblePosition - concatAdapter.getItemCount());
                if (null == node) {
                    return;
                }

                if (node.getDepth() <= 0 || node.getParent().getVisited() || loadingMore) {
                    //父节点visited为true的时候，已经加载过了,不再加载
                    return;
                }

                // Set before the request starts so scroll events arriving meanwhile return early.
                loadingMore = true;
                //新的分页加载

                TreeNode2<EpisodeNode> parent = node.getParent();

                // The offset is the parent's current child count, so the next page starts just
                // after the children already held; the view model's joined filter tags go with the
                // request.
                episodeTreeVM.fetchChildNodes(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), parent.getData().getEpisodeSet().getId(),
                                episodeTreeVM.joinFilterTags(),
                                parent.getChildren().size())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<List<EpisodeNode>>(getSelf()) {
                            @Override
                            public void onHttpError(int code, Throwable e) {
                                super.onHttpError(code, e);
                                loadingMore = false;
                            }

                            @Override
                            public void onApiData(@NonNull List<EpisodeNode> nodes) {

                                // The parent's index in the view model's flat list, taken when the
                                // response arrives.
                                int parentPosition = episodeTreeVM.indexOfNode(parent);

                                List appendNodes = new ArrayList<>();

                                // Existing children stay first and the new nodes, wrapped one
                                // depth below the parent, are appended after them.
                                List children = parent.getChildren();
                                List nodeList = new ArrayList<>();
                                if (!CollectionUtils.isEmpty(children)) {
                                    appendNodes.addAll(children);
                                }

                                if (!CollectionUtils.isEmpty(nodes)) {
                                    nodeList = TreeNodes.wrapList(nodes, parent.getDepth() + 1, parent);
                                    appendNodes.addAll(nodeList);
                                }

                                parent.setChildren(appendNodes);

                                if (!CollectionUtils.isEmpty(nodeList)) {
                                    int childrenSize = !CollectionUtils.isEmpty(children) ? children.size() : 0;
                                    // Example: parent at index 4 with 3 children gives insert
                                    // position 8, directly after its last child.
                                    int insertPosition = parentPosition + childrenSize + 1;
                                    episodeTreeVM.insertList(insertPosition, nodeList, episodeTreeVM.getCurrentKey());

                                }

                                // Marked visited after any successful response, even an empty one,
                                // so this listener loads at most one extra page per parent; an
                                // HTTP error leaves it unvisited, so it can be retried.
                                parent.setVisited(true);
                                loadingMore = false;
                            }
                        });
            }
        });
    }


    // Reuses the router-supplied lecture when present; otherwise unwraps the response data from
    // the service call.
    public final Observable<Lecture> fetchLecture() {
        if (lecture != null) {
            return Observable.just(lecture);
        }
        return ServiceLocator.getService().getLecture(kePrefix, lectureId).map(BaseRsp::getData);
    }


    // Same reuse rule for the summary, which is null on first entry.
    public final Observable<LectureSummary> fetchLectureSummary() {
        if (lectureSummary != null) {
            return Observable.just(lectureSummary);
        }
        return ServiceLocator.getService().getLectureSummary(kePrefix, lectureId).map(BaseRsp::getData);
    }


    public final void trackLectureEnter(String ztkeEntrance) {
        // Any from value other than the two known activity names, including null, is tracked with
        // the default label.
        String fromLabel = "其它";
        if (StringUtils.isEqual(from, "MyLectureHomeActivity")) {
            fromLabel = "我的课程";
        } else if (StringUtils.isEqual(from, "CalendarCompactActivity")) {
            fromLabel = "课程日历";
        }
        LectureTracker.trackLectureEnter(kePrefix, lecture.getTitle(), lecture.getId(),
                ztkeEntrance, fromLabel);
    }


    public final void showDoubleClickGuide() {

        // The flag is written before the guide is built, so the guide appears only on the first
        // setup.
        if (!SpCache.getValue("ke", guideKey, false)) {

            SpCache.put2("ke", guideKey, true);

            GuideStep step = new GuideStep();
            Path path = new Path();
            // The highlight path traces a closed rectangle covering the whole screen.
            RectF area = new RectF(
                    0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            path.moveTo(area.left, area.top);
            path.lineTo(area.right, area.top);
            path.lineTo(area.right, area.bottom);
            path.lineTo(area.left, area.bottom);
            path.lineTo(area.left, area.top);
            path.close();
            step.setHighlightPath(path);

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.my_lecture_detail_double_click_guide);
            // The guide image is 260 by 151 dp, centred horizontally and placed 50 dp from the
            // top.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtils.dp2px(260), DensityUtils.dp2px(151)
            );
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = DensityUtils.dp2px(50);
            imageView.setLayoutParams(layoutParams);
            step.addView(imageView);

            // The single guide step is handed to ActivityHelper3 as a one-element list.
            new ActivityHelper3(this).show(Collections.singletonList(step));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回到本页时把播放页记录的观看进度同步到列表
        if (requestCode == 10 && !CollectionUtils.isEmpty(EpisodeWatchCache.watchCache) && episodeTreeVM != null) {
            for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    episodeTreeVM.updateEpisodeWatch(entry.getKey().longValue(), entry.getValue());
                }
            }
            EpisodeWatchCache.watchCache.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open download selection panel and leaves the page only when no
        // panel is shown.
        ShowDownloadSelectHelper helper = this.downloadSelectHelper;
        if (helper != null && helper.isShown()) {
            this.downloadSelectHelper.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 记录首次进入该课程的时间
        if (LecturePrefs.getFirstOpenTime(lectureId) <= 0L) {
            LecturePrefs.setFirstOpenTime(lectureId, System.currentTimeMillis());
        }
        // The double-tap listener sits on the title bar's root view, not on the title bar itself.
        binding.titleBar.getRootView().setOnClickListener(view -> scrollToTopOnDoubleClick(view));
        // Loading starts once the base class has run onCreate, which is when this method starts
        // using binding.
        loadLectureData();
    }

    @Override
    public String getPageId() {
        // Fixed page id returned to the base activity.
        return "coursehour.page";
    }

}
