package com.galtabex.library.base.kc

/**
 * What a kc template page (AbsActivity) supplies besides its page states: the delegate its
 * permission results are handed to.
 */
interface KcPageContract {
    fun createPermissionDelegate(): ActivityNavigator
}
