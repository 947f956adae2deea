package unnamed;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

/**
 * Share into the app's own circle: opens the post editor with the title and link filled in.
 */
public class CircleShareHandler extends ShareChannel {

    public CircleShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/post/create")
                .putParam("text", shareInfo.getTitle())
                .putParam("linkText", shareInfo.getJumpText())
                .putParam("link", shareInfo.getNativeUrl())
                .build();
        Router.getInstance().open(AppRuntime.getInstance().getApplication(), request);
    }
}
