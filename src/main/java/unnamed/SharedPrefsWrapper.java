/*
 * Wraps one SharedPreferences file: reads go straight to it, while putString and remove go into a
 * lazily made editor that only commit writes out. The key t is reserved, so puts and removes of it
 * are ignored, and commit stores the current time there when trackTimestamp is set. With a null
 * context every call is a no-op: reads return an empty string and commit reports success.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsWrapper {

    public SharedPreferences prefs = null;

    public SharedPreferences.Editor editor = null;

    public Context context;

    public String prefsName;

    public boolean trackTimestamp;

    public SharedPrefsWrapper(
            Context context, String prefsPath, String prefsName, boolean immediate, boolean trackTimestamp) {

        this.trackTimestamp = trackTimestamp;
        this.prefsName = prefsName;
        this.context = context;

        if (context != null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    /**
     * 安全的获取String类型
     *
     * @param key 键
     */
    public String getString(String key) {
        if (null != prefs) {
            // A missing key reads as the default empty string, so callers cannot tell it from a
            // stored empty value.
            String str = prefs.getString(key, "");
            if (!StringUtils3.isEmpty(str)) {
                return str;
            }
        }

        return "";
    }

    /**
     * 保存一个string值.
     *
     * @param key 键
     * @param val 值
     */
    public void putString(String key, String val) {
        if (StringUtils3.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (null != editor) {
            editor.putString(key, val);
        }
    }

    /**
     * 提交修改.
     *
     * @return 是否成功将修改写入文件.
     */
    public boolean commit() {
        // written stays true when there is no editor, so a commit with no pending edits reports
        // success.
        boolean written = true;
        long timestamp = System.currentTimeMillis();

        if (null != editor) {
            // The timestamp is written under "t" only when trackTimestamp is true.
            if (trackTimestamp && null != prefs) {
                editor.putLong("t", timestamp);
            }

            // editor.commit() writes synchronously, and the same editor is kept and reused by
            // later puts.
            if (!editor.commit()) {
                written = false;
            }
        }

        // prefs is fetched again by name after each commit.
        if (prefs != null && context != null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return written;
    }

    /**
     * 确保有一个可写的editor.
     */
    public final void ensureEditor() {
        if (null == editor) {
            if (null != prefs) {
                editor = prefs.edit();
            }
        }
    }

    /**
     * 移除一个设置.
     *
     * @param key 键
     */
    public void remove(String key) {
        if (StringUtils3.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (null != editor) {
            editor.remove(key);
        }
    }
}
