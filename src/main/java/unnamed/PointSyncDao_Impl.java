/*
 * Implementation of PointSyncDao over the point_sync table. The constructor builds two statement
 * adapters: an INSERT OR REPLACE whose thirteen placeholders are bound from a PointSyncBean by
 * position, and a DELETE keyed on id. insertAll and deleteAll each wrap their whole batch in one
 * transaction. Both queries share read, which maps every row into a new bean, turning SQL NULL
 * into null fields and stored integers back into booleans, then closes the cursor and releases the
 * pooled query.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.smartpen.db.PointSyncBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for point_sync. Statement indexes follow the column list of the insert; the delete
 * goes by id.
 */
public final class PointSyncDao_Impl implements PointSyncDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PointSyncBean> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<PointSyncBean> deletionAdapter;

    public PointSyncDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<PointSyncBean>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a bean whose id already exists overwrite that row instead of
                // failing; the column order here fixes the bind indexes 1 to 13 below.
                return "INSERT OR REPLACE INTO `point_sync` (`id`,`uid`,`smartpenPageId`,`paper_type`,`x`,`y`,`press`,`smartpenRawWidth`,`stroke_start`,`stroke_end`,`smartpenTime`,`color`,`stroke_width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointSyncBean bean) {
                bindLong(statement, 1, bean.id);
                bindLong(statement, 2, bean.uid);
                bindLong(statement, 3, bean.smartpenPageId);
                bindLong(statement, 4, bean.paper_type == null ? null : bean.paper_type.longValue());
                bindDouble(statement, 5, bean.x);
                bindDouble(statement, 6, bean.y);
                bindLong(statement, 7, bean.press == null ? null : bean.press.longValue());
                bindDouble(statement, 8, bean.smartpenRawWidth);
                // Booleans are stored as 1 or 0 and a null Boolean as NULL; read turns any
                // non-zero value back into true.
                bindLong(statement, 9, bean.stroke_start == null ? null : (bean.stroke_start ? 1L : 0L));
                bindLong(statement, 10, bean.stroke_end == null ? null : (bean.stroke_end ? 1L : 0L));
                // The getter's result is stored, not the raw field, and only when the field is
                // non-null.
                bindLong(statement, 11, bean.smartpenTime == null ? null : bean.getSmartpenTime());
                bindLong(statement, 12, bean.color == null ? null : bean.color.longValue());
                bindLong(statement, 13, bean.stroke_width == null ? null : bean.stroke_width.longValue());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PointSyncBean>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `point_sync` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointSyncBean bean) {
                // Only the id is bound, so a row is deleted by id alone and the bean's other
                // fields play no part.
                bindLong(statement, 1, bean.id);
            }
        };
    }

    /**
     * Shared by all nullable integer columns: a null value becomes SQL NULL instead of being
     * unboxed, which would throw.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Widens the Float to double for the statement; null becomes SQL NULL.
     */
    private static void bindDouble(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    /**
     * No type converters are needed: every column maps to a plain SQLite type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<PointSyncBean> points) {
        // Checked before opening a blocking transaction, so this is not run inside a suspending
        // one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(points);
            // Marked successful only after the whole list is inserted; if any insert throws,
            // endTransaction in finally rolls the batch back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<PointSyncBean> points) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each bean by id within the same transaction; a bean with no matching row
            // deletes nothing.
            deletionAdapter.handleMultiple(points);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<PointSyncBean> queryPoints(int limit, int uid) {
        // The user's points in id order, at most limit rows; 2 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM point_sync WHERE uid = ? ORDER BY id ASC LIMIT ?", 2);
        query.bindLong(1, uid);
        query.bindLong(2, limit);
        return read(query);
    }

    @Override
    public List<PointSyncBean> queryPointsAfter(long updateTime, int limit, int uid) {
        // Only points strictly newer than updateTime, ordered by time; a point whose smartpenTime
        // equals updateTime is not returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM point_sync WHERE smartpenTime > ? AND uid = ? ORDER BY smartpenTime ASC LIMIT ?", 3);
        query.bindLong(1, updateTime);
        query.bindLong(2, uid);
        query.bindLong(3, limit);
        return read(query);
    }

    private List<PointSyncBean> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of giving -1.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int pageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smartpenPageId");
            int paperTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper_type");
            int xIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x");
            int yIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y");
            int pressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "press");
            int rawWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smartpenRawWidth");
            int strokeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stroke_start");
            int strokeEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stroke_end");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smartpenTime");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int strokeWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stroke_width");
            // Sized from the row count; no rows give an empty list, never null.
            List<PointSyncBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PointSyncBean bean = new PointSyncBean();
                bean.id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                bean.uid = cursor.isNull(uidIndex) ? null : cursor.getLong(uidIndex);
                bean.smartpenPageId = cursor.isNull(pageIdIndex) ? null : cursor.getLong(pageIdIndex);
                bean.paper_type = cursor.isNull(paperTypeIndex) ? null : cursor.getInt(paperTypeIndex);
                bean.x = cursor.isNull(xIndex) ? null : cursor.getFloat(xIndex);
                bean.y = cursor.isNull(yIndex) ? null : cursor.getFloat(yIndex);
                bean.press = cursor.isNull(pressIndex) ? null : cursor.getInt(pressIndex);
                bean.smartpenRawWidth = cursor.isNull(rawWidthIndex) ? null : cursor.getFloat(rawWidthIndex);
                // 1 reads as true, 0 as false and NULL as null.
                bean.stroke_start = cursor.isNull(strokeStartIndex) ? null : cursor.getInt(strokeStartIndex) != 0;
                bean.stroke_end = cursor.isNull(strokeEndIndex) ? null : cursor.getInt(strokeEndIndex) != 0;
                // The time goes through the setter, just as insert reads it through the getter.
                bean.setSmartpenTime(cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex));
                bean.color = cursor.isNull(colorIndex) ? null : cursor.getInt(colorIndex);
                bean.stroke_width = cursor.isNull(strokeWidthIndex) ? null : cursor.getInt(strokeWidthIndex);
                result.add(bean);
            }
            return result;
        } finally {
            // Closed and released in finally, so this happens even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }
}
