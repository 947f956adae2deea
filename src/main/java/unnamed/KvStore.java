/*
 * Stores string values under string keys in one SQLite table (default "kv") with columns key and
 * value, reached through a SupportSQLiteOpenHelper. Every put turns its value into text, with
 * numbers and booleans converted by string concatenation and objects converted by JsonUtil2, and
 * writes it through insertKv. Every typed get reads through queryValue and parses the text,
 * returning the caller's default when the key is missing or the text does not parse. Prefix reads
 * use a LIKE query. The overridden getInt(String) and contains delete rows instead of reading
 * them.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.storage.kvdb.Kv;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 存储
 */

public class KvStore implements KeyValueStore2 {
    /**
     * Reads go through getReadableDatabase, and writes and deletes through getWritableDatabase, on
     * every call.
     */
    public SupportSQLiteOpenHelper dbHelper;
    /**
     * Every query reads and writes the columns named key and value of this table.
     */
    public String tableName;

    public KvStore(final SupportSQLiteOpenHelper openHelper) {
        this(openHelper, "kv");
    }

    public KvStore(final SupportSQLiteOpenHelper openHelper, final String table) {
        dbHelper = openHelper;
        tableName = table;
    }

    @Override
    public boolean putString(String key, String value) {
        // Stored through insertKv, so this returns false only when the insert throws an
        // SQLException.
        return insertKv(new Kv(key, value));
    }

    public boolean putLong(String key, long value) {
        // Stored as decimal text, e.g. 42 becomes "42", which getInt and getLong can parse back.
        return putString(key, value + "");
    }

    @Override
    public boolean putObject(String key, Object o) {
        // Objects are stored as their JSON text; getObject, getObjectType and getList decode it
        // again.
        return putString(key, JsonUtil2.toJsonString(o));
    }

    @Override
    public boolean putBoolean(String key, boolean bool) {
        return putString(key, bool + "");
    }

    @Override
    public boolean putFloat(String key, float f) {
        // Stored as Float.toString text, e.g. 1.5f becomes "1.5"; getFloat reads that back, while
        // getInt(key, def) cannot parse it and returns def.
        return putString(key, f + "");
    }

    @Override
    public <T> List<T> getList(final String key, final Class<T> cls) {
        String json = queryValue(key, null);
        // A missing key yields a new empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        }
        List<T> ts = new ArrayList<>();
        try {
            // On a JSON error, the items decoded before the failure are still returned (an item that does
            // not decode is added as null).
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each array element is turned back into text and decoded on its own into cls.
                ts.add(JsonUtil2.fromJson5(jsonArray.get(i).toString(), cls));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ts;
    }

    @Override
    public <T> T getObject(String key, Class<T> cls) {
        String json = queryValue(key, null);
        if (json == null) {
            return null;
        } else {
            return JsonUtil2.fromJson5(json, cls);
        }
    }

    @Override
    public <R> List<R> getObjectList(String prefix, Class<R> cls) {
        List<R> entityList = new ArrayList<>();

        // The query has no ORDER BY, so this code does not fix the order of the returned list.
        List<Kv> kvResults = queryByPrefix(prefix);
        for (Kv kv : kvResults) {
            R entity = JsonUtil2.fromJson5(kv.value, cls);
            entityList.add(entity);
        }

        return entityList;
    }

    public String queryValue(String key, String defValue) {
        final String[] whereValues = new String[]{key};
        final SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder(tableName)
                .selection("key = ?", whereValues)
                .limit("1").create();
        Cursor cursor = null;
        try {
            cursor = dbHelper.getReadableDatabase().query(query);
            if (cursor.moveToFirst()) {
                final String value = cursor.getString(cursor.getColumnIndex("value"));
                // A row whose value column is null counts as missing and gives defValue.
                return value == null ? defValue : value;
            }
        } catch (Exception e) {
            // Any failure is logged with the SQL text and the method falls through to return
            // defValue, so callers see the same result as for a missing key.
            Logs.logger.error(ExternalMarker.create("KvDbHelper"), query.getSql(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return defValue;
    }

    @Override
    public int getInt(String key) {
        String where = "key like ?";
        String param = key + "%";
        String[] whereValues = new String[]{param};
        // This deletes every row whose key starts with the given key and returns how many rows
        // were deleted; a % or _ inside key also acts as a LIKE wildcard.
        return dbHelper.getWritableDatabase().delete(tableName, where, whereValues);
    }

    public int getInt(String key, int def) {
        String result = queryValue(key, null);
        if (result == null) {
            return def;
        } else {
            int _result = def;
            try {
                // Only whole decimal integers within int range parse; text such as "1.5" or
                // "3000000000" is caught and def is returned.
                _result = Integer.valueOf(result);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return _result;
        }
    }

    public long getLong(String key, long def) {
        String result = queryValue(key, null);
        if (result == null) {
            return def;
        } else {
            long _result = def;
            try {
                // Parsing through Double accepts fractions and exponents and truncates toward
                // zero, e.g. "1.9" gives 1 and "1e3" gives 1000.
                _result = Double.valueOf(result).longValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return _result;
        }
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        String result = queryValue(key, null);
        if (result == null) {
            return def;
        } else {
            boolean _result = def;
            try {
                // Boolean.valueOf never throws; any text other than "true", ignoring case, gives
                // false rather than def.
                _result = Boolean.valueOf(result);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return _result;
        }
    }

    @Override
    public float getFloat(String key, float def) {
        String result = queryValue(key, null);
        if (result == null) {
            return def;
        } else {
            float _result = def;
            try {
                // Float.valueOf also accepts forms such as "NaN" or "1e3"; text it cannot parse
                // returns def.
                _result = Float.valueOf(result);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return _result;
        }
    }

    /** Deletes the key; the same as contains, which is the name KeyValueStore2 gives this delete. */
    public boolean deleteKv(String key) {
        return contains(key);
    }

    @Override
    public boolean contains(String key) {
        String where = "key = ?";
        String param = key;
        String[] whereValues = new String[]{param};
        try {
            // Deletes the row with exactly this key; the result is true whether or not any row
            // matched, and false only when the delete throws.
            dbHelper.getWritableDatabase().delete(tableName, where, whereValues);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public <T> T getObjectType(String key, Type type) {
        // Gives null both for a missing key and for a read that failed inside queryValue.
        String json = queryValue(key, null);
        if (json == null) {
            return null;
        } else {
            return JsonUtil2.fromJsonType(json, type);
        }
    }

    /**
     * 根据前缀查数据
     *
     * @param prefix
     * @return
     */
    public List<Kv> queryByPrefix(String prefix) {
        List<Kv> kvResults = new ArrayList<>();
        String where = "key like ?";
        // A prefix of "user_" becomes the pattern "user_%", where the underscore is itself a LIKE
        // wildcard matching any single character.
        String param = prefix + "%";
        String[] whereValues = new String[]{param};
        final SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder(tableName)
                .selection(where, whereValues).create();
        Cursor cursor = null;
        try {
            cursor = dbHelper.getReadableDatabase().query(query);
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex("key"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                Kv kv = new Kv(key, value);
                kvResults.add(kv);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return kvResults;
    }

    /**
     * 新建时将旧值覆盖
     *
     * @param kv
     * @return
     */
    public boolean insertKv(final Kv kv) {
        ContentValues values = new ContentValues();
        values.put("key", kv.key);
        values.put("value", kv.value);
        try {
            // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint replaces the
            // existing row instead of failing; the returned row id is not checked.
            dbHelper.getWritableDatabase().insert(tableName, SQLiteDatabase.CONFLICT_REPLACE, values);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
}
