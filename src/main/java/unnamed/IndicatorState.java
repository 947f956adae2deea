/*
 * Holds an indicator's value, text and min/max flags; toString prints all except value.
 */
package unnamed;

import androidx.annotation.NonNull;

public class IndicatorState {
    public float value;

    public boolean maxReached;

    public boolean minReached;

    public String indicatorText;

    @NonNull
    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ,isMin: " + minReached + " ,isMax: " + maxReached;
    }
}
