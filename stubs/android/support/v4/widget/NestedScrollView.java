// Stands in for the old Android support library name android.support.v4.widget.NestedScrollView (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; the kernel flings one when its content is one; this app's are androidx's, so none is.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public void fling(int velocityY) {
    }
}
