/*
 * Maps CourseDb objects to rows of the coursecache table for greenDAO, with the Properties
 * ordinals fixing each column's position. createTable lays the columns out in that order,
 * bindValues writes an entity into a statement at ordinal plus one, and readEntity reads it back
 * at offset plus ordinal. The _id key is null for an unsaved entity, and after an insert
 * updateKeyAfterInsert stores the new row id on it, which is what hasKey and getKey later see.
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
 * greenDAO mapping of CourseDb to the "coursecache" table, keyed by the Long _id. Column order in
 * createTable, bind indices in bindValues and cursor offsets in readEntity follow the Property
 * ordinals. The DaoSession constructor of greenDAO's generated DAOs is left out while DaoSession's
 * other DAOs are not in the build; CourseDbModel builds this DAO from a DaoConfig alone.
 */
public class CourseDbDao extends AbstractDao<CourseDb, Long> {

    public static final String TABLENAME = "coursecache";

    /**
     * Property ordinal n is column n in createTable, bind index n + 1 and cursor position offset +
     * n, so adding a column means keeping all three in step.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Localuid = new Property(1, long.class, "localuid", false, "localuid");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "courseId");
        public final static Property Title = new Property(3, String.class, "title", false, "title");
        public final static Property LessonCount = new Property(4, int.class, "lessonCount", false, "lessonCount");
        public final static Property DownloadedCount = new Property(5, int.class, "downloadedCount", false, "downloadedCount");
        public final static Property ExpirationDate = new Property(6, long.class, "expirationDate", false, "expirationDate");
        public final static Property Utime = new Property(7, long.class, "utime", false, "utime");
    }

    public CourseDbDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns while the nullable Long and Strings get plain
        // ones, and AUTOINCREMENT lets SQLite assign _id when it is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"coursecache\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"localuid\" INTEGER NOT NULL ," + // 1: localuid
                "\"courseId\" TEXT," + // 2: courseId
                "\"title\" TEXT," + // 3: title
                "\"lessonCount\" INTEGER NOT NULL ," + // 4: lessonCount
                "\"downloadedCount\" INTEGER NOT NULL ," + // 5: downloadedCount
                "\"expirationDate\" INTEGER NOT NULL ," + // 6: expirationDate
                "\"utime\" INTEGER NOT NULL );"); // 7: utime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"coursecache\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first so that a null _id, courseId or title leaves its slot NULL instead
     * of a value bound earlier on the same statement. For example, _id null, localuid 7, courseId
     * "c1" and title null bind slot 1 NULL, 2 = 7, 3 = "c1" and 4 NULL, followed by the counts and
     * times at slots 5 to 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseDb entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getLocaluid());

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getLessonCount());
        stmt.bindLong(6, entity.getDownloadedCount());
        stmt.bindLong(7, entity.getExpirationDate());
        stmt.bindLong(8, entity.getUtime());
    }

    /**
     * Makes the same bindings for the platform SQLiteStatement, so the two overloads must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseDb entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getLocaluid());

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getLessonCount());
        stmt.bindLong(6, entity.getDownloadedCount());
        stmt.bindLong(7, entity.getExpirationDate());
        stmt.bindLong(8, entity.getUtime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseDb readEntity(Cursor cursor, int offset) {
        CourseDb entity = new CourseDb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseDb entity, int offset) {
        // Only the nullable columns are null-checked and the NOT NULL ones are read straight, so
        // each offset must match its Properties ordinal.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocaluid(cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLessonCount(cursor.getInt(offset + 4));
        entity.setDownloadedCount(cursor.getInt(offset + 5));
        entity.setExpirationDate(cursor.getLong(offset + 6));
        entity.setUtime(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(CourseDb entity, long rowId) {
        // Writes the generated row id into the entity, so a later hasKey is true and updates
        // target that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CourseDb entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseDb entity) {
        // Unlike getKey, this expects a non-null entity, and a null _id means the entity was never
        // inserted.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
