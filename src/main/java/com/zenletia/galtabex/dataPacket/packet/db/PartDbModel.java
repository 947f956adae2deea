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
}
