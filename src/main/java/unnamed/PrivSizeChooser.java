/*
 * Lets a device size quirk replace the standard size chosen for a camera PRIV surface. The default
 * constructor fetches the quirk from ServiceRegistry, and the test constructor takes it directly.
 * With a null quirk, or a quirk that has no PRIV size, chooseSize returns its input unchanged.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.camera.core.impl.SurfaceConfig;

@RequiresApi(21)
public class PrivSizeChooser {

    @Nullable
    public final SizeQuirk sizeQuirk;

    public PrivSizeChooser() {
        this(ServiceRegistry.get(SizeQuirk.class));
    }

    // Returns the quirk's PRIV size when it has more pixels than the given size.
    @NonNull
    public Size chooseSize(@NonNull Size standardSize) {
        SizeQuirk quirk = this.sizeQuirk;
        if (quirk == null) {
            return standardSize;
        }
        Size privSize = quirk.getSize(SurfaceConfig.ConfigType.PRIV);
        if (privSize == null) {
            return standardSize;
        }
        // Compares pixel areas. A 1920x1080 quirk size (2,073,600 pixels) beats 1280x720 (921,600
        // pixels). On a tie the standard size is kept.
        return privSize.getWidth() * privSize.getHeight() > standardSize.getWidth() * standardSize.getHeight() ? privSize : standardSize;
    }

    @VisibleForTesting
    public PrivSizeChooser(@Nullable SizeQuirk sizeQuirk) {
        this.sizeQuirk = sizeQuirk;
    }
}
