/*
 * A static shortcut that flushes the ArticlePlayer singleton.
 */
package unnamed;

public class Flusher {
  public static void flush() {
    ArticlePlayer.getInstance().flush();
  }
}
