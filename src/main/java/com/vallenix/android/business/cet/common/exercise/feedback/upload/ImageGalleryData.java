/*
 * Fixed-capacity list of gallery items with a write cursor: addItem fills slots in order, and
 * removeItem shifts later items left and keeps the cursor on the same item.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.upload;

import com.vallenix.android.common.data.BaseData;

public class ImageGalleryData extends BaseData {

    private ImageGalleryItem[] items;
    private int size;
    private int index;

    public ImageGalleryData() {
    }

    /**
     * Only this constructor allocates the array, and size is the slot count, not the number of
     * items added.
     */
    public ImageGalleryData(int size) {
        this.size = size;
        items = new ImageGalleryItem[size];
        index = 0;
    }

    public int getCount() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public ImageGalleryItem getItem(int index) {
        return items[index];
    }

    public void removeItem(int i) {
        if (size < 1 || i < 0 || i >= size) {
            return;
        }
        // Example: with size 4, removing slot 1 copies slots 2 and 3 down, size becomes 3, and an
        // index of 3 becomes 2.
        for (int j = i; j < size - 1; j++) {
            items[j] = items[j + 1];
        }
        size--;
        if (i < index) {
            index--;
        }
    }

    public void addItem(ImageGalleryItem item) {
        items[index] = item;
        index++;
    }

    public void setIndex(int i) {
        index = i;
    }

    public int indexOfItem(ImageGalleryItem item) {
        for (int i = 0; i < size; i++) {
            if (items[i] != null && items[i].equals(item)) {
                return i;
            }
        }
        return -1;
    }
}
