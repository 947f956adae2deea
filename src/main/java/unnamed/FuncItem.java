package unnamed;

import android.view.View;

/**
 * One button of a video control bar: its id (the bar orders items by it, highest first, and finds
 * them by it), its view, whether it shows in landscape and in portrait, and its right margin in
 * each orientation.
 */
public class FuncItem {
    public final int id;
    public final View view;
    public final boolean visibleInLandscape;
    public final boolean visibleInPortrait;
    public final int landscapeMargin;
    public final int portraitMargin;

    public FuncItem(int id, View view, boolean visibleInLandscape, boolean visibleInPortrait,
            int landscapeMargin, int portraitMargin) {
        this.id = id;
        this.view = view;
        this.visibleInLandscape = visibleInLandscape;
        this.visibleInPortrait = visibleInPortrait;
        this.landscapeMargin = landscapeMargin;
        this.portraitMargin = portraitMargin;
    }
}
