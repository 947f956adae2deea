package unnamed;

import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;

public interface StrokeApi {
    /**
     * Query values are sent under the annotated names, including snake_case biz_id and biz_type.
     */
    @MethodLabel2("/android/stroke/dataurl")
    Observable<BaseRsp<StrokeDataUrl>> getStrokeDataUrl(@QueryParam("episodeId") long episodeId, @QueryParam("pageNum") int pageNum, @QueryParam("biz_id") String bizId, @QueryParam("biz_type") int bizType);

    /**
     * No fixed path here; the request address comes from the url argument.
     */
    @MethodLabel2
    Observable<BaseRsp<List<JSONObject>>> getJsonByUrl(@ParameterMarker String url);
}
