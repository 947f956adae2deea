/*
 * Drives the lecture section of the mine screen. It fetches today's episodes, keeps only those
 * whose kePrefix is "yingyu", and groups them by period into tabs in a horizontal list above a
 * vertical episode list. setBinding must run before loadEpisodes, because the load callback writes
 * to the binding views and to the adapters that setBinding attaches. Both adapters read one shared
 * HostData through provider lambdas. A tab click swaps the episode list to the period at that
 * tab's position, and an episode click either opens the episode's jump URL or goes through
 * toEpisode, which chooses by play status.
 */
package com.vallenix.android.yingyu.tab.mine;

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
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuMineFragmentBinding;
import com.vallenix.android.yingyu.databinding.YingyuMineViewMyLectureEpisodeItemBinding;
import com.vallenix.android.yingyu.databinding.YingyuMineViewMyLectureTabItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiServiceProvider;
import unnamed.AppRouter2;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.DefaultHostDataProvider;
import unnamed.EpisodePlayer;
import unnamed.HostDataProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadMoreViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MaterialDownloadTask;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SvgaLoader;
import unnamed.TextViewDrawableUtils;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.ViewUtils3;
import unnamed.BooleanUtils;
import unnamed.DensityUtils;

@Keep
class LectureLogic {
    /**
     * One instance is shared with both adapters through the providers set in setBinding; each
     * adapter's onBindViewHolder writes its row count into it, and setTiCourse and setBinding
     * write tiCourse into it.
     */
    private final HostData hostData = new HostData();
    /**
     * Shows the episodes of the selected period; its content is replaced whenever the tab or the
     * loaded data changes.
     */
    private final EpisodeAdapter adapter = new EpisodeAdapter();
    /**
     * Shows one row per period; its header and footer rows depend on the counts in hostData.
     */
    private final TabAdapter tabAdapter = new TabAdapter();
    /**
     * Holds the filtered periods in the same order as the tabs built with them, replaced on each
     * response on the main thread and indexed by tabIndex.
     */
    private final List<ContentEpisodePeriod> episodeWrapperDataList = new ArrayList<>();

    /**
     * Stays null until setBinding runs; onApiData reads it directly.
     */
    private YingyuMineFragmentBinding binding;
    /**
     * Used only by openLectureDetail as the context for login and routing.
     */
    private FbActivity activity;
    /**
     * Set only by setBinding; setTiCourse updates hostData.tiCourse but not this field.
     */
    private String tiCourse;
    /**
     * Position of the selected tab, used both as a tab position and as an index into
     * episodeWrapperDataList; it is kept across reloads.
     */
    private int tabIndex = 0;

    public LectureLogic() {}

    /**
     * Adds vertical space between episode rows: the first row gets 8dp on top, every later row
     * 27dp, and the last row also gets 21dp at the bottom, so a list with one row gets 8dp above
     * and 21dp below.
     */
    public static class EpisodeItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();

            // With no adapter the count is 0, so a view whose position is -1 matches itemCount - 1
            // and still gets the bottom space.
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            if (childAdapterPosition == 0) {
                outRect.top = DensityUtils.dpToPx(8.0F);
            }
            if (childAdapterPosition >= 1) {
                outRect.top = DensityUtils.dpToPx(27.0F);
            }
            if (childAdapterPosition == itemCount - 1) {
                outRect.bottom = DensityUtils.dpToPx(21.0F);
            }
        }
    }

    /**
     * Only the first tab gets an offset, on its left: 9.5dp when it is selected and 11.5dp when it
     * is not, so selecting it moves it 2dp to the left.
     */
    public static class TabItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // Attached to any other adapter type, the view keeps the zero offsets set above; the
            // cast below relies on this check.
            if (BooleanUtils.isFalse(adapter instanceof TabAdapter)) {
                return;
            }
            List<EpisodeTabData> tabs = ((TabAdapter) adapter).getTabs();
            // A position past the end of the list leaves all offsets at zero.
            if (tabs.size() <= childAdapterPosition) {
                return;
            }
            boolean selected = tabs.get(childAdapterPosition).getSelected();
            if (childAdapterPosition == 0) {
                if (selected) {
                    outRect.left = DensityUtils.dpToPx(9.5F);
                } else {
                    outRect.left = DensityUtils.dpToPx(11.5F);
                }
            }
        }
    }

    /**
     * Shows the period tabs as rows, adding a header row of view type 1 and a footer row of view
     * type 3 when the shared HostData counts ask for them, and asks for more data through
     * loadMoreListener once a long list nears its end.
     */
    public static class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<EpisodeTabData> tabs = new ArrayList<>();
        public TabClickListener tabClickListener;
        /**
         * Supplies the shared HostData; getPlaceholder creates a default provider when none has
         * been set.
         */
        public HostDataProvider placeholder;
        /**
         * Together with noMoreData, stops the load-more request from firing while a request is
         * running or after the data has run out.
         */
        public boolean loadingMore;
        public boolean noMoreData;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;

        @NonNull
        public HostData getHostData() {
            return getPlaceholder().getHostData();
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes from the item, so header and footer rows report the types setTabs
            // gives them, and tab rows report whatever their own local view type is.
            EpisodeTabData item = tabs.get(position);
            return item.getLocalViewType();
        }

        @NonNull
        public HostDataProvider getPlaceholder() {
            if (placeholder == null) {
                placeholder = new DefaultHostDataProvider();
            }
            return placeholder;
        }

        public void setPlaceholder(@NonNull HostDataProvider placeholder) {
            this.placeholder = placeholder;
        }

        /**
         * Marks only the row at tabIndex as selected and rebinds every row; header and footer rows
         * count as positions, and an index outside the list clears every selection.
         */
        public void setSelectedIndex(int tabIndex) {
            for (int i = 0; i < tabs.size(); i++) {
                EpisodeTabData item = tabs.get(i);
                item.setSelected(i == tabIndex);
            }
            notifyDataSetChanged();
        }

        /**
         * Builds a fresh list so the caller's list is not the one this adapter holds. With
         * headerCount 1, footerCount 1 and three tabs, the rows are header, tab, tab, tab, footer;
         * a null list gives only the header and footer rows.
         */
        public void setTabs(@Nullable List<EpisodeTabData> tabs) {
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            this.tabs = new ArrayList<>();
            if (getHeaderCount() > 0) {
                EpisodeTabData header = new EpisodeTabData();
                header.setLocalViewType(1);
                this.tabs.add(header);
            }
            this.tabs.addAll(tabs);
            if (getFooterCount() > 0) {
                EpisodeTabData footer = new EpisodeTabData();
                footer.setLocalViewType(3);
                this.tabs.add(footer);
            }
            notifyDataSetChanged();
        }

        public void setTabClickListener(@NonNull TabClickListener tabClickListener) {
            this.tabClickListener = tabClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only type 3 gets the load-more view; the header type 1 and tab rows all get a
            // TabViewHolder.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new TabViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Writes the current row count into the shared HostData; headerCount and footerCount
            // are written back with the values just read. This call also makes getPlaceholder
            // create the provider, so the field passed on below is not null.
            HostData hostData = getHostData();
            hostData.itemCount = getItemCount();
            hostData.footerCount = getFooterCount();
            hostData.headerCount = getHeaderCount();
            if (holder instanceof TabAdapter.TabViewHolder) {
                ((TabAdapter.TabViewHolder) holder).bind(tabs.get(position), placeholder, tabClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(noMoreData);
            }
            // Long lists request more data when the fourth item from the end is bound.
            int itemCount = getItemCount();
            if (itemCount <= 20) {
                return;
            }
            // With 25 rows the request fires when position 21 is bound; lists of 20 rows or fewer
            // never request more.
            int maxPosition = itemCount - 4;
            if (position == maxPosition && !loadingMore && !noMoreData) {
                // The flag is set before the listener runs, so binding the same position again
                // cannot send a second request.
                loadingMore = true;
                noMoreData = false;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }

        @NonNull
        public List<EpisodeTabData> getTabs() {
            // A null or empty list comes back as a new empty list, so callers such as
            // TabItemDecoration can call size() on it; otherwise the list the adapter holds is
            // returned.
            if (CollectionUtils.isEmpty(tabs)) {
                return new ArrayList<>();
            }
            return tabs;
        }

        /**
         * Shows one tab as the start time of its period, with an icon and white text when it is
         * selected and grey text when it is not.
         */
        public static class TabViewHolder extends RecyclerView.ViewHolder {
            /**
             * Field initializers run after the super constructor, so itemView is already the
             * inflated tab layout when this binding is made.
             */
            @ViewBinding
            public YingyuMineViewMyLectureTabItemBinding binding =
                    YingyuMineViewMyLectureTabItemBinding.bind(itemView);

            public TabViewHolder(@NonNull ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_mine_view_my_lecture_tab_item, parent, false));
            }

            public void bind(EpisodeTabData tabData, HostDataProvider placeholder, TabClickListener tabClickListener) {
                if (tabData == null || placeholder == null) {
                    return;
                }
                placeholder.getHostData();

                // The click lambda keeps this position; the rebind that setSelectedIndex triggers
                // gives each row a fresh lambda with its current position.
                int position = getBindingAdapterPosition();
                binding.titleView.setText(tabData.getStartTime());

                ViewUtils3.setVisibleOrGone(binding.iconView, tabData.getSelected());

                if (tabData.getSelected()) {
                    // Opaque white in ARGB for the selected tab; the other branch uses an opaque
                    // light grey.
                    binding.titleView.setTextColor(0xFFFFFFFF);
                } else {
                    binding.titleView.setTextColor(0xFFB1B5B9);
                }

                itemView.setOnClickListener(v -> {
                    onTabItemClick(tabClickListener, tabData, position, v);
                });
            }

            @SensorsDataInstrumented
            public static void onTabItemClick(TabClickListener tabClickListener, EpisodeTabData tabData, int position, View view) {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(tabData, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Shows the episodes of one period and shares the load-more rule of TabAdapter; unlike
     * setTabs, setEpisodes adds no header or footer rows.
     */
    public static class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ContentEpisode> episodes = new ArrayList<>();
        public HostDataProvider placeholder;
        public boolean loadingMore;
        public boolean noMoreData;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        /**
         * Passed into each EpisodeViewHolder bind call.
         */
        public TabClickListener itemClickListener;

        @NonNull
        public HostData getHostData() {
            return getPlaceholder().getHostData();
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }

        @NonNull
        public HostDataProvider getPlaceholder() {
            if (placeholder == null) {
                placeholder = new DefaultHostDataProvider();
            }
            return placeholder;
        }

        public void setPlaceholder(@NonNull HostDataProvider placeholder) {
            this.placeholder = placeholder;
        }

        /**
         * Copies the episodes into a new list; null becomes an empty list, which shows no rows.
         */
        public void setEpisodes(@Nullable List<ContentEpisode> episodes) {
            if (episodes == null) {
                episodes = new ArrayList<>();
            }

            this.episodes = new ArrayList<>();
            this.episodes.addAll(episodes);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType is not overridden, so RecyclerView passes view type 0 and every row
            // gets an EpisodeViewHolder.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new EpisodeViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Updates the shared HostData with this adapter's row count, so the last adapter to
            // bind decides the itemCount stored there.
            HostData hostData = getHostData();
            hostData.itemCount = getItemCount();
            hostData.footerCount = getFooterCount();
            hostData.headerCount = getHeaderCount();
            if (holder instanceof EpisodeViewHolder) {
                ((EpisodeViewHolder) holder).bind(episodes.get(position), placeholder, itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(noMoreData);
            }

            // Long lists request more data when the fourth item from the end is bound.
            int itemCount = getItemCount();
            if (itemCount <= 20) {
                return;
            }
            // Same trigger as in TabAdapter: with 30 episodes, binding position 26 asks for more.
            int maxPosition = itemCount - 4;
            if (position == maxPosition && !loadingMore && !noMoreData) {
                loadingMore = true;
                noMoreData = false;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }

        /**
         * Shows one episode with its title, teacher, a status area chosen by play status, a
         * material button, and a click that opens the episode.
         */
        public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
            @ViewBinding
            public YingyuMineViewMyLectureEpisodeItemBinding binding =
                    YingyuMineViewMyLectureEpisodeItemBinding.bind(itemView);

            public EpisodeViewHolder(@NonNull ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_mine_view_my_lecture_episode_item, parent, false));
            }

            /**
             * A null episode or teacher is replaced by an empty object, so the text setters get
             * those objects' default values. A new MaterialDownloadTask is made on each bind from
             * the episode's kePrefix.
             */
            public void bind(ContentEpisode contentEpisode, HostDataProvider placeholder, TabClickListener tabClickListener) {
                if (contentEpisode == null || placeholder == null) {
                    return;
                }
                placeholder.getHostData();
                getBindingAdapterPosition();

                Episode episode = CollectionConverter.defaultIfNull(contentEpisode.getEpisode(), new Episode());
                // Play status 0 shows the start time with its left line; 1 and 2 show the status
                // label with its left line; 1 also shows the animation; any other status hides all
                // of these views.
                int playStatus = episode.getPlayStatus();

                binding.titleView.setText(episode.getTitle());

                Teacher teacher = CollectionConverter.defaultIfNull(episode.getTeacher(), new Teacher());
                binding.teacherView.setText(teacher.getName());

                MaterialDownloadTask downloadTask = new MaterialDownloadTask(contentEpisode.getKePrefix(), episode);
                bindMaterial(episode, downloadTask);

                // Status 2 shows a message that the replay is being generated; every other status
                // gets the live label, which is visible only for status 1.
                binding.statusView.setText(playStatus == 2 ? "回放生成中，请稍等" : "直播中");

                ViewUtils3.setVisibleOrGone(binding.startTimeLeftLine, playStatus == 0);
                ViewUtils3.setVisibleOrGone(binding.startTimeView, playStatus == 0);
                // The text is the start time formatted by DateUtils.formatHourMinute followed by a
                // suffix saying the class starts then; it is set for every status but visible only
                // for status 0.
                binding.startTimeView.setText(String.format(Locale.getDefault(), "%s开课", DateUtils.formatHourMinute(episode.getStartTime())));
                ViewUtils3.setVisibleOrGone(binding.statusLeftLine, playStatus == 1 || playStatus == 2);
                ViewUtils3.setVisibleOrGone(binding.statusView, playStatus == 1 || playStatus == 2);

                ViewUtils3.setVisibleOrGone(binding.liveSvgaView, playStatus == 1);
                // The animation is loaded only for live rows; for any other status the view is
                // just hidden.
                if (playStatus == 1) {
                    SvgaLoader.loadSvga(binding.liveSvgaView,
                            "yingyu_mine_view_my_lecture_episode_item_live.svga", true, null);
                }

                // Each bind replaces the click listener, so a recycled row opens the episode it
                // shows now.
                itemView.setOnClickListener(v -> {
                    onEpisodeClick(contentEpisode, episode, v);
                });
            }

            @SensorsDataInstrumented
            public static void onMaterialClick(MaterialDownloadTask downloadTask, View view) {
                if (downloadTask.isFileReady()) {
                    downloadTask.openFile(view.getContext());
                } else {
                    downloadTask.startDownload();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            /**
             * Shows the material line, label and click area only when materialId is not empty; the
             * icon shows the open drawable when the file is ready and the download drawable when
             * it is not, and the click goes to onMaterialClick.
             */
            public final void bindMaterial(@NonNull Episode episode, @NonNull MaterialDownloadTask downloadTask) {
                String materialId = episode.getMaterialId();
                ViewUtils3.setVisibleOrGone(binding.materialLeftLine, CollectionUtils.isNotEmpty(materialId));
                ViewUtils3.setVisibleOrGone(binding.materialView, CollectionUtils.isNotEmpty(materialId));
                ViewUtils3.setVisibleOrGone(binding.materialSpace, CollectionUtils.isNotEmpty(materialId));

                TextViewDrawableUtils.setLeftDrawable(binding.materialView, downloadTask.isFileReady() ? R.drawable.yingyu_mine_view_my_lecture_episode_item_open_material :
                        R.drawable.yingyu_mine_view_my_lecture_episode_item_download_material);

                binding.materialSpace.setOnClickListener(v -> {
                    onMaterialClick(downloadTask, v);
                });
            }

            @SensorsDataInstrumented
            public static void onEpisodeClick(ContentEpisode contentEpisode, Episode episode, View view) {
                if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
                    Router.getInstance().openUrl(view.getContext(), contentEpisode.getJumpUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                LectureLogic.toEpisode(episode, contentEpisode.getKePrefix());
                AnalyticsEventBuilder.obtain().putString("operation_type", "点击课程名称").submitRaw("yingyu_mine_course");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Used for tab clicks and also as the item listener type of EpisodeAdapter.
     */
    public interface TabClickListener {
        void onTabClick(EpisodeTabData item, int position);
    }

    /**
     * Writes only the shared HostData that the adapters read, not the tiCourse field that
     * openLectureDetail passes on.
     */
    public void setTiCourse(String tiCourse) {
        hostData.tiCourse = tiCourse;
    }

    /**
     * The order is: mark the tab, remember its position, show that period's episodes, then log.
     * The tab's adapter position is used directly as the period index, which matches only while
     * setTabs adds no header row in front of the tabs.
     */
    private void onClickTabItem(EpisodeTabData itemData, int position) {
        tabAdapter.setSelectedIndex(position);
        tabIndex = position;
        ContentEpisodePeriod contentEpisodePeriod = episodeWrapperDataList.get(tabIndex);
        adapter.setEpisodes(contentEpisodePeriod.getEpisodes());
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击切换时间").submitRaw("yingyu_mine_course");
    }

    /**
     * A tourist gets the login prompt and nothing else; for a logged-in user the call opens the
     * lecture list for tiCourse and records the tracking event.
     */
    private void openLectureDetail() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
            return;
        }
        AppRouter2.openMyLectures(activity, tiCourse);
        AnalyticsTracker.trackById(50020159L);
    }

    public static void toEpisode(Episode episode, String kePrefix) {
        // Status 1 and 3 always open the player, and status 0 opens it only inside the early-entry
        // window; otherwise status 2 and 0 each show their own toast, and any other value shows an
        // expired toast.
        int playStatus = episode.getPlayStatus();
        // A not-yet-started episode can be entered from 30 minutes before its start time.
        boolean begin = System.currentTimeMillis() >= episode.getStartTime() - 1800000L;
        if (playStatus == 1 || (playStatus == 0 && begin)) {
            // Opens from the current activity that AppRuntime reports, not from the clicked view's
            // context.
            EpisodePlayer.playEpisodeFromActivity(AppRuntime.getInstance().getCurrentActivity(), kePrefix,
                    episode.getId(), episode.getBizType(), episode.getBizId());
        } else if (playStatus == 3) {
            EpisodePlayer.playEpisodeFromActivity(AppRuntime.getInstance().getCurrentActivity(), kePrefix,
                    episode.getId(), episode.getBizType(), episode.getBizId());
        } else if (playStatus == 2) {
            ToastUtils.showShort("转码中，请稍后");
        } else if (playStatus == 0) {
            ToastUtils.showShort("直播还未开始");
        } else {
            ToastUtils.showShort("已过期");
        }
    }

    /**
     * The request runs on the scheduler from CollectionConverter.getComputationScheduler(), the
     * response is filtered into a MineEpisode on the io scheduler, and the result reaches
     * onApiData on the main thread, where episodeWrapperDataList, tabIndex and both adapters are
     * updated. The lifecycle owner is handed to BaseApiObserver.
     */
    public void loadEpisodes(LifecycleOwner lifecycleProvider) {
        ApiServiceProvider.getApiService().getUserTodayEpisode()
                .subscribeOn(CollectionConverter.getComputationScheduler())
                .onErrorReturn(throwable -> new BaseRsp<>())
                .observeOn(Schedulers.io()).map(rsp -> {
            MineEpisode episode = new MineEpisode();
            UserTodayEpisode userTodayEpisode = CollectionConverter.defaultIfNull(rsp.getData(), new UserTodayEpisode());

            List<ContentEpisodePeriod> userEpisodes = CollectionConverter.defaultIfNull(userTodayEpisode.getUserEpisodes(), new ArrayList<>());
            // This local list shadows the field; the field is changed only on the main thread in
            // onApiData.
            List<ContentEpisodePeriod> episodeWrapperDataList = new ArrayList<>();
            List<EpisodeTabData> tabList = new ArrayList<>();

            // Each period keeps only its "yingyu" episodes, and a period left with none is dropped
            // along with its tab, so the tab list and the period list stay the same length and
            // order. For periods A with two such episodes, B with none and C with one, the tabs
            // are A and C.
            for (ContentEpisodePeriod contentEpisodePeriod : userEpisodes) {
                long startTime = contentEpisodePeriod.getStartTime();
                EpisodeTabData tabData = new EpisodeTabData();
                tabData.setStartTime(DateUtils.formatHourMinute(startTime));
                ContentEpisodePeriod userEpisode = new ContentEpisodePeriod();
                List<ContentEpisode> episodes = contentEpisodePeriod.getEpisodes();
                List<ContentEpisode> newEpisodes = new ArrayList<>();

                for (ContentEpisode contentEpisode : episodes) {
                    if (!"yingyu".equals(contentEpisode.getKePrefix())) {
                        continue;
                    }
                    newEpisodes.add(contentEpisode);
                }
                if (CollectionUtils.isEmpty(newEpisodes)) {
                    continue;
                }

                userEpisode.setStartTime(startTime);
                userEpisode.setEpisodes(newEpisodes);
                episodeWrapperDataList.add(userEpisode);
                tabList.add(tabData);
            }

            episode.setUserEpisodes(episodeWrapperDataList);
            episode.setEpisodeTabList(tabList);
            return episode;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<MineEpisode>(lifecycleProvider) {
            @Override
            public void onApiData(@NonNull MineEpisode mineEpisode) {
                List<ContentEpisodePeriod> userEpisodes = CollectionConverter.defaultIfNull(mineEpisode.getUserEpisodes(), new ArrayList<>());
                if (CollectionUtils.isEmpty(userEpisodes)) {
                    ViewUtils3.setVisibleOrGone(binding.myLectureEmptyView, true);
                    ViewUtils3.setVisibleOrGone(binding.myLectureRecyclerView, false);
                    ViewUtils3.setVisibleOrGone(binding.myLectureTabView, false);
                } else {
                    ViewUtils3.setVisibleOrGone(binding.myLectureEmptyView, false);
                    ViewUtils3.setVisibleOrGone(binding.myLectureRecyclerView, true);
                    ViewUtils3.setVisibleOrGone(binding.myLectureTabView, true);

                    episodeWrapperDataList.clear();
                    episodeWrapperDataList.addAll(userEpisodes);

                    // tabIndex survives reloads, so the tab that was selected stays selected by
                    // position after new data arrives, and goes back to the first tab when the new
                    // list is shorter than that.
                    if (tabIndex >= userEpisodes.size()) {
                        // For example, if tab 2 was selected and the new data has two periods, the
                        // first tab becomes selected.
                        tabIndex = 0;
                    }
                    ContentEpisodePeriod contentEpisodePeriod = userEpisodes.get(tabIndex);
                    List<ContentEpisode> episodes = contentEpisodePeriod.getEpisodes();
                    adapter.setEpisodes(episodes);

                    List<EpisodeTabData> tabList = CollectionConverter.defaultIfNull(mineEpisode.getEpisodeTabList(), new ArrayList<>());
                    // Setting the selected flags before setTabs means the first layout already
                    // shows the right tab.
                    for (int i = 0; i < tabList.size(); i++) {
                        EpisodeTabData item = tabList.get(i);
                        item.setSelected(i == tabIndex);
                    }
                    tabAdapter.setTabs(tabList);
                }
            }
        });
    }

    /**
     * Stores the activity, course and binding, wires the detail and calendar clicks, and sets up
     * both lists. Run it once per binding: a second call on the same binding adds both item
     * decorations again, and LinearSnapHelper throws IllegalStateException when the list already
     * has a fling listener from another helper.
     */
    public void setBinding(FbActivity activity, String tiCourse, YingyuMineFragmentBinding binding) {
        this.tiCourse = tiCourse;
        this.activity = activity;
        this.binding = binding;

        binding.myLectureDetailView.setOnClickListener(v -> {
            openLectureDetail();
            // The all-lectures analytics event is submitted even when openLectureDetail only shows
            // the tourist login.
            AnalyticsEventBuilder.obtain().putString("operation_type", "点击全部").submitRaw("yingyu_mine_course");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.myLecture.setOnClickListener(v -> {
            ActivityUtil.openEpisodeCalendar(v.getContext(), "profile_my_lecture");
            AnalyticsEventBuilder.obtain().putString("operation_type", "点击日历icon").submitRaw("yingyu_mine_course");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        hostData.tiCourse = tiCourse;
        RecyclerView tabRecyclerView = binding.myLectureTabView;
        // Both providers return the same hostData object, so the two adapters and setTiCourse all
        // read and write one instance.
        tabAdapter.setPlaceholder(() -> hostData);
        tabAdapter.setTabClickListener((data, position) -> {
            onClickTabItem(data, position);
        });
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.addItemDecoration(new TabItemDecoration());
        tabRecyclerView.setAdapter(tabAdapter);
        // The snap helper goes on the vertical episode list, which then settles on a row after a
        // fling.
        new LinearSnapHelper().attachToRecyclerView(binding.myLectureRecyclerView);

        RecyclerView recyclerView = binding.myLectureRecyclerView;
        adapter.setPlaceholder(() -> hostData);
        recyclerView.addItemDecoration(new EpisodeItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is attached last, after its decoration and layout manager are set.
        recyclerView.setAdapter(adapter);
    }
}
