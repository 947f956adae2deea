/*
 * Descriptor that a TypeSubstitutor can rewrite, where the result may be null, and that exposes an
 * original descriptor through getOriginal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubstitutedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.b {
  @Nullable
  SubstitutedDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor);

  @NotNull
  SubstitutedDescriptor getOriginal();
}
