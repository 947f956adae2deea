/*
 * Receives one non-null ModuleDescriptor through its single method, so a lambda works.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback4 {
    void onResult(@NotNull ModuleDescriptor moduleDescriptor);
}
