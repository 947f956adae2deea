/*
 * Maps LessonRecordDb objects to rows of the lessonrecord table for greenDAO. createTable and
 * dropTable handle the schema, bindValues writes all six columns into a statement, and readEntity
 * builds or refills an entity from a cursor row. Every column except _id is NOT NULL and bound
 * unconditionally, so unlike LessonDbDao there are no null checks or converters. After an insert,
 * updateKeyAfterInsert copies SQLite's new row id into the entity.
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
 * greenDAO mapping of LessonRecordDb to the "lessonrecord" table, keyed by _id. Column order, bind
 * indices (ordinal + 1) and cursor offsets must stay aligned with the ordinals below. The
 * DaoSession constructor is left out, as in CourseDbDao; LearnRecordManager builds this DAO from a
 * DaoConfig alone.
 */
public class LessonRecordDbDao extends AbstractDao<LessonRecordDb, Long> {

    public static final String TABLENAME = "lessonrecord";

    /**
     * The order is utime (4) then ctime (5), the reverse of LessonDbDao; the bind indices and the
     * readEntity constructor arguments follow it.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Localuid = new Property(1, long.class, "localuid", false, "localuid");
        public final static Property LessonId = new Property(2, long.class, "lessonId", false, "lessonId");
        public final static Property CourseId = new Property(3, long.class, "courseId", false, "courseId");
        public final static Property Utime = new Property(4, long.class, "utime", false, "utime");
        public final static Property Ctime = new Property(5, long.class, "ctime", false, "ctime");
    }


    public LessonRecordDbDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The unique index on (localuid, courseId, lessonId) uses the same prefix. All three
        // columns are NOT NULL, so a second row for the same user, course and lesson violates the
        // index and a plain insert fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lessonrecord\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"localuid\" INTEGER NOT NULL ," + // 1: localuid
                "\"lessonId\" INTEGER NOT NULL ," + // 2: lessonId
                "\"courseId\" INTEGER NOT NULL ," + // 3: courseId
                "\"utime\" INTEGER NOT NULL ," + // 4: utime
                "\"ctime\" INTEGER NOT NULL );"); // 5: ctime
        // 唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "ui_lessonrecord_uid_courseId_lessonId ON lessonrecord" +
                " (\"localuid\" ASC,\"courseId\" ASC,\"lessonId\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lessonrecord\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LessonRecordDb entity) {
        // Clearing first leaves _id NULL when the entity has none, so an insert gets a new
        // AUTOINCREMENT key; every other parameter is always rebound.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getLocaluid());
        stmt.bindLong(3, entity.getLessonId());
        stmt.bindLong(4, entity.getCourseId());
        stmt.bindLong(5, entity.getUtime());
        stmt.bindLong(6, entity.getCtime());
    }

    /**
     * Must bind the same values at the same indices as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LessonRecordDb entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getLocaluid());
        stmt.bindLong(3, entity.getLessonId());
        stmt.bindLong(4, entity.getCourseId());
        stmt.bindLong(5, entity.getUtime());
        stmt.bindLong(6, entity.getCtime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LessonRecordDb readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so swapping utime and ctime here would
        // silently exchange the two timestamps.
        LessonRecordDb entity = new LessonRecordDb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // localuid
            cursor.getLong(offset + 2), // lessonId
            cursor.getLong(offset + 3), // courseId
            cursor.getLong(offset + 4), // utime
            cursor.getLong(offset + 5) // ctime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LessonRecordDb entity, int offset) {
        // Uses the same offsets as the constructor path above, but writes into an existing
        // instance.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocaluid(cursor.getLong(offset + 1));
        entity.setLessonId(cursor.getLong(offset + 2));
        entity.setCourseId(cursor.getLong(offset + 3));
        entity.setUtime(cursor.getLong(offset + 4));
        entity.setCtime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LessonRecordDb entity, long rowId) {
        // rowId becomes _id, so later update or delete calls with this entity find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LessonRecordDb entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LessonRecordDb entity) {
        // Expects a non-null entity; a null _id means the entity was never inserted.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
