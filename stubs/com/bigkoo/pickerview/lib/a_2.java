// Stands in for com.bigkoo.pickerview.lib's obfuscated array adapter (a_2) of Android-PickerView (com.bigkoo,
// not served): the items a WheelView shows, built from a list of texts.
package com.bigkoo.pickerview.lib;

import java.util.List;

/** The items of a wheel, as text. */
public class a_2 {

    private final String[] items;

    public a_2(List<?> items, WheelView wheelView) {
        this.items = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            this.items[i] = String.valueOf(items.get(i));
        }
    }

    public int getItemsCount() {
        return items.length;
    }

    public String[] getItems() {
        return items;
    }
}
