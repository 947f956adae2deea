/*
 * Declares a descriptor for one indexed parameter of a callable, exposing its original, its owning
 * callable, its index, several flags, a source type and the parameters it overrides.
 */
package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueParameter
   extends
      BaseDescriptor,
      ConstantDescriptor {
   @NotNull
   ValueParameter getOriginal();

   @NotNull
   kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor getContainingDescriptor();

   /**
    * Yields a copy bound to a new owner, name and index.
    */
   @NotNull
   ValueParameter copyWithOwner(
      @NotNull
      kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor newOwner,
      @NotNull
      Name newName,
      int newIndex
   );

   int getIndex();

   boolean hasDefaultValue();

   @Nullable
   TypeBase getSource();

   boolean hasSpecialCase();

   boolean isInline();

   @NotNull
   @Override
   Collection<ValueParameter> getOverriddenDescriptors();
}
