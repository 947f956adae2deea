/*
 * Menu builder whose addSubMenu creates an ordinary item through addInternal, attaches a new
 * SubMenuWrapper to that item and returns the wrapper. Items later added to the returned submenu
 * belong to the new item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class SubMenuEnabledMenu extends MenuBuilder {
    public SubMenuEnabledMenu(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
        MenuItemImpl menuItemImpl = (MenuItemImpl) addInternal(group, id, order, title);
        SubMenuWrapper subMenuWrapper = new SubMenuWrapper(getContext(), this, menuItemImpl);
        menuItemImpl.setSubMenu(subMenuWrapper);
        return subMenuWrapper;
    }
}
