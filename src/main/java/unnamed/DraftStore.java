/*
 * Persists one title and content draft in a disk cache under the draft directory. Saving
 * overwrites both keys and clearing removes them. The getters return an empty string when nothing
 * is stored.
 */
package unnamed;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.File;

public class DraftStore {
    public static CacheDiskUtils draftCache = CacheDiskUtils.getInstance(new File(RichPostImages.getDraftDir()));

    public static void clearDraft(){
        draftCache.remove("draft_title");
        draftCache.remove("draft_content");
    }

    public static void saveDraft(String title, String content) {
        draftCache.put("draft_title", title);
        draftCache.put("draft_content", content);
    }

    public static String getDraftContent() {
        return draftCache.getString("draft_content", "");
    }

    public static String getDraftTitle() {
        return draftCache.getString("draft_title", "");
    }
}
