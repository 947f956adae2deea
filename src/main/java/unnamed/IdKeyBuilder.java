package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.cet.common.exercise.data.CetUbbTagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The highlights and notes of one text (the key), kept as a JSON list in SpCache so that they come
 * back when the text is shown again.
 */
public class IdKeyBuilder {

    private static final String TABLE = "business.cet.common.exercise.ubb.tag";

    public String key;
    public List<CetUbbTagInfo> tags = new ArrayList<>();

    /** Loads the tags stored under key; an empty key holds nothing. */
    public void setKey(String key) {
        if (TextUtils.equals(this.key, key)) {
            return;
        }
        this.key = key;
        tags = queryByKey(key);
    }

    /** The tag over exactly start..end, or null. */
    public CetUbbTagInfo findTag(int start, int end) {
        for (CetUbbTagInfo tag : tags) {
            if (tag.getStartIndex() == start && tag.getEndIndex() == end) {
                return tag;
            }
        }
        return null;
    }

    /** Adds the tag, replacing one over the same range (CetUbbTagInfo equals by range). */
    public void saveTag(CetUbbTagInfo tag) {
        tags.remove(tag);
        tags.add(tag);
        store();
    }

    public void removeTag(CetUbbTagInfo tag) {
        tags.remove(tag);
        store();
    }

    public List<CetUbbTagInfo> getTags() {
        return tags;
    }

    private void store() {
        if (!TextUtils.isEmpty(key)) {
            SpCache.put(TABLE, key, new Gson().toJson(tags));
        }
    }

    /** The key of one text of an exercise: the exercise id and the material (or ubb holder) id. */
    public static String buildKey(long exerciseId, long id) {
        return exerciseId + "_" + id;
    }

    /** The tags stored under key. */
    public static List<CetUbbTagInfo> queryByKey(String key) {
        return TextUtils.isEmpty(key) ? new ArrayList<>() : parseTags(SpCache.get(TABLE, key, ""));
    }

    /** A JSON list of tags; empty or unreadable text gives an empty list. */
    public static List<CetUbbTagInfo> parseTags(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<CetUbbTagInfo> list = new Gson().fromJson(json, new TypeToken<List<CetUbbTagInfo>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
