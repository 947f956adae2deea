/*
 * Enroll list row kinds; their ordinals serve as the adapter's view types.
 */
package com.vallenix.android.gwy.mkds.enroll

enum class MkdsEnrollVHType {
    Empty,
    HeadInfo,
    EnrollItem
}
