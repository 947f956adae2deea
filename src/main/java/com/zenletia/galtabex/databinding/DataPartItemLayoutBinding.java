/*
 * Shows one file of a data packet: setPart stores the part and calls invalidateAll.
 * executeBindings then sets the icon from the part's name through DataPartDb.bindPartIcon and
 * writes the name and size text. The check box is left to the caller.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.db.DataPartDb;

/** Binding of layout data_part_item_layout, one part of a data packet: its check box (edit mode), its file icon (DataPartDb's imgType adapter), name and size; its variable is the part. */
public class DataPartItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView partIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView sizeView;

    protected DataPartDb mPart;

    public DataPartItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        checkBox = root.findViewById(R.id.check_box);
        partIcon = root.findViewById(R.id.file_icon);
        titleView = root.findViewById(R.id.title_view);
        sizeView = root.findViewById(R.id.file_size);
    }

    public void setPart(@Nullable DataPartDb part) {
        this.mPart = part;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With a null part nothing is written, so the icon, name and size keep whatever they
        // showed before, for example on a reused row.
        if (mPart != null) {
            // The icon is chosen from the name passed here, which is the same value shown as the
            // title.
            DataPartDb.bindPartIcon(partIcon, mPart.getName());
            titleView.setText(mPart.getName());
            sizeView.setText(mPart.getSizeStr());
        }
    }
}
