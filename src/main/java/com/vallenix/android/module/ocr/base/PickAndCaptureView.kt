/*
 * Adapts the capture screen so the user can either shoot with the camera or pick an image from the
 * gallery. bindCapture reuses the parent's binding, shows the back button wired to the capture
 * listener's onCancel, and turns the cancel button into a pick-image button. A tap asks for
 * storage read permission, then launches an ACTION_PICK intent through resultLauncher. The
 * returned URI is resolved to a file and rejected if it cannot be resolved, is a video or cannot
 * be decoded. Otherwise the decoded bitmap goes to corpBitmapCallback together with the view's
 * orientation.
 */
package com.vallenix.android.module.ocr.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.vallenix.android.module.ocr.R
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor
import com.vallenix.android.module.ocr.databinding.OcrCaptureActivityBinding
import unnamed.BinaryFunction
import unnamed.ImageCompressor
import unnamed.OcrCameraController
import unnamed.PermissionRequest
import unnamed.ResultLauncher
import unnamed.StringUtils5
import unnamed.UnitObject

class PickAndCaptureView(
    private val resultLauncher: ResultLauncher,
    private val corpBitmapCallback: BinaryFunction<Bitmap, Int, UnitObject>,
    context: Context,
    attrs: AttributeSet?
) : CaptureView(context, attrs) {
    override fun bindCapture(
        fbCamera: OcrCameraController,
        decor: GuidesDecor,
        captureCallback: OnCaptureListener
    ): OcrCaptureActivityBinding {
        // The parent builds and wires the binding first, so the listeners set below replace
        // whatever it attached to these two buttons.
        val binding = super.bindCapture(fbCamera, decor, captureCallback)

        binding.backButton.visibility = VISIBLE
        binding.backButton.setOnClickListener(OnClickListener { v: View? ->
            val listener = captureCallback.onCancel()
            listener
        })
        // The cancel button is repurposed: its image and click handler are replaced, so tapping it
        // picks an image instead of cancelling, and its padding is zeroed.
        binding.cancelButton.setImageResource(R.drawable.ocr_pick_image)
        binding.cancelButton.setPadding(0, 0, 0, 0)
        binding.cancelButton.setOnClickListener(OnClickListener { v: View? ->
            val me = onPickButtonClick(v)
            me
        })
        return binding
    }

    /**
     * The View argument is not used; the permission outcome arrives asynchronously in
     * onPermissionResult.
     */
    private fun onPickButtonClick(v: View?) {
        PermissionRequest.with(context)
            .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .start { granted: Boolean -> onPermissionResult(granted) }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            launchPicker()
        } else {
            // A denial only shows a long toast; the request is not retried.
            ToastUtils.showLong("请允许权限申请")
        }
    }

    private fun launchPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The pick result is delivered to onPickResult through this callback.
        resultLauncher.launch(intent) { result: ActivityResult ->
            val receivePickResult = onPickResult(result)
            receivePickResult
        }
    }

    private fun onPickResult(result: ActivityResult) {
        // A cancelled pick or missing result data returns silently, with no toast.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data!!.data
            // A URI that cannot be turned into a file, or a file with an empty path, ends with a
            // short toast and no callback.
            val file = UriUtils.uri2File(uri)
            if (file == null || StringUtils5.isEmpty(
                    file.absolutePath
                )
            ) {
                ToastUtils.showShort("无法打开文件")
                return
            }
            val ft = ImageCompressor.getMimeType(
                file.absolutePath
            )
            // Only a MIME type containing "video" is refused; a null MIME type falls through to
            // decoding.
            if (ft?.contains("video") == true) {
                ToastUtils.showLong("不支持视频格式")
                return
            }
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            // decodeFile returns null for data it cannot decode, which is reported with the same
            // toast as an unresolvable file.
            if (bitmap == null) {
                ToastUtils.showShort("无法打开文件")
                return
            }
            // The full-size decoded bitmap is passed on with the current orientation value;
            // nothing is cropped here.
            corpBitmapCallback.invoke(bitmap, orientation)
        }
    }
}
