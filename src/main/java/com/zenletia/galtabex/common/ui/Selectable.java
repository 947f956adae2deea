package com.zenletia.galtabex.common.ui;

/**
 * An item that a chooser list can check: lessons, lesson caches, data parts and download groups.
 */
public interface Selectable {

    boolean isChecked();

    void setChecked(boolean checked);

    /** Whether the chooser lets this item be checked at all. */
    default boolean canSelect() {
        return true;
    }
}
