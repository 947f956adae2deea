package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * Menu wrapper cache class to prevent duplicate wrapper creation
 */
public abstract class MenuWrapperCache {

    /**
     * Context to be used for the creation of menu wrappers
     */
    public final Context context;

    /**
     * The following two caches (sub menu entry cache and menu item entry cache) are
     * used to ensure that the same wrapper instance is always provided for the same
     * entry instance.
     */
    public PendingRequestMap<MenuItemEntry, MenuItem> menuItemCache;

    /**
     * Sub menu wrappers, keyed by the wrapped entry; created on first use.
     */
    public PendingRequestMap<SubMenuEntry, SubMenu> subMenuCache;

    /**
     * Create a new MenuWrapperCache.
     * @param ctx Context to be used for the creation of menu wrappers.
     */
    public MenuWrapperCache(Context ctx) {
        // The context is kept for building every wrapper; both caches stay null until the first
        // wrapper of their kind is requested.
        context = ctx;
    }

    /**
     * Returns the same wrapper for the same entry on every call, creating it on first request.
     * Items that are not a MenuItemEntry are returned unchanged and never cached.
     */
    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (menuItem instanceof MenuItemEntry) {
            MenuItemEntry entry = (MenuItemEntry) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new PendingRequestMap<>();
            }

            MenuItem wrapper = menuItemCache.get(entry);
            if (wrapper == null) {
                wrapper = new MenuItemWrapperICS(context, entry);
                menuItemCache.put(entry, wrapper);
            }

            return wrapper;
        } else {
            return menuItem;
        }
    }

    /**
     * Same contract as getMenuItemWrapper, for SubMenuEntry instances and SubMenuWrapper.
     */
    public final SubMenu getSubMenuWrapper(SubMenu subMenu) {
        if (subMenu instanceof SubMenuEntry) {
            SubMenuEntry entry = (SubMenuEntry) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new PendingRequestMap<>();
            }

            SubMenu wrapper = subMenuCache.get(entry);
            if (wrapper == null) {
                wrapper = new SubMenuWrapper(context, entry);
                subMenuCache.put(entry, wrapper);
            }

            return wrapper;
        } else {
            return subMenu;
        }
    }

    /**
     * Empties both caches but keeps the map instances, so the next lookup reuses them.
     */
    public final void clearCaches() {
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        if (subMenuCache != null) {
            subMenuCache.clear();
        }
    }

    public final void removeItemsByGroup(int groupId) {
        if (menuItemCache == null) {
            // no cache fed yet, nothing to remove
            return;
        }

        // Group id is read from the cached wrapper. The loop removes every match, not just the
        // first.
        for (int i=0; i<menuItemCache.size(); i++) {
            MenuItem menuItem = menuItemCache.valueAt(i);
            if (menuItem.getGroupId() == groupId) {
                menuItemCache.removeAt(i);
                // removeAt shifts later entries down by one, so the index is stepped back to
                // recheck the same slot. For example, with 3 entries, removing index 1 moves the
                // old index 2 into index 1. Without the step back, that entry would be skipped.
                i--;
            }
        }
    }

    public final void removeItemById(int id) {
        if (menuItemCache == null) {
            // no cache fed yet, nothing to remove
            return;
        }

        // Only the first wrapper with this id is removed; the loop stops there.
        for (int i=0; i<menuItemCache.size(); i++) {
            MenuItem menuItem = menuItemCache.valueAt(i);
            if (menuItem.getItemId() == id) {
                menuItemCache.removeAt(i);
                break;
            }
        }
    }
}
