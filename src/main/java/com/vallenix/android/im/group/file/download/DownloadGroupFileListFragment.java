/*
 * Lists the group files already downloaded for one course prefix and lets the user open, select
 * and delete them. loadData reads the items from GroupFileDownloader, sorts them newest first and
 * wraps each in a ValueHolder3 whose ready flag marks selection. It hands the list to the adapter
 * and then broadcasts action.download.load.end. selectedCount, editMode, prefix and binding come
 * from BaseDownloadFragment. selectedCount must match the number of ready flags; onItemChecked,
 * onSelectAll, onDelete and setEditMode each update both together.
 */
package com.vallenix.android.im.group.file.download;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.im.R;
import com.vallenix.android.im.group.file.downloader.NoSdcardException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils3;
import unnamed.FileUtils2;
import unnamed.FileUtils3;
import unnamed.GroupFileDownloader;
import unnamed.LocalBroadcastHelper;
import unnamed.ToastUtils2;
import unnamed.ValueHolder3;

public class DownloadGroupFileListFragment extends BaseDownloadFragment {

    /**
     * This same list instance is passed to the adapter, so clearing and refilling it changes what
     * the adapter holds.
     */
    public final CopyOnWriteArrayList<ValueHolder3<GroupFileDownloader.Item>> items =
            new CopyOnWriteArrayList<>();

    public DownloadGroupFileAdapter adapter;

    @Override
    public void initListeners() {
        super.initListeners();

        adapter = new DownloadGroupFileAdapter(new DownloadGroupFileAdapter.FileItemListener() {
            @Override
            public void onOpenFile(ValueHolder3<GroupFileDownloader.Item> itemValueHolder3) {
                GroupFileDownloader.Item value = itemValueHolder3.getValue();
                // A file opens only if the downloader reports it as present on disk; otherwise a
                // "file not found" toast is shown.
                if (GroupFileDownloader.getInstance()
                        .isDownloaded(value.getCourse(), value.getFrom(), value.getFolder(),
                                value.getFileName())) {
                    try {
                        File file = new File(GroupFileDownloader.getInstance().getLocalPath(
                                value.getCourse(), value.getFrom(), value.getFolder(),
                                value.getFileName()));
                        FileUtils2.openFile(getActivity(), file);
                    } catch (NoSdcardException e) {
                        ToastUtils2.show8(getString(R.string.group_file_error));
                    }
                } else {
                    ToastUtils2.show8("文件不存在");
                }

                AnalyticsEventBuilder.obtain().putString("download_type", "file.download")
                        .putString("ke_course", getPrefix())
                        .putString("element_content", "content_card")
                        .submitRaw("fb_savedownload_page_click");
            }

            @Override
            public void onItemChecked(int position,
                    ValueHolder3<GroupFileDownloader.Item> itemValueHolder3) {
                // The holder's ready flag is read as the new checked state, so checking adds one
                // to the count and unchecking removes one.
                if (itemValueHolder3.isReady()) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                // Rebinds just this row and refreshes the bottom bar with the new count.
                adapter.updateItem(position, itemValueHolder3);
                updateBottomBar();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        List<GroupFileDownloader.Item> list = GroupFileDownloader.getInstance().getGroupFiles(prefix);
        // Newest files first
        Collections.sort(list,
                (o1, o2) -> Long.compare(o2.getUpdatedTime(), o1.getUpdatedTime()));

        // The list is cleared before refilling, so items that have vanished from the downloader
        // drop out.
        items.clear();
        if (!CollectionUtils3.isEmpty(list)) {
            for (GroupFileDownloader.Item video : list) {
                ValueHolder3<GroupFileDownloader.Item> wd = new ValueHolder3<>();
                wd.setValue(video);
                items.add(wd);
            }
        }
        updateList();
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication())
                .sendBroadcast(new Intent("action.download.load.end"));
    }

    @Override
    public void onSelectAll() {
        // Toggles selection: with 3 items and 1 selected, selectAll is true and the count becomes
        // 3. Pressing again with all 3 selected clears every flag and sets the count to 0.
        boolean selectAll = selectedCount != items.size();
        selectedCount = selectAll ? items.size() : 0;
        if (!CollectionUtils3.isEmpty(items)) {
            for (ValueHolder3<GroupFileDownloader.Item> vv : items) {
                vv.setReady(selectAll);
            }
        }
        // Every row's flag changed, so every row is rebound.
        adapter.notifyDataSetChanged();
        updateBottomBar();

        AnalyticsEventBuilder.obtain().putString("download_type", "file.download")
                .putString("ke_course", getPrefix()).putString("element_content", "selectall")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void onDelete() {
        // Collects all selected paths first and deletes them afterwards. Items whose path cannot
        // be resolved are skipped. After that, the count is reset and loadData rebuilds the list
        // from what is left on disk.
        ArrayList<String> list = new ArrayList<>();
        if (!CollectionUtils3.isEmpty(items)) {
            for (ValueHolder3<GroupFileDownloader.Item> wd : items) {
                if (wd.isReady()) {
                    GroupFileDownloader.Item one = wd.getValue();
                    try {
                        list.add(GroupFileDownloader.getInstance().getLocalPath(one.getCourse(),
                                one.getFrom(), one.getFolder(), one.getFileName()));
                    } catch (NoSdcardException e) {
                        e.printStackTrace();
                    }
                }
            }

            for (String path : list) {
                FileUtils3.deleteFileOrDir(path);
            }
        }

        selectedCount = 0;
        loadData();

        AnalyticsEventBuilder.obtain().putString("download_type", "file.download")
                .putString("ke_course", getPrefix()).putString("element_content", "delete")
                .submitRaw("fb_savedownload_page_click");
    }

    /**
     * With no items the empty state is shown and the adapter is not called. Either way, the bottom
     * bar and hint are refreshed.
     */
    public final void updateList() {
        if (CollectionUtils3.isEmpty(items)) {
            showEmptyState();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }

        updateBottomBar();
        updateHintText();
    }

    /**
     * Leaving edit mode clears every selection and the count; entering it keeps the current flags.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        if (!edit) {
            if (!CollectionUtils3.isEmpty(items)) {
                for (ValueHolder3<GroupFileDownloader.Item> wd : items) {
                    wd.setReady(false);
                }
            }
            selectedCount = 0;
        }
        adapter.setEditMode(edit);
        updateBottomBar();

        updateHintText();
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的群文件";
    }

    @Override
    public int getTotalCount() {
        // Follows the adapter, which reports 0 until setItems has been called.
        return adapter.getItemCount();
    }

    @Override
    public String getSummaryFormat() {
        return "群文件占用空间%s/剩余空间%s";
    }

    @Override
    public long getTotalSize() {
        // Sums each item's size; an empty list gives 0.
        long sum = 0;
        if (CollectionUtils3.isEmpty(items)) {
            return sum;
        }
        for (ValueHolder3<GroupFileDownloader.Item> wd : items) {
            sum += wd.getValue().getSize();
        }
        return sum;
    }
}
