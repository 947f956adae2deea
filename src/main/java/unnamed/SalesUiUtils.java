package unnamed;

import android.view.View;

/**
 * Small view rules of the sale center pages.
 */
public class SalesUiUtils {

    /**
     * Whether the title bar's tint reaches this view when it is recoloured on scroll: every view
     * of the bar takes it.
     */
    public static Boolean applyTint(View view) {
        return true;
    }

    /**
     * Whether a page's hint group shows when the page opens; the page hides it once a purchase
     * starts.
     */
    public static boolean isHintVisible(boolean visible) {
        return visible;
    }
}
