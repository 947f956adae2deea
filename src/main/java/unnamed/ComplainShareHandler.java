/*
 * A share-sheet channel whose share() does not read the given share info. Instead it routes to a
 * complaint page built from the bizType path segment and the bizId parameter.
 */
package unnamed;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

/**
 * The report entry of the share sheet: opens the complaint page for bizType with bizId.
 */
public class ComplainShareHandler extends ShareChannel {

    public final long bizType;
    public final String bizId;

    public ComplainShareHandler(ShareChannel.ShareInfo2 shareInfo, long bizType, String bizId) {
        super(shareInfo);
        this.bizType = bizType;
        this.bizId = bizId;
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        // For bizType 2 and bizId "abc", the route is /complain/2 with bizId=abc.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/complain/" + bizType)
                .putParam("bizId", bizId)
                .build();
        // Opened with the application context, so it does not depend on the activity showing the
        // sheet; the callback is not invoked here.
        Router.getInstance().open(AppRuntime.getInstance().getApplication(), request);
    }
}
