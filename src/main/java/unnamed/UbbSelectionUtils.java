package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * Keeps a UbbView's drawn selection on the given range while a selection is made or a handle is
 * dragged.
 */
public class UbbSelectionUtils {

    public static void updateSelection(UbbView ubbView, SelectionRange range) {
        if (ubbView == null || range == null) {
            return;
        }
        ubbView.setSelectIndex(range.start, range.end);
    }
}
