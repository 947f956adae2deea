// Stands in for the old Android support library name android.support.v4.view.NestedScrollingParent (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; it is androidx's interface under the old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
