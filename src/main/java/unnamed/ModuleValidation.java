/*
 * Validates a module descriptor through an optional notifier capability stored under notifierKey.
 * When the notifier is present it receives the module and the check passes; when it is absent,
 * checkModuleValid throws InvalidModuleException naming the module.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;
import org.jetbrains.annotations.NotNull;

public final class ModuleValidation {
   @NotNull
   public static final ModuleCapability<ResultCallback4> notifierKey = new ModuleCapability<>("InvalidModuleNotifier");

   public static final void checkModuleValid(@NotNull ModuleDescriptor module) {
      ResultCallback4 notifier = module.getCapability(notifierKey);
      UnitObject result;
      if (notifier != null) {
         notifier.onResult(module);
         result = UnitObject.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         throw new InvalidModuleException("Accessing invalid module descriptor " + module);
      }
   }
}
