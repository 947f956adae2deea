package unnamed;

import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraSizeFilter {

    @NonNull public static final Size MIN_SIZE = new Size(320, 240);
    @NonNull public static final Comparator<Size> SIZE_COMPARATOR = new SizeAreaComparator();
    @Nullable public final CapabilityCheck10 optionalProvider;

    public CameraSizeFilter() {
        // Looked up once at construction. A null result turns filtering off for this instance.
        optionalProvider = ServiceRegistry.get(CapabilityCheck10.class);
    }

    /**
     * Filters available camera sizes due to current restrictions.
     */
    @NonNull
    public Size[] filterSizes(@NonNull Size[] cameraSizes) {
        // Returns the same array instance, not a copy, when filtering is skipped.
        if (optionalProvider == null  || !CapabilityCheck10.isRequired()) {
            // Filtering not needed; let all sizes go through.
            return cameraSizes;
        }
        final List<Size> filteredSizes = new ArrayList<>();
        for (Size size : cameraSizes) {
            // Sizes that compare equal to MIN_SIZE are kept.
            if (SIZE_COMPARATOR.compare(size, MIN_SIZE) >= 0) {
                // The size is bigger or equal to minimal size specified in MIN_SIZE.
                filteredSizes.add(size);
            }
        }
        // Returns an empty array when every size is below MIN_SIZE.
        return filteredSizes.toArray(new Size[0]);
    }
}
