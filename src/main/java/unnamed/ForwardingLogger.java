package unnamed;

/**
 * Forwards messages to the shared {@link CacheCleanup} instance.
 */
public final class ForwardingLogger {

  static {
    // Touching the instance makes sure CacheCleanup is initialized.
    CacheCleanup.CacheCleaner cleaner = CacheCleanup.instance;
  }

  /**
   * Passes the message on to the shared cleaner.
   *
   * @param message The message to pass on.
   */
  @StaticEntry
  public static void log(@n8b String message) {
    // The message goes to cleanCache as given; nothing is checked or filtered here.
    CacheCleanup.instance.cleanCache(message);
  }
}
