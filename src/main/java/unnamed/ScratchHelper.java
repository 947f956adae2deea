package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a scratch target of a question part under the given id: a list or a scroll view scrolls
 * with its strokes; any other view is no target (null).
 */
public class ScratchHelper {

    @Nullable
    public static ScratchItem createTarget(View view, String id) {
        if (view instanceof RecyclerView) {
            return new RecyclerScratchTarget((RecyclerView) view, id);
        }
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            return new ScratchTarget(view, id);
        }
        return null;
    }
}
