/*
 * Seeds the packet cache with one unfinished and one finished packet, opens the part manager and
 * checks that only the unfinished one is listed. It then drives the UI as a user would. The edit
 * button, found by its string-resource text, turns on edit mode, and the list is laid out so its
 * first row exists. That row's check box is ticked and the chooser panel's second button deletes
 * it. The two view-search helpers walk the decor view tree depth-first and return the first match.
 */
package com.zenletia.galtabex.dataPacket.manager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.dataPacket.manager.presenter.PartManagerPresenter;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline packet manager lists the packets whose download has not finished; in edit mode a
 * checked packet is deleted from the packet cache through the chooser panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcPartManagerTest {

    @Test
    public void managerListsUnfinishedPacketsAndDeletesTheChecked() {
        PacketDbModel model = PacketDbModel.Factory.create();
        model.insertPacket(packet(1L, "行测资料包", 0));
        // Status 0 is the packet the manager is expected to list, and status 1 the one it leaves
        // out, as the count of 1 below asserts.
        model.insertPacket(packet(2L, "申论资料包", 1));

        PartManagerActivity manager = Robolectric.buildActivity(PartManagerActivity.class).setup().get();
        // Idling the main looper runs the loading posted during setup before the adapter is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        PartManagerPresenter presenter = (PartManagerPresenter) manager.getPresenter();
        assertEquals(1, presenter.getAdapter().getItemCount());

        View decor = manager.getWindow().getDecorView();
        findByText(decor, manager.getString(R.string.frag_download_lesson_title_btn_edit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = find(decor, RecyclerView.class);
        // RecyclerView creates rows only during layout, so an exact 480 by 800 pass is needed
        // before getChildAt(0) returns a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("行测资料包", ((TextView) row.findViewById(R.id.title_view)).getText().toString());
        CheckBox box = row.findViewById(R.id.check_box);
        // The check box is expected to be visible only because edit mode was switched on above.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
        ((ViewGroup) find(decor, AdapterChooserPanel.class)).getChildAt(1).performClick();
        // The deletion must have reached both the adapter and the cache, so both counts drop to 0.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, presenter.getAdapter().getItemCount());
        assertEquals(0, model.loadDownloading().size());
    }

    private static DataPacketDb packet(long id, String name, int downloadStatus) {
        DataPacketDb packet = new DataPacketDb();
        packet.setPacketId(id);
        packet.setName(name);
        packet.setDownloadStatus(downloadStatus);
        packet.setUtime(id);
        return packet;
    }

    /**
     * Preorder search: the view itself is tested first, then each child in index order, so the
     * first match in layout order wins. It returns null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findByText(View view, CharSequence text) {
        // contentEquals compares characters, so a spanned label still matches the plain resource
        // string.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
