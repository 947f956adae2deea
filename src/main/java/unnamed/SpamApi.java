package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

public interface SpamApi {

    @GetRequest("android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> getSpamTags(@QueryParam("biz_type") int bizType);

    /**
     * All tags travel in one query string, and the caller decides how they are joined.
     */
    @PostRequest("android/v3/spam/report")
    Observable<BaseRsp<Boolean>> reportSpam(@QueryParam("biz_type") int bizType,
                                             @QueryParam("biz_id") String bizId,
                                             @QueryParam("tags") String tags);
}
