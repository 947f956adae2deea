/*
 * One-method contract, perform, that applies an optional action to a View. Action kinds are empty
 * final subclasses of BaseAction told apart only by their type, and each can carry an extras
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public interface ViewAction {

    abstract class BaseAction {

        public Bundle extras;

        /**
         * RestrictTo limits this to the library group, so lint flags calls from elsewhere. Passing
         * null clears the extras.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public void setExtras(@Nullable Bundle extras) {
            this.extras = extras;
        }
    }

    final class TapAction extends BaseAction {
    }

    final class LongPressAction extends BaseAction {
    }

    final class DragAction extends BaseAction {
    }

    final class ScrollAction extends BaseAction {
    }

    final class ZoomAction extends BaseAction {
    }

    final class SwipeAction extends BaseAction {
    }

    final class FocusAction extends BaseAction {
    }

    boolean perform(@NonNull View view, @Nullable BaseAction action);

}
