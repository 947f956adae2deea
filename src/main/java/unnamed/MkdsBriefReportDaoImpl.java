/*
 * Stores and reads brief report rows in the Room table mkds_brief_report, looked up by course
 * string and user id. An insertion adapter binds ReportKey fields to the six columns, a shared
 * statement deletes by course and user, and query maps rows back in startTime order. Column and
 * field names differ: key is stored as id, userId as uid, prefix as tiCourse, reportId as mkdsId
 * and reportSummary as value.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MkdsBriefReportDaoImpl implements LocalDataDao {
    public final RoomDatabase database;
    /**
     * Created once per DAO, so every insert call reuses the same compiled statement.
     */
    public final EntityInsertionAdapter<ReportKey> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public MkdsBriefReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ReportKey>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ReportKey reportKey2) {
                // Parameter indexes 1 to 6 follow the column order in createQuery; nullable
                // strings bind SQL NULL, since bindString does not accept null.
                if (reportKey2.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, reportKey2.key);
                }
                statement.bindLong(2, reportKey2.userId);
                if (reportKey2.prefix == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, reportKey2.prefix);
                }
                statement.bindLong(4, reportKey2.reportId);
                statement.bindLong(5, reportKey2.startTime);
                if (reportKey2.reportSummary == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, reportKey2.reportSummary);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint of the table replaces
                // the old row instead of failing the batch.
                return "INSERT OR REPLACE INTO `mkds_brief_report` (`id`,`uid`,`tiCourse`,`mkdsId`,`startTime`,`value`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from mkds_brief_report WHERE tiCourse = ? AND uid = ?";
            }
        };
    }

    @Override
    public void insert(List<ReportKey> list) {
        this.database.assertNotSuspendingTransaction();
        // One transaction for the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back; an empty list commits nothing.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<ReportKey> query(String tiCourse, int uid) {
        // The 2 is the number of bind arguments; the query object comes from a pool and is
        // released in the finally block.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM mkds_brief_report WHERE tiCourse = ? AND uid = ? ORDER BY startTime asc", 2);
        if (tiCourse == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, tiCourse);
        }
        roomSQLiteQueryAcquire.bindLong(2, uid);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // A column missing from the result throws IllegalArgumentException here, so a schema
            // mismatch fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "uid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tiCourse");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mkdsId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "startTime");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "value");
            // Sized to the row count so the list does not grow while filling.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                ReportKey reportKey = new ReportKey();
                if (cursorQuery.isNull(columnIndexOrThrow)) {
                    reportKey.key = null;
                } else {
                    reportKey.key = cursorQuery.getString(columnIndexOrThrow);
                }
                // uid is read as a long, although query and delete take it as an int.
                reportKey.userId = cursorQuery.getLong(columnIndexOrThrow2);
                if (cursorQuery.isNull(columnIndexOrThrow3)) {
                    reportKey.prefix = null;
                } else {
                    reportKey.prefix = cursorQuery.getString(columnIndexOrThrow3);
                }
                reportKey.reportId = cursorQuery.getLong(columnIndexOrThrow4);
                reportKey.startTime = cursorQuery.getLong(columnIndexOrThrow5);
                if (cursorQuery.isNull(columnIndexOrThrow6)) {
                    reportKey.reportSummary = null;
                } else {
                    reportKey.reportSummary = cursorQuery.getString(columnIndexOrThrow6);
                }
                arrayList.add(reportKey);
            }
            // No matching rows gives an empty list, never null.
            return arrayList;
        } finally {
            // Runs on success and on exception alike: closes the cursor, then hands the query back
            // to Room's pool.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public void delete(String tiCourse, int uid) {
        // Uses the one shared delete statement, released in finally so the next delete can acquire
        // it again.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (tiCourse == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tiCourse);
        }
        statement.bindLong(2, uid);
        this.database.beginTransaction();
        try {
            // The count of removed rows is not used; deleting nothing is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }
}
