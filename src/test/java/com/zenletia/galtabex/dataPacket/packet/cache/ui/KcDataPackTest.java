/*
 * Empties the shared packet cache, inserts one packet with status 3 and one with status 1, and
 * opens the packet download screen. The first fragment's presenter must list only the status-3
 * packet. Clicking that row must start the part screen with the packet as a serializable extra.
 * The title bar's right text must start the downloaded-packets screen. The cache is cleared again
 * at the end.
 */
package com.zenletia.galtabex.dataPacket.packet.cache.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.dataPacket.packet.cache.presenter.DataPacketPresenter;
import com.zenletia.galtabex.dataPacket.packet.completed.PacketCompleteActivity;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.cache.ui.DataPartActivity;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The packet download screen lists, on its first tab, the packets of the packet cache still
 * downloading; a packet opens its parts, and the title's 已下载 the downloaded packets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDataPackTest {

    @Test
    public void listsDownloadingPacketsAndOpensThem() {
        // The packet cache is one instance per process: start from it empty, leave it empty.
        PacketDbModel model = PacketDbModel.Factory.create();
        // Clearing before inserting removes packets that any earlier test in the same process left
        // behind.
        clear(model);
        model.insertPacket(packet(21L, "行测资料包", 3));
        model.insertPacket(packet(22L, "申论资料包", 1));

        DataPackActivity screen = Robolectric.buildActivity(DataPackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment in the manager is taken as the first tab's packet list.
        DataPacketFragment fragment = (DataPacketFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ListView list = fragment.getBinding().listView;
        ListAdapter packets = ((DataPacketPresenter) fragment.getPresenter()).getListAdapter();
        assertEquals(1, packets.getCount());
        assertEquals("行测资料包", ((DataPacketDb) packets.getItem(0)).getName());

        // Position 0 and id 0 select the single listed packet. The started intent is then read
        // from the shadow without launching anything.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent parts = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataPartActivity.class.getName(), parts.getComponent().getClassName());
        // The extra must carry the clicked packet itself, identified here by id 21.
        assertEquals(21L, (long) ((DataPacketDb) parts.getSerializableExtra(AbsPartActivity.EXTRA_PART)).getPacketId());

        screen.getBinding().actionBar.rightText.performClick();
        Intent downloaded = shadowOf(screen).getNextStartedActivity();
        assertEquals(PacketCompleteActivity.class.getName(), downloaded.getComponent().getClassName());
        // This line is not reached when an assertion above fails, which is why the test also
        // clears at its start.
        clear(model);
    }

    /**
     * Deletes finished and unfinished packets in two passes, each first loaded from the cache.
     */
    private static void clear(PacketDbModel model) {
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
