/*
 * Declares the toolbar operations a caller needs without knowing the toolbar behind it: showing,
 * hiding and querying the overflow menu, collapsing an expanded action view, menu and window
 * callback setup, and icon and window title.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuPresenter;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface ToolbarWrapper {
    boolean canShowOverflowMenu();

    boolean hideOverflowMenu();

    boolean isActionExpanded();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();

    void setIconResource(int resId);

    void collapseActionView();

    // The callback is passed along with the menu.
    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
