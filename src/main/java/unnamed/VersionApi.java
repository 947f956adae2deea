package unnamed;

import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface VersionApi {
    /**
     * GET app/versions, with the app named by the query parameter.
     */
    @GetEndpoint("app/versions")
    Observable<BaseRsp<VersionInfo>> getVersionInfo(@QueryArg("app") String str);
}
