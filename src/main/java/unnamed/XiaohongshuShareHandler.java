package unnamed;

/**
 * Share to Xiaohongshu. Its SDK is not linked in this build either, so like QQ the channel
 * reports the app as not installed.
 */
public class XiaohongshuShareHandler extends QQShareHandler {

    public XiaohongshuShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }
}
