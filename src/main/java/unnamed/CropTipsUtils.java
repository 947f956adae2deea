package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class CropTipsUtils {

    /** Stores the crop tips in the capture intent under the CropTips class name. */
    public static void attach(Intent intent, CropTips cropTips) {
        intent.putExtra(CropTips.class.getName(), cropTips);
    }

    /**
     * Reads the tips stored under the CropTips class name. A missing entry or another type gives
     * the default CropHighlightRenderer, so the result is never null.
     */
    public static CropTips fromBundle(Bundle args) {
        Serializable cropTips = args == null ? null : args.getSerializable(CropTips.class.getName());
        if (cropTips instanceof CropTips) {
            return (CropTips) cropTips;
        }
        return new CropHighlightRenderer();
    }
}
