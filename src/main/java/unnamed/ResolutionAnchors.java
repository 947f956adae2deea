/*
 * findResolutionAnchor asks the module for the provider stored under RESOLUTION_ANCHOR_KEY and
 * returns that provider's transform of the module, or null when no provider is registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolutionAnchors {

    @NotNull
    public static final ModuleCapability<ResolutionAnchorProvider> RESOLUTION_ANCHOR_KEY = new ModuleCapability<ResolutionAnchorProvider>("ResolutionAnchorProvider");

    @Nullable
    public static final ModuleDescriptor findResolutionAnchor(@NotNull ModuleDescriptor $this$findResolutionAnchor) {
        // The Kotlin extension receiver arrives as this parameter and must be non-null.
        Intrinsics.checkNotNullParameter($this$findResolutionAnchor, "<this>");
        ResolutionAnchorProvider anchor = $this$findResolutionAnchor.getCapability(RESOLUTION_ANCHOR_KEY);
        return anchor != null ? anchor.transform($this$findResolutionAnchor) : null;
    }

}
