package unnamed;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.pickimage.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a tapped post picture. The post's image action handles it when there is one and it
 * answers true; otherwise the picture viewer opens on the pictures, at the tapped one.
 */
public final class PicViewerLauncher {

    private PicViewerLauncher() {
    }

    public static void launch(Context context, Post post, List<Post.PicRet> pics, int position,
            ThrowingBiFunction<Post, Integer, Boolean> listener) {
        if (listener != null) {
            try {
                if (Boolean.TRUE.equals(listener.apply(post, position))) {
                    return;
                }
            } catch (Exception e) {
                // Falls through to the plain viewer below.
            }
        }
        ArrayList<Image> images = new ArrayList<>();
        if (pics != null) {
            for (Post.PicRet pic : pics) {
                Image image = new Image();
                image.setPath(pic.getLargeUrl());
                images.add(image);
            }
        }
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", position)
                .putParam("images", images)
                .build());
    }
}
