/*
 * Reads and writes strings and longs in one private SharedPreferences file named cuAuthCacheName.
 * Each call opens the file itself, so callers need only a Context and no setup step. Writes use
 * commit(), which blocks until the value is stored. Every exception is logged through LogUtils and
 * swallowed instead of reaching the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("ApplySharedPref")
public final class AuthCache {

    /**
     * 保存字符串
     *
     * @param context 上下文
     * @param key     key
     * @param value   值
     */
    public static boolean putString(Context context, String key, String value) {
        try {
            SharedPreferences spf = context.getSharedPreferences("cuAuthCacheName",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putString(key, value);
            // commit() returns whether the write reached storage. Callers get that result, or
            // false after an exception.
            return editor.commit();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        return false;

    }


    /**
     * 取出字符串
     *
     * @param context 上下文
     * @param key     key
     * @return value 值
     */
    public static String getString3(Context context, String key) {
        String json = "";
        try {
            SharedPreferences pre = context.getSharedPreferences("cuAuthCacheName",
                    Context.MODE_PRIVATE);
            // A missing key gives the empty string, and so does any failure, because json keeps
            // its initial value.
            json = pre.getString(key, "");
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        return json;
    }


    /**
     * 保存long
     *
     * @param context 上下文
     * @param key     key
     * @param value   long值
     */
    public static void putLong(Context context, String key, Long value) {
        try {
            SharedPreferences spf = context.getSharedPreferences("cuAuthCacheName",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putLong(key, value);
            // The commit result is discarded here. A null Long fails when it is unboxed for
            // putLong, and that exception is caught and logged like any other.
            editor.commit();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    /**
     * 取出long
     *
     * @param context 上下文
     * @param key     key
     * @return long值
     */
    public static Long getLong3(Context context, String key) {
        long json = 0;
        try {
            SharedPreferences pre = context.getSharedPreferences("cuAuthCacheName",
                    Context.MODE_PRIVATE);
            // A missing key or any failure gives 0, so a stored 0 cannot be told apart from an
            // absent key.
            json = pre.getLong(key, 0);
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        return json;
    }

}
