// Stands in for the old Android support library name android.support.design.widget.CoordinatorLayout (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; the kernel only asks whether its content is one; this app's are material/androidx, so none is.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
