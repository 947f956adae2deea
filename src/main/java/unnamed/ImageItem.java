/*
 * Describes an image by Uri and string id, with upload, visibility, toggle and clear operations.
 */
package unnamed;

import android.net.Uri;

public interface ImageItem {

    /**
     * 获取图片地址
     */
    Uri getUri();

    /**
     * 获取图片 id
     */
    String getImageId();

    /**
     * 设置图片 id
     */
    void setImageId(String imageId);

    boolean isUploaded();

    boolean isVisible();

    void toggle();

    void clear();
}
