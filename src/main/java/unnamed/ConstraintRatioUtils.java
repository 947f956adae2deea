package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sets the dimension ratio ("H,750:285") of a view laid out in a ConstraintLayout; a view with
 * other layout params is left as it is.
 */
public final class ConstraintRatioUtils {

    private ConstraintRatioUtils() {
    }

    public static void setDimensionRatio(View view, String ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }

    /** Makes a view in a ConstraintLayout as wide as the given share (0.85f) of its constraints. */
    public static void setWidthPercent(View view, float percent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
            lp.width = 0;
            lp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
            lp.matchConstraintPercentWidth = percent;
            view.setLayoutParams(lp);
        }
    }
}
