package unnamed;

import java.util.UUID;
import androidx.media3.common.util.UnstableApi;

/**
 * DRM scheme data for a single scheme.
 */
@UnstableApi
public final class DrmSchemeData implements DrmConfig {

    /**
     * Computed once at class load. True only for the listed manufacturer with one of the two
     * listed models.
     */
    public static final boolean IS_FIRE_TV = "Amazon".equals(MathUtil.MANUFACTURER)
            && ("AFTM".equals(MathUtil.MODEL) || "AFTB".equals(MathUtil.MODEL));

    /**
     * The UUID of the protection scheme.
     */
    public final UUID uuid;

    /**
     * The scheme's data.
     */
    public final byte[] data;

    /**
     * Whether secure decoders are required.
     */
    public final boolean requiresSecure;

    public DrmSchemeData(UUID uuid, byte[] data, boolean requiresSecure) {
        this.uuid = uuid;
        // The array is kept as passed, so later writes by the caller show here.
        this.data = data;
        this.requiresSecure = requiresSecure;
    }
}
