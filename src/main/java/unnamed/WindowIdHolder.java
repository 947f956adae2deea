/*
 * Stores a view's WindowId as a WindowKey, so two holders are equal and hash alike exactly when
 * their window ids are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class WindowIdHolder implements WindowKey {

   public final WindowId windowId;

   public WindowIdHolder(@NonNull View view) {
      // The id is read once, into a final field. equals and hashCode dereference it, so it must be
      // non-null.
      windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object object) {
      return object instanceof WindowIdHolder && ((WindowIdHolder) object).windowId.equals(windowId);
   }

   @Override
   public int hashCode() {
      return windowId.hashCode();
   }
}
