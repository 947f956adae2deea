/*
 * Stores and reads places in the SQLite place table through Room. Writes use two statements built
 * once in the constructor: an insert-or-replace adapter and a shared delete statement, each run
 * inside a transaction. The three reads each build a pooled RoomSQLiteQuery, bind their arguments
 * in order and hand it to queryPlaces, which maps rows to Place objects and returns the query to
 * its pool. Every public method first checks that it is not called inside a suspending
 * transaction.
 */
package com.vallenix.android.module.address.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the place table.
 */
public final class PlaceDao_Impl implements PlaceDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Place> insertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public PlaceDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Place>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Place place) {
                // Parameter indexes follow the column order of the INSERT below: 1 id, 2 name, 3
                // type. A null name or type is stored as SQL NULL.
                statement.bindLong(1, place.id);
                if (place.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, place.name);
                }
                if (place.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, place.type);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a place whose id already exists overwrite that row instead of
                // failing, so inserting the same list twice leaves one row per id.
                return "INSERT OR REPLACE INTO `place` (`id`,`name`,`type`) VALUES (?,?,?)";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM place";
            }
        };
    }

    @Override
    public void insert(List<Place> places) {
        // The whole list goes in one transaction. If any row fails, endTransaction runs without
        // setTransactionSuccessful and none of the list is kept.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(places);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public List<Place> get(int type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM place WHERE type = ? ORDER BY id", 1);
        query.bindLong(1, type);
        return queryPlaces(query);
    }

    @Override
    public List<Place> get(int type, int start, int end) {
        // Both bounds are exclusive. With province codes ending in four zeros, get(2, 110000,
        // 120000) returns the cities coded 110001 to 119999, such as 110100, in id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM place WHERE type = ? AND id > ? AND id < ? ORDER BY id", 3);
        query.bindLong(1, type);
        query.bindLong(2, start);
        query.bindLong(3, end);
        return queryPlaces(query);
    }

    @Override
    public Place get(int type, String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM place WHERE type = ? AND name = ? LIMIT 1", 2);
        query.bindLong(1, type);
        // With a null name the query compares name = NULL, which SQL never treats as true, so the
        // method returns null.
        if (name == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, name);
        }
        List<Place> places = queryPlaces(query);
        // LIMIT 1 keeps at most one row, and no match gives null rather than an exception.
        return places.isEmpty() ? null : places.get(0);
    }

    public final List<Place> queryPlaces(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The null argument means no cancellation signal, and the cursor is read on the calling
        // thread.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            List<Place> places = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL type column becomes 0, outside the 1 to 3 range of Place types, while a
                // NULL name stays null.
                places.add(new Place(cursor.getInt(idIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(typeIndex) ? 0 : cursor.getInt(typeIndex)));
            }
            return places;
        } finally {
            // The cursor is closed and the query released even when a column is missing and
            // getColumnIndexOrThrow throws.
            cursor.close();
            query.release();
        }
    }
}
