/*
 * Static helpers that forward ListView list-scroll queries and scrolls to a nested class marked
 * for API 19.
 */
package unnamed;

import android.widget.ListView;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing ListView scrolling features.
 */
public final class ListViewScrolling {

    /**
     * Call {@link ListView#canScrollList(int)}.
     */
    public static boolean canScrollList(@NonNull ListView listView, int direction) {
        // No SDK check happens here; callers need API 19 or later, which the nested class
        // requires.
        return Api19Impl.canScrollList(listView, direction);
    }

    /**
     * Call {@link ListView#scrollListBy(int)}.
     */
    public static void scrollListBy(@NonNull ListView listView, int y) {
        Api19Impl.scrollListBy(listView, y);
    }

    @RequiresApi(19)
    public static class Api19Impl {
        /**
         * DoNotInline keeps each platform call in its own method inside the API-gated class.
         */
        @DoNotInline
        public static boolean canScrollList(ListView lv, int direction) {
            return lv.canScrollList(direction);
        }

        @DoNotInline
        public static void scrollListBy(ListView lv, int y) {
            lv.scrollListBy(y);
        }
    }
}
