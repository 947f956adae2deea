/*
 * Maps DataPacketDb objects to rows of the dataPacket table and back for greenDAO's AbstractDao.
 * Thirteen columns are kept in one fixed order shared by Properties, the CREATE TABLE statement,
 * the bind indexes in both bindValues overloads and the cursor offsets in both readEntity methods,
 * so adding or moving a column means changing all of these together. Writing goes from entity to
 * bound statement, and reading goes from a cursor row to a new or existing entity. After an
 * insert, the base class hands the new row id to updateKeyAfterInsert, which stores it as the
 * entity's id, the only key this DAO uses.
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
 * DAO for table "dataPacket".
 * The DaoSession constructor is left out while DaoSession's other DAOs are not in the build, as
 * in CourseDbDao.
*/
public class DataPacketDbDao extends AbstractDao<DataPacketDb, Long> {

    /**
     * createTable and dropTable spell the table name out as a literal rather than reading this
     * field, so a rename must touch all three.
     */
    public static final String TABLENAME = "dataPacket";

    /**
     * Properties of entity DataPacketDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, equal to the cursor offset read in
         * readEntity and one less than the bind index in bindValues: Name is ordinal 3, read at
         * offset + 3 and bound at index 4. Only Id is marked as primary key, mapped to the column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PacketId = new Property(1, Long.class, "packetId", false, "packetId");
        public final static Property Localuid = new Property(2, Long.class, "localuid", false, "localuid");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property Intro = new Property(4, String.class, "intro", false, "intro");
        public final static Property Type = new Property(5, Integer.class, "type", false, "type");
        public final static Property State = new Property(6, Integer.class, "state", false, "state");
        public final static Property Weight = new Property(7, Integer.class, "weight", false, "weight");
        public final static Property Ctime = new Property(8, Long.class, "ctime", false, "ctime");
        public final static Property Utime = new Property(9, Long.class, "utime", false, "utime");
        public final static Property DownloadStatus = new Property(10, Integer.class, "downloadStatus", false, "downloadStatus");
        public final static Property DownloadedCount = new Property(11, Integer.class, "downloadedCount", false, "downloadedCount");
        public final static Property DownloadedSize = new Property(12, Long.class, "downloadedSize", false, "downloadedSize");
    }


    /**
     * Takes a config already holding the table, column and identity scope set-up; the base class
     * reads what it needs from it.
     */
    public DataPacketDbDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite is the row id itself, so a row inserted
        // without an id gets a new one; AUTOINCREMENT keeps that new id from reusing the id of a
        // deleted row. Every other column is nullable, matching the boxed types in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"dataPacket\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"packetId\" INTEGER," + // 1: packetId
                "\"localuid\" INTEGER," + // 2: localuid
                "\"name\" TEXT," + // 3: name
                "\"intro\" TEXT," + // 4: intro
                "\"type\" INTEGER," + // 5: type
                "\"state\" INTEGER," + // 6: state
                "\"weight\" INTEGER," + // 7: weight
                "\"ctime\" INTEGER," + // 8: ctime
                "\"utime\" INTEGER," + // 9: utime
                "\"downloadStatus\" INTEGER," + // 10: downloadStatus
                "\"downloadedCount\" INTEGER," + // 11: downloadedCount
                "\"downloadedSize\" INTEGER);"); // 12: downloadedSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; in both
        // cases all rows of the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dataPacket\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataPacketDb entity) {
        // Bindings are cleared first because one compiled statement is reused across entities;
        // without this, a field that is null now would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so an insert stores NULL into _id and SQLite
        // assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long packetId = entity.getPacketId();
        if (packetId != null) {
            stmt.bindLong(2, packetId);
        }
 
        Long localuid = entity.getLocaluid();
        if (localuid != null) {
            stmt.bindLong(3, localuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        // Integer values are widened to long for bindLong; SQLite stores both as INTEGER, and
        // readEntity narrows them back with getInt.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(7, state);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(8, weight);
        }
 
        Long ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindLong(9, ctime);
        }
 
        Long utime = entity.getUtime();
        if (utime != null) {
            stmt.bindLong(10, utime);
        }
 
        Integer downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindLong(11, downloadStatus);
        }
 
        Integer downloadedCount = entity.getDownloadedCount();
        if (downloadedCount != null) {
            stmt.bindLong(12, downloadedCount);
        }
 
        Long downloadedSize = entity.getDownloadedSize();
        if (downloadedSize != null) {
            stmt.bindLong(13, downloadedSize);
        }
    }

    /**
     * Same binding as the overload above, for Android's own SQLiteStatement; the index order in
     * both must stay identical, or rows written through one path would be read back into the wrong
     * fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataPacketDb entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long packetId = entity.getPacketId();
        if (packetId != null) {
            stmt.bindLong(2, packetId);
        }
 
        Long localuid = entity.getLocaluid();
        if (localuid != null) {
            stmt.bindLong(3, localuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(7, state);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(8, weight);
        }
 
        Long ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindLong(9, ctime);
        }
 
        Long utime = entity.getUtime();
        if (utime != null) {
            stmt.bindLong(10, utime);
        }
 
        Integer downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindLong(11, downloadStatus);
        }
 
        Integer downloadedCount = entity.getDownloadedCount();
        if (downloadedCount != null) {
            stmt.bindLong(12, downloadedCount);
        }
 
        Long downloadedSize = entity.getDownloadedSize();
        if (downloadedSize != null) {
            stmt.bindLong(13, downloadedSize);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; offset is the index of this entity's first column in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DataPacketDb readEntity(Cursor cursor, int offset) {
        // Builds a new entity from thirteen consecutive columns starting at offset, checking
        // isNull on each so that SQL NULL becomes a Java null instead of being read as a value.
        // With offset 2, name comes from column 5 and downloadedSize from column 14.
        DataPacketDb entity = new DataPacketDb(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // packetId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // localuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // weight
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // ctime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // utime
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // downloadStatus
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // downloadedCount
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // downloadedSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataPacketDb entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // method above, so an instance already held elsewhere takes on the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPacketId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocaluid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setWeight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCtime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUtime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDownloadStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDownloadedCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setDownloadedSize(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DataPacketDb entity, long rowId) {
        // rowId is the id SQLite gave the new row; since _id is that row id, storing it on the
        // entity keeps the object and its row in step, and the returned value serves as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DataPacketDb entity) {
        // Returns null for a null entity as well as for an entity with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DataPacketDb entity) {
        // Unlike getKey this dereferences entity directly, so a null entity throws
        // NullPointerException; an entity whose id is null gives false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
