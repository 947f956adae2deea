/*
 * Room DAO over table download_exercise_pdf. save writes one CetDownloadPdfData inside a
 * transaction through a prepared insert adapter. getByKeyPointId reads every row with a given
 * keyPointId back into new objects. The insert statement and the read loop each list the same
 * eight columns, so a change to the entity's fields has to be made in both places.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CetDownloadPdfDaoImpl implements CetDownloadPdfStore {
  /**
   * Database shared by both operations; each one asserts it is not inside a suspending transaction
   * before touching it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CetDownloadPdfData> __insertionAdapterOfCetDownloadPdfData;

  public CetDownloadPdfDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and calls bind for each entity it inserts.
    this.__insertionAdapterOfCetDownloadPdfData = new EntityInsertionAdapter<CetDownloadPdfData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts; nullif sends an id of 0 as NULL,
        // which leaves the key for SQLite to assign when id is the integer primary key.
        return "INSERT OR REPLACE INTO `download_exercise_pdf` (`id`,`keyPointId`,`sheetId`,`exerciseId`,`url`,`fileName`,`cachePath`,`fileLength`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CetDownloadPdfData value) {
        // Indices are 1-based and follow the column order of the INSERT above.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getKeyPointId());
        statement.bindLong(3, value.getSheetId());
        statement.bindLong(4, value.getExerciseId());
        // Null strings go through bindNull, because bindString does not take null.
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        if (value.getFileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFileName());
        }
        if (value.getCachePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCachePath());
        }
        statement.bindLong(8, value.getFileLength());
      }
    };
  }

  @Override
  public void save(final CetDownloadPdfData pdf) {
    // Throws if called inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCetDownloadPdfData.insert(pdf);
      // Reached only when insert returns, so if insert throws, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CetDownloadPdfData> getByKeyPointId(final long keyPointId) {
    final String _sql = "SELECT * FROM download_exercise_pdf WHERE  keyPointId = ?";
    // Borrows a pooled query with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyPointId);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal; the cursor is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPointId");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheetId");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      // Presized to the row count; when no row matches, the result is an empty list, never null.
      final List<CetDownloadPdfData> _result = new ArrayList<CetDownloadPdfData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CetDownloadPdfData _item;
        final int _tmpId;
        // id is read as an int, while the other numeric columns are read as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpKeyPointId;
        _tmpKeyPointId = _cursor.getLong(_cursorIndexOfKeyPointId);
        final long _tmpSheetId;
        _tmpSheetId = _cursor.getLong(_cursorIndexOfSheetId);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final String _tmpUrl;
        // SQL NULL maps back to a null string.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        final long _tmpFileLength;
        _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _item = new CetDownloadPdfData(_tmpId,_tmpKeyPointId,_tmpSheetId,_tmpExerciseId,_tmpUrl,_tmpFileName,_tmpCachePath,_tmpFileLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
