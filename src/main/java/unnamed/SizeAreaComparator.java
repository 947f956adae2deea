/*
 * Orders Size values by pixel area, ascending by default or descending when the flag is set.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Comparator;

@RequiresApi(api = 21)
public final class SizeAreaComparator implements Comparator<Size> {
    public boolean descending;

    public SizeAreaComparator() {
        this(false);
    }

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public int compare(@NonNull Size size, @NonNull Size size2) {
        // Casting to long keeps large products from overflowing int. For example, 1920×1080
        // compared with 1280×720 gives 2073600 − 921600, whose signum is 1.
        int result = Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
        // Negating the result reverses the order.
        return this.descending ? result * -1 : result;
    }
}
