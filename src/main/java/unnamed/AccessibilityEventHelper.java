package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * API-aware {@link AccessibilityEvent} helper methods.
 */
public final class AccessibilityEventHelper {

    /**
     * Returns the content change types of an {@link AccessibilityEvent}.
     */
    public static int getContentChangeTypes(@NonNull AccessibilityEvent event) {
        // No SDK version check is made here, so callers must already be on API 19 or later.
        return Api19Impl.getContentChangeTypes(event);
    }

    /**
     * Sets the content change types of an {@link AccessibilityEvent}.
     *
     * @param eventChangeTypes The change type.
     */
    public static void setContentChangeTypes(@NonNull AccessibilityEvent event,
                                             int eventChangeTypes) {
        Api19Impl.setContentChangeTypes(event, eventChangeTypes);
    }


    /**
     * The API-19 calls are kept in their own RequiresApi class and marked DoNotInline, so only
     * this class references those methods.
     */
    @RequiresApi(19)
    public static class Api19Impl {

        @DoNotInline
        public static int getContentChangeTypes(AccessibilityEvent event) {
            return event.getContentChangeTypes();
        }

        @DoNotInline
        public static void setContentChangeTypes(AccessibilityEvent event, int eventChangeTypes) {
            event.setContentChangeTypes(eventChangeTypes);
        }
    }
}
