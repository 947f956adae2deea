package unnamed;

import androidx.annotation.IntRange;

import java.util.Locale;

public interface LocaleProvider {

    /**
     * The annotation declares size() as zero or greater.
     */
    @IntRange(from = 0)
    int size();

    /**
     * Returns the {@link Locale} at a given index.
     */
    Locale get(int index);

    Object getPayload();

    String getTag();

    boolean isEmpty();
}
