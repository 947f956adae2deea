package com.zenletia.galtabex.dataPacket.packet.db;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPartDb;
import com.zenletia.galtabex.lesson.db.DataPartDbDao;
import com.zenletia.galtabex.util.AccountUtils;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The parts of the data packets kept on this device (table of DataPartDbDao), beside the packets
 * of PacketDbModel (path from the download works' import). As for the packets, a downloadStatus of
 * 1 is a finished download.
 */
public class PartDbModel {

    /** The file the part cache is kept in. */
    public static final String DB_NAME = "part_cache.db";

    private static PartDbModel instance;

    private final DataPartDbDao dao;

    private PartDbModel(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, 1) {
            @Override
            public void onCreate(Database db) {
                DataPartDbDao.createTable(db, true);
            }
        }.getWritableDb();
        dao = new DataPartDbDao(new DaoConfig(db, DataPartDbDao.class));
    }

    public static class Factory {

        public static synchronized PartDbModel create() {
            if (instance == null) {
                instance = new PartDbModel(KcApplicationDelegate.instance.getContext());
            }
            return instance;
        }
    }

    /** Keeps a part of the packet for the signed-in user (one row per user, part and packet). */
    public long savePart(DataPacketDb packet, DataPartDb part) {
        part.setPacketId(String.valueOf(packet.getPacketId()));
        part.setLocaluid(AccountUtils.getUid());
        return dao.insertOrReplace(part);
    }

    /** The packet's parts whose download has finished, in the packet's order (weight). */
    public List<DataPartDb> loadCompleted(String packetId) {
        return dao.queryBuilder().where(DataPartDbDao.Properties.PacketId.eq(packetId),
                DataPartDbDao.Properties.DownloadStatus.eq(1))
                .orderAsc(DataPartDbDao.Properties.Weight).list();
    }

    /** The packet's parts whose download has not finished, in the packet's order (weight). */
    public List<DataPartDb> loadDownloading(String packetId) {
        return dao.queryBuilder().where(DataPartDbDao.Properties.PacketId.eq(packetId),
                DataPartDbDao.Properties.DownloadStatus.notEq(1))
                .orderAsc(DataPartDbDao.Properties.Weight).list();
    }

    public void deleteParts(List<DataPartDb> parts) {
        dao.deleteInTx(parts);
    }

    /** The stored part with this id, or null when there is none. */
    public DataPartDb findPart(String partId) {
        List<DataPartDb> parts = dao.queryBuilder().where(DataPartDbDao.Properties.PartId.eq(partId)).limit(1).list();
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** The part partly downloaded (unfinished, with bytes on disk), the earliest added first. */
    public DataPartDb current() {
        List<DataPartDb> parts = dao.queryBuilder().where(DataPartDbDao.Properties.DownloadStatus.notEq(1),
                DataPartDbDao.Properties.DownloadedSize.gt(0))
                .orderAsc(DataPartDbDao.Properties.Ctime).limit(1).list();
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** The latest added part whose download has not finished, or null. */
    public DataPartDb latestPart() {
        List<DataPartDb> parts = dao.queryBuilder().where(DataPartDbDao.Properties.DownloadStatus.notEq(1))
                .orderDesc(DataPartDbDao.Properties.Ctime).limit(1).list();
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** Stores the size downloaded so far of the part. */
    public void updateProgress(String partId, long size) {
        DataPartDb row = findPart(partId);
        if (row != null) {
            row.setDownloadedSize(size);
            dao.update(row);
        }
    }

    /** Stores the part's download state; touch also marks the row updated now. */
    public void updatePart(IDownloadPart part, int status, boolean touch) {
        DataPartDb row = findPart(part.getPartId());
        if (row != null) {
            row.setDownloadStatus(status);
            if (touch) {
                row.setUtime(System.currentTimeMillis());
            }
            dao.update(row);
        }
    }

    public void setPartStatus(long uid, String courseId, String packetId, String partId, int status) {
        List<DataPartDb> parts = dao.queryBuilder().where(DataPartDbDao.Properties.Localuid.eq(uid),
                DataPartDbDao.Properties.CourseId.eq(courseId), DataPartDbDao.Properties.PacketId.eq(packetId),
                DataPartDbDao.Properties.PartId.eq(partId)).list();
        for (DataPartDb part : parts) {
            part.setDownloadStatus(status);
        }
        dao.updateInTx(parts);
    }

    /** All the packet's parts. */
    public List<DataPartDb> loadParts(String packetId) {
        return dao.queryBuilder().where(DataPartDbDao.Properties.PacketId.eq(packetId)).list();
    }

    /** The course's stored parts. */
    public List<DataPartDb> loadCourseParts(String courseId) {
        return dao.queryBuilder().where(DataPartDbDao.Properties.CourseId.eq(courseId)).list();
    }
}
