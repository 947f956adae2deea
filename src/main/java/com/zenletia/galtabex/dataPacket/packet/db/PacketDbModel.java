package com.zenletia.galtabex.dataPacket.packet.db;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPacketDbDao;
import com.zenletia.galtabex.lesson.db.DataPartDb;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The data packets kept on this device (table of DataPacketDbDao), read and removed through it
 * (path from the download works' import). A downloadStatus of 1 is a finished download.
 */
public class PacketDbModel {

    /** The file the packet cache is kept in. */
    public static final String DB_NAME = "packet_cache.db";

    private static PacketDbModel instance;

    private final DataPacketDbDao dao;

    private PacketDbModel(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, 1) {
            @Override
            public void onCreate(Database db) {
                DataPacketDbDao.createTable(db, true);
            }
        }.getWritableDb();
        dao = new DataPacketDbDao(new DaoConfig(db, DataPacketDbDao.class));
    }

    public static class Factory {

        public static synchronized PacketDbModel create() {
            if (instance == null) {
                instance = new PacketDbModel(KcApplicationDelegate.instance.getContext());
            }
            return instance;
        }
    }

    public long insertPacket(DataPacketDb packet) {
        return dao.insertOrReplace(packet);
    }

    /** The packets whose download has not finished, the latest updated first. */
    public List<DataPacketDb> loadDownloading() {
        return dao.queryBuilder().whereOr(DataPacketDbDao.Properties.DownloadStatus.isNull(),
                DataPacketDbDao.Properties.DownloadStatus.notEq(1))
                .orderDesc(DataPacketDbDao.Properties.Utime).list();
    }

    /** The packets whose download has finished, the latest updated first. */
    public List<DataPacketDb> loadCompleted() {
        return dao.queryBuilder().where(DataPacketDbDao.Properties.DownloadStatus.eq(1))
                .orderDesc(DataPacketDbDao.Properties.Utime).list();
    }

    public void deletePackets(List<DataPacketDb> packets) {
        dao.deleteInTx(packets);
    }

    /** The stored packet with this id, or null when there is none. */
    public DataPacketDb findPacket(String packetId) {
        List<DataPacketDb> packets = dao.queryBuilder()
                .where(DataPacketDbDao.Properties.PacketId.eq(Long.valueOf(packetId))).limit(1).list();
        return packets.isEmpty() ? null : packets.get(0);
    }

    /** Counts the packet's finished parts and their size again; touch also marks it updated now. */
    public void updatePacket(String courseId, String packetId, boolean touch) {
        DataPacketDb packet = findPacket(packetId);
        if (packet == null) {
            return;
        }
        int count = 0;
        long size = 0;
        for (DataPartDb part : PartDbModel.Factory.create().loadParts(packetId)) {
            if (part.getDownloadStatus() == 1) {
                count++;
            }
            size += part.getDownloadedSize();
        }
        packet.setDownloadedCount(count);
        packet.setDownloadedSize(size);
        if (touch) {
            packet.setUtime(System.currentTimeMillis());
        }
        dao.update(packet);
    }

    /** The course's other packets (an older copy of its packet) leave the cache with their parts. */
    public void deleteOldPackets(String courseId, String packetId) {
        PartDbModel parts = PartDbModel.Factory.create();
        for (DataPartDb part : parts.loadCourseParts(courseId)) {
            if (!packetId.equals(part.getPacketId())) {
                DataPacketDb old = findPacket(part.getPacketId());
                if (old != null) {
                    dao.delete(old);
                }
                parts.deleteParts(java.util.Collections.singletonList(part));
            }
        }
    }

    public void setStatus(String courseId, String packetId, int status) {
        DataPacketDb packet = findPacket(packetId);
        if (packet != null) {
            packet.setDownloadStatus(status);
            dao.update(packet);
        }
    }
}
