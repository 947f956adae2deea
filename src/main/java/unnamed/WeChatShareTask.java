/*
 * Share channel that sends content to a WeChat chat and turns WeChat's response into a success,
 * cancel or failure callback. The target is chosen in send.
 */
package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeChatShareTask extends ShareChannel {

    @Override
    public boolean isAvailable() {
        IWXAPI wxapi =  WeChatShareHelper.createApi();
        // Requires WeChat to be installed and its supported API level to exceed this fixed
        // threshold. A new API instance is created for each check.
        return wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() > 570425345;
    }

    public WeChatShareTask(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(final ShareInfo info, final ShareChannel.ShareInfoCallback callback) {
        // onReq does nothing; only responses are reported.
        send(info, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {

            }

            @Override
            public void onResp(BaseResp baseResp) {
                // A null response is reported as a failure with a fixed message, so the callback
                // still gets an outcome.
                if (baseResp == null) {
                    callback.onShareFailed(info, new Throwable("null resp"));
                    return;
                }
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        callback.onShareSucceeded(info, baseResp);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        callback.onShareCanceled(info);
                        break;
                    default:
                        // Any other error code counts as a failure carrying WeChat's errStr.
                        callback.onShareFailed(info, new Throwable(baseResp.errStr));
                        break;
                }
            }
        });
    }

    /** Sends to a WeChat chat; the timeline handler sends to Moments instead. */
    public void send(ShareInfo info, IWXAPIEventHandler handler) {
        WeChatShareHelper.shareToSession(info, handler);
    }
}
