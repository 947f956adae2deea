/*
 * Picks one media meta from a list, using a ranked list of preferred formats.
 */
package unnamed;

import com.vallenix.android.business.ke.data.MediaMeta;

import java.util.HashMap;
import java.util.List;

public class MediaMetaSelector {

    // Returns the first meta whose format is in the preferred list, else the first meta
    public static MediaMeta selectMediaMeta(List<MediaMeta> list, List<Integer> preferredFormats) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // A later meta with the same format overwrites an earlier one, so a matched format returns
        // the last meta of that format. The fallback is still the first item in the list.
        HashMap hashMap = new HashMap();
        for (MediaMeta mediaMeta : list) {
            hashMap.put(Integer.valueOf(mediaMeta.getFormat()), mediaMeta);
        }
        MediaMeta fallback = list.get(0);
        for (Integer num : preferredFormats) {
            int format = num;
            if (hashMap.containsKey(format)) {
                return (MediaMeta) hashMap.get(format);
            }
        }
        return fallback;
    }
}
