package unnamed;

/**
 * Share to Qzone, which goes through the QQ SDK like a QQ share.
 */
public class QzoneShareHandler extends QQShareHandler {

    public QzoneShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }
}
