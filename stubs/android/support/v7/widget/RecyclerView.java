// Stands in for the old Android support library name android.support.v7.widget.RecyclerView (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; the kernel flings one when its content is one; this app's lists are androidx's RecyclerView, so none is.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
