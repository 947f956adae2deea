/*
 * Saves a captured video frame to the phone's gallery and then offers a short-lived popup for
 * attaching that image to the question's note. createScreenshotCallback wraps saveScreenshot in an
 * Acceptor, so a screenshot producer only has to supply the bitmap. saveScreenshot hands the
 * bitmap to ScreenshotUtil.saveBitmap, and the saved path flows into showSaveResultPopup, which
 * shows a thumbnail at the top-right corner that PopupDismissTimer closes after three seconds.
 * Tapping save asks for storage permission; handlePermissionResult then fetches the notes, pauses
 * the video, opens the note editor with the image appended, and reports the editor's outcome to
 * the acceptor.
 */
package com.vallenix.android.question.common.utils

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.data.Note
import com.vallenix.android.question.common.databinding.QuestionVideoScreenshotSaveNoteViewBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.Acceptor
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ApiRequest
import unnamed.PermissionRequest
import unnamed.ApiPaths
import unnamed.ListUtils
import unnamed.StringHelper
import unnamed.AnalyticsEventBuilder
import java.util.Collections

object SaveScreenShotUtil {
    /**
     * Entry point for one screenshot: a null bitmap ends the flow with a failure toast, otherwise
     * the saved path, which may still be null or empty, is passed on to the popup.
     */
    fun saveScreenshot(
        activity: FbActivity,
        questionId: Long,
        questionType: Int,
        course: String,
        videoView: FbDefaultVideoView,
        acceptor: Acceptor<Boolean>?,
        bitmap: Bitmap?
    ) {
        if (bitmap == null) {
            ToastUtils.showShort("截图失败")
            return
        }
        ScreenshotUtil.saveBitmap(activity, bitmap) { saveFilePath ->
            showSaveResultPopup(activity, bitmap, questionId, questionType, course, videoView, acceptor, saveFilePath)
        }
    }

    /**
     * An empty or null path ends the flow with a failure toast; otherwise the save is confirmed, a
     * screenshot analytics event is logged and the popup is built.
     */
    private fun showSaveResultPopup(
        activity: FbActivity,
        bitmap: Bitmap,
        questionId: Long,
        questionType: Int,
        course: String,
        videoView: FbDefaultVideoView,
        acceptor: Acceptor<Boolean>?,
        saveFilePath: String?
    ) {
        if (StringHelper.isEmpty(saveFilePath)) {
            ToastUtils.showShort("保存失败")
            return
        }
        ToastUtils.showShort(FbAppConfig.getInstance().appLabel + "：已保存到手机相册")
        // One popup instance is captured by the save click, the permission callback and the
        // dismiss timer, so each of them closes the same window.
        val popupWindow = PopupWindow()
        val binding = QuestionVideoScreenshotSaveNoteViewBinding.inflate(LayoutInflater.from(activity))
        val bitmapDrawable = BitmapDrawable(bitmap)
        val decorView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // The popup is anchored to the first child of the content frame; the cast throws
        // ClassCastException if that child is not a ViewGroup.
        val activityView = decorView.getChildAt(0) as ViewGroup
        binding.image.background = bitmapDrawable
        // Orientation is read once when the popup is built, so both analytics events report the
        // direction at screenshot time, even if the device rotates before save is tapped.
        val orientation = activity.getResources().getConfiguration().orientation
        AnalyticsEventBuilder.obtain().putCourseSet()
            .putNumber("question_id", questionId)
            .putNumber("question_type", questionType)
            .putString("video_direction", if (orientation == Configuration.ORIENTATION_LANDSCAPE) "横屏" else "竖屏")
            .submitRaw("fb_videoresolution_screenshot")
        binding.save.setOnClickListener {
            val isHorizontal = orientation == Configuration.ORIENTATION_LANDSCAPE
            AnalyticsEventBuilder.obtain().putCourseSet()
                .putNumber("question_id", questionId)
                .putNumber("question_type", questionType)
                .putString("video_direction", if (isHorizontal) "横屏" else "竖屏")
                .submitRaw("fb_videoresolution_screenshot_notesave")
            // Permission is requested on every tap, and the popup is passed along so that a
            // successful flow can close it.
            PermissionRequest.with(activity).addPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE).start { granted ->
                handlePermissionResult(
                    course,
                    questionId,
                    activity,
                    videoView,
                    saveFilePath,
                    questionType,
                    popupWindow,
                    acceptor,
                    granted
                )
            }
        }
        // 3 秒后自动消失
        PopupDismissTimer(popupWindow).start()
        popupWindow.contentView = binding.root
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)
        // The popup sizes to the thumbnail layout.
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.animationStyle = R.style.RightSheet_Popup
        // Converting from dp keeps the popup at the same physical spot on any density; with
        // Gravity.RIGHT, the x offset counts inward from the right edge.
        val xoff = DensityUtils.dp2px(15f)
        val yoff = DensityUtils.dp2px(100f)
        popupWindow.showAtLocation(activityView, Gravity.TOP or Gravity.RIGHT, xoff, yoff)
    }

    /**
     * Without permission, the flow only shows a toast and the popup stays open until the timer
     * closes it.
     */
    private fun handlePermissionResult(
        course: String,
        questionId: Long,
        activity: FbActivity,
        videoView: FbDefaultVideoView,
        saveFilePath: String?,
        questionType: Int,
        popupWindow: PopupWindow,
        acceptor: Acceptor<Boolean>?,
        granted: Boolean
    ) {
        if (granted) {
            // Notes are requested for a one-element id list built from this question only.
            ApiPaths.createService(course).getNotes(ListUtils.joinLongList(Collections.singletonList(questionId))).subscribe(object :
                    BaseApiObserver<List<Note>>(activity) {
                    override fun onApiData(data: List<Note>) {
                        if (CollectionUtils.isNotEmpty(data)) {
                            // Only the first note is checked: three accessories pass, so the
                            // screenshot becomes the fourth, while four or more stop the flow
                            // here, before the pause and the editor, leaving the popup to the
                            // timer.
                            if (data[0]?.accessories != null && data[0].accessories.size > 3) {
                                ToastUtils.showShort("每条笔记最多添加4张图片~")
                                return
                            }
                        }
                        // Playback is paused before the editor opens and is resumed in the result
                        // callback, whatever result code comes back.
                        videoView.pause()
                        val helper = activity.helper
                        helper.startForResult(
                            activity,
                            ApiRequest.Builder().setUrl(String.format("/%s/note/edit/%s", course, questionId))
                                .putParam("appendImage", saveFilePath).putParam("questionType", questionType)
                                .putParam("isFromScreenShot", true).setTransitionAnimation(0, 0).setRequestCode(2000).build()
                        ) { result: ActivityResult ->
                            videoView.startPlayback()
                            // -1 is Activity.RESULT_OK; any other code, including a cancel,
                            // reports false so the caller can skip refreshing.
                            if (result.getResultCode() == -1) {
                                acceptor?.accept(true)
                            } else {
                                acceptor?.accept(false)
                            }
                        }
                        // The popup closes as soon as the editor is launched, not when its result
                        // arrives.
                        popupWindow.dismiss()
                    }
                })
        } else {
            ToastUtils.showLong("请允许权限申请")
        }
    }

    /**
     * Binds a fixed course, question and video into a reusable callback; each call creates a new
     * Acceptor, and each bitmap it receives runs the full save flow.
     */
    fun createScreenshotCallback(
        fbActivity: FbActivity,
        tiCourse: String,
        questionId: Long,
        questionType: Int,
        videoView: FbDefaultVideoView,
        refreshConsumer: Acceptor<Boolean>?
    ): Acceptor<Bitmap?> {
        val callback: Acceptor<Bitmap?> =
            Acceptor<Bitmap?> { bitmap: Bitmap? ->
                saveScreenshot(
                    fbActivity, questionId,
                    questionType,
                    tiCourse,
                    videoView,
                    refreshConsumer,
                    bitmap
                )
            }
        return callback
    }

    /**
     * Counts 3000 ms in 1000 ms ticks; the ticks do nothing, and only onFinish acts by closing the
     * popup.
     */
    private class PopupDismissTimer(var popupWindow: PopupWindow) :
        CountDownTimer(3000, 1000) {
        override fun onFinish() {
            popupWindow.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }
}
