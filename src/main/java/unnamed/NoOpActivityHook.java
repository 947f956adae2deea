/*
 * An ActivityConsumer whose accept ignores the activity it receives.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityHook implements ActivityConsumer {
  public NoOpActivityHook() {
  }

  @Override
  public void accept(Activity activity) {
  }
}
