package com.vallenix.android.permission;

/**
 * What became of one requested permission.
 */
public enum PermissionState {
    GRANTED,
    DENIED,
    /** Denied with "don't ask again": only the app settings can grant it now. */
    NEVER_REQUEST
}
