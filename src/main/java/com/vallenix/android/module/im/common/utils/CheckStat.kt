/*
 * Three-state check marker: NONE alongside the CHECKED and UNCHECKED states.
 */
package com.vallenix.android.module.im.common.utils

enum class CheckStat {

    NONE, CHECKED, UNCHECKED;
}
