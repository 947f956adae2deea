/*
 * An ItemEventListener base whose onViewReady hook is an empty default for subclasses to override.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractViewCallback implements ItemEventListener {

  public void onViewReady(@NonNull View itemView) {

  }
}
