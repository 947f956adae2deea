/*
 * Shows the scan help page. When the router passes showEnterView, the page offers a button that
 * opens the scanner with its help entry shown.
 */
package com.vallenix.android.module.scan.scan

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.scan.databinding.ScanHelpActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.Router

@Route(value = ["/scan/help"])
class ScanHelpActivity: BaseActivity() {

    @RequestParam
    private var showEnterView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ScanHelpActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // QRCodeScanActivity opens this page with showEnterView=false, so the button stays hidden
        // when help is reached from the scanner.
        binding.scanEnter.isVisible = showEnterView
        binding.scanEnter.setOnClickListener {
            Router.getInstance().open(this, "/scan?showScanHelpEntry=true")
        }
    }



}
