/*
 * Fetches the user's lessons for today, keeps only episodes whose kePrefix is "dxyy", and shows
 * them as a row of time tabs above a vertical list of the selected tab's episodes. loadEpisodes
 * filters on an IO thread and then fills both adapters on the main thread. It builds the tab list
 * and the period list side by side, so tab position N and period N always describe the same time
 * slot. Tab clicks and reloads share episodeWrapperDataList and tabIndex. Both adapters read one
 * HostData through their placeholders. setBinding must run before loadEpisodes, because the load
 * result writes straight into the binding's views.
 */
package com.vallenix.android.galtabex.tab.mine;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.ke.data.EpisodeTabData;
import com.vallenix.android.business.cet.common.ke.data.MineEpisode;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.databinding.KcMineEpisodeTodayBinding;
import com.vallenix.android.galtabex.databinding.KcMineLectureEpisodeItemBinding;
import com.vallenix.android.galtabex.databinding.KcMineLectureTabItemBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CollectionConverter;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewUtils3;
import unnamed.DensityUtils;
import unnamed.TextViewDrawableUtils;
import unnamed.MaterialDownloadTask;
import unnamed.TouristLoginManager;
import unnamed.EpisodePlayer;
import unnamed.RouteNavigator;
import unnamed.LoadMoreViewHolder;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.DateUtils;
import unnamed.DefaultHostDataProvider;
import unnamed.BooleanUtils;
import unnamed.HostDataProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SvgaLoader;

/**
 * Controller for the lesson card. It holds the activity and view binding that setBinding hands it,
 * plus the two adapters it drives, and it lives as long as its owner keeps it.
 */
@Keep
class LectureLogic {

    /**
     * Both fields stay null until setBinding runs. The loadEpisodes subscriber and
     * openLectureDetail use them without a null check.
     */
    private FbActivity activity;
    private KcMineEpisodeTodayBinding binding;
    /**
     * One HostData instance shared by both adapters through placeholder lambdas. Adapters write
     * item, header and footer counts into it on every bind. TabAdapter.setTabs reads its header
     * and footer counts to decide whether to add extra rows.
     */
    private final HostData hostData = new HostData();
    private final EpisodeAdapter adapter = new EpisodeAdapter();
    private final TabAdapter tabAdapter = new TabAdapter();
    /**
     * Periods from the last non-empty load, in the same order as the tabs, so onClickTabItem can
     * index it with a tab position.
     */
    private final List<ContentEpisodePeriod> episodeWrapperDataList = new ArrayList<>();
    /**
     * Selected period index. It survives reloads and tab clicks, and loadEpisodes resets it to 0
     * when the new list is too short for it.
     */
    private int tabIndex = 0;
    private String tiCourse;

    public LectureLogic() {}

    /**
     * Tourists get the login prompt instead of the lecture page.
     */
    private void openLectureDetail() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
        } else {
            RouteNavigator.openLectureMine(activity);
        }
    }

    /**
     * 切换当前显示课
     */
    private void onClickTabItem(EpisodeTabData episodeTabData, int position) {
        // Marks the tapped tab and redraws all tabs, then swaps the episode list. This relies on
        // the tab list and episodeWrapperDataList lining up by position: tapping the third tab
        // shows episodeWrapperDataList.get(2).
        tabAdapter.selectTab(position);
        tabIndex = position;
        ContentEpisodePeriod contentEpisodePeriod = episodeWrapperDataList.get(position);
        adapter.replaceEpisodes(contentEpisodePeriod.getEpisodes());
    }

    /**
     * Picks the action from playStatus alone. Statuses 1 and 3 always play. Status 0 plays only
     * from 30 minutes before start onward. Status 2 shows a transcoding toast. Any other status
     * shows the expired toast. Example: with startTime at 10:00, a tap at 9:40 passes 9:40 >= 9:30
     * and plays, while a tap at 9:20 shows the not-started toast.
     */
    public static void toEpisode(Episode episode, String kePrefix) {
        int playStatus = episode.getPlayStatus();
        long currentTimeMillis = System.currentTimeMillis();
        // 开课前 30 分钟内即可进入
        boolean startingSoon = currentTimeMillis >= episode.getStartTime() - 1800000L;
        // Status 0 outside the window falls through to the later playStatus == 0 branch.
        if (playStatus == 1 || (playStatus == 0 && startingSoon)) {
            EpisodePlayer.playEpisodeFromActivity(
                    AppRuntime.getInstance().getCurrentActivity(),
                    kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
        } else if (playStatus == 3) {
            EpisodePlayer.playEpisodeFromActivity(
                    AppRuntime.getInstance().getCurrentActivity(),
                    kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
        } else if (playStatus == 2) {
            ToastUtils.showShort("转码中，请稍后");
        } else if (playStatus == 0) {
            ToastUtils.showShort("直播还未开始");
        } else {
            ToastUtils.showShort("已过期");
        }
    }

    /**
     * Requests today's lessons and reshapes them into a MineEpisode of filtered periods plus
     * matching tab labels. Periods left with no "dxyy" episode are dropped together with their
     * tab. Example: periods A (2 matching), B (0), C (1) give tabs [A, C] and periods [A, C]. The
     * lifecycle provider is passed to BaseApiObserver.
     */
    public void loadEpisodes(LifecycleOwner provider) {
        ApiServiceProvider.getApiService()
                .getUserTodayEpisode()
                .compose(CollectionConverter.transformer())
                .onErrorReturn((throwable) -> new BaseRsp<>())
                .observeOn(Schedulers.io())
                .map((rsp) -> {
                    MineEpisode mineEpisode = new MineEpisode();
                    // Null data or a null episode list both fall back to empty objects, giving
                    // zero periods.
                    UserTodayEpisode userTodayEpisode = CollectionConverter.orDefault(
                            rsp.getData(),
                            new UserTodayEpisode()
                    );
                    List<ContentEpisodePeriod> episodeWrapperDataList =
                            CollectionConverter.orDefault(
                                    userTodayEpisode.getUserEpisodes(),
                                    new ArrayList<>()
                            );
                    List<ContentEpisodePeriod> episodeWrapperDataListResult = new ArrayList<>();
                    List<EpisodeTabData> episodeTabList = new ArrayList<>();
                    for (ContentEpisodePeriod contentEpisodePeriod : episodeWrapperDataList) {
                        long orderStartTime = contentEpisodePeriod.getStartTime();
                        EpisodeTabData episodeTabData = new EpisodeTabData();
                        // The tab label is the period's start time, formatted before filtering
                        // decides whether the period is kept.
                        episodeTabData.setStartTime(DateUtils.formatTime(orderStartTime));
                        // A fresh period holds only the start time and the filtered episodes, so
                        // the response's own lists are not changed.
                        ContentEpisodePeriod contentEpisodePeriodResult = new ContentEpisodePeriod();
                        List<ContentEpisode> contentEpisodes =
                                CollectionConverter.orDefault(contentEpisodePeriod.getEpisodes(), new ArrayList<>());
                        // 只保留 kePrefix 为 dxyy 的课
                        List<ContentEpisode> contentEpisodesFilter = new ArrayList<>();
                        for (ContentEpisode episodeWrapperData : contentEpisodes) {
                            if ("dxyy".equals(episodeWrapperData.getKePrefix())) {
                                contentEpisodesFilter.add(episodeWrapperData);
                            }
                        }
                        // Skipping here, before either add, keeps the two result lists the same
                        // length and in the same order.
                        if (CollectionUtils.isEmpty(contentEpisodesFilter)) {
                            continue;
                        }
                        contentEpisodePeriodResult.setStartTime(orderStartTime);
                        contentEpisodePeriodResult.setEpisodes(contentEpisodesFilter);
                        episodeWrapperDataListResult.add(contentEpisodePeriodResult);
                        episodeTabList.add(episodeTabData);
                    }
                    mineEpisode.setUserEpisodes(episodeWrapperDataListResult);
                    mineEpisode.setEpisodeTabList(episodeTabList);
                    return mineEpisode;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<MineEpisode>(provider) {

                    @Override
                    public void onApiData(@NonNull MineEpisode mineEpisode) {
                        // An empty result only toggles visibility. The previous periods and
                        // adapter contents stay in place, just hidden.
                        List<ContentEpisodePeriod> contentEpisodePeriodList =
                                CollectionConverter.orDefault(mineEpisode.getUserEpisodes(), new ArrayList<>());
                        if (CollectionUtils.isEmpty(contentEpisodePeriodList)) {
                            ViewUtils3.setVisibleOrGone(binding.myLectureEmptyView, true);
                            ViewUtils3.setVisibleOrGone(binding.myLectureRecyclerView, false);
                            ViewUtils3.setVisibleOrGone(binding.myLectureTabView, false);
                        } else {
                            ViewUtils3.setVisibleOrGone(binding.myLectureEmptyView, false);
                            ViewUtils3.setVisibleOrGone(binding.myLectureRecyclerView, true);
                            ViewUtils3.setVisibleOrGone(binding.myLectureTabView, true);
                            // The periods are copied into the field so that later tab clicks can
                            // index them.
                            episodeWrapperDataList.clear();
                            episodeWrapperDataList.addAll(contentEpisodePeriodList);
                            // tabIndex carries over from the previous load or tab click, and goes
                            // back to the first tab when the new list is shorter than that.
                            if (tabIndex >= contentEpisodePeriodList.size()) {
                                tabIndex = 0;
                            }
                            // Safe to index, because tabIndex was brought back into range just
                            // above.
                            ContentEpisodePeriod contentEpisodePeriod = contentEpisodePeriodList.get(tabIndex);
                            List<ContentEpisode> contentEpisodes = contentEpisodePeriod.getEpisodes();
                            adapter.replaceEpisodes(contentEpisodes);
                            // This local shadows the field of the same name and holds the tab
                            // labels, not the periods.
                            List<EpisodeTabData> episodeWrapperDataList =
                                    CollectionConverter.orDefault(mineEpisode.getEpisodeTabList(), new ArrayList<>());
                            int size = episodeWrapperDataList.size();
                            // Selection flags are set before setTabs so the first bind draws the
                            // selected tab. TabItemDecoration also reads these flags.
                            for (int index = 0; index < size; index++) {
                                EpisodeTabData episodeTabData = episodeWrapperDataList.get(index);
                                episodeTabData.setSelected(index == tabIndex);
                            }
                            // setTabs may add header or footer rows if the shared HostData counts
                            // are above zero.
                            tabAdapter.setTabs(episodeWrapperDataList);
                        }
                    }
                });
    }

    /**
     * Must be called before loadEpisodes. It stores the activity and binding, wires the two click
     * targets, and sets up both lists with their layout managers, decorations and adapters.
     */
    public void setBinding(FbActivity activity, String tiCourse, KcMineEpisodeTodayBinding binding) {
        this.tiCourse = tiCourse;
        this.activity = activity;
        this.binding = binding;

        binding.myLectureDetailView.setOnClickListener((v) -> {
            openLectureDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.myLecture.setOnClickListener((v) -> {
            // Opens the calendar with the fixed source tag "profile_my_lecture".
            ActivityUtil.openEpisodeCalendar(v.getContext(), "profile_my_lecture");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Both adapters read tiCourse from the shared HostData, not from the field.
        hostData.tiCourse = tiCourse;

        RecyclerView tabRecyclerView = binding.myLectureTabView;
        // tab
        tabAdapter.setPlaceholder(() -> hostData);
        // Tab taps come back into onClickTabItem, which changes tabIndex and the episode list.
        tabAdapter.setTabClickListener(this::onClickTabItem);
        tabRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        tabRecyclerView.getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                ));
        tabRecyclerView.addItemDecoration(new TabItemDecoration());
        tabRecyclerView.setAdapter(tabAdapter);

        // The snap helper is attached to the vertical episode list, not the tab row, so episode
        // scrolling settles one item at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.myLectureRecyclerView);

        // episode
        RecyclerView recyclerView = binding.myLectureRecyclerView;
        adapter.setPlaceholder(() -> hostData);
        recyclerView.addItemDecoration(new EpisodeItemDecoration());
        recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        recyclerView.getContext(),
                        RecyclerView.VERTICAL,
                        false
                ));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the first tab gets an inset: a 9.5dp left inset when selected, 11.5dp otherwise. Every
     * other side and every other tab gets zero.
     */
    public static class TabItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // All sides are zeroed first, so each early return leaves the item with no inset.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            // A null adapter fails instanceof too, so it also returns with zero offsets.
            if (BooleanUtils.isFalse(adapter instanceof TabAdapter)) {
                return;
            }
            TabAdapter tabAdapterLocal = (TabAdapter) adapter;
            List<EpisodeTabData> episodeWrapperDataList = tabAdapterLocal.getTabs();
            // Positions past the end of the tab list keep zero offsets.
            if (episodeWrapperDataList.size() <= itemPosition) {
                return;
            }
            EpisodeTabData episodeTabData = episodeWrapperDataList.get(itemPosition);
            boolean selected = episodeTabData.getSelected();
            if (itemPosition == 0) {
                if (selected) {
                    outRect.left = DensityUtils.dp2px(9.5f);
                } else {
                    outRect.left = DensityUtils.dp2px(11.5f);
                }
            }
        }
    }

    /**
     * Vertical spacing for the episodes: 8dp above the first item, 27dp above every later one, and
     * 21dp below the last. A single item gets 8dp on top and 21dp below. With three items the tops
     * are 8, 27, 27, and only the third gets a bottom inset.
     */
    public static class EpisodeItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // With no adapter, itemCount is 0, so the last-item check compares the position
            // against -1.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            if (itemPosition == 0) {
                outRect.top = DensityUtils.dp2px(8.0f);
            }

            if (itemPosition >= 1) {
                outRect.top = DensityUtils.dp2px(27.0f);
            }

            if (itemPosition == itemCount - 1) {
                outRect.bottom = DensityUtils.dp2px(21.0f);
            }
        }
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The field initializer runs after super(), so itemView is already the inflated layout
         * when it is bound here.
         */
        @ViewBinding
        public KcMineLectureEpisodeItemBinding binding = KcMineLectureEpisodeItemBinding.bind(itemView);

        public EpisodeViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.kc_mine_lecture_episode_item, parent, false)
            );
        }

        /**
         * Fills one episode row. A missing episode or teacher is replaced by an empty object, so
         * the text setters always get called. Status 0 shows the start time. Statuses 1 and 2 show
         * the status text, reading "replay being generated" for 2 and "live" otherwise. Status 1
         * also shows the animation. Any other status shows none of these.
         */
        public void bind(ContentEpisode contentEpisode, HostDataProvider placeholder, TabClickListener clickListener) {
            if (contentEpisode == null || placeholder == null) {
                return;
            }
            HostData hostData = placeholder.getHostData();
            int position = getBindingAdapterPosition();
            Episode episodeLocal = CollectionConverter.orDefault(contentEpisode.getEpisode(), new Episode());
            int playStatus = episodeLocal.getPlayStatus();

            binding.titleView.setText(episodeLocal.getTitle());
            Teacher teacher = CollectionConverter.orDefault(episodeLocal.getTeacher(), new Teacher());
            binding.teacherView.setText(teacher.getName());
            // A new download task on each bind. The material icon and its click handler both use
            // this same instance.
            MaterialDownloadTask materialDownloadTask =
                    new MaterialDownloadTask(contentEpisode.getKePrefix(), episodeLocal);
            bindMaterial(episodeLocal, materialDownloadTask);
            binding.statusView.setText(playStatus == 2 ? "回放生成中，请稍等" : "直播中");

            ViewUtils3.setVisibleOrGone(binding.startTimeLeftLine, playStatus == 0);
            ViewUtils3.setVisibleOrGone(binding.startTimeView, playStatus == 0);
            // The start-time text is set even when the view is gone, so it is ready if the status
            // changes on a later bind.
            binding.startTimeView.setText(String.format(Locale.getDefault(), "%s开课", DateUtils.formatTime(episodeLocal.getStartTime())));

            ViewUtils3.setVisibleOrGone(binding.statusLeftLine, playStatus == 1 || playStatus == 2);
            ViewUtils3.setVisibleOrGone(binding.statusView, playStatus == 1 || playStatus == 2);

            ViewUtils3.setVisibleOrGone(binding.liveSvgaView, playStatus == 1);
            // The animation is loaded only for live rows. Other rows just hide the view.
            if (playStatus == 1) {
                SvgaLoader.loadSvga(
                        binding.liveSvgaView,
                        "yingyu_mine_view_my_lecture_episode_item_live.svga",
                        true,
                        null
                );
            }
            // The listener is set again on each bind, so a recycled view acts on the episode it
            // now shows.
            itemView.setOnClickListener((view) -> onEpisodeClick(contentEpisode, episodeLocal, view));
        }

        @SensorsDataInstrumented
        public static void onEpisodeClick(ContentEpisode contentEpisode, Episode episodeLocal, View view) {
            if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
                Router.getInstance().open(view.getContext(), contentEpisode.getJumpUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            toEpisode(episodeLocal, contentEpisode.getKePrefix());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * All three material views appear only when materialId is non-empty. The icon shows open
         * or download depending on isFileReady at bind time.
         */
        public final void bindMaterial(@NonNull Episode episode, @NonNull MaterialDownloadTask materialDownloadTask) {
            String materialId = episode.getMaterialId();
            ViewUtils3.setVisibleOrGone(binding.materialLeftLine, CollectionUtils.isNotEmpty(materialId));
            ViewUtils3.setVisibleOrGone(binding.materialView, CollectionUtils.isNotEmpty(materialId));
            ViewUtils3.setVisibleOrGone(binding.materialSpace, CollectionUtils.isNotEmpty(materialId));

            TextViewDrawableUtils.setLeftDrawable(binding.materialView, materialDownloadTask.isFileReady() ?
                    R.drawable.yingyu_mine_view_my_lecture_episode_item_open_material :
                    R.drawable.yingyu_mine_view_my_lecture_episode_item_download_material);

            binding.materialSpace.setOnClickListener((v) -> onMaterialClick(materialDownloadTask, v));
        }

        @SensorsDataInstrumented
        public static void onMaterialClick(MaterialDownloadTask materialDownloadTask, View v) {
            if (materialDownloadTask.isFileReady()) {
                materialDownloadTask.openFile(v.getContext());
            } else {
                materialDownloadTask.startDownload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public KcMineLectureTabItemBinding binding = KcMineLectureTabItemBinding.bind(itemView);

        public TabViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.kc_mine_lecture_tab_item, parent, false)
            );
        }

        /**
         * The label is the preformatted start time. A selected tab shows the icon and white text.
         * Others hide the icon and use a fixed ARGB colour.
         */
        public void bind(EpisodeTabData episodeTabData, HostDataProvider placeholder, TabClickListener clickListener) {
            if (episodeTabData == null || placeholder == null) {
                return;
            }
            HostData hostData = placeholder.getHostData();
            int position = getBindingAdapterPosition();

            binding.titleView.setText(episodeTabData.getStartTime());
            ViewUtils3.setVisibleOrGone(binding.iconView, episodeTabData.getSelected());
            if (episodeTabData.getSelected()) {
                binding.titleView.setTextColor(Color.WHITE);
            } else {
                binding.titleView.setTextColor(0xffb1b5b9);
            }
            // The position is captured at bind time. selectTab and setTabs call
            // notifyDataSetChanged, so every row is rebound with a current position.
            itemView.setOnClickListener((view) -> onTabClick(clickListener, episodeTabData, position, view));
        }

        @SensorsDataInstrumented
        public static void onTabClick(TabClickListener clickListener, EpisodeTabData episodeTabData, int position, View view) {
            if (clickListener != null) {
                clickListener.onTabClick(episodeTabData, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Episode list adapter. Each bind writes counts into the shared HostData and may trigger a
     * one-shot load-more callback.
     */
    public static class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<ContentEpisode> episodes = new ArrayList<>();
        public boolean loadMoreRequested;
        public boolean footerLoading;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public TabClickListener episodeClickListener;
        public HostDataProvider placeholder;

        /**
         * A default provider is created lazily when none was set, so getHostData never sees null.
         */
        @NonNull
        public HostDataProvider getPlaceholder() {
            if (placeholder == null) {
                placeholder = new DefaultHostDataProvider();
            }
            return placeholder;
        }

        /**
         * Copies into a new list, so later changes to the caller's list do not reach the adapter.
         * Null becomes an empty list.
         */
        public void replaceEpisodes(@Nullable List<ContentEpisode> uiEpisodeList) {
            List<ContentEpisode> uiEpisodeListLocal = uiEpisodeList == null ? new ArrayList<>() : uiEpisodeList;
            episodes = new ArrayList<>();
            episodes.addAll(uiEpisodeListLocal);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // The counts go into the shared HostData, which TabAdapter also reads for its header
            // and footer decisions.
            HostData hostData = getHostData();
            hostData.itemCount = getItemCount();
            hostData.footerCount = getFooterCount();
            hostData.headerCount = getHeaderCount();

            if (viewHolder instanceof LectureLogic.EpisodeViewHolder) {
                ContentEpisode data = episodes.get(position);
                ((LectureLogic.EpisodeViewHolder) viewHolder).bind(data, placeholder, episodeClickListener);
            } else if (viewHolder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMore = (LoadMoreViewHolder) viewHolder;
                loadMore.setLoading(footerLoading);
            }

            int itemCount = getItemCount();
            // Load-more fires once, when a list of more than 20 items binds its fourth-from-last
            // row. For 25 items that is position 21. loadMoreRequested then stays true, because
            // nothing here clears it.
            if (itemCount > 20) {
                if (position == (itemCount - 4) && !loadMoreRequested && !footerLoading) {
                    loadMoreRequested = true;
                    footerLoading = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new LectureLogic.EpisodeViewHolder(parent);
        }

        @NonNull
        public HostData getHostData() {
            return getPlaceholder().getHostData();
        }

        public void setPlaceholder(@NonNull HostDataProvider placeholder) {
            this.placeholder = placeholder;
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }
    }

    /**
     * Tab row adapter. It can hold header (type 1) and footer (type 3) placeholder rows around the
     * real tabs, driven by the shared HostData counts.
     */
    public static class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<EpisodeTabData> tabs = new ArrayList<>();
        public boolean loadMoreRequested;
        public boolean footerLoading;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public TabClickListener tabClickListener;
        public HostDataProvider placeholder;

        @NonNull
        public HostDataProvider getPlaceholder() {
            if (placeholder == null) {
                placeholder = new DefaultHostDataProvider();
            }
            return placeholder;
        }

        /**
         * Flags exactly the tab at position as selected. An out-of-range position clears every
         * flag. Then it rebinds everything so colours, icons and decorations update.
         */
        public void selectTab(int position) {
            int size = tabs.size();
            for (int i = 0; i < size; i++) {
                tabs.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
        }

        /**
         * Builds a new list each time: an optional header row, then the given tabs, then an
         * optional footer row. Null input gives just those optional rows.
         */
        public void setTabs(@Nullable List<EpisodeTabData> episodeWrapperDataList) {
            episodeWrapperDataList = episodeWrapperDataList == null ? new ArrayList<>() : episodeWrapperDataList;
            tabs = new ArrayList<>();
            if (getHeaderCount() > 0) {
                EpisodeTabData episodeWrapperDataHeader = new EpisodeTabData();
                episodeWrapperDataHeader.setLocalViewType(1);
                tabs.add(episodeWrapperDataHeader);
            }
            tabs.addAll(episodeWrapperDataList);
            if (getFooterCount() > 0) {
                EpisodeTabData episodWrapperDataFooter = new EpisodeTabData();
                episodWrapperDataFooter.setLocalViewType(3);
                tabs.add(episodWrapperDataFooter);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            HostData hostData = getHostData();
            hostData.itemCount = getItemCount();
            hostData.footerCount = getFooterCount();
            hostData.headerCount = getHeaderCount();

            if (viewHolder instanceof LectureLogic.TabViewHolder) {
                EpisodeTabData data = tabs.get(position);
                ((LectureLogic.TabViewHolder) viewHolder).bind(data, placeholder, tabClickListener);
            } else if (viewHolder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMore = (LoadMoreViewHolder) viewHolder;
                loadMore.setLoading(footerLoading);
            }

            int itemCount = getItemCount();
            if (itemCount > 20) {
                if (position == (itemCount - 4) && !loadMoreRequested && !footerLoading) {
                    loadMoreRequested = true;
                    footerLoading = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new LectureLogic.TabViewHolder(parent);
        }

        @NonNull
        public List<EpisodeTabData> getTabs() {
            // Returns a fresh empty list when there are no tabs, and otherwise the adapter's live
            // list.
            if (CollectionUtils.isEmpty(tabs)) {
                return new ArrayList<>();
            }
            return tabs;
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }

        @NonNull
        public HostData getHostData() {
            return getPlaceholder().getHostData();
        }

        public void setPlaceholder(@NonNull HostDataProvider placeholder) {
            this.placeholder = placeholder;
        }

        public void setTabClickListener(@NonNull TabClickListener tabClickListener) {
            this.tabClickListener = tabClickListener;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from each tab's localViewType. onCreateViewHolder maps 3 to
            // LoadMoreViewHolder and anything else to TabViewHolder.
            return tabs.get(position).getLocalViewType();
        }
    }

    /**
     * Callback shared by both adapters. TabAdapter routes tab taps through it, and EpisodeAdapter
     * passes its own copy into EpisodeViewHolder.bind.
     */
    public interface TabClickListener {

        void onTabClick(EpisodeTabData episodeTabData, int position);
    }

    /**
     * Updates only the shared HostData, which adapters read on their next bind. The tiCourse field
     * keeps its value from setBinding.
     */
    public void setTiCourse(String tiCourse) {
        hostData.tiCourse = tiCourse;
    }
}
