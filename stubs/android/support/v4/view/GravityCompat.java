// Stands in for the old Android support library name android.support.v4.view.GravityCompat (not served here), which
// daimajia's SwipeLayout (com.daimajia.swipelayout 1.2.0, built against the support library) links against; androidx's.
package android.support.v4.view;

public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
