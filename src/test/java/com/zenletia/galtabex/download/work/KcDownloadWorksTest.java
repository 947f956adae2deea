package com.zenletia.galtabex.download.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel;
import com.zenletia.galtabex.download.DownloadQueue;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPartDb;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.transfer.TransferRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The download works: a packet handed over through TransferRegistry is stored with its parts, the
 * queue takes its first part (here without a file to fetch), and the part's end of download marks
 * part and packet finished (the lessons' works run from the lesson cache: KcLessonCacheDownloadTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDownloadWorksTest {

    private Context app;

    @Before
    public void startWorkManager() {
        app = RuntimeEnvironment.getApplication();
        // WorkManager on an in-memory database, its works run on the calling thread: the test drives the works
        // itself and reads each one's end in turn.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(Runnable::run), true));
        clear();
    }

    @After
    public void reset() {
        clear();
        DownloadQueue.setCurrent(null);
        DownloadQueue.setErrorItem(null);
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void storesThePacketAndFinishesItsPart() {
        DataPacketDb packet = new DataPacketDb();
        packet.setPacketId(41L);
        packet.setName("行测资料包");
        packet.setDownloadStatus(3);
        DataPartDb part = new DataPartDb();
        part.setPartId("401");
        part.setName("讲义.pdf");
        part.setCourseId("7");
        part.setSize(2048);
        part.setCtime(5);
        Course course = new Course();
        course.setCourseId("7");
        String key = TransferRegistry.put(packet, new ArrayList<>(Collections.singletonList(part)), course);
        Data input = new Data.Builder().putString("transfer_key", key).build();

        WorkManager.getInstance(app).beginWith(new OneTimeWorkRequest.Builder(ParentPacketWork.class).setInputData(input).build())
                .then(new OneTimeWorkRequest.Builder(ChildPartWork.class).setInputData(input).build()).enqueue();
        // The queue takes the part and fetches it (DownloadFileWork); with no file to fetch it ends as the error item.
        idleUntil(() -> !PartDbModel.Factory.create().loadDownloading("41").isEmpty() && DownloadQueue.errorItem() != null);
        assertEquals("行测资料包", PacketDbModel.Factory.create().loadDownloading().get(0).getName());
        assertEquals("401", ((DataPartDb) DownloadQueue.errorItem()).getPartId());

        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(UpdatePartDBWork.class)
                .setInputData(new Data.Builder().putInt("downloadStatus", 1).putString("downloadPartId", "401").build()).build());
        idleUntil(() -> !PacketDbModel.Factory.create().loadCompleted().isEmpty());
        DataPartDb finished = PartDbModel.Factory.create().loadCompleted("41").get(0);
        assertEquals(2048, finished.getDownloadedSize());
        assertEquals(1, (int) PacketDbModel.Factory.create().loadCompleted().get(0).getDownloadedCount());
    }

    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void clear() {
        PacketDbModel packets = PacketDbModel.Factory.create();
        packets.deletePackets(packets.loadCompleted());
        packets.deletePackets(packets.loadDownloading());
        PartDbModel parts = PartDbModel.Factory.create();
        parts.deleteParts(parts.loadParts("41"));
    }
}
