/*
 * Gets and sets a View's alpha through transition alpha, falling back to plain alpha once the
 * transition methods turn out to be missing. The start and end hooks have no effect.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class TransitionAlphaViewUtils extends o3j {
    /**
     * Static, so the first NoSuchMethodError turns transition alpha off for every instance for the
     * rest of the process.
     */
    public static boolean sTransitionAlphaSupported = true;

    @Override
    @SuppressLint("NewApi")
    public float getAlpha(@NonNull View v) {
        if (sTransitionAlphaSupported) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError error) {
                // transitionAlpha not supported
                sTransitionAlphaSupported = false;
            }
        }
        // Reached once transition alpha is disabled or has just failed.
        return v.getAlpha();
    }

    @Override
    @SuppressLint("NewApi")
    public void setAlpha(@NonNull View v, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                v.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError error) {
                // transitionAlpha not supported
                sTransitionAlphaSupported = false;
            }
        }
        // Reached only if the transition-alpha path did not already return.
        v.setAlpha(alpha);
    }

    @Override
    public void onStart(@NonNull View view) {
        // Do nothing
    }

    @Override
    public void onEnd(@NonNull View view) {
        // Do nothing
    }
}
