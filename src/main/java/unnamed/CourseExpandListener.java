package unnamed;

import android.view.View;

import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.home.ti.menu.MenuItemActionListener;

/**
 * The home card's listener: taps on a menu item and on the course selector.
 */
public interface CourseExpandListener extends MenuItemActionListener {
    void onMenuClick(View view, MenuInfo.MenuItem menu, Card card);

    void onCourseSelectClick(Card card, View source);

    @Override
    default void onMenuItemAction(View clickView, MenuInfo.MenuItem item, Card card) {
        onMenuClick(clickView, item, card);
    }
}
