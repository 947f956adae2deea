// Stand-in for Tencent IM SDK's V2TIMImageElem (com.tencent.imsdk.v2, imsdk not served): an image
// element: the local path of an image sent by self, and the server's images (original, large, thumb),
// of which the stand-in SDK has none.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    String path;
    List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One server image; downloading needs the server and answers through onError. */
    public static class V2TIMImage {
        String uuid;
        int type;
        int size;
        int width;
        int height;
        String url;

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, V2TIMManager.NOT_LINKED);
            }
        }
    }
}
