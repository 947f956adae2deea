/*
 * Translates LessonDb objects to and from rows of the lessoncache table for greenDAO. createTable
 * and dropTable manage the schema, and the two bindValues overloads write an entity into an insert
 * or update statement. The two readEntity methods rebuild an entity from a cursor row. After an
 * insert, greenDAO hands the new row id to updateKeyAfterInsert, which writes it into the entity,
 * and getKey and hasKey tell it which entities already have a row. Neither bindValues overload nor
 * readEntity touches the three TalkFun columns, so rows written here leave them NULL.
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
 * greenDAO mapping of LessonDb to the "lessoncache" table, keyed by the Long _id. The column order
 * in createTable, the bind indices in bindValues and the cursor offsets in readEntity must all
 * follow the Property ordinals below. Reordering or inserting a column means changing all of them
 * together. LessonDb (the entity Room maps too) has no TalkFun fields: the token, talkfunKey and
 * talkfunRoomId columns are kept in the table and left NULL. The DaoSession constructor is left
 * out, as in CourseDbDao; LessonDbModel builds this DAO from a DaoConfig alone.
 */
public class LessonDbDao extends AbstractDao<LessonDb, Long> {

    public static final String TABLENAME = "lessoncache";

    /**
     * Each Property takes ordinal, Java type, entity property name, primary-key flag and column
     * name, in that order; the ordinal is also the readEntity cursor offset and, plus one, the
     * bind index.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Localuid = new Property(1, Long.class, "localuid", false, "localuid");
        /**
         * The column holds the value produced by lessonIdConverter, not the entity's String, so
         * query arguments on this Property should be built with the same conversion.
         */
        public final static Property LessonId = new Property(2, Long.class, "lessonId", false, "lessonId");
        public final static Property CourseId = new Property(3, Long.class, "courseId", false, "courseId");
        public final static Property LiveType = new Property(4, Integer.class, "liveType", false, "liveType");
        /**
         * The column is named "_index", not "index", so any raw SQL must use that name.
         */
        public final static Property Index = new Property(5, int.class, "index", false, "_index");
        public final static Property Size = new Property(6, long.class, "size", false, "size");
        public final static Property DownloadedSize = new Property(7, long.class, "downloadedSize", false, "downloadedSize");
        public final static Property DownloadStatus = new Property(8, int.class, "downloadStatus", false, "downloadStatus");
        public final static Property Title = new Property(9, String.class, "title", false, "title");
        public final static Property TeacherName = new Property(10, String.class, "teacherName", false, "teacherName");
        public final static Property ClassId = new Property(11, String.class, "classId", false, "classId");
        public final static Property Begin = new Property(12, Long.class, "begin", false, "begin");
        public final static Property Finish = new Property(13, Long.class, "finish", false, "finish");
        public final static Property Ctime = new Property(14, long.class, "ctime", false, "ctime");
        public final static Property Utime = new Property(15, long.class, "utime", false, "utime");
        public final static Property LessonUrl = new Property(16, String.class, "lessonUrl", false, "lessonUrl");
        public final static Property LessonPosition = new Property(17, long.class, "lessonPosition", false, "lessonPosition");
        public final static Property Md5 = new Property(18, String.class, "md5", false, "md5");
        public final static Property Disabled = new Property(19, Boolean.class, "disabled", false, "disabled");
        /**
         * Stored in the "token" column. Ordinals 20 to 22 are never bound or read, so rows written
         * by this DAO hold NULL here.
         */
        public final static Property TalkFunPlaybackToken = new Property(20, String.class, "talkFunPlaybackToken", false, "token");
        public final static Property TalkfunKey = new Property(21, String.class, "talkfunKey", false, "talkfunKey");
        public final static Property TalkfunRoomId = new Property(22, String.class, "talkfunRoomId", false, "talkfunRoomId");
        public final static Property Shared = new Property(23, Boolean.class, "shared", false, "shared");
        public final static Property WsType = new Property(24, Integer.class, "wsType", false, "wsType");
    }

    /**
     * The entity keeps lessonId and courseId as Strings, but they are stored as INTEGER columns
     * through these converters. This applies both when binding and when reading.
     */
    private final StringLongTypeConverter lessonIdConverter = new StringLongTypeConverter();
    private final StringLongTypeConverter courseIdConverter = new StringLongTypeConverter();


    /**
     * DaoConfig supplies the database, statements and identity scope to AbstractDao; it must be
     * built for LessonDbDao so its column list follows the Properties order.
     */
    public LessonDbDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the unique index on (localuid, lessonId, courseId) created
        // after the table, so with ifNotExists false a repeated call fails. SQLite treats NULLs as
        // distinct in a unique index, so rows whose lessonId or courseId is NULL are not kept
        // unique by it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the offsets readEntity uses. With INTEGER PRIMARY KEY
        // AUTOINCREMENT, an unbound _id on insert gets a fresh row id that SQLite never reuses.
        db.execSQL("CREATE TABLE " + constraint + "\"lessoncache\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"localuid\" INTEGER," + // 1: localuid
                "\"lessonId\" INTEGER," + // 2: lessonId
                "\"courseId\" INTEGER," + // 3: courseId
                "\"liveType\" INTEGER," + // 4: liveType
                "\"_index\" INTEGER NOT NULL ," + // 5: index
                "\"size\" INTEGER NOT NULL ," + // 6: size
                "\"downloadedSize\" INTEGER NOT NULL ," + // 7: downloadedSize
                "\"downloadStatus\" INTEGER NOT NULL ," + // 8: downloadStatus
                "\"title\" TEXT," + // 9: title
                "\"teacherName\" TEXT," + // 10: teacherName
                "\"classId\" TEXT," + // 11: classId
                "\"begin\" INTEGER," + // 12: begin
                "\"finish\" INTEGER," + // 13: finish
                "\"ctime\" INTEGER NOT NULL ," + // 14: ctime
                "\"utime\" INTEGER NOT NULL ," + // 15: utime
                "\"lessonUrl\" TEXT," + // 16: lessonUrl
                "\"lessonPosition\" INTEGER NOT NULL ," + // 17: lessonPosition
                "\"md5\" TEXT," + // 18: md5
                "\"disabled\" INTEGER," + // 19: disabled
                "\"token\" TEXT," + // 20: talkFunPlaybackToken
                "\"talkfunKey\" TEXT," + // 21: talkfunKey
                "\"talkfunRoomId\" TEXT," + // 22: talkfunRoomId
                "\"shared\" INTEGER," + // 23: shared
                "\"wsType\" INTEGER);"); // 24: wsType
        // 唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "ui_lessoncache_uid_courseId_lessonId ON lessoncache" +
                " (\"localuid\" ASC,\"lessonId\" ASC,\"courseId\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index; without ifExists the call fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lessoncache\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds the column with ordinal n - 1; for example, title (ordinal 9) is bound at
     * 10. greenDAO may call either overload depending on the statement type, so both must bind
     * identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LessonDb entity) {
        // greenDAO reuses statements across entities, so clearing first turns every parameter
        // skipped below into NULL instead of leaving the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id is left unbound, so an insert gets a new AUTOINCREMENT key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        stmt.bindLong(2, entity.getLocaluid());
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            // The converter's Long result is bound as INTEGER; a null String never reaches the
            // converter and the column stays NULL.
            stmt.bindLong(3, lessonIdConverter.convertToDatabaseValue(lessonId));
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(4, courseIdConverter.convertToDatabaseValue(courseId));
        }
 
        Integer liveType = entity.getLiveType();
        if (liveType != null) {
            stmt.bindLong(5, liveType);
        }
        // Primitive NOT NULL columns are bound without checks, so a 0 value is stored as 0 and
        // never as NULL.
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getDownloadedSize());
        stmt.bindLong(9, entity.getDownloadStatus());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(11, teacherName);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(12, classId);
        }
 
        Long begin = entity.getBegin();
        if (begin != null) {
            stmt.bindLong(13, begin);
        }
 
        Long finish = entity.getFinish();
        if (finish != null) {
            stmt.bindLong(14, finish);
        }
        stmt.bindLong(15, entity.getCtime());
        stmt.bindLong(16, entity.getUtime());
 
        String lessonUrl = entity.getLessonUrl();
        if (lessonUrl != null) {
            stmt.bindString(17, lessonUrl);
        }
        stmt.bindLong(18, entity.getLessonPosition());
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(19, md5);
        }
 
        Boolean disabled = entity.getDisabled();
        if (disabled != null) {
            // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(20, disabled ? 1L: 0L);
        }
 
        Boolean shared = entity.getShared();
        if (shared != null) {
            // The index jumps from 20 to 24 because parameters 21 to 23 (token, talkfunKey,
            // talkfunRoomId) are never bound. shared has ordinal 23, so its parameter is 24.
            stmt.bindLong(24, shared ? 1L: 0L);
        }
 
        Integer wsType = entity.getWsType();
        if (wsType != null) {
            stmt.bindLong(25, wsType);
        }
    }

    /**
     * This overload binds the same values as the DatabaseStatement one above, on Android's
     * SQLiteStatement. A column added to one overload must be added to the other at the same
     * index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LessonDb entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        stmt.bindLong(2, entity.getLocaluid());
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindLong(3, lessonIdConverter.convertToDatabaseValue(lessonId));
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(4, courseIdConverter.convertToDatabaseValue(courseId));
        }
 
        Integer liveType = entity.getLiveType();
        if (liveType != null) {
            stmt.bindLong(5, liveType);
        }
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getDownloadedSize());
        stmt.bindLong(9, entity.getDownloadStatus());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(11, teacherName);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(12, classId);
        }
 
        Long begin = entity.getBegin();
        if (begin != null) {
            stmt.bindLong(13, begin);
        }
 
        Long finish = entity.getFinish();
        if (finish != null) {
            stmt.bindLong(14, finish);
        }
        stmt.bindLong(15, entity.getCtime());
        stmt.bindLong(16, entity.getUtime());
 
        String lessonUrl = entity.getLessonUrl();
        if (lessonUrl != null) {
            stmt.bindString(17, lessonUrl);
        }
        stmt.bindLong(18, entity.getLessonPosition());
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(19, md5);
        }
 
        Boolean disabled = entity.getDisabled();
        if (disabled != null) {
            stmt.bindLong(20, disabled ? 1L: 0L);
        }
 
        Boolean shared = entity.getShared();
        if (shared != null) {
            // This overload has the same gap over parameters 21 to 23 as the one above.
            stmt.bindLong(24, shared ? 1L: 0L);
        }
 
        Integer wsType = entity.getWsType();
        if (wsType != null) {
            stmt.bindLong(25, wsType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset + 0, and a NULL there gives null. The offset lets
        // greenDAO read this entity from a cursor whose columns start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LessonDb readEntity(Cursor cursor, int offset) {
        // Filled column by column, as below. Nullable columns are checked with isNull, so they come
        // back as null rather than 0 or false. NOT NULL columns are read directly.
        LessonDb entity = new LessonDb();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LessonDb entity, int offset) {
        // This fills an existing instance instead of creating one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Unlike the other nullable columns, a NULL localuid comes back as 0 rather than null.
        entity.setLocaluid(cursor.isNull(offset + 1) ? 0 : cursor.getLong(offset + 1));
        // The converter rebuilds the entity's String from the stored number; a NULL column skips
        // the converter and sets null.
        entity.setLessonId(cursor.isNull(offset + 2) ? null : lessonIdConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setCourseId(cursor.isNull(offset + 3) ? null : courseIdConverter.convertToEntityProperty(cursor.getLong(offset + 3)));
        entity.setLiveType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setSize(cursor.getLong(offset + 6));
        entity.setDownloadedSize(cursor.getLong(offset + 7));
        entity.setDownloadStatus(cursor.getInt(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTeacherName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClassId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBegin(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setFinish(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCtime(cursor.getLong(offset + 14));
        entity.setUtime(cursor.getLong(offset + 15));
        entity.setLessonUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLessonPosition(cursor.getLong(offset + 17));
        entity.setMd5(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // getShort(...) != 0 turns a stored 1 into true and a 0 into false; NULL gives a null
        // Boolean.
        entity.setDisabled(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        // Offsets 20 to 22 are skipped, but shared and wsType still sit at 23 and 24. The cursor
        // must therefore carry all 25 columns in table order, starting at offset; for example,
        // with offset 0, shared is column 23.
        entity.setShared(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setWsType(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LessonDb entity, long rowId) {
        // rowId is the _id SQLite assigned on insert; storing it lets later update or delete calls
        // with this entity find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LessonDb entity) {
        // getKey returns null for a null entity, whereas hasKey dereferences its argument
        // directly.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LessonDb entity) {
        // A null _id marks an entity that was never inserted or read from the table.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the generated key back through updateKeyAfterInsert
        // after an insert.
        return true;
    }
    
}
