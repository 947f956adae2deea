/*
 * Opens the casting search route and inspects its device list adapter directly instead of laying
 * out rows. The first test binds the placeholder row and the status row, and checks their texts.
 * The second taps a device through the adapter's click function and checks that no connecting
 * dialog is left showing. Both tests idle the main looper after starting, so that posted UI work
 * has run.
 */
package com.vallenix.android.module.video.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The casting search page of the videodlna route table: with no device found, the list says it is still searching. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DlnaSearchRouteTest {

    @Test
    public void noDeviceFoundShowsSearching() throws Exception {
        DLNASearchActivity shown = (DLNASearchActivity) MainAppSupport.start("/video/dlna/searching", "");
        // Runs everything queued on the main looper, so the adapter has its initial rows before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shown.findViewById(R.id.devices_container);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // One placeholder row, the animation row and the status row.
        assertEquals(3, adapter.getItemCount());
        // Each row is built and bound by hand from its own view type, so no layout pass is needed
        // to check its text.
        RecyclerView.ViewHolder placeholder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(placeholder, 0);
        assertEquals("搜索中...", ((TextView) placeholder.itemView.findViewById(R.id.item)).getText().toString());
        // Position 2 is the status row, and its item view is itself the TextView.
        RecyclerView.ViewHolder status = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(status, 2);
        assertEquals("正在搜索设备", ((TextView) status.itemView).getText().toString());
    }

    @Test
    public void failedConnectClosesConnectingDialog() throws Exception {
        // A fresh search page for the connect test, again idled so the adapter exists before it is
        // used.
        DLNASearchActivity shown = (DLNASearchActivity) MainAppSupport.start("/video/dlna/searching", "");
        shadowOf(Looper.getMainLooper()).idle();
        // A tapped device row connects through the adapter's click function; no device answers here.
        shown.adapter.onDeviceClick.apply(new DeviceInfo(null, "Living room TV"));
        // Lets the failed connect and any dialog dismissal it posts run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown or when the latest one has been dismissed.
        assertFalse(String.valueOf(latest), latest != null && latest.isShowing());
    }
}
