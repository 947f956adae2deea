/*
 * Reorders session output configurations by surface type, but only when DeviceQuirks reports
 * SurfaceOrderQuirk; otherwise the list is left as it is. The quirk is looked up once per
 * instance, at construction. Sorting happens in place on the caller's list, with surfacePriority
 * as the key.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.o;

import java.util.Collections;
import java.util.List;

@RequiresApi(api = 21)
public class SurfaceOrderSorter {

    public final boolean hasQuirk = DeviceQuirks.get(SurfaceOrderQuirk.class) != null;

    public void sortSurfaces(@NonNull List<SessionConfig.e> configs) {
        // Only reorder if the quirk is present.
        if (!hasQuirk) {
            return;
        }

        Collections.sort(configs,
                (SessionConfig.e surface1, SessionConfig.e surface2) -> compareConfigs(surface1,
                        surface2));
    }

    private int compareConfigs(SessionConfig.e config1, SessionConfig.e config2) {
        // Priorities are only 0 to 2, so the difference cannot overflow. Collections.sort is
        // stable, so entries with equal priority keep their relative order.
        return surfacePriority(config1.d()) - surfacePriority(config2.d());
    }

    /**
     * Return the priority number assigned to each surface type. The lower value, the higher
     * priority.
     */
    public final int surfacePriority(@NonNull DeferrableSurface surface) {
        // MediaCodec and VideoCapture surfaces sort last (2), o surfaces sort first (0), and every
        // other surface falls in between (1).
        if (surface.e() == MediaCodec.class || surface.e() == VideoCapture.class) {
            return 2;
        } else if (surface.e() == o.class) {
            return 0;
        }
        return 1;
    }
}
