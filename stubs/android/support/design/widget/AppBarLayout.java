// Stands in for the old Android support library name android.support.design.widget.AppBarLayout (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; the kernel listens to one inside a CoordinatorLayout of that library; none is in this app.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public final int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
