/*
 * Stores and reads cached pen points in the point_server_cache table through Room. The constructor
 * builds a reusable insert statement and a shared delete statement. insert writes a batch in one
 * transaction, queryAfter pages through one page's points by ascending serverPointId, and
 * deleteBefore prunes rows by smartpenTime. Each bean field maps to one column, nulls become SQL
 * NULL and booleans become 0 or 1.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.smartpen.db.PointServerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PointServerCacheDao implements PointServerDao {
    /**
     * Every statement and transaction runs on this database, and each method first asserts that it
     * is not inside a suspending transaction.
     */
    public final RoomDatabase database;

    /**
     * Because of OR REPLACE, a row that clashes on a primary or unique key overwrites the existing
     * row instead of making the insert fail.
     */
    public final EntityInsertionAdapter<PointServerBean> insertionAdapter;

    /**
     * One compiled DELETE statement reused across calls, so deleteBefore must acquire it, bind it,
     * run it and release it in that order.
     */
    public final SharedSQLiteStatement deletionAdapter;

    public PointServerCacheDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<PointServerBean>(roomDatabase) {

            // Bind positions 1 to 14 must follow the column order in createQuery exactly, because
            // a swapped index would silently write a value into the wrong column. Each boxed field
            // is checked for null first, so null becomes SQL NULL instead of failing on unboxing.
            @Override
            public void bind(SupportSQLiteStatement statement, PointServerBean pointServerBean) {
                if (pointServerBean.serverPointId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, pointServerBean.serverPointId.longValue());
                }
                if (pointServerBean.id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, pointServerBean.id.longValue());
                }
                if (pointServerBean.uid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, pointServerBean.uid.longValue());
                }
                if (pointServerBean.smartpenPageId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pointServerBean.smartpenPageId.longValue());
                }
                if (pointServerBean.paper_type == null) {
                    statement.bindNull(5);
                } else {
                    // The Integer is widened to long because bindLong is the only integer binder.
                    statement.bindLong(5, pointServerBean.paper_type.intValue());
                }
                if (pointServerBean.x == null) {
                    statement.bindNull(6);
                } else {
                    // The float is widened to double for binding, and reading it back with
                    // getFloat returns the same float.
                    statement.bindDouble(6, pointServerBean.x.floatValue());
                }
                if (pointServerBean.y == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, pointServerBean.y.floatValue());
                }
                if (pointServerBean.press == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, pointServerBean.press.intValue());
                }
                if (pointServerBean.smartpenRawWidth == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, pointServerBean.smartpenRawWidth.floatValue());
                }
                // Booleans are stored as 0/1 integers
                Integer strokeStart = pointServerBean.stroke_start == null ? null : Integer.valueOf(pointServerBean.stroke_start.booleanValue() ? 1 : 0);
                if (strokeStart == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, strokeStart.intValue());
                }
                Integer strokeEnd = pointServerBean.stroke_end == null ? null : Integer.valueOf(pointServerBean.stroke_end.booleanValue() ? 1 : 0);
                if (strokeEnd == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, strokeEnd.intValue());
                }
                // smartpenTime is read through its getter rather than a field, once for the null
                // check and again for the value.
                if (pointServerBean.getSmartpenTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, pointServerBean.getSmartpenTime().longValue());
                }
                if (pointServerBean.color == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, pointServerBean.color.intValue());
                }
                if (pointServerBean.stroke_width == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, pointServerBean.stroke_width.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `point_server_cache` (`serverPointId`,`id`,`uid`,`smartpenPageId`,`paper_type`,`x`,`y`,`press`,`smartpenRawWidth`,`stroke_start`,`stroke_end`,`smartpenTime`,`color`,`stroke_width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                // A row whose smartpenTime is NULL never satisfies this comparison, so such rows
                // survive every prune.
                return "DELETE FROM point_server_cache WHERE smartpenTime <= ?";
            }
        };
    }

    /**
     * Empty because bind and queryAfter convert every column by hand, so Room needs no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // unnamed.PointServerDao
    public List<PointServerBean> queryAfter(long afterServerPointId, long smartpenPageId, int uid, int paperType, int limit) {
        // Keyset paging returns rows after the given serverPointId for one page, user and paper
        // type, lowest id first. For example, with stored ids 101, 105, 107 and 110,
        // afterServerPointId 100 and limit 3 return 101, 105 and 107, and the next call passes 107
        // and gets 110. In SQLite a negative LIMIT means no upper bound. The 5 is the count of ?
        // arguments and must match the bindings below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM point_server_cache WHERE serverPointId > ? AND smartpenPageId = ? AND uid = ? AND paper_type = ? ORDER BY serverPointId ASC LIMIT ?", 5);
        query.bindLong(1, afterServerPointId);
        query.bindLong(2, smartpenPageId);
        query.bindLong(3, uid);
        query.bindLong(4, paperType);
        query.bindLong(5, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name because SELECT * fixes no order, and a missing column
            // throws here instead of letting the wrong one be read.
            int serverPointIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverPointId");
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
            // Sized to the row count of the cursor, which is at most limit.
            ArrayList<PointServerBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PointServerBean pointServerBean = new PointServerBean();
                // Each column is checked with isNull before it is read, because the numeric
                // getters do not report NULL and the difference between NULL and 0 would be lost.
                if (cursor.isNull(serverPointIdIndex)) {
                    pointServerBean.serverPointId = null;
                } else {
                    pointServerBean.serverPointId = Long.valueOf(cursor.getLong(serverPointIdIndex));
                }
                if (cursor.isNull(idIndex)) {
                    pointServerBean.id = null;
                } else {
                    pointServerBean.id = Long.valueOf(cursor.getLong(idIndex));
                }
                if (cursor.isNull(uidIndex)) {
                    pointServerBean.uid = null;
                } else {
                    pointServerBean.uid = Long.valueOf(cursor.getLong(uidIndex));
                }
                if (cursor.isNull(pageIdIndex)) {
                    pointServerBean.smartpenPageId = null;
                } else {
                    pointServerBean.smartpenPageId = Long.valueOf(cursor.getLong(pageIdIndex));
                }
                if (cursor.isNull(paperTypeIndex)) {
                    pointServerBean.paper_type = null;
                } else {
                    pointServerBean.paper_type = Integer.valueOf(cursor.getInt(paperTypeIndex));
                }
                if (cursor.isNull(xIndex)) {
                    pointServerBean.x = null;
                } else {
                    pointServerBean.x = Float.valueOf(cursor.getFloat(xIndex));
                }
                if (cursor.isNull(yIndex)) {
                    pointServerBean.y = null;
                } else {
                    pointServerBean.y = Float.valueOf(cursor.getFloat(yIndex));
                }
                if (cursor.isNull(pressIndex)) {
                    pointServerBean.press = null;
                } else {
                    pointServerBean.press = Integer.valueOf(cursor.getInt(pressIndex));
                }
                if (cursor.isNull(rawWidthIndex)) {
                    pointServerBean.smartpenRawWidth = null;
                } else {
                    pointServerBean.smartpenRawWidth = Float.valueOf(cursor.getFloat(rawWidthIndex));
                }
                // Stored integers map back to booleans by a nonzero test: 0 gives false, 1 or any
                // other nonzero value such as 2 gives true, and NULL stays null.
                Integer strokeStart = cursor.isNull(strokeStartIndex) ? null : Integer.valueOf(cursor.getInt(strokeStartIndex));
                pointServerBean.stroke_start = strokeStart == null ? null : Boolean.valueOf(strokeStart.intValue() != 0);
                Integer strokeEnd = cursor.isNull(strokeEndIndex) ? null : Integer.valueOf(cursor.getInt(strokeEndIndex));
                pointServerBean.stroke_end = strokeEnd == null ? null : Boolean.valueOf(strokeEnd.intValue() != 0);
                // smartpenTime is written through its setter, matching the getter used in bind.
                pointServerBean.setSmartpenTime(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex)));
                if (cursor.isNull(colorIndex)) {
                    pointServerBean.color = null;
                } else {
                    pointServerBean.color = Integer.valueOf(cursor.getInt(colorIndex));
                }
                if (cursor.isNull(strokeWidthIndex)) {
                    pointServerBean.stroke_width = null;
                } else {
                    pointServerBean.stroke_width = Integer.valueOf(cursor.getInt(strokeWidthIndex));
                }
                arrayList.add(pointServerBean);
            }
            // A query that matches nothing returns an empty list, never null.
            return arrayList;
        } finally {
            // Both cleanups run in finally, so a failure while reading leaks neither the cursor
            // nor the pooled query.
            cursor.close();
            query.release();
        }
    }

    @Override // unnamed.PointServerDao
    public void insert(List<PointServerBean> list) {
        // The whole batch is one transaction. If any row fails, endTransaction runs without
        // setTransactionSuccessful and every row of the batch rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes every cached point whose smartpenTime is not after the given time
    @Override // unnamed.PointServerDao
    public void deleteBefore(long smartpenTime) {
        this.database.assertNotSuspendingTransaction();
        // The time is bound before the transaction opens. The release in finally runs after
        // endTransaction and returns the shared statement even if the delete throws.
        SupportSQLiteStatement statement = this.deletionAdapter.acquire();
        statement.bindLong(1, smartpenTime);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletionAdapter.release(statement);
        }
    }
}
