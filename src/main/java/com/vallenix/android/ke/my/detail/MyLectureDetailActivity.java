/*
 * Shows the detail page for one purchased lecture. On creation it loads the lecture, its summary,
 * the live episodes and the offline seat configuration in parallel. It then builds a RecyclerView
 * whose header cards (title, live list, exercises, totals) sit above a paged, expandable episode
 * tree. Tag filtering, episode lookup, newest-episode banners and lazy loading of child nodes all
 * depend on lectureSummary and episodeTreeVM, which exist only after bindLectureData has run. Tree
 * indices and adapter positions differ by the number of header cards, and results from pages
 * opened for a result trigger targeted reloads.
 */
package com.vallenix.android.ke.my.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.filter.TagFilterView;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailExerciseListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailLiveListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.vallenix.android.ke.my.detail.offline.OfflineSelectSeatPopupView;
import com.vallenix.android.ke.my.detail.utils.AgreementInfoHelper;
import com.vallenix.android.ke.my.detail.utils.KeAiTeacherEntryHelper;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.data.FbIMMessageLocator;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.ActivityHelper3;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.CollectionUtils4;
import unnamed.DataState;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyHandler;
import unnamed.EpisodePlayer;
import unnamed.EpisodeTreeItemDecoration;
import unnamed.EpisodeWatchCache;
import unnamed.GuideStep;
import unnamed.ImMessageListener;
import unnamed.ImModuleManager;
import unnamed.JoinGroupCallback;
import unnamed.LectureDetailActions;
import unnamed.LectureEpisodeViewHolder;
import unnamed.LecturePrefs;
import unnamed.LectureTracker;
import unnamed.ListItemAdapter;
import unnamed.MessageReceiptWrapper;
import unnamed.LoadState2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.OfflineConfigApi;
import unnamed.PagingHelper;
import unnamed.PreferenceStore;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator9;
import unnamed.StringUtils4;
import unnamed.StringUtils5;
import java.util.function.Supplier;
import unnamed.TabItem;
import unnamed.H5Routes;
import unnamed.TreeNode2;
import unnamed.TreeNodes;
import unnamed.ViewAnimUtils;

@Route({"/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", "/{kePrefix}/lecture/{lectureId}/episode/list"})
public class MyLectureDetailActivity extends BaseActivity {

    // Becomes true after the first non-null agreement response, whatever its sign status, so
    // loadAgreementInfo pops the sign dialog at most once per activity instance, even when the
    // agreement is reloaded after returning with request code 1234.
    public boolean isAgreementSigned = false;

    // Created and registered with the IM message manager only when the summary's group type equals
    // 2; its only non-empty callback re-joins the group.
    public ImMessageListener imListener;

    @PathVariable
    public String kePrefix;
    @PathVariable
    private long lectureId;
    // When the route supplies it, fetchLecture reuses it instead of requesting it; bindLectureData
    // then overwrites it with the lecture that came out of the combined load.
    @RequestParam
    public Lecture lecture;
    // Compared by trackEpisodeListView against two activity names to choose the analytics
    // category.
    @RequestParam
    private String from;
    // Stays null until bindLectureData, and fetchLastWatchEpisode, locateEpisode, the load-more
    // listener and fetchTagGroupsAndBind read the main episode set id from it, so those paths may
    // only run after binding.
    public LectureSummary lectureSummary;
    // Latest agreement response, handed to AgreementInfoHelper.openAgreement when the title card's
    // agreement entry is clicked; it is null until loadAgreementInfo succeeds.
    public AgreementInfo agreementInfo;
    public boolean isUserFormSubmitted;
    // Holds the seat popup only while it may be showing; dismissSeatPopup clears it, but the
    // popup's own action buttons dismiss it without clearing the field.
    public PopupWindow seatPopup;
    @ViewBinding
    private MyLectureDetailActivityBinding binding;
    public MyLectureDetailTitleCard titleCard;
    public MyLectureDetailLiveListCard liveListCard;
    public MyLectureDetailExerciseListCard exerciseListCard;
    public MyLectureLastWatchEpisodeCard lastWatchCard;
    public MyLectureDetailTotalView totalView;
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    // Container for the header cards placed above the tree; its item count is the offset between
    // RecyclerView adapter positions and indices in episodeTreeVM.
    public ListItemAdapter concatAdapter;
    public Acceptor<Episode> episodeClickListener;
    public ShowDownloadSelectHelper downloadSelectHelper;
    public KeAiTeacherEntryHelper keAiTeacherHelper;
    // Preference key in the "ke" store that marks the double-click guide as already shown, so the
    // guide appears once per installation state.
    public final String guideKey = "guide_double_click_return_top";

    // Timer that slides the newest-episode bubble away after three seconds; it is disposed once it
    // fires and again in onDestroy.
    public Disposable hideTimerDisposable;
    // In-flight last-watch request; fetchNewestEpisode disposes any previous one, so only the
    // latest request can update the card.
    public Disposable episodeDisposable;
    // Half-second delayed refresh scheduled when a request-code-10 result comes back; onDestroy
    // disposes it so it cannot touch a destroyed page.
    public Disposable resultDelayDisposable;

    // Time of the last root click that did not complete a double click; it is reset to 0 after a
    // double click so a third quick click starts a new pair.
    public long lastRootClickTime;
    // Both timestamps debounce with a 500 ms window and are updated only when an action is
    // accepted.
    public long lastEpisodeSelectTime;
    public long lastEpisodeClickTime;

    /**
     * 是否正在加载子节点
     */
    public boolean isLoadingMore;

    // At most one pending one-shot observer exists: runAfterAdapterUpdate unregisters the old one
    // before registering a new one, and the observer nulls this field after it runs.
    public RecyclerView.AdapterDataObserver adapterDataObserver;

    /**
     * [主流程-1 关键入口] 此处为Activity类的入口方法，主要做了以下几件事：
     * 
     * 1.调用loadLectureDetail获取到课程详情：
     * a)fetchLecture获取课程信息
     * b)fetchLectureSummary获取课程摘要数据
     * c)fetchLiveEpisodes获取直播列表
     * d)fetchOfflineConfig获取线下配置信息
     * 
     * 2.根据课程信息拉取其它信息
     * 
     * 3.初始化课程详情页的课程树列表
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The route fields must already hold their values here, because the lines below read
        // lectureId and kePrefix right away.
        super.onCreate(savedInstanceState);
        // 首次进入课程详情时记录进入时间
        if (LecturePrefs.getFirstOpenTime(lectureId) <= 0L) {
            // Written only when the stored first-open time is zero or negative, so later visits
            // keep the timestamp of the first visit.
            LecturePrefs.setFirstOpenTime(lectureId, System.currentTimeMillis());
        }
        // 双击页面空白区域，课程树回到顶部
        binding.titleBar.getRootView().setOnClickListener(v -> onRootDoubleClick(v));
        // 初始化AI教学入口
        keAiTeacherHelper = new KeAiTeacherEntryHelper(this);
        // 真正加载课程详情数据的逻辑
        loadLectureDetail();
    }

    // 加载课程详情的具体逻辑
    // 1.获取课程信息、摘要、直播列表和线下配置
    // 2.根据课程信息拉取其它信息
    // 3.初始化课程详情页的课程树列表
    public final void loadLectureDetail() {
        // 弹出加载中的提示框
        getDialogManager3().show2(getSelf(), "");

        // 调用4个接口获取课程信息、摘要、直播列表和线下配置
        Observable.zip(fetchLecture(),
                fetchLectureSummary(),
                fetchLiveEpisodes(),
                fetchOfflineConfig(),
                MyLectureDetailActivity::combineLectureData)
                // 请求在子线程执行
                .subscribeOn(Schedulers.io())
                // 回调结果在主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(this) {
                    // Failure path of the combined load. fetchLecture and fetchLectureSummary have
                    // no error fallback, so their failures end up here; the loading dialog is
                    // dismissed and the page closes.
                    @Override
                    public void onHttpError(int httpCode, Throwable cause) {
                        super.onHttpError(httpCode, cause);
                        getDialogManager3().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onApiData(@NonNull Map<String, Object> data) {
                        // The keys read below are exactly those written by combineLectureData. A
                        // missing lecture or summary shows a toast and finishes the page, and the
                        // AI teacher entry is still requested after either branch.
                        getDialogManager3().dismissCurrent();
                        Lecture linkedLecture = (Lecture) data.get("lecture");
                        LectureSummary summary = (LectureSummary) data.get("lecture_extra_info");
                        List<Episode> episodes = (List<Episode>) data.get("live_episode_list");
                        OfflineConfig offlineConfig = (OfflineConfig) data.get("offline_config");
                        if (linkedLecture == null || summary == null) {
                            DimenUtils2.toast("获取课程信息失败");
                            finish();
                        } else {
                            // 绑核心数据，把课程数据、摘要信息、直播列表、线下配置信息绑定到页面
                            bindLectureData(linkedLecture, summary, episodes, offlineConfig);
                            // 获取学习进度并显示
                            if (summary.hasWatchStatPanel()
                                    && "zj".equals(FbAppConfig.getInstance().getFlavor())) {
                                // Study progress is requested only when the summary has a
                                // watch-stat panel and the build flavor string equals "zj";
                                // refreshAfterDelay repeats the same check.
                                loadStudyProgress();
                            }
                        }
                        // 展示AI老师
                        keAiTeacherHelper.loadEntry(kePrefix, lectureId);
                    }
                });
    }

    // Emits the route-supplied lecture directly when present, which skips one network call inside
    // the zip; otherwise it maps the response to its data.
    public final Observable<Lecture> fetchLecture() {
        if (lecture != null) {
            return Observable.just(lecture);
        }
        return ServiceLocator9.getService().getLecture(kePrefix, lectureId)
                .map(BaseRsp::getData);
    }

    /**
     * 获取课程摘要数据
     */
    public final Observable<LectureSummary> fetchLectureSummary() {
        // In the shown flow this field is first assigned in bindLectureData, so the load started
        // from onCreate always requests the summary.
        if (lectureSummary != null) {
            return Observable.just(lectureSummary);
        }
        return ServiceLocator9.getService().getLectureSummary(kePrefix, lectureId)
                .map(BaseRsp::getData);
    }


    // Requests with the fixed arguments 2, 0 and 20. onErrorReturn sits before map, so a failed
    // request becomes the empty list from emptyListOnError; the zip still emits, and bindLiveList
    // then removes or skips the live card.
    public final Observable<List<Episode>> fetchLiveEpisodes() {
        return ServiceLocator9.getService()
                .getLectureEpisodes(kePrefix, lectureId, 2, 0, 20)
                .onErrorReturn(e -> emptyListOnError(e))
                .map(BaseRsp::getData);
    }

    // Fallback response with code 1 and an empty list; only its data is used after the map that
    // follows.
    public static BaseRsp<List<Episode>> emptyListOnError(Throwable e) throws Exception {
        BaseRsp<List<Episode>> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new ArrayList<>());
        return rsp;
    }

    // Uses the fixed first argument 1L with this lecture's id. A failure becomes a default
    // OfflineConfig, so the zip in loadLectureDetail and loadOfflineConfig still receive a value.
    public Observable<OfflineConfig> fetchOfflineConfig() {
        return OfflineConfigApi.Companion.createApi().getOfflineConfig(1L, lectureId)
                .onErrorReturn(e -> emptyConfigOnError(e))
                .map(BaseRsp::getData);
    }

    // Fallback response carrying a freshly constructed OfflineConfig; bindOfflineSeat then decides
    // from its seat config whether anything is shown.
    public static BaseRsp<OfflineConfig> emptyConfigOnError(Throwable e) throws Exception {
        BaseRsp<OfflineConfig> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new OfflineConfig());
        return rsp;
    }

    // Zip combiner for loadLectureDetail. The four string keys must match the casts in onApiData;
    // a renamed key there would silently yield null and, for lecture or summary, close the page.
    public static Map<String, Object> combineLectureData(Lecture linkedLecture,
            LectureSummary summary,
            List<Episode> episodes, OfflineConfig offlineConfig) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("lecture", linkedLecture);
        data.put("lecture_extra_info", summary);
        data.put("live_episode_list", episodes);
        data.put("offline_config", offlineConfig);
        return data;
    }

    // Zip combiner for refreshLatestData. The last-watch value is stored as the whole BaseRsp, and
    // the consumer unwraps it with getData.
    public static Map<String, Object> combineRefreshData(List<Episode> episodes, BaseRsp<Episode> lastWatch)
            throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("live_episode_list", episodes);
        data.put("last_watch_episode", lastWatch);
        return data;
    }

    /**
     * [主流程-2 关键入口] 绑核心数据，把课程数据、摘要信息、直播列表、线下配置信息绑定到页面
     */
    public final void bindLectureData(@NonNull Lecture linkedLecture,
            @NonNull LectureSummary summary,
            @Nullable List<Episode> episodes,
            @Nullable OfflineConfig offlineConfig) {
        // 赋值
        this.lecture = linkedLecture;
        // The summary is stored before anything below runs, because joinImGroup,
        // fetchNewestEpisode, toggleTagFilter and the scroll listeners read it through this field.
        this.lectureSummary = summary;
        // 处理标题
        LectureDetailActions.renderHeader(kePrefix, linkedLecture, this, binding);
        // 如果课程设置了标签，则显示标签筛选按钮
        if (summary.isEnabledTag()) {
            // Installs the filter panel listener before the filter button becomes visible and
            // clickable, so the first tap already has a handler for confirm, select and reset.
            setupTagFilter();
            binding.filter.setVisibility(View.VISIBLE);
            binding.filter.setOnClickListener(v -> onSelectCourseClick(linkedLecture, v));
            // The exposure event passes -1L in the episode-id position because it concerns the
            // filter button rather than an episode.
            LectureTracker.trackExposure(kePrefix, linkedLecture.getTitle(), linkedLecture.getId(), -1L,
                    "course.select");
        } else {
            binding.filter.setVisibility(View.GONE);
        }
        // 初始化课程树列表
        episodeClickListener = episode -> onEpisodeItemClick(episode);
        // The tree view model is keyed by the main episode set id; that same id is passed to the
        // expand listener, the newest-episode and last-watch requests, and tag lookups.
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId,
                summary.getMainEpisodeSetId(), false);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(
                getSelf(), kePrefix, linkedLecture, episodeClickListener);
        // The expand listener shares this view model and adapter, so expanding a node changes the
        // same data the scroll listeners read through getItem2.
        episodeTreeAdapter.setExpandClickListener(
                new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                        episodeTreeVM, episodeTreeAdapter, kePrefix,
                        lectureId, summary.getMainEpisodeSetId()));
        concatAdapter = new ListItemAdapter();
        EpisodeTreeItemDecoration episodeTreeItemDecoration = new EpisodeTreeItemDecoration();
        // The decoration receives both adapters, so it can tell header rows from tree rows when it
        // draws.
        episodeTreeItemDecoration.setAdapters(concatAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(episodeTreeItemDecoration);

        // 由PagingHelper组装头部卡片与课程树列表，并处理分页加载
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
                    public RecyclerView.ViewHolder createEmptyViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater) {
                        // Reuses the default empty view and only widens its text padding to 30 dp
                        // left and right and 40 dp top and bottom; a layout without R.id.text is
                        // returned untouched.
                        RecyclerView.ViewHolder holder = super.createEmptyViewHolder(parent, inflater);
                        TextView text = holder.itemView.findViewById(R.id.text);
                        if (text != null) {
                            text.setPadding(DensityUtils.dp2px(30), DensityUtils.dp2px(40), DensityUtils.dp2px(30), DensityUtils.dp2px(40));
                        }
                        return holder;
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();

        // 开始组装列表头部，加入各个元素
        // 1.课程标题(MyLectureDetailTitleCard)
        titleCard = new MyLectureDetailTitleCard(getSelf());
        // 更新标题项
        titleCard.bind(kePrefix, linkedLecture, summary, offlineConfig,
                // 此处是点击协议的响应逻辑
                this::onAgreementClick,
                false);
        // Only group type 2 sets up IM: it registers a listener whose sent-message callback
        // re-joins the group, then joins once right away.
        if (summary.getGroupType() == 2) {
            // 初始化IM
            imListener = new ImMessageListener() {
                @Override
                public void onMessageSent(@NonNull FbIMMessage message) {
                    // Re-joins only when the sent message's peer id equals the summary's IM group
                    // id; messages to other peers are ignored.
                    if (message.getPeerId().equals(summary.getImGroupId())) {
                        joinImGroup();
                    }
                }

                @Override
                public void onMessageError(@NonNull FbIMMessage message, int errorCode, @Nullable String errorMsg) {
                }

                @Override
                public void onMessageLocated(@NonNull FbIMMessageLocator locator) {
                }

                @Override
                public void onMessageReplaced(@NonNull FbIMMessage oldMsg, @NonNull FbIMMessage newMsg) {
                }

                @Override
                public void onMessageDeleted(@NonNull FbIMMessage message) {
                }

                @Override
                public void onMessagesLoaded(@NonNull List<MessageReceiptWrapper> receipts) {
                }

                @Override
                public void onMessageReceived(@NonNull FbIMMessage message) {
                }
            };
            ImModuleManager.getMessageManager().addIdentifiedEventListener(MyLectureDetailActivity.this, imListener);
            joinImGroup();
        }
        // 加入到列表头部
        addCard(titleCard);

        // 如果需要签订协议，拉取协议签署信息
        if (summary.isNeedAgreement()) {
            // The agreement, user-form, exercise and offline-seat loads start here but finish
            // asynchronously, so their card updates may arrive after the tree has loaded.
            loadAgreementInfo();
        }

        // 拉取问卷填写状态
        if (summary.isHasUserFormAfterOrder()) {
            loadUserFormStatus();
        }
        // 处理线下课选座
        bindOfflineSeat(offlineConfig);

        // 2.直播列表(MyLectureDetailLiveListCard)
        bindLiveList(episodes);
        // 3.加载课后练习
        if (summary.isHasUserLectureExercise()) {
            loadExerciseSummary();
        }

        // 4.底部块(MyLectureDetailTotalView)
        totalView = new MyLectureDetailTotalView(getSelf());
        // Clicking the totals view's callback shows the dialog saying some offline sessions have
        // no replay.
        totalView.setClickCallback(this::onOfflineReplayClick);
        addCard(totalView);

        // Runs each time the tree view model emits a new total count, including after filters are
        // applied, so the last-watch card and newest banner are fetched again then.
        episodeTreeVM.getTotalCount().observe(this, total -> onEpisodeListChanged(summary, total));

        // Both scroll listeners are added during binding, and bindLectureData runs once per
        // successful load, so each is registered once per page.
        addStickyHeaderListener();
        addEpisodeLoadMoreListener();

        // 开始加载课程树列表
        pagingHelper.reload();
        // Runs right after the tree load starts; the guide is shown only on the first call ever,
        // because showDoubleClickGuide stores its flag first.
        showDoubleClickGuide();
        trackEpisodeListView(null);
    }

    // Updates the totals card with the new count, then re-fetches the last watched episode; the
    // newest-episode banner is fetched only when the summary enables it.
    private void onEpisodeListChanged(LectureSummary summary, Integer total) {
        totalView.setEpisodeCount(total);
        fetchNewestEpisode();
        if (summary.isEnableLatestPlayableEpisode()) {
            showNewestEpisodeBanner();
        }
    }

    // Does nothing unless a seat config exists and is enabled. With no seat chosen yet, it shows
    // the title card's seat entry only between open and close time and may queue the popup; with a
    // seat chosen, it hides both.
    public final void bindOfflineSeat(@Nullable OfflineConfig offlineConfig) {
        if (offlineConfig == null
                || offlineConfig.getSeatConfig() == null
                || !offlineConfig.getSeatConfig().isEnable()) {
            return;
        }

        if (offlineConfig.getSeatConfig().getSelectedSeat() == null) {
            // 没选座位
            long nowTs = System.currentTimeMillis();
            // Example: open 1000, close 2000, now 1500 gives started true and ended false, so the
            // entry shows; at now 2000 ended is also true and it hides.
            boolean seatStarted = nowTs >= offlineConfig.getSeatConfig().getOpenTime();
            boolean seatEnded = nowTs >= offlineConfig.getSeatConfig().getCloseTime();
            titleCard.setExerciseVisible(seatStarted && !seatEnded);

            // The stored popup state is read per started phase and offline class id; the popup is
            // queued only when that state is false and selection has not closed.
            boolean canShow = H5Routes.getSeatPopupState(
                    seatStarted, offlineConfig.getOfflineClassId());
            if (!seatEnded && !canShow) {
                if (getSelf() == null || isPageFinished()) {
                    return;
                }
                // The one-second delay lets the title card lay out its child views before the
                // popup measures against one; showSeatSelectPopup checks again whether the page
                // has finished.
                new Handler().postDelayed(
                        () -> showSeatSelectPopup(offlineConfig, seatStarted), 1000L);
            }
        } else {
            dismissSeatPopup();
        }
    }

    // Hides the seat entry on the title card and dismisses the popup only if it is actually
    // showing.
    public final void dismissSeatPopup() {
        titleCard.setExerciseVisible(false);
        if (seatPopup != null && seatPopup.isShowing()) {
            seatPopup.dismiss();
            seatPopup = null;
        }
    }

    private void showSeatSelectPopup(OfflineConfig offlineConfig, boolean seatSelecting) {
        if (isPageFinished()) {
            return;
        }
        // Returns without a popup when the title card has no child for key 2, so there is nothing
        // to anchor to.
        View view = titleCard.findChildView(2);
        if (view == null) {
            return;
        }
        seatPopup = new PopupWindow(getSelf());
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        seatPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        seatPopup.setOutsideTouchable(true);

        OfflineSelectSeatPopupView seatPopupView = new OfflineSelectSeatPopupView(getSelf());
        seatPopupView.updateSeatConfig(offlineConfig.getSeatConfig(),
                new OfflineSelectSeatPopupView.SeatActionListener() {
                    @Override
                    public void onEnter() {
                        // Both buttons store true under the same started flag and class id that
                        // bindOfflineSeat passed to getSeatPopupState, so later visits in that
                        // phase no longer queue the popup.
                        H5Routes.setSeatPopupState(seatSelecting,
                                offlineConfig.getOfflineClassId(), true);
                        H5Routes.openOfflineSeatMap(getSelf(), offlineConfig.getOfflineClassId());
                        seatPopup.dismiss();
                    }

                    @Override
                    public void onRemind() {
                        H5Routes.setSeatPopupState(seatSelecting,
                                offlineConfig.getOfflineClassId(), true);
                        seatPopup.dismiss();
                    }
                });
        seatPopup.setContentView(seatPopupView);
        // Passing 0 for both specs measures the popup unconstrained, giving its natural width
        // before it is placed.
        seatPopupView.measure(0, 0);
        // Extra width the popup has over its anchor; centering shifts it left by half of this.
        // Example: popup 600 px and anchor 100 px give 500, so a centered popup starts 250 px left
        // of the anchor.
        int offset$ = seatPopupView.getMeasuredWidth() - view.getWidth();

        int[] pts = new int[2];
        view.getLocationInWindow(pts);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The popup's top sits 1 dp below the anchor's bottom edge in window coordinates.
        int marginTop = pts[1] + view.getHeight() + DensityUtils.dp2px(1);
        // If centering would push the popup past the left edge, it is pinned 15 dp from the left
        // instead and its arrow moves right to point at the anchor. Example at 3x density: anchor
        // left 60 < 250, popup x = 45 minus the root's left padding.
        if (view.getLeft() < offset$ / 2) {
            // view靠近屏幕左边
            int margin = DensityUtils.dp2px(15);
            seatPopupView.setArrowGravity(
                    Gravity.LEFT,
                    view.getWidth() / 2 - seatPopupView.getArrowView().getMeasuredWidth() / 2
                            + (view.getLeft() - margin));

            margin = margin - seatPopupView.getRoot().getPaddingLeft();
            seatPopup.showAtLocation(binding.getRoot(),
                    0, margin, marginTop);
        } else if (ScreenUtils.getScreenWidth() - view.getRight() < offset$ / 2) {
            // view靠近屏幕右边
            int margin = DensityUtils.dp2px(15);
            // Mirror of the left case: the popup's right edge sits 15 dp (less right padding) from
            // the screen edge, and the arrow offset adds the gap from the anchor's right edge to
            // that margin. Example: screen 1080, popup 600, margin 45 gives x = 435 plus the
            // padding.
            seatPopupView.setArrowGravity(Gravity.RIGHT,                view.getWidth() / 2 - seatPopupView.getArrowView().getMeasuredWidth() / 2
                    + (displayMetrics.widthPixels - view.getRight() - margin));
            margin = DensityUtils.dp2px(15) - seatPopupView.getRoot().getPaddingRight();
            seatPopup.showAtLocation(binding.getRoot(),
                    0, displayMetrics.widthPixels - margin - seatPopupView.getMeasuredWidth(), marginTop);
        } else {
            // Neither edge is too close, so the popup is centered under the anchor. Example:
            // anchor left 500, width 100, popup 600 gives x = 250, and both centers sit at 550.
            seatPopupView.setArrowGravity(Gravity.CENTER_HORIZONTAL, view.getWidth());
            seatPopup.showAtLocation(binding.getRoot(),
                    0, view.getLeft() - offset$ / 2, marginTop);
        }
    }

    // Used as a guard before any delayed or asynchronous UI work on this page.
    public final boolean isPageFinished() {
        return isFinishing() || isDestroyed();
    }

    @SensorsDataInstrumented
    private void onRootDoubleClick(View view) {
        // Two clicks less than 500 ms apart scroll to the top. Example: clicks at 1000 and 1300
        // scroll and reset the time to 0, so a click at 1600 only records 1600 instead of
        // scrolling again.
        if (System.currentTimeMillis() - lastRootClickTime < 500L) {
            // 双击置顶
            binding.recyclerView.scrollToPosition(0);
            lastRootClickTime = 0L;
        } else {
            lastRootClickTime = System.currentTimeMillis();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectCourseClick(Lecture linkedLecture, View v) {
        // Toggles the panel, then tracks the click under the same "course.select" id used for the
        // exposure event.
        toggleTagFilter();

        LectureTracker.trackClick(kePrefix, linkedLecture.getTitle(), linkedLecture.getId(), -1L,
                "course.select");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // A visible panel is simply hidden. Otherwise the panel is filled from a fresh tag request
    // seeded with the view model's active filter tags, and it becomes visible only if that request
    // returns groups.
    public final void toggleTagFilter() {
        if (lectureSummary == null) {
            return;
        }
        if (binding.tagFilterView.getVisibility() == View.VISIBLE) {
            binding.tagFilterView.setVisibility(View.GONE);
            return;
        }
        fetchTagGroupsAndBind(this::getSelectedTagIds);
    }

    // Supplies the tags currently applied to the tree, so reopening the panel shows the active
    // filter as selected.
    private List getSelectedTagIds() {
        return episodeTreeVM.getFilterTags();
    }

    // One-button dialog: the negative text is empty and the positive button uses the shared
    // confirm string.
    public final void showOfflineNoReplayDialog() {
        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getSelf().getDialogManager3())
                .setTitle("部分线下课时不支持回放")
                .setPositiveTextRes(R.string.confirm)
                .setNegativeText("")
                .build()
                .show();
    }

    // Joins only after the title card exists and only for group type 2; the IM listener calls this
    // on every matching sent message, so repeated joins are possible.
    public final void joinImGroup() {
        if (titleCard != null && lectureSummary.getGroupType() == 2) {
            ImModuleManager.getGroupManager().joinGroup(
                    lectureSummary.getImGroupId(), "", new JoinGroupCallback(this));
        }
    }

    // Called during binding and after a request-code-1236 result. The exercise card is created and
    // added once, then rebound on later responses.
    public final void loadExerciseSummary() {
        ServiceLocator9.getService().getExerciseSummary(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<ExerciseSummary>(this) {
                    @Override
                    public void onRspData(@NonNull ExerciseSummary summary) {
                        // A non-null summary with an empty exercise list leaves any existing card
                        // unchanged but still updates the title card's unfinished flag.
                        if (summary != null) {
                            if (!CollectionUtils3.isEmpty(summary.getUserLectureExercises())) {
                                if (exerciseListCard == null) {
                                    exerciseListCard = new MyLectureDetailExerciseListCard(getSelf());
                                    addCard(exerciseListCard);
                                }
                                exerciseListCard.bindExerciseSummary(kePrefix, lecture, summary);
                            }
                            if (titleCard != null) {
                                // The unfinished mark shows whenever at least one exercise is
                                // unfinished.
                                titleCard.setExerciseUnfinished(summary.getUnfinishedCount() > 0);
                            }
                        } else {
                            // A null summary removes the exercise card and clears the title card's
                            // unfinished flag.
                            if (exerciseListCard != null) {
                                removeCard(exerciseListCard);
                                exerciseListCard = null;
                            }
                            if (titleCard != null) {
                                titleCard.setExerciseUnfinished(false);
                            }
                        }
                    }
                });
    }

    /**
     * 拉取最近观看的课时并展示
     */
    public final void fetchNewestEpisode() {
        // Skipped before binding, because fetchLastWatchEpisode reads the main episode set id from
        // the summary.
        if (lectureSummary == null) {
            return;
        }
        // Cancels any earlier request so that only the newest response can show a last-watch
        // episode when total-count updates arrive in quick succession.
        disposeSafely(episodeDisposable);
        fetchLastWatchEpisode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Episode>(this) {
                    @Override
                    public void onHttpError(int status, Throwable error) {
                        super.onHttpError(status, error);
                        disposeSafely(episodeDisposable);
                    }

                    @Override
                    public void onRspData(@NonNull Episode episode) {
                        LectureDetailActions.showLastWatchEpisode(MyLectureDetailActivity.this, episode);
                        disposeSafely(episodeDisposable);
                    }

                    // The disposable is stored on subscribe, so the next call or onDestroy can
                    // cancel this request; it is disposed again once a result or HTTP error
                    // arrives.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        episodeDisposable = disposable;
                    }
                });
    }

    /**
     * 展示最新可播放课时的入口，3秒后自动收起
     */
    public final void showNewestEpisodeBanner() {
        ServiceLocator9.getService()
                .getLatestPlayableEpisode(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Long>(this) {
                    @SensorsDataInstrumented
                    private void onBannerClick(Long episodeId, View view) {
                        locateEpisode(episodeId);
                        LectureTracker.trackClick(kePrefix, lecture.getTitle(), lecture.getId(), episodeId,
                                "course.newest");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    // Runs when the three-second timer fires: it slides the bubble out by its own
                    // width, and the animation end callback sets it to GONE.
                    private void hideBanner(Long tick) throws Exception {
                        ViewAnimUtils.slideOut(binding.latestEpisodeBubble.getRoot(),
                                binding.latestEpisodeBubble.rootView.getWidth(),
                                animation -> onHideAnimationEnd(animation));
                        disposeSafely(hideTimerDisposable);
                    }

                    @Override
                    public void onRspData(@NonNull Long episodeId) {
                        // Only a positive episode id shows the bubble; zero or a negative value
                        // leaves it hidden.
                        if (episodeId > 0L) {
                            binding.latestEpisodeBubble.getRoot()
                                    .setOnClickListener(view -> onBannerClick(episodeId, view));
                            binding.latestEpisodeBubble.getRoot().setVisibility(View.VISIBLE);
                            // Hides the bubble after 3000 ms. The timer is disposed in hideBanner
                            // and in onDestroy, so it never fires on a destroyed page.
                            hideTimerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tick -> hideBanner(tick));
                            LectureTracker.trackExposure(kePrefix, lecture.getTitle(), lecture.getId(), episodeId,
                                    "course.newest");
                        }
                    }

                    private void onHideAnimationEnd(Animation animation) {
                        binding.latestEpisodeBubble.rootView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHttpError(int status, Throwable error) {
                        super.onHttpError(status, error);
                    }
                });
    }

    // Maps the raw response to progress data on the io thread and hands it to the title card on
    // the main thread.
    public final void loadStudyProgress() {
        ServiceLocator9.getService().getWatchStat(kePrefix, lectureId)
                .map(rsp -> toStudyProgressData(rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<EpisodeStudyProgressData>(this) {
                    @Override
                    public void onApiData(EpisodeStudyProgressData data) {
                        titleCard.setStudyProgress(data);
                    }
                });
    }

    // Unchecked cast of the response data; a payload of another type fails here with
    // ClassCastException, on the io thread.
    public static EpisodeStudyProgressData toStudyProgressData(BaseRsp rsp) throws Exception {
        return (EpisodeStudyProgressData) rsp.getData();
    }

    // Called during binding and after a request-code-1234 result; it stores the response for the
    // agreement click handler and updates the title card.
    public final void loadAgreementInfo() {
        ServiceLocator9.getService().getAgreementInfo(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<AgreementInfo>(this) {
                    @Override
                    public void onRspData(@NonNull AgreementInfo info) {
                        agreementInfo = info;
                        // On the first non-null response the dialog shows only if the sign status
                        // equals 1, and the flag is set either way, so later reloads never pop it
                        // again.
                        if (info != null && !isAgreementSigned) {
                            // 未签署时弹出协议，每次进入页面只弹一次
                            if (info.getSignStatus() == 1) {
                                AgreementInfoHelper.showSignDialog(getSelf(), kePrefix, info);
                            }
                            isAgreementSigned = true;
                        }
                        if (titleCard != null) {
                            // The agreement entry stays visible while the sign status equals 1,
                            // and is hidden for a null response or any other status.
                            titleCard.setAgreementVisible(info != null && info.getSignStatus() == 1);
                        }
                    }
                });
    }

    // Asks with the fixed third argument 2; the title card's information entry shows only while
    // the form is not yet submitted.
    public final void loadUserFormStatus() {
        ServiceLocator9.getService().isUserFormFilled(kePrefix, lectureId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean isSubmitted) {
                        isUserFormSubmitted = isSubmitted;
                        if (titleCard != null) {
                            titleCard.setInformationVisible(!isSubmitted);
                        }
                    }
                });
    }

    // Reloads only the offline config after a request-code-1237 result and reapplies the seat
    // entry and popup through bindOfflineSeat.
    public final void loadOfflineConfig() {
        fetchOfflineConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<OfflineConfig>(this) {
                    @Override
                    public void onApiData(@NonNull OfflineConfig offlineConfig) {
                        bindOfflineSeat(offlineConfig);
                    }
                });
    }

    /**
     * 在课程树数据下一次变化后执行一次action
     */
    public final void runAfterAdapterUpdate(Acceptor<Void> action) {
        // Registers a one-shot observer that runs the action after the tree adapter's next change,
        // insert or remove. Item-range changes and moves do not trigger it, and a newer call
        // replaces a pending action.
        if (adapterDataObserver != null) {
            episodeTreeAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            // Checks the field first so the action runs at most once, even if several
            // notifications arrive before unregistering.
            private void runOnce() {
                if (adapterDataObserver != null && action != null) {
                    action.accept(null);
                    episodeTreeAdapter.unregisterAdapterDataObserver(adapterDataObserver);
                    adapterDataObserver = null;
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
                runOnce();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                runOnce();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                runOnce();
            }
        };
        episodeTreeAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * 同时刷新直播列表和最近观看课时
     */
    public final void refreshLatestData() {
        // Re-fetches the live list and the last watched episode together. The last-watch request
        // has no error fallback, so a failure of either drops the whole refresh.
        Observable.zip(fetchLiveEpisodes(), fetchLastWatchEpisode(),
                        (episodes, lastWatch) -> combineRefreshData(episodes, lastWatch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(getSelf()) {
                    @Override
                    public void onApiData(@NonNull Map<String, Object> data) {
                        // Results are dropped while the list is scrolling, so the header cards do
                        // not change under the user's finger.
                        if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            return;
                        }
                        List<Episode> episodes = (List<Episode>) data.get("live_episode_list");
                        BaseRsp<Episode> lastWatch = (BaseRsp<Episode>) data.get("last_watch_episode");
                        bindLiveList(episodes);
                        LectureDetailActions.showLastWatchEpisode(MyLectureDetailActivity.this,
                                lastWatch != null ? lastWatch.getData() : null);
                    }
                });
    }

    // Fired 500 ms after a request-code-10 result; it does nothing when the page is finishing or
    // the summary is not yet bound.
    private void refreshAfterDelay(Integer value) throws Exception {
        if (!isPageFinished() && lectureSummary != null) {
            if (lectureSummary.hasWatchStatPanel() && "zj".equals(FbAppConfig.getInstance().getFlavor())) {
                loadStudyProgress();
            }
            refreshLatestData();
        }
    }

    // Taps within 500 ms of the last accepted tap are ignored, so a double tap does not open the
    // player twice.
    private void onEpisodeItemClick(Episode episode) {
        if (System.currentTimeMillis() - lastEpisodeClickTime < 500L) {
            return;
        }
        lastEpisodeClickTime = System.currentTimeMillis();
        EpisodePlayer.playEpisodeFromActivity(getSelf(), kePrefix, episode.getId(),
                episode.getBizType(), episode.getBizId());
    }

    // Only a laid-out LectureEpisodeViewHolder flashes; a row that is off screen has no holder,
    // and nothing happens.
    public final void highlightEpisodeAt(int adapterPosition) {
        if (isPageFinished()) {
            Logs.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "renderHighlight but the page is destroyed");
            return;
        }
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(
                adapterPosition);
        if (holder instanceof LectureEpisodeViewHolder) {
            ((LectureEpisodeViewHolder) holder).showBriefly();
        }
    }

    // Converts the episode id to a tree index, shifts it past the header cards, then highlights at
    // once or after scrolling the row into view.
    public final void scrollToEpisodeAndHighlight(long episodeId) {
        if (isPageFinished()) {
            Logs.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "scrollToEpisodeAndHighlight but the page is destroyed");
            return;
        }
        int index = episodeTreeVM.indexOfEpisode(episodeId);
        if (index < 0) {
            return;
        }
        // Tree index to adapter position. Example: 3 header cards and tree index 5 give position
        // 8.
        int position = index + concatAdapter.getItemCount();
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Partially visible rows are highlighted at once and also scrolled to the middle; fully
        // visible rows are only highlighted.
        boolean visible = position >= layoutManager.findFirstVisibleItemPosition()
                && position <= layoutManager.findLastVisibleItemPosition();
        boolean completelyVisible = position >= layoutManager.findFirstCompletelyVisibleItemPosition()
                && position <= layoutManager.findLastCompletelyVisibleItemPosition();
        if (completelyVisible) {
            highlightEpisodeAt(position);
        } else {
            if (visible) {
                // render directly
                highlightEpisodeAt(position);
            } else {
                // register scroll listener
                RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                    // One-shot listener: the first scroll callback queues the highlight 100 ms
                    // later, leaving the scroll time to settle, and then removes itself.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        new Handler().postDelayed(() -> highlight(position), 100L);
                        recyclerView.removeOnScrollListener(this);
                    }

                    private void highlight(int index) {
                        highlightEpisodeAt(index);
                    }
                };
                binding.recyclerView.addOnScrollListener(scrollListener);
            }
            // Places the row's top at half of the list height minus 143 dp. Example at 3x density:
            // height 2000 px, 429 px subtracted, offset 785 px.
            layoutManager.scrollToPositionWithOffset(
                    position, (binding.recyclerView.getHeight() - DensityUtils.dp2px(18 + 125)) / 2);
        }
    }

    // Only turns the badge on; a count of zero or less leaves it as it is.
    public void showTitleBadge(Integer count) {
        if (count > 0) {
            titleCard.setBadgeVisible(true);
        }
    }

    private void onAgreementClick(Void aVoid) {
        AgreementInfoHelper.openAgreement(getSelf(), kePrefix, agreementInfo);
    }

    private void onOfflineReplayClick(Void aVoid) {
        showOfflineNoReplayDialog();
    }

    // The flag is written before the guide is built, so the guide is never offered again even if
    // showing it fails.
    public final void showDoubleClickGuide() {
        boolean hasGuide = PreferenceStore.getValue("ke", guideKey, false);
        if (!hasGuide) {
            PreferenceStore.putValue("ke", guideKey, true);

            GuideStep guideStep = new GuideStep();
            Path mask = new Path();
            // The highlight path covers the whole screen rectangle, and the guide image is placed
            // 50 dp from the top, centered horizontally.
            RectF holeRectF = new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            mask.moveTo(holeRectF.left, holeRectF.top);
            mask.lineTo(holeRectF.right, holeRectF.top);
            mask.lineTo(holeRectF.right, holeRectF.bottom);
            mask.lineTo(holeRectF.left, holeRectF.bottom);
            mask.lineTo(holeRectF.left, holeRectF.top);
            mask.close();
            guideStep.setHighlightPath(mask);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.my_lecture_detail_double_click_guide);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtils.dp2px(260), DensityUtils.dp2px(151));
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = DensityUtils.dp2px(50);
            imageView.setLayoutParams(layoutParams);
            guideStep.addView(imageView);
            new ActivityHelper3(this).show(
                    Collections.singletonList(guideStep));
        }
    }

    // Reads the main episode set id from lectureSummary, which must already be bound.
    public final Observable<BaseRsp<Episode>> fetchLastWatchEpisode() {
        return ServiceLocator9.getService()
                .getLastWatchEpisode(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId());
    }

    // Expands the tree to an episode that is already loaded, or else replaces the tree with the
    // server's path to it, then scrolls there and highlights it.
    public void locateEpisode(long episodeId) {
        if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            // 滚动的时候不可操作
            return;
        }
        // Ignores requests while the list scrolls and repeat requests within 500 ms.
        if (System.currentTimeMillis() - lastEpisodeSelectTime < 500L) {
            // 拦截多次执行
            return;
        }
        lastEpisodeSelectTime = System.currentTimeMillis();
        // 判断数据是否存在
        if (episodeTreeVM.expandToEpisode(episodeId)) {
            // 数据已经存在
            runAfterAdapterUpdate(aVoid -> scheduleScrollToEpisode(episodeId, aVoid));
            // 触发列表刷新
            binding.recyclerView.post(() -> notifyEpisodeTreeChanged());
        } else {
            // 走接口拿数据
            getDialogManager3().show2(getSelf(), "正在加载");
            // The episode is not in the loaded tree, so its node path is fetched with a blocking
            // loading dialog.
            ServiceLocator9.getService()
                    .getEpisodeNodePathTree(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(getSelf()) {
                        private void scheduleScroll(long episodeId, Void aVoid) {
                            new Handler().postDelayed(() -> scrollTo(episodeId), 100L);
                        }

                        @Override
                        public void onHttpError(int status, Throwable error) {
                            super.onHttpError(status, error);
                            getDialogManager3().dismissCurrent();
                        }

                        // Replaces the tree data with the returned path tree. The scroll observer
                        // is registered only if the episode is found in it, and before setData, so
                        // the resulting adapter change triggers it.
                        @Override
                        public void onRspData(@NonNull NodeWrapper<EpisodeNode> wrapper) {
                            getDialogManager3().dismissCurrent();
                            // The total reported to the view model is the number of top-level
                            // children returned, not a server-side count.
                            int total = wrapper.getChildren().size();
                            List dataList = TreeNodes.wrapTree(wrapper.getChildren(), 0, null);
                            // Finding the node in the new list decides whether to scroll at all;
                            // an episode missing from the path tree only reloads the tree.
                            if (episodeTreeVM.findNodeByEpisodeId(episodeId, dataList) != null) {
                                runAfterAdapterUpdate(aVoid -> scheduleScroll(episodeId, aVoid));
                            }
                            // 分页回调
                            episodeTreeVM.setData(dataList, total, new LoadState2.Loaded(
                                    LoadType.INIT, !CollectionUtils3.isEmpty(dataList), true));
                            // 清空筛选条件
                            episodeTreeVM.setFilterTags(null);
                            // 重置筛选按钮状态
                            binding.filter.setSelected(false);
                        }

                        private void scrollTo(long episodeId) {
                            scrollToEpisodeAndHighlight(episodeId);
                        }
                    });
        }
    }

    // The 100 ms delay lets the expanded rows lay out before scrollToEpisodeAndHighlight measures
    // visible positions.
    private void scheduleScrollToEpisode(long episodeId, Void aVoid) {
        new Handler().postDelayed(() -> scrollToEpisodeAndHighlight(episodeId), 100L);
    }

    // Posted from locateEpisode so the notify runs outside the current layout pass; an
    // IllegalStateException from RecyclerView is logged instead of crashing.
    private void notifyEpisodeTreeChanged() {
        try {
            episodeTreeAdapter.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Logs.logger.error(ExternalMarker.create("expandEpisodeTreePath_error"),
                    "An IllegalStateException occurred when calling expandEpisodeTreePath().");
        }
    }

    /**
     * 滚动时根据第一个可见项展示吸顶的课时分组
     */
    public final void addStickyHeaderListener() {
        // Chooses the sticky episode-set header from the first visible row after every scroll,
        // hiding it for header cards or rows without a group.
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int fvp = layoutManager.findFirstVisibleItemPosition();
                        // Subtracting the header count turns the adapter position into a tree
                        // index; for header-card rows the index is negative, and a null result
                        // hides the header.
                        TreeNode2<EpisodeNode> node = episodeTreeAdapter.getItem2(fvp - concatAdapter.getItemCount());
                        if (node == null) {
                            binding.stickyHeader.setVisibility(View.GONE);
                            return;
                        }
                        // A top-level row shows the header only if it is an expanded node of type
                        // 1 whose top edge, plus 50 dp, has slid above the title bar's bottom.
                        if (node.getDepth() == 0) {
                            EpisodeNode data = node.getData();
                            if (data == null || data.getNodeType() != 1
                                    || !node.getExpanded()) {
                                binding.stickyHeader.setVisibility(View.GONE);
                            } else {
                                View view = layoutManager.findViewByPosition(fvp);
                                if (view == null) {
                                    binding.stickyHeader.setVisibility(View.GONE);
                                    return;
                                }
                                int[] visibleRect = new int[2];
                                view.getLocationInWindow(visibleRect);
                                int[] titleRect = new int[2];
                                binding.titleBar.getLocationInWindow(titleRect);
                                // Example at 3x density: row top at y 300 plus 150 px is 450; with
                                // the title bar bottom at 480 the header shows, and at 330 or
                                // lower it stays hidden.
                                if (visibleRect[1] + DensityUtils.dp2px(50)
                                        < titleRect[1] + binding.titleBar.getHeight()) {
                                    binding.stickyHeader.bindEpisodeSet(data.getEpisodeSet());
                                    binding.stickyHeader.setVisibility(View.VISIBLE);
                                } else {
                                    binding.stickyHeader.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A child row always shows its root node's episode set; a missing root
                            // or root data hides the header.
                            DataState state = node.getRoot();
                            EpisodeNode parent = state == null ? null : (EpisodeNode) state.getData();
                            if (parent == null) {
                                binding.stickyHeader.setVisibility(View.GONE);
                            } else {
                                binding.stickyHeader.bindEpisodeSet(parent.getEpisodeSet());
                                binding.stickyHeader.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 滚动到未加载完的子节点时，加载剩余子节点
     */
    public final void addEpisodeLoadMoreListener() {
        // Loads the rest of a group's children when the last visible row is a child whose parent
        // has not been marked visited.
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        LinearLayoutManager layoutManager =
                                (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int lvp = layoutManager.findLastVisibleItemPosition();
                        TreeNode2<EpisodeNode> node = episodeTreeAdapter.getItem2(lvp - concatAdapter.getItemCount());
                        if (node == null) {
                            return;
                        }
                        // isLoadingMore allows one child request at a time, and the visited flag
                        // keeps each parent from being fetched twice.
                        if (node.getDepth() > 0 && !node.getParent().getVisited() && !isLoadingMore) {
                            isLoadingMore = true;
                            TreeNode2 parent = node.getParent();
                            // The parent's current child count is the offset, so only children
                            // after the ones already loaded are requested, using the active filter
                            // tags.
                            episodeTreeVM.fetchChildNodes(kePrefix, lectureId,
                                    lectureSummary.getMainEpisodeSetId(),
                                    ((EpisodeNode) parent.getData()).getEpisodeSet().getId(),
                                    episodeTreeVM.joinFilterTags(), parent.getChildren().size())
                                    .toObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseApiObserver<List<EpisodeNode>>(getSelf()) {
                                        @Override
                                        public void onHttpError(int httpCode, Throwable cause) {
                                            super.onHttpError(httpCode, cause);
                                            // Only the in-flight flag is cleared, so the next
                                            // scroll near that parent retries.
                                            isLoadingMore = false;
                                        }

                                        @Override
                                        public void onApiData(@NonNull List<EpisodeNode> data) {
                                            // Appends the new children to the parent's list and
                                            // inserts them into the flat list right after its
                                            // existing children.
                                            int index = episodeTreeVM.indexOfNode(parent);
                                            List nodeList = new ArrayList<>();
                                            List oldList = parent.getChildren();
                                            List newList = new ArrayList<>();
                                            if (!CollectionUtils3.isEmpty(oldList)) {
                                                nodeList.addAll(oldList);
                                            }
                                            if (!CollectionUtils3.isEmpty(data)) {
                                                newList = TreeNodes.wrapList(data, parent.getDepth() + 1, parent);
                                                nodeList.addAll(newList);
                                            }
                                            parent.setChildren(nodeList);
                                            if (!CollectionUtils3.isEmpty(newList)) {
                                                // Example: parent at tree index 4 with 10 loaded
                                                // children, so the new rows start at 4 + 10 + 1 =
                                                // 15; with no old children they start at 5.
                                                int start = index +
                                                        (CollectionUtils3.isEmpty(oldList) ? 0 : oldList.size()) + 1;
                                                episodeTreeVM.insertList(start,
                                                        newList, episodeTreeVM.getCurrentKey());
                                            }
                                            // An empty response still marks the parent visited, so
                                            // it is never asked again.
                                            parent.setVisited(true);
                                            isLoadingMore = false;
                                        }
                                    });
                        }
                    }
                });
    }

    // Header cards go into concatAdapter, which shifts every tree position by one per card.
    public final void addCard(EmptyHandler cardItem) {
        concatAdapter.addItem(cardItem);
    }

    public final void removeCard(EmptyHandler cardItem) {
        concatAdapter.removeItem(cardItem);
    }

    // An empty or null list removes the live card. Otherwise the card is created once and rebound,
    // and it opens episodes through the same click handler as the tree.
    public final void bindLiveList(@Nullable List<Episode> episodeList) {
        if (CollectionUtils3.isEmpty(episodeList)) {
            if (liveListCard != null) {
                removeCard(liveListCard);
                liveListCard = null;
            }
            return;
        }
        if (liveListCard == null) {
            addCard(liveListCard = new MyLectureDetailLiveListCard(getSelf()));
        }
        liveListCard.bindEpisodes(kePrefix, lecture, episodeList, episodeClickListener);
    }

    // Needs lecture to be set, which bindLectureData does before calling it. Entry from the two
    // named activities maps to their own categories, and all else falls to "其它".
    public final void trackEpisodeListView(String keyword) {
        String category = "其它";
        if (StringUtils4.isEqual(from, "MyLectureHomeActivity")) {
            category = "我的课程";
        } else if (StringUtils4.isEqual(from, "CalendarCompactActivity")) {
            category = "课程日历";
        }
        LectureTracker.trackLectureEnter(kePrefix, lecture.getTitle(), lecture.getId(), keyword, category);
    }

    // Wires the filter panel: confirm and tag selection refresh the tag list from the panel's own
    // selection, and reset applies that selection to the tree.
    public final void setupTagFilter() {
        binding.tagFilterView.setListener(new TagFilterView.TagFilterListener() {
            private List selectedTagIds() {
                return binding.tagFilterView.getSelectedTagIds();
            }

            private List currentTagIds() {
                return binding.tagFilterView.getSelectedTagIds();
            }

            // Scrolls to the first tree row, the position right after all header cards.
            private void scrollToTop(Void aVoid) {
                binding.recyclerView.scrollToPosition(concatAdapter.getItemCount());
            }

            /**
             * 按当前选中的标签重新拉取标签列表
             */
            @Override
            public void onConfirm() {
                // Both callbacks re-fetch tag groups for the current selection, so tag
                // availability can follow what is already chosen.
                fetchTagGroupsAndBind(this::currentTagIds);
            }
            /**
             * 选中筛选的tab后，按选中的标签重新拉取标签列表
             */
            @Override
            public void onTagSelected(TabItem<TagGroup.Tag> tagItem) {
                fetchTagGroupsAndBind(this::selectedTagIds);
            }
            @Override
            public void onCancel() {
            }
            /**
             * 按选中的标签筛选课程树
             */
            @Override
            public void onReset() {
                // Applies the panel's selection: it stores the filter, marks the filter button,
                // and auto-expands and tracks only when at least one tag is selected.
                boolean tagActivated =
                        !CollectionUtils.isEmpty(binding.tagFilterView.getSelectedTagIds());
                // 设置筛选条件
                episodeTreeVM.setFilterTags(binding.tagFilterView.getSelectedTagIds());
                // 设置筛选按钮选中状态
                binding.filter.setSelected(tagActivated);
                // Registered before loadInitial, so the list jumps to the top of the tree once the
                // filtered data changes the adapter.
                runAfterAdapterUpdate(this::scrollToTop);
                // 展开所有课程树
                episodeTreeAdapter.setAutoExpand(tagActivated);
                // Reloads the tree from its first page with the new filter tags.
                episodeTreeVM.loadInitial(false);
                if (tagActivated) {
                    trackEpisodeListView(StringUtils5.join(
                            binding.tagFilterView.getSelectedTagGroupNames(), ","));
                }
            }
        });
    }

    // Sends the supplied tag ids as one comma-joined string, or null when there are none, then
    // builds each group's tab list with an "ALL" tab first.
    public final void fetchTagGroupsAndBind(Supplier<List<String>> cachedTags) {
        String tags = null;
        // The supplier is evaluated several times, so it should return the same selection on each
        // call.
        if (!CollectionUtils3.isEmpty(cachedTags.get())) {
            // 把数组变成字符串
            tags = StringUtils5.join(cachedTags.get(), ",");
        }
        ServiceLocator9.getService()
                .getEpisodeSetTags(kePrefix, lectureSummary.getMainEpisodeSetId(), tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<TagGroup>>(this) {
                    @Override
                    public void onRspData(@NonNull List<TagGroup> tagGroups) {
                        // An empty response only shows a toast and leaves the panel's visibility
                        // unchanged.
                        if (CollectionUtils3.isEmpty(tagGroups)) {
                            DimenUtils2.toast("标签列表为空");
                            return;
                        }
                        // 每个分组默认添加"全部"选项，没选择任何tag时选中它
                        for (TagGroup group : tagGroups) {
                            List<TabItem<TagGroup.Tag>> tabList = new ArrayList<>();
                            boolean itemSelected = false;
                            // The synthetic "ALL" tab is always enabled and marked as the all
                            // option, and it is selected only when none of the group's tags match
                            // the supplied ids.
                            TagGroup.Tag tag = new TagGroup.Tag("ALL", "全部", true);
                            TabItem<TagGroup.Tag> tabItem = new TabItem<>();
                            tabItem.setData(tag);
                            tabItem.setEnabled(tag.isEnabled());
                            tabItem.setAllOption(true);
                            tabList.add(tabItem);

                            if (!CollectionUtils.isNullOrEmpty(group)) {
                                for (TagGroup.Tag item : group.getTags())  {
                                    TabItem<TagGroup.Tag> tagItem = new TabItem<>();
                                    tagItem.setData(item);
                                    tagItem.setEnabled(item.isEnabled());
                                    // A tag is selected when its id is among the supplied ids.
                                    // Example: ids ["a"] with tags a and b select a, so "ALL"
                                    // stays unselected.
                                    boolean chosen = cachedTags.get() != null &&
                                            cachedTags.get().contains(item.getId());
                                    if (chosen) {
                                        itemSelected = true;
                                    }
                                    tagItem.setSelected(chosen);
                                    tabList.add(tagItem);
                                }
                            }
                            tabItem.setSelected(!itemSelected);
                            group.setSelectableList(tabList);
                        }
                        binding.tagFilterView.setTagGroups(tagGroups);
                        binding.tagFilterView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /*
     * 生命周期和异常情况的处理逻辑
     */

    public final void disposeSafely(Disposable disposable) {
        // Null-tolerant and idempotent, so callers may pass fields that were never set or were
        // already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed refresh, the last-watch request and the banner timer before the
        // activity is torn down.
        disposeSafely(resultDelayDisposable);
        disposeSafely(episodeDisposable);
        disposeSafely(hideTimerDisposable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The AI teacher helper may still be null if resume runs before onCreate has created it.
        if (keAiTeacherHelper != null) {
            keAiTeacherHelper.hidePopup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code reloads only the part the returned page could have changed.
        switch (requestCode) {
            case 1234:
                loadAgreementInfo();
                break;
            case 1235:
                loadUserFormStatus();
                break;
            case 1236:
                loadExerciseSummary();
                break;
            case 1237:
                loadOfflineConfig();
                break;
            // Pushes watch records cached while the player was open into the tree, clears the
            // cache so they are applied once, then refreshes progress and the header cards 500 ms
            // later.
            case 10:
                // 回到页面时把缓存的观看记录同步到课程树
                if (!CollectionUtils4.isEmpty(EpisodeWatchCache.watchCache) &&
                        episodeTreeVM != null) {
                    Iterator<Map.Entry<Long, EpisodeWatch>> iterator =
                            EpisodeWatchCache.watchCache.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Long, EpisodeWatch> next = iterator.next();
                        if (next != null && next.getValue() != null) {
                            episodeTreeVM.updateEpisodeWatch(next.getKey(), next.getValue());
                        }
                    }
                    EpisodeWatchCache.watchCache.clear();
                }
                resultDelayDisposable = Observable.just(1)
                        .delay(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> refreshAfterDelay(i));
                break;
            default:
                break;
        }
    }

    /**
     * 下载选择面板显示时，返回键先关闭面板
     */
    @Override
    public void onBackPressed() {
        // downloadSelectHelper is never assigned in this class, so back presses go to the default
        // handling unless something else sets it.
        if (downloadSelectHelper != null && downloadSelectHelper.isShown()) {
            downloadSelectHelper.hide();
        } else {
            super.onBackPressed();
        }
    }

    // Constant page id reported for this screen.
    @Override
    public String getPageId() {
        return "coursehour.page";
    }
}
