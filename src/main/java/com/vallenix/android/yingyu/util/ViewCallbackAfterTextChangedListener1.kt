/*
 * An (Editable?) -> Unit whose invoke ignores the text, which may be null.
 */
package com.vallenix.android.yingyu.util

import android.text.Editable

object ViewCallbackAfterTextChangedListener1 : (Editable?) -> Unit {
    override fun invoke(field: Editable?) {
        // nothing
    }

}
