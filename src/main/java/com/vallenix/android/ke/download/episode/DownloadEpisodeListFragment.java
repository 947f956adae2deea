/*
 * Lists the download tasks of one course prefix, newest first, and lets the user play, pause,
 * resume, select and delete them. loadData reads the tasks off the main thread and wraps each in a
 * ValueHolder3 whose ready flag marks selection. It hands the list to applyDownloadList, which
 * fills items and the adapter. While the fragment is resumed, a local broadcast receiver reloads
 * the list on download events for the same prefix. Selection lives both in the ready flags and in
 * the inherited selectedCount, and the click, select-all, delete and edit-mode paths keep the two
 * in step.
 */
package com.vallenix.android.ke.download.episode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.taskqueue.request.Status;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionUtils3;
import unnamed.DownloadCommands;
import unnamed.DownloadManagerHolder;
import unnamed.DownloadTask3;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeDownloadLogger;
import unnamed.EpisodeFilePaths;
import unnamed.FileUtils3;
import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import unnamed.ValueHolder3;

public class DownloadEpisodeListFragment extends BaseDownloadFragment {
    /**
     * Copy-on-write, so the loops below iterate over a snapshot even if a reload clears and
     * refills the list in the meantime.
     */
    public final CopyOnWriteArrayList<ValueHolder3<DownloadTask3>> items = new CopyOnWriteArrayList<>();

    public EpisodeAdapter adapter;
    public Disposable disposable;
    /**
     * Time of the last applied reload, in milliseconds, used to throttle progress broadcasts.
     */
    public long lastRefreshTime;

    /**
     * Guards the report in applyDownloadList and is never reset in this class.
     */
    public boolean reported;

    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            String prefix = intent.getStringExtra("key_download_ke.prefix");
            // Events for other course prefixes are ignored; the add and start actions are
            // registered but reach default and cause no reload.
            if (null != action && TextUtils.equals(prefix, DownloadEpisodeListFragment.this.prefix)) {
                switch (action) {
                    case "action_download_episode_wait":
                    case "action_download_episode_stop":
                    case "action_download_episode_delete":
                        loadData();
                        break;
                    case "action_download_episode_progress":
                        // Progress events reload at most once per 500 ms after the last applied
                        // list: with lastRefreshTime at 1000, an event at 1400 is dropped and one
                        // at 1501 reloads.
                        if (System.currentTimeMillis() - lastRefreshTime > 500) {
                            loadData();
                        }
                        break;
                    case "action_download_episode_success": {
                        EpisodeDownloadLogger.logDebug("download_episode_list_download_success");
                        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_episode_download_done");
                        loadData();
                    }
                    break;
                    case "action_download_episode_error": {
                        String content = intent.getStringExtra("key_download_error.content");
                        // The error text is shown in a short toast only when present, but the list
                        // reloads either way.
                        if (!TextUtils.isEmpty(content)) {
                            ToastUtils.showShort(content + "下载失败");
                        }
                        loadData();
                    }
                    break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void initListeners() {
        super.initListeners();
        adapter = new EpisodeAdapter(new EpisodeAdapter.EpisodeActionListener() {
            @Override
            public void onItemClick(ValueHolder3<DownloadTask3> item) {
                Episode episode = item.getValue().getEpisode();

                // Builds the play route from the prefix and the episode id, for example
                // /p/episode/42/play for prefix p and id 42, and passes the episode object and its
                // biz fields as parameters.
                ApiRequest.Builder request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/episode/%s/play", prefix, episode.getId()))
                        .putParam("bizType", episode.getBizType())
                        .putParam("bizId", episode.getBizId())
                        .putParam("episode", episode)
                        .putParam("from", "download_episode_list")
                        .setRequestCode(10);
                Router.getInstance().navigate(requireActivity(), request.build());
                AnalyticsTracker.getInstance().trackEvent(requireActivity(), "fb_offline_play");

                AnalyticsEventBuilder.obtain()
                        .putString("download_type", "course.download")
                        .putString("ke_course", getPrefix())
                        .putString("element_content", "content_card")
                        .submitRaw("fb_savedownload_page_click");

                EpisodeDownloadLogger.logDebug(String.format("download_episode_list_click_item_%s_%s_%s",
                        prefix,
                        episode.getId(),
                        item.getValue().getStatus() == Status.COMPLETED));
            }

            @Override
            public void onCheckedChange(int position, ValueHolder3<DownloadTask3> item) {
                // The count follows the item's current ready flag: ready means one more selected,
                // otherwise one fewer.
                if (item.isReady()) {
                    DownloadEpisodeListFragment.this.selectedCount++;
                } else {
                    DownloadEpisodeListFragment.this.selectedCount--;
                }
                adapter.updateItem(position, item);
                updateBottomBar();
            }

            @Override
            public void onActionClick(int position, ValueHolder3<DownloadTask3> item) {
                DownloadTask3 task = item.getValue();

                // The status is changed locally and the row redrawn before the command is sent, so
                // the button reacts at once; queued or running pauses, cancelled, unknown or
                // paused resumes, and any other status, such as completed, does nothing.
                switch (task.getStatus()) {
                    case QUEUED:
                    case RUNNING: {
                        EpisodeDownloadLogger.logDebug("download_episode_list_click_status_running");
                        task.setStatus(Status.PAUSED);
                        adapter.updateItem(position, item);
                        DownloadCommands.pauseDownload(task.getEpisode().getId(), task.getPrefix());
                        AnalyticsTracker.getInstance().trackEvent(getActivity(), "download_active_click_pause");
                        break;
                    }
                    case CANCELLED:
                    case UNKNOWN:
                    case PAUSED: {
                        EpisodeDownloadLogger.logDebug("download_episode_list_click_status_pause");
                        task.setStatus(Status.QUEUED);
                        adapter.updateItem(position, item);
                        DownloadCommands.resumeDownload(task.getEpisode().getId(), task.getPrefix());
                        AnalyticsTracker.getInstance().trackEvent(getActivity(), "download_active_click_start");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    public boolean firstDataLoad = true;

    @Override
    public void loadData() {
        // Disposing an unfinished load drops its result, so only the newest request can apply a
        // list when broadcasts arrive in quick succession.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Reads and sorts the tasks on an IO thread, then delivers them on the main thread, where
        // the views and items are touched.
        Single.create(this::loadSortedDownloads)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DownloadTask3>>() {
                    @Override
                    public void onSubscribe(Disposable handler) {
                        disposable = handler;
                    }

                    @Override
                    public void onSuccess(List<DownloadTask3> downloads) {
                        List<ValueHolder3<DownloadTask3>> ls = new ArrayList<>();
                        if (!CollectionUtils3.isEmpty(downloads)) {
                            for (DownloadTask3 task : downloads) {
                                ValueHolder3<DownloadTask3> holder = new ValueHolder3<>();
                                holder.setValue(task);
                                // Selection survives a reload by episode id, because isSelected
                                // checks the previous items before they are replaced.
                                holder.setReady(isSelected(task.getEpisodeId()));
                                ls.add(holder);
                            }
                        }
                        applyDownloadList(ls);

                        if (firstDataLoad) {
                            EpisodeDownloadLogger.logDebug(String.format("download_episode_list_load_data_first_success_%s_%s",
                                    DownloadEpisodeListFragment.this.prefix, ls.size()));
                            firstDataLoad = false;
                        }
                        // Broadcasts load.end app-wide after every successful load; the error path
                        // only logs and leaves the old list on screen.
                        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(new Intent("action.download.load.end"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        EpisodeDownloadLogger.logDebug("download_episode_list_load_data_error");
                    }
                });
    }

    @Override
    public void onSelectAll() {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_offline_downloading_edit_all");

        // Acts as a toggle: if not every item is selected, all become selected, otherwise all are
        // cleared. With 3 items and 1 selected the count becomes 3, with 3 of 3 it becomes 0, and
        // with no items it stays 0.
        boolean allSelected = (DownloadEpisodeListFragment.this.selectedCount != items.size());
        DownloadEpisodeListFragment.this.selectedCount = allSelected ? items.size() : 0;

        if (!CollectionUtils3.isEmpty(items)) {
            for (ValueHolder3<DownloadTask3> bean : items) {
                bean.setReady(allSelected);
            }
        }
        adapter.notifyDataSetChanged();
        updateBottomBar();

        AnalyticsEventBuilder.obtain()
                .putString("download_type", "course.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "selectall")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void onDelete() {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_offline_downloading_edit_all_delete");

        // Only ready items are deleted, one command each; items itself is left for a later reload
        // to change.
        if (!CollectionUtils3.isEmpty(items)) {
            for (ValueHolder3<DownloadTask3> task : items) {
                if (!task.isReady()) {
                    continue;
                }
                DownloadCommands.deleteEpisode(task.getValue().getEpisodeId(), task.getValue().getPrefix());
            }
        }
        selectedCount = 0;

        AnalyticsEventBuilder.obtain()
                .putString("download_type", "course.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "delete")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is registered only while the fragment is resumed, so events sent in the
        // background are not received, and onResume registers it again.
        LocalBroadcastHelper.getInstance(requireActivity()).unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    public final boolean isSelected(long episodeId) {
        // Returns the ready flag of the first item with that episode id, or false when there is
        // none, so new tasks start unselected.
        if (CollectionUtils3.isEmpty(items)) {
            return false;
        }
        for (ValueHolder3<DownloadTask3> item : items) {
            if (item.getValue().getEpisodeId() == episodeId) {
                return item.isReady();
            }
        }
        return false;
    }

    public final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_download_episode_add");
        intentFilter.addAction("action_download_episode_wait");
        intentFilter.addAction("action_download_episode_start");
        intentFilter.addAction("action_download_episode_progress");
        intentFilter.addAction("action_download_episode_error");
        intentFilter.addAction("action_download_episode_success");
        intentFilter.addAction("action_download_episode_stop");
        intentFilter.addAction("action_download_episode_delete");
        LocalBroadcastHelper.getInstance(requireActivity()).registerReceiver(downloadReceiver, intentFilter);
    }

    public void applyDownloadList(List<ValueHolder3<DownloadTask3>> downloads) {
        try {
            // Reports completed replays whose index file is missing, once per fragment
            if (!CollectionUtils3.isEmpty(downloads) && !reported) {
                // The flag is set before scanning, so even a thrown exception prevents a second
                // attempt.
                reported = true;
                StringBuilder builder = new StringBuilder();
                for (ValueHolder3<DownloadTask3> holder : downloads) {
                    DownloadTask3 task = holder.getValue();
                    Episode episode = task.getEpisode();
                    EpisodeDownloadMeta meta = task.getMeta();
                    if (task.getStatus() == Status.COMPLETED
                            && task.getEpisode().getMediaType() == 1) {
                        String path = EpisodeFilePaths.getIndexedSegmentPath(
                                prefix,
                                episode.getId(),
                                episode.getReplayDataVersion(),
                                meta.mediaMeta.getFormat());
                        if (!FileUtils3.isFileExists(path)) {
                            if (!builder.toString().isEmpty()) {
                                builder.append(",");
                            }
                            builder.append(String.format("[%s_%s]", episode.getId(), meta.mediaMeta.getFormat()));
                        }
                    }
                }
                if (!builder.toString().isEmpty()) {
                    EpisodeDownloadLogger.reportNotExistFiles(prefix, builder.toString());
                }
            }
        } catch (Exception ignore) {
        }
        // items is replaced as a whole, and the adapter is handed this same list object.
        items.clear();
        items.addAll(downloads);

        if (CollectionUtils3.isEmpty(items)) {
            showEmptyState();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }
        // Stamped after the list is applied; the progress throttle measures from this time.
        lastRefreshTime = System.currentTimeMillis();
        updateBottomBar();
        updateHintText();
    }

    public void setEditMode(boolean enable) {
        this.editMode = enable;

        // Leaving edit mode clears every selection and the count, while entering it keeps the
        // existing flags.
        if (!enable) {
            if (!CollectionUtils3.isEmpty(items)) {
                for (ValueHolder3<DownloadTask3> bean : items) {
                    bean.setReady(false);
                }
            }
            selectedCount = 0;
        }
        adapter.setSelectMode(enable);
        updateBottomBar();
        updateHintText();
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的课程";
    }

    @Override
    public int getTotalCount() {
        // The activity reads this to decide whether its edit button is enabled.
        return adapter.getItemCount();
    }

    @Override
    public long getTotalSize() {
        long size = 0;

        for (ValueHolder3<DownloadTask3> item : items) {
            // Completed tasks count their full file size and others only the bytes fetched so far:
            // a finished 100 MB file plus a task that is 10 MB into 40 MB adds up to 110 MB.
            size += item.getValue().getStatus() == Status.COMPLETED ? item.getValue().getFileSize() : item.getValue().getDownloadedSize();
        }
        return size;
    }

    @Override
    public String getSummaryFormat() {
        return "离线直播课占用空间%s/剩余空间<font color=\"#3C7CFC\">%s</font>";
    }

    public static int compareByDownloadTime(DownloadTask3 t1, DownloadTask3 t2) {
        long time1 = t1.getMeta().downloadTime;
        long time2 = t2.getMeta().downloadTime;
        // The arguments are swapped so later download times sort first: times 100 and 200 give a
        // positive result, which places the 200 task ahead.
        return Long.compare(time2, time1);
    }

    private void loadSortedDownloads(SingleEmitter<List<DownloadTask3>> callback) throws Exception {
        // The list from the manager is sorted in place and then emitted; an exception thrown here
        // reaches onError instead of onSuccess.
        List<DownloadTask3> ls = DownloadManagerHolder.instance.getTasks(prefix);
        Collections.sort(ls, DownloadEpisodeListFragment::compareByDownloadTime);
        callback.onSuccess(ls);
    }
}
