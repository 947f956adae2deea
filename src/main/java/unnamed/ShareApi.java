package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareUtils;

public interface ShareApi {

    @e0c("/android/{tiCourse}/paramToken/info")
    Observable3<ShareUtils.ShareToken> getShareToken(@n9c("tiCourse") String tiCourse, @or0 ShareUtils.RequestBody requestBody);

    @sg6("/android/{tiCourse}/report/share/info")
    Observable3<ShareInfo> getShareInfo(@n9c("tiCourse") String tiCourse, @rfd("type") int type, @rfd("id") long id);

}
