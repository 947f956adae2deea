package unnamed;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Lets a collapsing header scroll away with the content below it until it is collapsed.
 */
public class AppBarHelper {

    /**
     * The header starts expanded. Nothing changes when the toolbar is not a child of an
     * AppBarLayout.
     */
    public static void bindAppBar(CollapsingToolbarLayout toolbar, AppBarLayout appBar) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) params).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            toolbar.setLayoutParams(params);
        }
        appBar.setExpanded(true, false);
    }
}
