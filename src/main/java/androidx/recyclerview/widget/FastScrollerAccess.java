package androidx.recyclerview.widget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * RecyclerView's FastScroller is package-private; this builds one with the library's default
 * thickness, minimum range and margin, attached to the given list.
 */
public final class FastScrollerAccess {

    private FastScrollerAccess() {
    }

    public static RecyclerView.ItemDecoration create(RecyclerView recyclerView,
            StateListDrawable verticalThumb, Drawable verticalTrack,
            StateListDrawable horizontalThumb, Drawable horizontalTrack) {
        Resources res = recyclerView.getContext().getResources();
        return new FastScroller(recyclerView, verticalThumb, verticalTrack, horizontalThumb, horizontalTrack,
                res.getDimensionPixelSize(androidx.recyclerview.R.dimen.fastscroll_default_thickness),
                res.getDimensionPixelSize(androidx.recyclerview.R.dimen.fastscroll_minimum_range),
                res.getDimensionPixelOffset(androidx.recyclerview.R.dimen.fastscroll_margin));
    }
}
