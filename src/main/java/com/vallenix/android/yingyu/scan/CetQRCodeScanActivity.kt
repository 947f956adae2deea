/*
 * Reconfigures the inherited QR scanning screen for the current course. Before the base setup
 * runs, it sets the enableScale and enableClickFocus flags. It then restyles the icons and the
 * scan frame, moves the tip text under the frame, and adds an album button and a banner strip
 * below it. The FAQ icon opens a popup. Picking a gallery photo first goes through
 * ScanResultHandler's storage permission request, and the photo is then decoded; one failure
 * dialog appears when no text is read and another when the text is not handled.
 */
package com.vallenix.android.yingyu.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.scan.scan.QRCodeScanActivity
import com.blankj.utilcode.util.UriUtils
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.zenletia.galtabex.R
import unnamed.CollectionUtils
import unnamed.CourseManager
import unnamed.DimenUtils
import unnamed.ScanResultHandler
import unnamed.YingyuScanFaqPopup

@Route(value = ["/scan/capture"], priority = 0)
class CetQRCodeScanActivity : QRCodeScanActivity() {

    /**
     * Defaults to CourseManager's current course prefix and is passed to BannerComponent to choose
     * the banner API.
     */
    @RequestParam
    private var tiCourse: String =
        CourseManager.getInstance().currentCoursePrefix

    private fun showFaqPopup() {
        // The popup is as tall as the measured content view, so it has to open after layout, which
        // holds because a click triggers it.
        val view = self.window.decorView.findViewById<View>(android.R.id.content)!!
        YingyuScanFaqPopup(self, view.measuredHeight).apply {
            setAnimationStyle(R.style.BottomSheet_Popup)
            showAtLocation(view, Gravity.TOP or Gravity.LEFT, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that both flags are already in place when the base class's
        // onCreate runs.
        enableScale = true
        enableClickFocus = true
        super.onCreate(savedInstanceState)
        binding.apply {
            back.setImageResource(R.drawable.ic_bar_back_normal)
            faq.apply {
                setImageResource(R.drawable.yingyu_scan_ic_faq)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener {
                    showFaqPopup()
                }
                visibility = View.VISIBLE
            }
            focusRect.setImageResource(R.drawable.yingyu_scan_frame)
            extraView.visibility = View.INVISIBLE
            scanTips.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Setting -1 (UNSET) removes the bottom constraint, so the tips sit 15dp below
                    // focusRect instead of being pinned to the bottom.
                    bottomToBottom = -1
                    topToBottom = focusRect.id
                    topMargin = DimenUtils.dp2px(15)
                    // Assigning the params back makes the view lay itself out again with the
                    // changed constraints.
                    scanTips.layoutParams = this
                }
                setTextColor(resources.getColor(R.color.white_default))
                textSize = 15f
                text = "对答案/听听力/领取课程"
            }
            ImageView(this@CetQRCodeScanActivity).apply {
                // The view is added to the root before its params are read, so layoutParams is not
                // null; the as? cast applies constraints only when the root supplied
                // ConstraintLayout params.
                this@CetQRCodeScanActivity.binding.root.addView(this)
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // 0 is PARENT_ID, so the button is centered horizontally and placed 30dp below
                    // scanTips.
                    leftToLeft = 0
                    rightToRight = 0
                    topToBottom = scanTips.id
                    topMargin = DimenUtils.dp2px(30)
                    layoutParams = this
                }
                setImageResource(R.drawable.yingyu_scan_ic_photos)
                setOnClickListener {
                    scanPhoto()
                }
            }
            // The activity is the lifecycle owner, and the strip is added to the root after the
            // album button.
            BannerComponent().inflateView(this@CetQRCodeScanActivity, binding.root, tiCourse)
        }
    }

    private fun scanPhoto() {
        ScanResultHandler.requestStoragePermission(this) {
            val photoPickerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            helper.startForResult(photoPickerIntent) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@startForResult
                }
                result.data?.let { intent ->
                    val uri = intent.data
                    // A null uri or one that cannot become a file still passes a non-null string,
                    // which is then decoded.
                    val filePath = uri?.let { UriUtils.uri2File(it) }?.absolutePath.orEmpty()
                    ScanResultHandler.scanAlbumPicture(self, filePath) {
                        // Blank decoded text shows the scan-failed message; text that
                        // handleScanResult rejects shows the not-supported message instead.
                        CollectionUtils.isNotBlank(it).let { suc ->
                            if (suc) {
                                if (!ScanResultHandler.handleScanResult(self, it)) {
                                    ScanResultHandler.showScanFailedDialog(
                                        self,
                                        R.string.tip_scan_qr_not_support
                                    )
                                }
                            } else {
                                ScanResultHandler.showScanFailedDialog(
                                    self,
                                    R.string.tip_scan_qr_failed
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
