/*
 * Registers the lecture detail screen under three route patterns carrying kePrefix and lectureId,
 * and toggles its customer-service entry from loaded config.
 */
package com.vallenix.android.galtabex.lecture

import android.os.Bundle

import com.vallenix.android.galtabex.KcConfigUtil
import com.vallenix.android.ke.sale.detail.LectureDetailActivity
import com.vallenix.android.router.annotation.Route

import com.zenletia.common.setVisibleOrGone

@Route(
    priority = 0,
    value = [
        "/{kePrefix}/lecture/detail/{lectureId}",
        "/web/coursedetail/{kePrefix}/{lectureId}",
        "/#/lecturedetail/{kePrefix}/{lectureId}"
    ]
)
class KcLectureDetailActivity : LectureDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden up front so the entry stays gone until the config callback decides.
        binding.customerService.setVisibleOrGone(false)
        KcConfigUtil.loadKcConfig(this) {
            // Shown only when showCustomerService equals 1; any other value hides it.
            binding.customerService.setVisibleOrGone(it.showCustomerService == 1)
        }
    }
}
