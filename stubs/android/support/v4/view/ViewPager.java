// Stands in for the old Android support library name android.support.v4.view.ViewPager (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; the kernel only asks whether a child is one; this app's pagers are androidx's, so none is.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
