/*
 * Empties the shared packet cache, inserts a finished packet (status 1) and an unfinished one
 * (status 0), and opens the downloaded-packets screen. The fragment must list only the finished
 * packet and show the unfinished count in its tip. Its action button must start the part manager.
 * The cache is cleared before and after the test.
 */
package com.zenletia.galtabex.dataPacket.packet.completed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.dataPacket.manager.ui.PartManagerActivity;
import com.zenletia.galtabex.dataPacket.packet.completed.presenter.PacketCompletePresenter;
import com.zenletia.galtabex.dataPacket.packet.completed.ui.PacketCompleteFragment;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The downloaded packets screen lists the finished packets of the packet cache, counts the
 * unfinished ones, and its action opens the part manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcPacketCompleteTest {

    @Test
    public void listsFinishedPacketsAndOpensTheManager() {
        // The packet cache is one instance per process: start from it empty, leave it empty.
        PacketDbModel model = PacketDbModel.Factory.create();
        clear(model);
        model.insertPacket(packet(11L, "行测资料包", 1));
        model.insertPacket(packet(12L, "申论资料包", 0));

        PacketCompleteActivity screen = Robolectric.buildActivity(PacketCompleteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup expects the fragment to be registered under a tag equal to its class name.
        PacketCompleteFragment fragment = (PacketCompleteFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PacketCompleteFragment.class.getName());
        PacketCompletePresenter presenter = (PacketCompletePresenter) fragment.getPresenter();
        assertEquals(1, presenter.getAdapter().getItemCount());
        assertEquals("行测资料包", presenter.getAdapter().getDatas().get(0).getName());
        // The single unfinished packet, id 12, produces the count 1 in this tip.
        assertEquals("有1个资料正在下载",
                ((TextView) fragment.getView().findViewById(R.id.count_tip)).getText().toString());

        fragment.getView().findViewById(R.id.action_button).performClick();
        // getNextStartedActivity returns the intent without starting the manager, so only its
        // component is checked.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PartManagerActivity.class.getName(), next.getComponent().getClassName());
        clear(model);
    }

    private static void clear(PacketDbModel model) {
        // Same two-pass delete as the other packet-cache tests; any assertion failure above skips
        // the final call, so the test also clears at its start.
        model.deletePackets(model.loadCompleted());
        model.deletePackets(model.loadDownloading());
    }

    private static DataPacketDb packet(long id, String name, int downloadStatus) {
        DataPacketDb packet = new DataPacketDb();
        packet.setPacketId(id);
        packet.setName(name);
        packet.setDownloadStatus(downloadStatus);
        packet.setUtime(id);
        return packet;
    }
}
