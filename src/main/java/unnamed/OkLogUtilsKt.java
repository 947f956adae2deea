/*
 * Static logging entry points for an HTTP task handle, covering info, debug, errors with their
 * response, and close; calling them records nothing.
 */
package unnamed;

import okhttp3.Response;

/**
 * Empty hooks; every method does nothing.
 */
public final class OkLogUtilsKt {
   public static void logInfo(HttpTask.Handle handle, int code, String message) {
   }

   public static void logDebug(HttpTask.Handle handle, int code, String message) {
   }

   public static void logError(HttpTask.Handle handle, Throwable error, Response response) {
   }

   public static void logClose(HttpTask.Handle handle) {
   }
}
