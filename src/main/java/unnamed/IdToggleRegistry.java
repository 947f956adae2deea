package unnamed;

import java.util.HashSet;
import java.util.Set;

public class IdToggleRegistry
{

    // Set to hold enabled IDs
    public static Set<Long> enabledIds = new HashSet<>();
    // Set to hold disabled IDs
    public static Set<Long> disabledIds = new HashSet<>();
    // Set for reserved IDs
    public static Set<Long> reservedIds = new HashSet<>();
    // Set for hidden IDs
    public static Set<Long> hiddenIds = new HashSet<>();

    // Enable a specific ID
    public static void enable(long id) {
        // enable and disable keep an id in at most one of the enabled and disabled sets.
        enabledIds.add(id);  // Add to enabled set
        disabledIds.remove(id); // Remove from disabled set
    }

    // Disable a specific ID
    public static void disable(long id) {
        disabledIds.add(id); // Add to disabled set
        enabledIds.remove(id); // Remove from enabled set
    }

    // Check if a specific ID is enabled
    public static boolean isEnabled(long id) {
        // An id that was never enabled, or was disabled after enabling, reports false.
        return enabledIds.contains(id); // Return true if ID is in enabled set
    }
}
