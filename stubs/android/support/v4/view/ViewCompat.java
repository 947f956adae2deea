// Stands in for the old Android support library name android.support.v4.view.ViewCompat (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; its static members are androidx's (isNestedScrollingEnabled).
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
