package unnamed;

import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface StrokeApi3 {
    
    /**
     * Fetches the stroke data URL for one page of an episode resource.
     */
    @sg6("/android/stroke/resource/dataurl")
    Observable<BaseRsp<StrokeDataUrl>> fetchStrokeDataUrl(
        @rfd("episode_id") long episodeId,
        @rfd("page_num") int pageNum,
        @rfd("biz_id") String bizId,
        @rfd("biz_type") int bizType,
        @rfd("resource_type") long resourceType,
        @rfd("resource_id") long resourceId
    );
    
}
