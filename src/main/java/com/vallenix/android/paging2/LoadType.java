package com.vallenix.android.paging2;

/**
 * Which load a paging request is: the first page, or the next one.
 */
public enum LoadType {
    INIT,
    NEXT
}
