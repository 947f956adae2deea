/*
 * Lists downloaded PDF tasks in a load-more list and supports both multi-selection and deleting a
 * single row. Multi-selection lives in the shared `selected` set. bindItem passes that set to each
 * holder along with selectChecker and selectCountListener, and selectAll and deselectAll rewrite
 * it and report its size. A separate selectedPosition marks one row whose delete controls are
 * shown. Tapping that row's delete button removes the item from `items`, hands it to the deleter
 * and resets selectedPosition to -1. `items` is replaced on each updateItems call, so deletion and
 * select-all both act on the most recent list delivered.
 */
package com.vallenix.android.ti.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging.LoadState;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BaseLoadMoreAdapter;
import unnamed.CollectionUtils;
import unnamed.DownloadTaskInfo;
import unnamed.Function2;
import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;
import unnamed.PathResolver;
import unnamed.PdfDeleter;

public class DownloadPdfAdapter extends BaseLoadMoreAdapter<DownloadTaskInfo, DownloadPdfViewHolder> {

    public final Function2<DownloadTaskInfo, Boolean> selectChecker;
    public final Function2<Integer, Boolean> selectCountListener;
    public final PathResolver pathResolver;
    /**
     * Items checked in select mode. The same set instance is handed to every bound holder,
     * refilled by selectAll and emptied by deselectAll.
     */
    public final Set<DownloadTaskInfo> selected = new HashSet<>();
    /**
     * The list from the latest updateItems callback; it is null until the first call.
     */
    public List<DownloadTaskInfo> items;
    public boolean selectMode;
    public DownloadPdfViewHolder.OnDeleteListener longClickListener;
    public PdfDeleter deleter;

    /**
     * Position of the one row showing its delete controls, or -1 for none. While it is 0 or more,
     * every bound row gets a click listener that clears it.
     */
    public int selectedPosition = -1;

    public DownloadPdfAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener,
                              Function2<DownloadTaskInfo, Boolean> selectChecker,
                              Function2<Integer, Boolean> selectCountListener,
                              PathResolver pathResolver,
                              DownloadPdfViewHolder.OnDeleteListener longClickListener,
                              PdfDeleter deleter) {
        super(loadMoreListener);
        this.selectChecker = selectChecker;
        this.selectCountListener = selectCountListener;
        this.pathResolver = pathResolver;
        this.longClickListener = longClickListener;
        this.deleter = deleter;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState state) {
        super.bindLoadMoreFooter(holder, position, state);
        if (holder.itemView.getLayoutParams() != null) {
            holder.itemView.getLayoutParams().height = 0;
            holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
        }
    }

    @Override
    public void updateItems(ItemCallback<DownloadTaskInfo> callback) {
        super.updateItems(callback);
        items = callback.items;
    }

    @Override
    public void bindItem(@NonNull DownloadPdfViewHolder holder, int position) {
        // The holder receives a path resolved from the item's meta.sourceUrl and filePath, plus
        // the shared selection state and the marked position.
        DownloadTaskInfo item = getItem(position);
        holder.bind(item, selected, selectChecker, selectCountListener, selectMode, pathResolver.resolve(item.meta.sourceUrl, item.filePath), selectedPosition);
        // Only installed while a row is marked; a tap on any row then clears the mark and redraws
        // every row.
        if (getSelectedPosition() >= 0) {
            holder.itemView.setOnClickListener(this::clearSelection);
        }

        // A long press passes this row's position to longClickListener and returns its answer.
        // With no listener, the press is still reported as consumed by returning true.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener!=null){
                    return longClickListener.onDelete(position);
                }
                return true;
            }
        });

        ImageView deletePaperView = holder.itemView.findViewById(R.id.delete_paper);
        View deleteContainer = holder.itemView.findViewById(R.id.delete_container);

        deletePaperView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Deletes only this row. The item is read from and removed from `items` by the
                // position captured when the row was bound. It is passed to the deleter as a
                // one-element set, then the mark is reset and the whole list redrawn.
                Set<DownloadTaskInfo> needDeleteSet = new HashSet<>();

                needDeleteSet.add(items.get(position));

                items.remove(position);

                deleter.delete(needDeleteSet);

                notifyItemRemoved(position);
                setSelectedPosition(-1);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Only the row at selectedPosition shows the delete container and button; other rows use
        // GONE, so the hidden controls take no space.
        if (position == getSelectedPosition()) {
            deleteContainer.setVisibility(View.VISIBLE);
            deletePaperView.setVisibility(View.VISIBLE);
        } else {
            deleteContainer.setVisibility(View.GONE);
            deletePaperView.setVisibility(View.GONE);
        }
    }

    @Override
    public DownloadPdfViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadPdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_pdf_download_item, parent, false));
    }

    @SensorsDataInstrumented
    private void clearSelection(View view) {
        setSelectedPosition(-1);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces the selection with every item in `items`, then redraws and reports the new size.
     * For example, 5 items leads to selectCountListener.apply(5).
     */
    public void selectAll() {
        selected.clear();
        if (CollectionUtils.isNotEmpty(items))
            selected.addAll(items);
        notifyDataSetChanged();
        selectCountListener.apply(selected.size());
    }

    /**
     * Empties the selection, reports a count of 0, then redraws.
     */
    public void deselectAll() {
        selected.clear();
        selectCountListener.apply(selected.size());
        notifyDataSetChanged();
    }

    /**
     * Returns the live set rather than a copy, so a caller's changes affect what bindItem shows.
     */
    public Set<DownloadTaskInfo> getSelected() {
        return selected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not redraw by itself; clearSelection and the delete handler follow it with
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
