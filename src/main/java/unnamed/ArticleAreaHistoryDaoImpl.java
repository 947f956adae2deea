/*
 * Room's implementation of the area-history DAO: add writes one row inside its own transaction,
 * and findHistory reads at most one matching row back, or null. The areas are stored as text made
 * by areasToJson and parsed by jsonToAreas of the same ListConverter, so those two must stay in
 * step.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.moment.db.ArticleAreaHistory;
import com.vallenix.android.moment.db.ListConverter;
import com.vallenix.android.moment.db.converter.Area;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ArticleAreaHistoryDao over article_area_history; areas pass through
 * ListConverter.
 */
public final class ArticleAreaHistoryDaoImpl implements ArticleAreaHistoryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ArticleAreaHistory> __insertionAdapterOfArticleAreaHistory;

    public final ListConverter __listConverter = new ListConverter();

    public ArticleAreaHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArticleAreaHistory = new EntityInsertionAdapter<ArticleAreaHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `article_area_history` (`id`,`articleId`,`uid`,`areas`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArticleAreaHistory value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getArticleId());
                stmt.bindLong(3, value.getUid());
                final String _tmp = __listConverter.areasToJson(value.getAreas());
                // A null converter result is stored as SQL NULL, and findHistory turns that NULL
                // back into a null passed to jsonToAreas.
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                stmt.bindLong(5, value.getTime());
            }
        };
    }

    @Override
    public void add(final ArticleAreaHistory history) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfArticleAreaHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArticleAreaHistory findHistory(final long articleId, final int uid) {
        final String _sql = "SELECT * FROM article_area_history WHERE articleId = ? AND uid = ? LIMIT 1";
        // A pooled query with room for two arguments, bound 1-based in the order of the
        // placeholders: articleId first, then uid. The finally block below closes the cursor and
        // releases this statement on every path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, articleId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so a table lacking any of them makes the read throw
            // instead of returning a partial row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "areas");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final ArticleAreaHistory _result;
            // No matching row leaves moveToFirst false and the result null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpArticleId;
                _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final List<Area> _tmpAreas;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAreas)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAreas);
                }
                _tmpAreas = __listConverter.jsonToAreas(_tmp);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result = new ArticleAreaHistory(_tmpId, _tmpArticleId, _tmpUid, _tmpAreas, _tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // The converter is created in the field, so the database builder is asked to supply none.
        return Collections.emptyList();
    }
}
