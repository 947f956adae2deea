/*
 * Builds share data through the subclass's buildShareInfo() and then warms the image cache with
 * the thumbnail, the main image and each listed image before returning it.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

public abstract class ShareInfoPreloadTask implements ShareChannel.ShareInfo2 {

    public abstract ShareInfo buildShareInfo() throws Exception;

    @Override
    final public ShareInfo getShareInfo() throws Exception {
        ShareInfo shareInfo = buildShareInfo();
        prefetchImage(shareInfo.getThumbUrl());
        prefetchImage(shareInfo.getImageUrl());

        // The image list is optional; null skips it, while the thumbnail and main image are always
        // passed to prefetchImage.
        if (shareInfo.getImageUrlList() != null) {
            for (String imageUrl : shareInfo.getImageUrlList()) {
                prefetchImage(imageUrl);
            }
        }
        return shareInfo;
    }

    public final void prefetchImage(String url) throws RequestAbortedException, ApiException {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        // Any fetch exception propagates, so one failing image makes getShareInfo() throw instead
        // of returning the data.
        AppComponents.getInstance().getPrefs().fetchBitmap(url, false, true);
    }
}
