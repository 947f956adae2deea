/*
 * Names which thumb of a range bar an event concerns, or none.
 */
package com.vallenix.android.lib.range_seek_bar

enum class RangePoint {
    START,
    END,
    NONE
}
