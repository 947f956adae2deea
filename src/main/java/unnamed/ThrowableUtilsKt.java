/*
 * Throwable helpers: one checks whether an exception's class hierarchy includes a given
 * cancellation class by name, and one rethrows any throwable without a checked-exception
 * declaration.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableUtilsKt {
   public static final boolean isProcessCanceled(@NotNull Throwable e) {
      Intrinsics.checkNotNullParameter(e, "<this>");
      Class clazz = e.getClass();

      do {
         // Comparing canonical names avoids loading the class, so this works even when that class
         // is absent from the classpath.
         if (Intrinsics.areEqual(clazz.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            return true;
         }

         clazz = clazz.getSuperclass();
      } while (clazz != null);

      return false;
   }

   @NotNull
   public static final RuntimeException sneakyThrow(@NotNull Throwable e) {
      try {
         Intrinsics.checkNotNullParameter(e, "e");
         throw e;
      } catch (Throwable thrown) {
         // T is inferred as RuntimeException here, so the checked exception escapes without a
         // throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
