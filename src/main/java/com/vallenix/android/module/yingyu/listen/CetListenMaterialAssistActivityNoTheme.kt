/*
 * Serves the material detail route with the assist screen's page swiping turned off, captions
 * marked as shown, and night theme always off.
 */
package com.vallenix.android.module.yingyu.listen

import android.os.Bundle

import com.vallenix.android.router.annotation.Route

@Route("/{tiCourse}/listen/material/detail")
class CetListenMaterialAssistActivityNoTheme: CetListenMaterialAssistActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.isUserInputEnabled = false
        viewModel.lrcShown = true
    }

    override fun isNightThemeEnabled(): Boolean = false
}
