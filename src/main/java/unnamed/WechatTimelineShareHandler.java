package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Shares to WeChat Moments; everything else is as for a WeChat chat.
 */
public class WechatTimelineShareHandler extends WeChatShareTask {

    public WechatTimelineShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void send(ShareInfo info, IWXAPIEventHandler handler) {
        WeChatShareHelper.shareToTimeline(info, handler);
    }
}
