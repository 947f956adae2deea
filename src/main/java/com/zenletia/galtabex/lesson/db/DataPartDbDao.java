/*
 * Maps DataPartDb objects to the data_part table for greenDAO. createTable builds the table with a
 * unique index on (localUid, partId, packetId), bindValues turns an entity into bindings at
 * Properties ordinal plus one, and readEntity rebuilds it from a row at offset plus ordinal. The
 * partId and packetId strings pass both ways through one StringLongTypeConverter, so they are
 * INTEGER columns. The key is a primitive long, so 0 rather than null marks an unsaved part, and
 * updateKeyAfterInsert replaces it with the new row id.
 */
package com.zenletia.galtabex.lesson.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "data_part" (the parts of the data packets, DataPartDb), in the form of the other
 * greenDAO DAOs of this package (DataPacketDbDao); the columns are DataPartDb's Room columns. The
 * partId and packetId strings are stored as integers through StringLongTypeConverter, as the
 * entity's @TypeConverters say. The DaoSession constructor is left out, as in DataPacketDbDao.
 */
public class DataPartDbDao extends AbstractDao<DataPartDb, Long> {

    public static final String TABLENAME = "data_part";

    /**
     * Properties of entity DataPartDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long mapped to column _id, which is why the bind and key code test for
         * 0 rather than null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PartId = new Property(1, String.class, "partId", false, "partId");
        public final static Property PacketId = new Property(2, String.class, "packetId", false, "packetId");
        /**
         * The property name localuid maps to the column localUid, the spelling that createTable
         * and the unique index use.
         */
        public final static Property Localuid = new Property(3, long.class, "localuid", false, "localUid");
        public final static Property Name = new Property(4, String.class, "name", false, "name");
        public final static Property Md5 = new Property(5, String.class, "md5", false, "md5");
        public final static Property Size = new Property(6, long.class, "size", false, "size");
        public final static Property Url = new Property(7, String.class, "url", false, "url");
        public final static Property Weight = new Property(8, int.class, "weight", false, "weight");
        public final static Property Atime = new Property(9, long.class, "atime", false, "atime");
        public final static Property Ctime = new Property(10, long.class, "ctime", false, "ctime");
        public final static Property Utime = new Property(11, long.class, "utime", false, "utime");
        public final static Property DownloadStatus = new Property(12, int.class, "downloadStatus", false, "downloadStatus");
        public final static Property DownloadedSize = new Property(13, long.class, "downloadedSize", false, "downloadedSize");
        public final static Property CourseId = new Property(14, String.class, "courseId", false, "courseId");
        /**
         * Unread is the one boxed Integer, and it stays nullable on both write and read.
         */
        public final static Property Unread = new Property(15, Integer.class, "unread", false, "unread");
    }

    /**
     * A single converter serves both id columns, on write in bindValues and on read in readEntity,
     * so its two directions must match or a part read back gets a different partId.
     */
    private final StringLongTypeConverter idConverter = new StringLongTypeConverter();

    public DataPartDbDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table and its unique (localUid, partId, packetId) index. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets a NOT NULL column, while the String and Integer fields get
        // plain columns that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"data_part\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"partId\" INTEGER," + // 1: partId
                "\"packetId\" INTEGER," + // 2: packetId
                "\"localUid\" INTEGER NOT NULL," + // 3: localuid
                "\"name\" TEXT," + // 4: name
                "\"md5\" TEXT," + // 5: md5
                "\"size\" INTEGER NOT NULL," + // 6: size
                "\"url\" TEXT," + // 7: url
                "\"weight\" INTEGER NOT NULL," + // 8: weight
                "\"atime\" INTEGER NOT NULL," + // 9: atime
                "\"ctime\" INTEGER NOT NULL," + // 10: ctime
                "\"utime\" INTEGER NOT NULL," + // 11: utime
                "\"downloadStatus\" INTEGER NOT NULL," + // 12: downloadStatus
                "\"downloadedSize\" INTEGER NOT NULL," + // 13: downloadedSize
                "\"courseId\" TEXT," + // 14: courseId
                "\"unread\" INTEGER);"); // 15: unread
        // The same IF NOT EXISTS choice applies to the index. An insert repeating a user's partId
        // and packetId fails on it, but rows whose partId or packetId is NULL never collide, since
        // SQLite treats NULLs in a unique index as distinct.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "data_part_uni_uid_partId_packetId ON \"data_part\"" +
                " (\"localUid\",\"partId\",\"packetId\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table, and SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"data_part\"";
        db.execSQL(sql);
    }

    /**
     * Bind indices are ordinal plus one, so weight (ordinal 8) goes to 9 and unread (ordinal 15)
     * to 16. clearBindings runs first so that any slot skipped for a null value binds NULL rather
     * than an earlier value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataPartDb entity) {
        stmt.clearBindings();
        // A new part has id 0 (the primitive's default): left unbound, so SQLite gives it a row id.
        if (entity.getId() != 0) {
            stmt.bindLong(1, entity.getId());
        }
        // partId and packetId are always bound here, converted to a long, and never left NULL by
        // this method.
        stmt.bindLong(2, idConverter.convertToDatabaseValue(entity.getPartId()));
        stmt.bindLong(3, idConverter.convertToDatabaseValue(entity.getPacketId()));
        stmt.bindLong(4, entity.getLocaluid());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }
        stmt.bindLong(7, entity.getSize());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
        stmt.bindLong(9, entity.getWeight());
        stmt.bindLong(10, entity.getAtime());
        stmt.bindLong(11, entity.getCtime());
        stmt.bindLong(12, entity.getUtime());
        stmt.bindLong(13, entity.getDownloadStatus());
        stmt.bindLong(14, entity.getDownloadedSize());
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(15, courseId);
        }
        // A null unread stays unbound and is stored as NULL, which readEntity reads back as null.
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(16, unread);
        }
    }

    /**
     * Makes the same bindings for the platform statement type, so both overloads must stay
     * identical when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataPartDb entity) {
        stmt.clearBindings();
        // A new part has id 0 (the primitive's default): left unbound, so SQLite gives it a row id.
        if (entity.getId() != 0) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, idConverter.convertToDatabaseValue(entity.getPartId()));
        stmt.bindLong(3, idConverter.convertToDatabaseValue(entity.getPacketId()));
        stmt.bindLong(4, entity.getLocaluid());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }
        stmt.bindLong(7, entity.getSize());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
        stmt.bindLong(9, entity.getWeight());
        stmt.bindLong(10, entity.getAtime());
        stmt.bindLong(11, entity.getCtime());
        stmt.bindLong(12, entity.getUtime());
        stmt.bindLong(13, entity.getDownloadStatus());
        stmt.bindLong(14, entity.getDownloadedSize());
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(15, courseId);
        }
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(16, unread);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of the row, and NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataPartDb readEntity(Cursor cursor, int offset) {
        DataPartDb entity = new DataPartDb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DataPartDb entity, int offset) {
        // Reads each column at offset plus its ordinal, so with offset 0 courseId comes from
        // column 14; the nullable columns are null-checked first and the NOT NULL ones are read
        // directly.
        entity.setId(cursor.getLong(offset + 0));
        // A NULL partId passes null into the converter, and the entity gets whatever the converter
        // maps null to.
        entity.setPartId(idConverter.convertToEntityProperty(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1)));
        entity.setPacketId(idConverter.convertToEntityProperty(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)));
        entity.setLocaluid(cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMd5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.getLong(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeight(cursor.getInt(offset + 8));
        entity.setAtime(cursor.getLong(offset + 9));
        entity.setCtime(cursor.getLong(offset + 10));
        entity.setUtime(cursor.getLong(offset + 11));
        entity.setDownloadStatus(cursor.getInt(offset + 12));
        entity.setDownloadedSize(cursor.getLong(offset + 13));
        entity.setCourseId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnread(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(DataPartDb entity, long rowId) {
        // Puts the generated row id on the entity, so hasKey turns true and later updates hit that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataPartDb entity) {
        if(entity != null) {
            // The long id is boxed here, so a new part gives 0, not null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataPartDb entity) {
        // 0 means not yet inserted, matching the unbound id in bindValues, and a null entity is
        // not accepted here.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this entity by their key.
        return true;
    }

}
