/*
 * Fetches the media metadata list for an episode through the API service and picks one entry by
 * passing the list and a fixed sort-order list to MediaMetaSelector.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

public class MediaMetaHelper {
    /**
     * Filled once in the static block with 3, 0, 2, 1 and handed to the selector as the same
     * shared list on every call.
     */
    public static final List<Integer> sortOrder = new ArrayList<>();

    static {
        sortOrder.add(3);
        sortOrder.add(0);
        sortOrder.add(2);
        sortOrder.add(1);
    }


    public static MediaMeta loadMediaMeta(String bizPath, Episode episode) {
        List<MediaMeta> mediaMetaList = null;
        try {
            // blockingFirst blocks the calling thread until the first response arrives. Any
            // exception is printed and leaves the list null, so failures and empty results both
            // return null.
            mediaMetaList = (List) ((BaseRsp) ApiServiceProvider.getApiService().getMediaMetas(bizPath, episode.getId(), episode.getBizType(), episode.getBizId()).blockingFirst()).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CollectionUtils.isEmpty(mediaMetaList)) {
            return null;
        }
        return selectMediaMeta(mediaMetaList);
    }

    public static MediaMeta selectMediaMeta(List<MediaMeta> mediaMetaList) {
        return MediaMetaSelector.selectMediaMeta(mediaMetaList, sortOrder);
    }


}
