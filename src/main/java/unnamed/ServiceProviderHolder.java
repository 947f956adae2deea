/*
 * A TypedItem3 that also exposes a non-null ClassDescriptorInfo2 through getProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ServiceProviderHolder extends TypedItem3 {
    @NotNull
    ClassDescriptorInfo2 getProvider();
}
