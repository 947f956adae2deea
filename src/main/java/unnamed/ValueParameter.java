package unnamed;

import java.util.Collection;

public interface ValueParameter
   extends
      BaseDescriptor,
      ConstantDescriptor {
   @NonNull2
   ValueParameter getOriginal();

   /**
    * The callable that declares this parameter.
    */
   @NonNull2
   kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor getContainingDescriptor();

   /**
    * Returns a copy attached to another callable, with a new name and position.
    */
   @NonNull2
   ValueParameter copyWithOwner(
      @NonNull2
      kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor newOwner,
      @NonNull2
      Name newName,
      int newIndex
   );

   int getIndex();

   boolean hasDefaultValue();

   /**
    * The only accessor here that may return null, so callers must check it.
    */
   @Nullable2
   TypeBase getSource();

   boolean hasSpecialCase();

   boolean isInline();

   @NonNull2
   @Override
   Collection<ValueParameter> getOverriddenDescriptors();
}
