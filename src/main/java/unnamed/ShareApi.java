package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareUtils;
import io.reactivex.Observable;

public interface ShareApi {

    @e0c("/android/{tiCourse}/paramToken/info")
    Observable<ShareUtils.ShareToken> getShareToken(@n9c("tiCourse") String tiCourse, @or0 ShareUtils.RequestBody requestBody);

    @sg6("/android/{tiCourse}/report/share/info")
    Observable<ShareInfo> getShareInfo(@n9c("tiCourse") String tiCourse, @rfd("type") int type, @rfd("id") long id);

}
