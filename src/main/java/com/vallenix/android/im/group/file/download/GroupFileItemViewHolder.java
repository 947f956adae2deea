/*
 * Renders one downloadable group file row and routes its taps. bindItem fills the icon, name,
 * source and size from the wrapped item, and shows the checkbox only in selection mode. In
 * selection mode a tap toggles the item's ready flag, which serves as its selection; otherwise the
 * tap asks the listener to open the file. The adapter owns the listener and must call bindItem
 * before any tap, since handleClick reads item.
 */
package com.vallenix.android.im.group.file.download;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.im.databinding.ImDownloadGroupFileItemViewBinding;
import com.vallenix.android.im.group.file.GroupFileListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BindingViewHolder;
import unnamed.FileSizeFormatter;
import unnamed.GroupFileDownloader;
import unnamed.StringUtils4;
import unnamed.ValueHolder3;

public class GroupFileItemViewHolder extends BindingViewHolder<ImDownloadGroupFileItemViewBinding> {
    public ValueHolder3<GroupFileDownloader.Item> item;
    public DownloadGroupFileAdapter.FileItemListener listener;
    public boolean selectionMode;

    public GroupFileItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, ImDownloadGroupFileItemViewBinding.class);

        // One handler serves both the checkbox and the whole row, so tapping either has the same
        // effect.
        View.OnClickListener clickListener = this::handleClick;
        binding.checkBox.setOnClickListener(clickListener);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @SensorsDataInstrumented
    private void handleClick(View view) {
        // With no listener set, a tap changes nothing and is only tracked at the end.
        if (listener != null) {
            if (selectionMode) {
                // The checkbox toggles itself when tapped directly, so it is set again from the
                // flag to keep the two matching.
                item.setReady(!item.isReady());
                binding.checkBox.setChecked(item.isReady());
                listener.onItemChecked(getBindingAdapterPosition(), item);
            } else {
                listener.onOpenFile(item);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindItem(ValueHolder3<GroupFileDownloader.Item> item, boolean selectionMode) {
        this.item = item;
        this.selectionMode = selectionMode;

        GroupFileDownloader.Item fileInfo = item.getValue();

        if (!fileInfo.getFileName().contains(".")) {
            binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(".unknown"));
        } else {
            // The suffix keeps its dot and starts at the last one, so "report.final.pdf" gives
            // ".pdf". A suffix missing from the icon map falls back to ".unknown", just like a
            // name with no dot.
            String suffix = fileInfo.getFileName().substring(fileInfo.getFileName().lastIndexOf("."));
            if (GroupFileListActivity.fileIconMap.containsKey(suffix)) {
                binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(suffix));
            } else {
                binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(".unknown"));
            }
        }

        binding.fileTitle.setText(fileInfo.getFileName());
        // The folder is appended after the sender only when it is non-empty.
        if (!StringUtils4.isEmpty(fileInfo.getFolder())) {
            binding.fileFrom.setText("来自：" + fileInfo.getFrom() + " - " + fileInfo.getFolder());
        } else {
            binding.fileFrom.setText("来自：" + fileInfo.getFrom());
        }
        binding.fileSize.setText(FileSizeFormatter.format(fileInfo.getSize()));
        binding.checkBox.setChecked(item.isReady());
        binding.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Leaving selection mode clears the checkbox but leaves the item's ready flag as it was.
        if (!selectionMode) {
            binding.checkBox.setChecked(false);
        }
        binding.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public void setListener(DownloadGroupFileAdapter.FileItemListener listener) {
        this.listener = listener;
    }
}
