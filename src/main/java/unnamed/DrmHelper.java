/*
 * Static DRM hooks around the media3 drm type c: prepareDrm and releaseDrm have empty bodies, and
 * getDrmSession ignores its arguments and always returns c.b.a.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DrmHelper {

    static {
        androidx.media3.exoplayer.drm.c defaultManager = androidx.media3.exoplayer.drm.c.a;
    }

    public static void prepareDrm(androidx.media3.exoplayer.drm.c manager){};
    public static void releaseDrm(androidx.media3.exoplayer.drm.c manager){};
    public static androidx.media3.exoplayer.drm.c.b getDrmSession(androidx.media3.exoplayer.drm.c manager, @Nullable androidx.media3.exoplayer.drm.b.a dispatcher, androidx.media3.common.h media){
        return androidx.media3.exoplayer.drm.c.b.a;
    }
}
