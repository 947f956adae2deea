/*
 * Sets an image from a resource ID after passing the ID through VipIconProvider; a result of zero
 * or less clears the image with a null bitmap.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.ImageView;

public class ImageViewUtils {

    @SuppressLint("ResourceType")
    public static void setImageFromResource(ImageView img, int resId) {
        resId = VipIconProvider.getVipIconRes(resId);
        if (resId > 0) {
            img.setImageResource(resId);
        } else {
            img.setImageBitmap(null);
        }
    }
}
