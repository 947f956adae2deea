package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface SubstitutedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.b {
  /**
   * May return null; getOriginal is annotated never to.
   */
  @Nullable2
  SubstitutedDescriptor substitute(@NonNull2 TypeSubstitutor typeSubstitutor);

  @NonNull2
  SubstitutedDescriptor getOriginal();
}
