/*
 * Two tests over the shared packet and part caches, with an @After step that empties both. The
 * first test inserts a finished packet and saves one finished and one unfinished part under it,
 * plus a finished part under a second packet. It follows the downloaded-packets list into that
 * packet's completed parts, selects all in edit mode and deletes them. It then checks that only
 * that packet's finished part is gone. The second test opens the part cache screen with the packet
 * as an intent extra and expects only the unfinished part.
 */
package com.zenletia.galtabex.dataPacket.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.dataPacket.packet.completed.PacketCompleteActivity;
import com.zenletia.galtabex.dataPacket.packet.completed.presenter.PacketCompletePresenter;
import com.zenletia.galtabex.dataPacket.packet.completed.ui.PacketCompleteFragment;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.cache.ui.DataPartActivity;
import com.zenletia.galtabex.dataPacket.part.completed.presenter.CompletedPartPresenter;
import com.zenletia.galtabex.dataPacket.part.completed.ui.PartCompletedActivity;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPartDb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A downloaded packet opens its downloaded parts, which edit mode deletes from the part cache; the
 * part cache screen lists a packet's parts still downloading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDataPartTest {

    /**
     * These packet ids are shared by both tests and by the cleanup, which deletes parts by these
     * ids only.
     */
    private static final long PACKET = 21L;
    private static final long OTHER_PACKET = 22L;

    @Test
    public void downloadedPacketOpensItsPartsAndDeletesThem() {
        DataPacketDb packet = packet(PACKET, "行测讲义包");
        // Only this packet enters the packet cache, so it is the first and only entry in the
        // downloaded list below.
        PacketDbModel.Factory.create().insertPacket(packet);
        PartDbModel parts = PartDbModel.Factory.create();
        parts.savePart(packet, part("1", "第一讲.pdf", 1));
        parts.savePart(packet, part("2", "第二讲.mp3", 0));
        // The second packet owns a finished part but is never put in the packet cache. It checks
        // that deletion stays within the opened packet.
        parts.savePart(packet(OTHER_PACKET, "申论讲义包"), part("3", "第三讲.pdf", 1));

        PacketCompleteActivity list = Robolectric.buildActivity(PacketCompleteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PacketCompleteFragment fragment = (PacketCompleteFragment) list.getSupportFragmentManager()
                .findFragmentByTag(PacketCompleteFragment.class.getName());
        PacketCompletePresenter listPresenter = (PacketCompletePresenter) fragment.getPresenter();
        // Clicking through the presenter avoids laying out the list. The intent it starts is then
        // replayed to build the part screen.
        listPresenter.onItemClick(listPresenter.getAdapter().getDatas().get(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PartCompletedActivity.class.getName(), next.getComponent().getClassName());

        // Building the activity with the captured intent hands it the packet that the list passed
        // along.
        PartCompletedActivity screen = Robolectric.buildActivity(PartCompletedActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CompletedPartPresenter presenter = (CompletedPartPresenter) screen.getPresenter();
        assertEquals("行测讲义包", screen.getTitleView().getText().toString());
        // Of the packet's two parts, only part 1 (status 1) counts as completed.
        assertEquals(1, presenter.getAdapter().getDatas().size());
        assertEquals("第一讲.pdf", presenter.getAdapter().getDatas().get(0).getName());

        // The title's edit button shows the chooser bar; select all, then its delete button.
        screen.getBinding().actionBar.rightText.performClick();
        ViewGroup panel = screen.getPartBinding().chooserLayout.chooserPanel;
        assertEquals(View.VISIBLE, screen.getPartBinding().chooserLayout.getRoot().getVisibility());
        panel.getChildAt(0).performClick();
        panel.getChildAt(1).performClick();
        // Runs the deletion posted by the delete click before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, presenter.getAdapter().getDatas().size());
        // After the delete, packet 21 has no finished part but keeps its unfinished part 2, and
        // packet 22 still has its part 3.
        assertTrue(parts.loadCompleted(String.valueOf(PACKET)).isEmpty());
        assertEquals(1, parts.loadDownloading(String.valueOf(PACKET)).size());
        assertEquals(1, parts.loadCompleted(String.valueOf(OTHER_PACKET)).size());
    }

    @Test
    public void cacheScreenListsThePartsStillDownloading() {
        DataPacketDb packet = packet(PACKET, "行测讲义包");
        PartDbModel parts = PartDbModel.Factory.create();
        parts.savePart(packet, part("1", "第一讲.pdf", 1));
        // Part 2, with status 4, is the only part expected on the cache screen; part 1, with
        // status 1, is left out.
        parts.savePart(packet, part("2", "第二讲.mp3", 4));

        // This packet is never inserted into the packet cache; the screen receives it only through
        // the extra.
        Intent intent = new Intent().putExtra(AbsPartActivity.EXTRA_PART, packet);
        DataPartActivity screen = Robolectric.buildActivity(DataPartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PartPresenter presenter = (PartPresenter) screen.getPresenter();
        assertEquals(1, presenter.getAdapter().getDatas().size());
        assertEquals("第二讲.mp3", presenter.getAdapter().getDatas().get(0).getName());
        RecyclerView list = screen.getPartBinding().recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs. It is the layout into a fixed 1080 by 1920 frame
        // that makes the list create its row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
    }

    /** The part and packet caches are one instance per process: leave them empty. */
    @After
    public void clear() {
        // For each packet id, deletes finished and unfinished parts separately, then deletes the
        // packets themselves.
        PartDbModel parts = PartDbModel.Factory.create();
        for (long id : new long[]{PACKET, OTHER_PACKET}) {
            parts.deleteParts(parts.loadCompleted(String.valueOf(id)));
            parts.deleteParts(parts.loadDownloading(String.valueOf(id)));
        }
        PacketDbModel packets = PacketDbModel.Factory.create();
        packets.deletePackets(packets.loadCompleted());
        packets.deletePackets(packets.loadDownloading());
    }

    private static DataPacketDb packet(long id, String name) {
        DataPacketDb packet = new DataPacketDb();
        packet.setPacketId(id);
        packet.setName(name);
        // Every packet from this helper has status 1, so each counts as finished.
        packet.setDownloadStatus(1);
        packet.setUtime(id);
        return packet;
    }

    private static DataPartDb part(String partId, String name, int downloadStatus) {
        DataPartDb part = new DataPartDb();
        part.setPartId(partId);
        part.setName(name);
        part.setSize(2048);
        part.setDownloadStatus(downloadStatus);
        return part;
    }
}
