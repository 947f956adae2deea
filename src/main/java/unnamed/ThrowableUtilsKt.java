package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThrowableUtilsKt {
   public static final boolean isProcessCanceled(@NotNull Throwable e) {
      br7.g(e, "<this>");
      Class clazz = e.getClass();

      // The match is by name, so the class itself is never loaded. Walking superclasses lets
      // subclasses match too.
      do {
         if (br7.b(clazz.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            return true;
         }

         clazz = clazz.getSuperclass();
      } while (clazz != null);

      return false;
   }

   @NotNull
   public static final RuntimeException sneakyThrow(@NotNull Throwable e) {
      try {
         br7.g(e, "e");
         // Never returns normally; the return type only lets callers write throw sneakyThrow(e).
         throw e;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
