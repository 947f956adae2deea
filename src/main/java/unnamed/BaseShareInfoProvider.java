package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/**
 * A ShareInfo2 whose info is built by buildShareInfo.
 */
public abstract class BaseShareInfoProvider implements ShareChannel.ShareInfo2 {

    public abstract ShareInfo buildShareInfo() throws Exception;

    @Override
    public ShareInfo getShareInfo() throws Exception {
        return buildShareInfo();
    }
}
