// Stands in for com.contrarywind.adapter.WheelAdapter of Android-PickerView's wheelview module
// (com.contrarywind:wheelview; its builds were refused): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
