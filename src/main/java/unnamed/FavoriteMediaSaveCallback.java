/*
 * A permission callback for saving a favorited image. Once the request finishes, it passes the
 * user's decision, with the stored context and image message, to
 * ImageActionListener.requestSaveImage.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.im.favorite.list.imagevideo.ContentImageVideoFragment.ImageActionListener;

import java.util.List;
import java.util.Map;

/**
 * 保存图片和视频的回调
 */
public final class FavoriteMediaSaveCallback implements FeedbackCallback {
    public final Context context;

    public final MessageTypes.ImageMessage callback;

    public FavoriteMediaSaveCallback(Context context, MessageTypes.ImageMessage callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onFinished(boolean agreed) {
        // agreed is forwarded as it is, so requestSaveImage decides what to do on refusal.
        ImageActionListener.requestSaveImage(context, callback, agreed);
    }

    @Override
    public boolean handleResult(List permissions, Map grantResults) {
        // DenyAllChecker.isAllowed decides the result from the permissions and grant map.
        return DenyAllChecker.isAllowed(this, permissions, grantResults);
    }
}
