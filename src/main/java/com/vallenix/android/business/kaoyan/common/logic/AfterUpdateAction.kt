/*
 * Acts as a no-argument callback: when finishActivity is true, it sets RESULT_OK on the activity
 * and finishes it; otherwise it does nothing.
 */
package com.vallenix.android.business.kaoyan.common.logic

import android.app.Activity
import com.vallenix.android.common.activity.FbActivity

internal class AfterUpdateAction(
    private val finishActivity: Boolean,
    private val activity: FbActivity
) : () -> Unit {
    override fun invoke() {
        if (finishActivity) {
            activity.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
