package com.zenletia.galtabex.dataPacket.packet.db;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPacketDbDao;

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
}
