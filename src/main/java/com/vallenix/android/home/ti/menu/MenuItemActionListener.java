/*
 * Callback contract for handing on a tapped home menu entry with its card.
 */
package com.vallenix.android.home.ti.menu;

import android.view.View;

import com.vallenix.android.home.ti.card.Card;

public interface MenuItemActionListener {
    void onMenuItemAction(View clickView, MenuInfo.MenuItem item, Card card);
}
