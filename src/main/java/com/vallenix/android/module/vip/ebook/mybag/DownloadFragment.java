/*
 * Backs the downloaded tab by scanning local storage instead of calling the server. createRequest
 * wraps a scan of the EBookUtils root directory in an Observable, sorts the results newest first
 * and hands back one slice per page. Rows show the stored name and cover. In edit mode a tap
 * toggles the item in selectedItems and redraws its check mark; otherwise the tap opens the PDF.
 * MyBagActivity switches edit mode and calls deleteSelected.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.view.View;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookListAdapterItemBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.ObservableEmitter;
import unnamed.DownloadScanner;
import unnamed.DownloadTaskInfo;
import unnamed.EBookUtils;
import unnamed.EbookListViewHolder;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import io.reactivex.Observable;

public class DownloadFragment extends MyBagFragment<DownloadTaskInfo> {


    public boolean editMode;
    public final Set<DownloadTaskInfo> selectedItems = new HashSet<>();
    public List<DownloadTaskInfo> items;

    @Override
    public Observable<BaseRsp<List<DownloadTaskInfo>>> createRequest(int page, int pageSize) {
        return Observable.create(it -> {
            // The work runs inside Observable.create, so the disk scan happens only when the
            // request is subscribed to.
            loadDownloadedPage(page, pageSize, it);
        });
    }

    private void loadDownloadedPage(int page, int pageSize, ObservableEmitter<BaseRsp<List<DownloadTaskInfo>>> it) throws Exception {
        // The disk is scanned for the first page and the result cached. Later pages slice the
        // cached list, so files downloaded or deleted afterwards show only after a reload.
        if (items == null || page == 0) {
            items = new ArrayList<>();
            List<DownloadTaskInfo> downloads = new DownloadScanner(EBookUtils.getRootDir()).scan();
            Collections.sort(downloads, DownloadFragment::compareByTime);
            items.addAll(downloads);
        }

        List<DownloadTaskInfo> currentPageItem;
        // page is used directly as the start index into items. For example, page 0 with pageSize
        // 20 over 25 items gives entries 0 through 19; a start at or past the end gives an empty
        // page.
        if (page < items.size()) {
            currentPageItem = items.subList(
                    page,
                    Math.min(items.size(), page + pageSize)
            );
        } else {
            currentPageItem = new ArrayList<>();
        }
        BaseRsp<List<DownloadTaskInfo>> currentPage = new BaseRsp<List<DownloadTaskInfo>>();
        currentPage.setCode(1);
        // The total is the size of the whole cached list, not of this page.
        currentPage.setTotal(items.size());
        currentPage.setData(currentPageItem);
        it.onNext(currentPage);
    }

    public static int compareByTime(DownloadTaskInfo a, DownloadTaskInfo b) {
        // Entries without metadata sort as time 0, so they come last.
        long timeA = a.meta != null ? a.meta.createdTime : 0L;
        long timeB = b.meta != null ? b.meta.createdTime : 0L;
        // Arguments are swapped for descending order, so a file stamped 200 comes before one
        // stamped 100.
        return Long.compare(timeB, timeA);
    }


    @Override
    public void onItemEvent(EbookListViewHolder holder, int index, DownloadTaskInfo data) {
        // The view count is always hidden here, because local files have no read count.
        holder.binding.viewCount.setVisibility(View.GONE);
        if (data.meta != null) {
            holder.binding.ebookDescription.setText(data.meta.name);
            Glide.with(holder.binding.coverBinding.ebookCoverImg)
                    .load(data.meta.extra)
                    .into(holder.binding.coverBinding.ebookCoverImg);
        } else {
            // Clearing the text and image keeps a reused holder from showing the previous file's
            // name and cover.
            holder.binding.ebookDescription.setText("");
            Glide.with(holder.binding.coverBinding.ebookCoverImg)
                    .clear(holder.binding.coverBinding.ebookCoverImg);
        }

        if (editMode) {
            // The check mark is drawn only in edit mode, and is selected when the item is in
            // selectedItems.
            holder.binding.coverBinding.check.setSelected(selectedItems.contains(data));
            holder.binding.coverBinding.check.setVisibility(View.VISIBLE);
        } else {
            holder.binding.coverBinding.check.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(
                (v) -> onItemClick(data, holder, index, v)
        );
    }

    @SensorsDataInstrumented
    private void onItemClick(DownloadTaskInfo data, EbookListViewHolder holder, int index, View v) {
        if (editMode) {
            if (selectedItems.contains(data)) {
                selectedItems.remove(data);
            } else {
                selectedItems.add(data);
            }
            // Rebinding the same holder refreshes its check mark at once, without redrawing the
            // whole list.
            onItemEvent(holder, index, data);
        } else {
            ExternalNavigator.openPdf(holder.itemView.getContext(), data.filePath,
                    holder.itemView.getContext().getString(R.string.vip_no_available_pdf));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setEditMode(boolean shouldEnableEditMode) {
        // Setting the current value does nothing. Leaving edit mode clears the selection, and the
        // full redraw shows or hides every check mark.
        if (editMode != shouldEnableEditMode) {
            editMode = shouldEnableEditMode;
            if (!editMode) {
                selectedItems.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each selected item is removed from the view model before its file is deleted. A failed
     * delete is only logged, so the remaining items are still processed. The selection itself is
     * not cleared here; the caller's setEditMode(false) clears it.
     */
    public void deleteSelected() {
        for (DownloadTaskInfo it : selectedItems) {
            viewModel.removeItem(it);
            try {
                FileUtils3.deleteFileOrDir(it.filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
