package unnamed;

import com.vallenix.android.business.sales_view.SalesElement;

/**
 * Hears what happens to the elements of a sales page: exposure, clicks, the teacher entries and the
 * videos' playback. Every event has an empty default, so a page overrides only what it tracks.
 */
public interface SalesElementListener {

    default void onElementExpose(SalesElement element) {
    }

    default void onElementClick(SalesElement element) {
    }

    default void onTeacherPicClick() {
    }

    default void onSelectTeacherClick() {
    }

    /** Playback started. */
    default void onVideoClick(SalesElement element) {
    }

    /** Playback progress, as narrowed to int by the callers. */
    default void onVideoStart(SalesElement element, int first, int second) {
    }

    default void onVideoPause(SalesElement element) {
    }
}
