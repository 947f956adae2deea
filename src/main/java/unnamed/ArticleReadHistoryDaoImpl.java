/*
 * Stores article read records through Room and reports which of a given set of article ids already
 * have a record for a user and type. The constructor prepares the insert adapter and a shared
 * delete statement against one database. saveReadHistory writes one record inside a transaction.
 * filterReadArticleIds builds its SELECT at call time, with one placeholder per id, because the
 * list length varies.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.moment.db.ArticleReadHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArticleReadHistoryDaoImpl implements ArticleReadStore {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ArticleReadHistory> __insertionAdapterOfArticleReadHistory;

    public final SharedSQLiteStatement __deletionAdapterOfArticleReadHistory;

    public ArticleReadHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArticleReadHistory = new EntityInsertionAdapter<ArticleReadHistory>(__db) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL, so a record whose id was never set is not
                // written with id 0. OR REPLACE overwrites a row that conflicts on a unique key
                // instead of failing.
                return "INSERT OR REPLACE INTO `article_read_history` (`id`,`articleId`,`uid`,`type`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArticleReadHistory value) {
                // Bind indexes 1 to 5 follow the column list in the query: id, articleId, uid,
                // type, time.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getArticleId());
                statement.bindLong(3, value.getUid());
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getTime());
            }
        };
        this.__deletionAdapterOfArticleReadHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the newest rows for one uid and type. The subquery selects the ids of
                // the LIMIT most recent rows by time, and every other row with that uid and type
                // is deleted. The five parameters are uid, type, uid, type and the number of rows
                // to keep, in that order.
                return "\n"
                        + "    DELETE FROM article_read_history \n"
                        + "    WHERE uid = ? \n"
                        + "    AND type = ? \n"
                        + "    AND id NOT IN (\n"
                        + "        SELECT id FROM article_read_history WHERE uid = ? AND type = ? ORDER BY time DESC LIMIT ?\n"
                        + "    )\n"
                        + "    ";
            }
        };
    }

    @Override
    public void saveReadHistory(ArticleReadHistory record) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfArticleReadHistory.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> filterReadArticleIds(List<Long> articleIdList, int uid, int type) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT articleId FROM article_read_history WHERE articleId in (");
        final int _inputSize = articleIdList.size();
        // For example, ids [5, 9] give "articleId in (?,?) and type = ? and uid = ?" with four
        // arguments: 5 and 9 at indexes 1 and 2, type at 3 and uid at 4.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and type = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and uid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : articleIdList) {
            // A null id is bound as SQL NULL, which never matches under IN, so it adds no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, type);
        _argIndex = 1 + _inputSize + 1;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query has no ORDER BY, so rows come back in no set order. Only ids that have a
            // matching record appear.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item_1;
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getLong(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, so both are freed
            // even when reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an immutable empty list.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
