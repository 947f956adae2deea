/*
 * Lists downloaded lecture material for one course and supports selecting and deleting it.
 * loadData scans the course's download folder, sorts newest first and rebuilds items. refreshList
 * hands that same list to MaterialAdapter, so later changes to items are what the adapter shows.
 * selectedCount drives the bottom bar; the check listener, onSelectAll, setEditMode and onDelete
 * keep it up to date. A broadcast marks the end of each load.
 */
package com.vallenix.android.ke.download.material;

import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.ke.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsLogger;
import unnamed.CollectionUtils;
import unnamed.DownloadStrings;
import unnamed.DownloadScanner;
import unnamed.DownloadTaskInfo;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import unnamed.LocalBroadcastHelper;
import unnamed.MaterialItem;
import unnamed.ValueHolder3;

public class DownloadMaterialListFragment extends BaseDownloadFragment {

    /**
     * This list is passed by reference to the adapter, so clearing or refilling it changes the
     * adapter's data as well; copy-on-write iteration walks a snapshot.
     */
    public final CopyOnWriteArrayList<ValueHolder3<MaterialItem>> items = new CopyOnWriteArrayList<>();
    public MaterialAdapter adapter;

    @Override
    public void initListeners() {
        super.initListeners();
        adapter = new MaterialAdapter(getIconRes(), new MaterialAdapter.MaterialActionListener() {
            @Override
            public void onItemClick(ValueHolder3<MaterialItem> item) {
                MaterialItem materialItem = item.getValue();
                AnalyticsLogger.getInstance().trackEvent(getActivity(), "fb_handouts_download_browse_assess");
                // Opens the task's downloaded file path as a PDF and passes an error message
                // string along with it.
                ExternalNavigator.openPdf(getActivity(), materialItem.taskInfo.filePath, getString(R.string.material_file_error));
                trackContentClick();
            }

            @Override
            public void onCheckedChange(int position, ValueHolder3<MaterialItem> item) {
                // Keeps selectedCount in step with the toggle that the holder has just applied to
                // the flag.
                selectedCount = item.isReady() ? selectedCount + 1 : selectedCount - 1;
                adapter.updateItem(position, item);
                updateBottomBar();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        DownloadScanner scanner = new DownloadScanner(getMaterialDownloadPath());
        //根据下载时间倒序
        List<DownloadTaskInfo> infos = scanner.scan();
        Collections.sort(infos, (t1, t2) -> {
            // The arguments are compared as t2 before t1, which gives descending createdTime.
            return Long.compare(t2.meta.createdTime, t1.meta.createdTime);
        });

        // The list is cleared before it is rebuilt, so a reload never duplicates entries.
        items.clear();

        if (!CollectionUtils.isEmpty(infos)) {
            for (DownloadTaskInfo info : infos) {
                ValueHolder3<MaterialItem> holder = new ValueHolder3<>();
                MaterialItem item = new MaterialItem();
                item.taskInfo = info;
                holder.setValue(item);
                items.add(holder);
            }
        }
        refreshList();
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(new Intent("action.download.load.end"));
    }

    @Override
    public void onSelectAll() {
        // Selects all when not everything is selected and clears all otherwise: 3 of 5 selects all
        // 5, 5 of 5 clears to 0. An empty list counts as fully selected and logs uncheck.
        boolean checked = selectedCount != items.size();
        if (checked) {
            AnalyticsLogger.getInstance().trackEvent(getActivity(), "fb_handouts_download_check_all");
        } else {
            AnalyticsLogger.getInstance().trackEvent(getActivity(), "fb_handouts_download_uncheck_all");
        }
        selectedCount = checked ? items.size() : 0;
        if (!CollectionUtils.isEmpty(items)) {
            for (ValueHolder3<MaterialItem> item : items) {
                item.setReady(checked);
            }
        }
        adapter.notifyDataSetChanged();
        updateBottomBar();
        trackSelectAll();
    }

    @Override
    public void onDelete() {
        // The selected tasks are gathered first, then each one's parent directory is removed, so
        // the whole task folder goes, not just the file.
        List<DownloadTaskInfo> infos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            for (ValueHolder3<MaterialItem> item : items) {
                if (item.isReady()) {
                    infos.add(item.getValue().taskInfo);
                }
            }
            for (DownloadTaskInfo info : infos) {
                File file = new File(info.filePath);
                FileUtils3.deleteFileOrDir(file.getParentFile());
            }
        }
        Map<String, String> properties = new HashMap<>();
        properties.put("count", "" + infos.size());
        AnalyticsLogger.getInstance().trackEventWithProperties(getActivity(), "fb_handouts_download_delete", properties);
        // The count is reset before reloading, because the deleted rows are absent from the
        // rescanned list.
        selectedCount = 0;
        loadData();
        trackDelete();
    }

    /**
     * All three track methods send the same page-click event and differ only in element_content;
     * the activity's edit button uses the same event.
     */
    public void trackSelectAll() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "handouts.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "selectall")
                .submitRaw("fb_savedownload_page_click");
    }

    public void trackDelete() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "handouts.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "delete")
                .submitRaw("fb_savedownload_page_click");
    }

    public void trackContentClick() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "handouts.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "content_card")
                .submitRaw("fb_savedownload_page_click");
    }

    public final void refreshList() {
        // An empty list shows the empty state without handing items to the adapter, which still
        // holds the shared list if it was given it earlier.
        if (CollectionUtils.isEmpty(items)) {
            showEmptyState();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }

        updateBottomBar();
        updateHintText();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode clears every ready flag and the count; entering edit mode keeps the
        // current flags.
        if (!editMode) {
            if (!CollectionUtils.isEmpty(items)) {
                for (ValueHolder3<MaterialItem> item : items) {
                    item.setReady(false);
                }
            }
            selectedCount = 0;
        }
        adapter.setSelectMode(editMode);
        updateBottomBar();
        updateHintText();
    }

    @Override
    public String getSummaryFormat() {
        return "讲义缓存占用空间%s/剩余空间%s";
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的讲义";
    }

    @Override
    public int getTotalCount() {
        // Counts what the adapter holds, which is 0 until items have been handed to it at least
        // once.
        return adapter.getItemCount();
    }

    @Override
    public long getTotalSize() {
        if (CollectionUtils.isEmpty(items)) {
            return 0L;
        }
        long size = 0L;
        for (ValueHolder3<MaterialItem> item : items) {
            // The sum of each item's own size; an empty list returns 0.
            size += item.getValue().getSize();
        }
        return size;
    }

    public String getMaterialDownloadPath() {
        // A per-course folder keyed by prefix, and the same folder that loadData scans.
        return DownloadStrings.buildPath("material_download", prefix);
    }

    @DrawableRes
    public int getIconRes() {
        return R.drawable.download_material_ic;
    }
}
