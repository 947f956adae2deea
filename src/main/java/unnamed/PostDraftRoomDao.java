/*
 * Stores post drafts in the post_draft table through Room and maps each row back to a PostDraft.
 * The constructor builds three reusable statements on the given RoomDatabase: insert-or-replace,
 * update by id and delete by id. put and removeById run these inside a transaction, while
 * listByUid and get run one-off SELECTs. Each write binds the seventeen draft fields to seventeen
 * positional parameters in one fixed column order. Each read takes the same columns back into the
 * PostDraft constructor. contentFrags, pics, communityInfo and topic are stored as strings through
 * the four codec fields. The four data methods first check that they are not inside a suspending
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PostDraftRoomDao implements ItemStore {
    /**
     * Converts the draft's content fragment list to and from the string kept in the contentFrags
     * column.
     */
    public final PostContentJsonCodec __postContentConverter = new PostContentJsonCodec();

    /**
     * Converts the pics string list to and from the string kept in the pics column.
     */
    public final StringListJsonCodec __stringListConverter = new StringListJsonCodec();

    /**
     * Converts CommunityInfo to and from the string kept in the communityInfo column.
     */
    public final CommunityInfoJsonHelper __communityInfoConverter = new CommunityInfoJsonHelper();

    /**
     * Converts Topic to and from the string kept in the topic column.
     */
    public final TopicJsonConverter __topicConverter = new TopicJsonConverter();

    /**
     * The database that owns the statements built below. Every transaction and query in this class
     * runs on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PostDraft> __insertionAdapterOfPostDraft;

    public final EntityDeletionOrUpdateAdapter<PostDraft> __updateAdapterOfPostDraft;

    public final SharedSQLiteStatement deleteStatement;

    /**
     * The constructor only prepares statement objects, and no SQL runs here. Each adapter compiles
     * its query when it is first used.
     */
    public PostDraftRoomDao(final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPostDraft = new EntityInsertionAdapter<PostDraft>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a draft with id 0 is not stored
                // under key 0. Any other id, such as 5, is bound as given, and OR REPLACE
                // overwrites an existing row with that id.
                return "INSERT OR REPLACE INTO `post_draft` (`id`,`status`,`contentFrags`,`pics`,`communityInfo`,`link`,`linkText`,`extraInfo`,`inputChannel`,`topicId`,`topicName`,`topic`,`campCommunityId`,`pageId`,`issueNotes`,`uid`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PostDraft entity) {
                // The parameter order must match the column list in createQuery: 1 is id and 17 is
                // time. Adding or reordering a column means changing both.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getStatus());
                // A null string from the codec is bound as SQL NULL. A string is bound as it is.
                final String _tmp =
                        PostDraftRoomDao.this.__postContentConverter.toJsonString(entity.getContentFrags());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = PostDraftRoomDao.this.__stringListConverter.toJson(entity.getPics());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = PostDraftRoomDao.this.__communityInfoConverter.toJson4(entity.getCommunityInfo());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                // Nullable plain strings such as link are bound as NULL when absent, never as an
                // empty string.
                if (entity.getLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLink());
                }
                if (entity.getLinkText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLinkText());
                }
                if (entity.getExtraInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExtraInfo());
                }
                // Primitive fields are bound with bindLong directly, so they can never be NULL.
                statement.bindLong(9, entity.getInputChannel());
                statement.bindLong(10, entity.getTopicId());
                if (entity.getTopicName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTopicName());
                }
                // The topic object is stored through its codec, apart from topicId and topicName,
                // which are kept in their own columns.
                final String _tmp_3 = PostDraftRoomDao.this.__topicConverter.toJson(entity.getTopic());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                // campCommunityId is read back with getLong, so its full long range survives the
                // round trip.
                statement.bindLong(13, entity.getCampCommunityId());
                if (entity.getPageId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPageId());
                }
                if (entity.getIssueNotes() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIssueNotes());
                }
                // uid and time are the columns listByUid filters and sorts on.
                statement.bindLong(16, entity.getUid());
                statement.bindLong(17, entity.getTime());
            }
        };
        // The update adapter writes every column of the row whose id matches the draft's id. OR
        // ABORT makes a constraint failure abort the statement.
        this.__updateAdapterOfPostDraft = new EntityDeletionOrUpdateAdapter<PostDraft>(database) {
            @Override
            public String createQuery() {
                // The id appears twice, once in SET and once in WHERE, so the query needs 18
                // parameters.
                return "UPDATE OR ABORT `post_draft` SET `id` = ?,`status` = ?,`contentFrags` = ?,`pics` = ?,`communityInfo` = ?,`link` = ?,`linkText` = ?,`extraInfo` = ?,`inputChannel` = ?,`topicId` = ?,`topicName` = ?,`topic` = ?,`campCommunityId` = ?,`pageId` = ?,`issueNotes` = ?,`uid` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PostDraft entity) {
                // Parameters 1 to 17 mirror the insert binding, so both adapters must change
                // together when a column changes.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getStatus());
                final String _tmp =
                        PostDraftRoomDao.this.__postContentConverter.toJsonString(entity.getContentFrags());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = PostDraftRoomDao.this.__stringListConverter.toJson(entity.getPics());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = PostDraftRoomDao.this.__communityInfoConverter.toJson4(entity.getCommunityInfo());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                if (entity.getLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLink());
                }
                if (entity.getLinkText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLinkText());
                }
                if (entity.getExtraInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExtraInfo());
                }
                statement.bindLong(9, entity.getInputChannel());
                statement.bindLong(10, entity.getTopicId());
                if (entity.getTopicName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTopicName());
                }
                final String _tmp_3 = PostDraftRoomDao.this.__topicConverter.toJson(entity.getTopic());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                statement.bindLong(13, entity.getCampCommunityId());
                if (entity.getPageId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPageId());
                }
                if (entity.getIssueNotes() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIssueNotes());
                }
                statement.bindLong(16, entity.getUid());
                statement.bindLong(17, entity.getTime());
                // Parameter 18 fills the WHERE clause with the same id as parameter 1, so the row
                // keeps its key.
                statement.bindLong(18, entity.getId());
            }
        };
        // A shared statement is compiled once and reused. Each caller must acquire it and release
        // it after use.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from post_draft WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void put(final PostDraft draft) {
        // Room checks that no suspending transaction is active before the method starts a blocking
        // one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A failed insert skips setTransactionSuccessful, so endTransaction rolls the write
            // back.
            this.__insertionAdapterOfPostDraft.insert(draft);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is closed even when the insert
            // throws.
            this.__db.endTransaction();
        }
    }

    @Override
    public void removeById(final int id) {
        this.__db.assertNotSuspendingTransaction();
        // The shared delete statement is taken before the id is bound. Deleting an id with no row
        // changes nothing and raises no error.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and this method discards it.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released only after the transaction ends, so it is returned for
            // reuse even on failure.
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<PostDraft> listByUid(final int uid) {
        // Rows are ordered by time, newest first. For example, drafts with times 100, 300 and 200
        // come back as 300, 200, 100. A uid with no drafts gives an empty list.
        final String _sql = "SELECT * FROM post_draft WHERE uid = ? ORDER BY time DESC";
        // The query holds one bind argument, the uid, which is bound as a long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        this.__db.assertNotSuspendingTransaction();
        // The query runs without cancellation support, and the cursor is not copied.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfContentFrags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFrags");
            final int _cursorIndexOfPics = CursorUtil.getColumnIndexOrThrow(_cursor, "pics");
            final int _cursorIndexOfCommunityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityInfo");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfInputChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "inputChannel");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfCampCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "campCommunityId");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfIssueNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNotes");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is sized from the row count before it is filled.
            final List<PostDraft> _result = new ArrayList<PostDraft>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PostDraft _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final List<PostContentFrag> _tmpContentFrags;
                final String _tmp;
                // A NULL column is passed to the codec as a null string. What the codec returns
                // for null decides the field value.
                if (_cursor.isNull(_cursorIndexOfContentFrags)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContentFrags);
                }
                _tmpContentFrags = this.__postContentConverter.parseContentList(_tmp);
                final List<String> _tmpPics;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPics)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPics);
                }
                _tmpPics = this.__stringListConverter.fromJson(_tmp_1);
                final CommunityInfo _tmpCommunityInfo;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCommunityInfo)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCommunityInfo);
                }
                _tmpCommunityInfo = this.__communityInfoConverter.fromJson4(_tmp_2);
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final String _tmpLinkText;
                if (_cursor.isNull(_cursorIndexOfLinkText)) {
                    _tmpLinkText = null;
                } else {
                    _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
                }
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                final int _tmpInputChannel;
                // Integer columns are read with getInt and need no null check.
                _tmpInputChannel = _cursor.getInt(_cursorIndexOfInputChannel);
                final int _tmpTopicId;
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
                final String _tmpTopicName;
                if (_cursor.isNull(_cursorIndexOfTopicName)) {
                    _tmpTopicName = null;
                } else {
                    _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                }
                final Topic _tmpTopic;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTopic)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTopic);
                }
                _tmpTopic = this.__topicConverter.fromJson(_tmp_3);
                final long _tmpCampCommunityId;
                // campCommunityId and time are read as longs to match their binding.
                _tmpCampCommunityId = _cursor.getLong(_cursorIndexOfCampCommunityId);
                final String _tmpPageId;
                if (_cursor.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                }
                final String _tmpIssueNotes;
                if (_cursor.isNull(_cursorIndexOfIssueNotes)) {
                    _tmpIssueNotes = null;
                } else {
                    _tmpIssueNotes = _cursor.getString(_cursorIndexOfIssueNotes);
                }
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                // The constructor arguments follow the column order used by the insert statement.
                _item = new PostDraft(_tmpId,_tmpStatus,_tmpContentFrags,_tmpPics,_tmpCommunityInfo,_tmpLink,_tmpLinkText,_tmpExtraInfo,_tmpInputChannel,_tmpTopicId,_tmpTopicName,_tmpTopic,_tmpCampCommunityId,_tmpPageId,_tmpIssueNotes,_tmpUid,_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so both are freed even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PostDraft get(final int id) {
        // limit 1 stops after one row, although an id matches at most one row anyway.
        final String _sql = "SELECT * FROM post_draft WHERE id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read the same way as in listByUid, but only its first row is used.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfContentFrags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFrags");
            final int _cursorIndexOfPics = CursorUtil.getColumnIndexOrThrow(_cursor, "pics");
            final int _cursorIndexOfCommunityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityInfo");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfInputChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "inputChannel");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfCampCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "campCommunityId");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfIssueNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNotes");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final PostDraft _result;
            // moveToFirst is false when no draft has this id.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final List<PostContentFrag> _tmpContentFrags;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfContentFrags)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContentFrags);
                }
                _tmpContentFrags = this.__postContentConverter.parseContentList(_tmp);
                final List<String> _tmpPics;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPics)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPics);
                }
                _tmpPics = this.__stringListConverter.fromJson(_tmp_1);
                final CommunityInfo _tmpCommunityInfo;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCommunityInfo)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCommunityInfo);
                }
                _tmpCommunityInfo = this.__communityInfoConverter.fromJson4(_tmp_2);
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                final String _tmpLinkText;
                if (_cursor.isNull(_cursorIndexOfLinkText)) {
                    _tmpLinkText = null;
                } else {
                    _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
                }
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                final int _tmpInputChannel;
                _tmpInputChannel = _cursor.getInt(_cursorIndexOfInputChannel);
                final int _tmpTopicId;
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
                final String _tmpTopicName;
                if (_cursor.isNull(_cursorIndexOfTopicName)) {
                    _tmpTopicName = null;
                } else {
                    _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                }
                final Topic _tmpTopic;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTopic)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTopic);
                }
                _tmpTopic = this.__topicConverter.fromJson(_tmp_3);
                final long _tmpCampCommunityId;
                _tmpCampCommunityId = _cursor.getLong(_cursorIndexOfCampCommunityId);
                final String _tmpPageId;
                if (_cursor.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                }
                final String _tmpIssueNotes;
                if (_cursor.isNull(_cursorIndexOfIssueNotes)) {
                    _tmpIssueNotes = null;
                } else {
                    _tmpIssueNotes = _cursor.getString(_cursorIndexOfIssueNotes);
                }
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result = new PostDraft(_tmpId,_tmpStatus,_tmpContentFrags,_tmpPics,_tmpCommunityInfo,_tmpLink,_tmpLinkText,_tmpExtraInfo,_tmpInputChannel,_tmpTopicId,_tmpTopicName,_tmpTopic,_tmpCampCommunityId,_tmpPageId,_tmpIssueNotes,_tmpUid,_tmpTime);
            } else {
                // A missing id returns null, not an exception, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list, so the database supplies no converter instances to this DAO. The four
     * codecs are created as fields above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
