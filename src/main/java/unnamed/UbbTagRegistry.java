/*
 * Two-way lookup between UBB tag names and their numeric ids, backed by one static map filled when
 * the class loads. The static methods and the tagLookup object all delegate to findTagName and
 * findTagId, so they always return the same results.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class UbbTagRegistry {

    /**
     * Public and mutable; entries added here at run time are seen by every lookup.
     */
    public static Map<String, Integer> tagIds = new HashMap<>();

    static {
        tagIds.put("p", 1);
        tagIds.put("b", 11);
        tagIds.put("i", 12);
        tagIds.put("u", 13);
        tagIds.put("ud", 14);
        tagIds.put("em", 15);
        tagIds.put("color", 16);
        tagIds.put("url", 19);
        tagIds.put("img", 21);
        tagIds.put("imgspan_", 22);
        tagIds.put("float_", 23);
        tagIds.put("tex", 31);
        tagIds.put("num", 41);
        tagIds.put("input", 42);
        tagIds.put("audio", 43);
        tagIds.put("br", 91);
        tagIds.put("ann", 101);
        tagIds.put("flatex", 201);
        tagIds.put("foption", 211);
        tagIds.put("fblank", 221);
        tagIds.put("trans", 301);
        tagIds.put("phrase", 302);
        tagIds.put("materialid", 400);
    }

    public static String findTagName(int tagId) {
        // A linear scan over the map: findTagName(16) returns "color", and an unknown id returns
        // an empty string. Every id in the initial table is distinct, so at most one entry can
        // match it.
        for (Map.Entry<String, Integer> entry : tagIds.entrySet()) {
            if (entry.getValue() == tagId) {
                return entry.getKey();
            }
        }
        return "";
    }

    public static int findTagId(String tagName) {
        // Exact, case-sensitive match on the name: "b" gives 11, while "B" or any unknown name
        // gives -1.
        Integer id = tagIds.get(tagName);
        if (id != null) {
            return id;
        }
        return -1;
    }

    /**
     * Lets code that expects a TagLookup object use this registry.
     */
    public static TagLookup tagLookup = new TagLookup() {
        @Override
        public String getTagName(int tagId) {
            return findTagName(tagId);
        }

        @Override
        public int getTagId(String tagName) {
            return findTagId(tagName);
        }
    };

    public static String getTagName(int tagId) {
        return findTagName(tagId);
    }

    public static int getTagId(String tagName) {
        return findTagId(tagName);
    }

    public interface TagLookup {

        String getTagName(int tagId);

        int getTagId(String tagName);
    }
}
