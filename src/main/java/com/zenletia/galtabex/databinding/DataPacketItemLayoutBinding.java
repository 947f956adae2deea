/*
 * Shows one data packet row: setPacket stores the packet and calls invalidateAll, and
 * executeBindings writes the packet's name into the title. The check box is exposed for the caller
 * to drive, and no bound value touches it.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

/** Binding of layout data_packet_item_layout, one data packet: its check box (part manager) and its name; its variable is the packet. */
public class DataPacketItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    protected DataPacketDb mPacket;

    public DataPacketItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        checkBox = root.findViewById(R.id.check_box);
        titleView = root.findViewById(R.id.title_view);
    }

    public void setPacket(@Nullable DataPacketDb packet) {
        this.mPacket = packet;
        // The title changes only at the next rebind, not inside this setter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null packet clears the title instead of leaving a reused row's old name in place.
        titleView.setText(mPacket != null ? mPacket.getName() : null);
    }
}
