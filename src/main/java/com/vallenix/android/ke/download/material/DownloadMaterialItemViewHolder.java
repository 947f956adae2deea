/*
 * Binds one downloaded-material row (file-type icon, name, formatted size, selection checkbox) and
 * sends taps on the row or its checkbox to a single click handler. bindData stores the selectable
 * wrapper and the edit flag that the handler later reads. setListener supplies the adapter
 * callback separately; if no listener is set, a click is only tracked. In edit mode a click flips
 * the wrapper's ready flag and reports the position, and otherwise it asks the listener to open
 * the item.
 */
package com.vallenix.android.ke.download.material;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.vallenix.android.ke.databinding.DownloadMaterialItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BindingViewHolder;
import unnamed.FileSizeFormatter;
import unnamed.MaterialItem;
import unnamed.ValueHolder3;
import androidx.core.content.res.ResourcesCompat;

public class DownloadMaterialItemViewHolder extends BindingViewHolder<DownloadMaterialItemViewBinding> {
    public ValueHolder3<MaterialItem> selectableItem;
    public boolean editMode;
    public MaterialAdapter.MaterialActionListener listener;

    public DownloadMaterialItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, DownloadMaterialItemViewBinding.class);
        // One shared handler means tapping the checkbox and tapping the row behave the same. After
        // the handler runs, the checkbox state is re-set from the wrapper.
        View.OnClickListener onClickListener = this::onItemClick;
        binding.checkBox.setOnClickListener(onClickListener);
        binding.getRoot().setOnClickListener(onClickListener);
    }

    public void bindData(@DrawableRes int fileExtIcon, ValueHolder3<MaterialItem> selectableItem, boolean editMode) {
        this.selectableItem = selectableItem;
        this.editMode = editMode;
        MaterialItem item = selectableItem.getValue();
        binding.materialIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), fileExtIcon, null));
        binding.materialTitle.setText(item.getName());
        binding.materialSize.setText(FileSizeFormatter.format(item.getSize()));
        // The check state comes from the wrapper's ready flag rather than the view, so a recycled
        // row shows the selection of the item it now holds.
        binding.checkBox.setChecked(selectableItem.isReady());
        binding.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            // Leaving edit mode only unchecks the box; the wrapper's ready flag is left as it is.
            binding.checkBox.setChecked(false);
        }
        binding.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    // In edit mode a click toggles the selection, otherwise it opens the item.
    @SensorsDataInstrumented
    private void onItemClick(View view) {
        if (listener != null) {
            if (editMode) {
                // The wrapper is flipped first and the checkbox then mirrors it, so the view
                // follows the data even when the checkbox itself was tapped.
                selectableItem.setReady(!selectableItem.isReady());
                binding.checkBox.setChecked(selectableItem.isReady());
                listener.onCheckedChange(getBindingAdapterPosition(), selectableItem);
            } else {
                listener.onItemClick(selectableItem);
            }
        }
        // Click tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setListener(MaterialAdapter.MaterialActionListener listener) {
        this.listener = listener;
    }
}
