/*
 * Dialog that shows a QR code on a background image, with buttons to save it or open a linked
 * page. onCreate inflates the binding, rearranges the layout for landscape, then binds images and
 * clicks and fills a second shot container with the same images plus the episode title and time.
 * Save captures that shot container as a bitmap and writes it to the album. Add opens
 * qrCodeInfo.popupJumpPath through Router. Both buttons report a tracking event and share one
 * click debounce.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo
import com.vallenix.android.module.video.live.common.databinding.VideoQrCodeDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class QRCodeDialog(
    context: Context,
    dialogManager: DialogManager,
    qrCode: QRCodeInfo,
    episode: Episode,
    playPageInfoSupplier: EpisodeSourceInfo
) : BaseDialog(context, dialogManager, null, R.style.Transparent_Bar_Dialog) {
    private val qrCodeInfo: QRCodeInfo
    private val episode: Episode
    private val playPageInfoSupplier: EpisodeSourceInfo
    private lateinit var binding: VideoQrCodeDialogBinding
    /**
     * Shared by both buttons: a save at 5000 ms makes an add at 5600 ms be ignored.
     */
    private var lastClickTime = 0L

    init {
        this.qrCodeInfo = qrCode
        this.episode = episode
        this.playPageInfoSupplier = playPageInfoSupplier
    }

    private fun bindImagesAndClicks() {
        // With an invalid context, no images load and no click listeners are set.
        if (!ContextUtils2.isValid(context)) {
            return
        }
        // 图片加载
        Glide.with(context).load(qrCodeInfo.popupQRCodeBgPicUrl).into(binding.contentBg)
        Glide.with(context).load(qrCodeInfo.popupQRCodeUrl).into(binding.qrCodeImage)

        // A null capture, or a save whose result is empty, shows the failure toast; the file is
        // named from the episode title with a png extension.
        val bitmapConsumer = object : Acceptor<Bitmap> {
            override fun accept(bitmap: Bitmap?) {
                if (bitmap == null) {
                    ToastUtils.showShort("保存失败")
                    return
                }
                ScreenshotUtil.saveBitmapToAlbum(
                    context as FbActivity, bitmap, String.format(
                        "%s二维码.%s",
                        episode.title, "png"
                    )
                ) { saveResult ->
                    if (CollectionUtils.isNotEmpty(saveResult)) {
                        ToastUtils.showShort("保存成功")
                    } else {
                        ToastUtils.showShort("保存失败")
                    }
                }
            }
        }

        // 保存
        binding.saveButton.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (System.currentTimeMillis() - lastClickTime < 1000L) {
                    // Even ignored clicks are still reported to the SensorsData helper, as on
                    // every exit path.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                lastClickTime = System.currentTimeMillis()
                // Captures shotContentContainer, which bindEpisodeInfo fills, rather than the
                // visible content views.
                ScreenshotUtil.captureViewSafely(
                    context as FbActivity,
                    binding.shotContentContainer,
                    bitmapConsumer
                )

                val trackBuilder =
                    TrackingHelper.buildTrackParams(episode, playPageInfoSupplier)
                // Without track parameters, the custom window-click event is skipped, but the view
                // click is still tracked.
                if (null != trackBuilder) {
                    trackBuilder.putString("element_content", "save.pic")
                    trackBuilder.putString("window_type", "addfdy.win")
                    trackBuilder.submitRaw("fb_course_window_click")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // 添加
        binding.addButton.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (System.currentTimeMillis() - lastClickTime < 1000L) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                lastClickTime = System.currentTimeMillis()
                Router.getInstance().open(context, qrCodeInfo.popupJumpPath)

                val trackBuilder =
                    TrackingHelper.buildTrackParams(episode, playPageInfoSupplier)
                if (null != trackBuilder) {
                    trackBuilder.putString("element_content", "add.fdy")
                    trackBuilder.putString("window_type", "addfdy.win")
                    trackBuilder.submitRaw("fb_course_window_click")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun bindEpisodeInfo() {
        if (!ContextUtils2.isValid(context)) {
            return
        }
        // 图片加载
        Glide.with(context).load(qrCodeInfo.popupQRCodeBgPicUrl).into(binding.shotContentBg)
        Glide.with(context).load(qrCodeInfo.popupQRCodeUrl).into(binding.shotQrCodeImage)
        // 课程信息
        binding.shotTitle.setText(episode.title)
        // The time text is the short date, the start hour and minute, a tilde, then the end hour
        // and minute.
        binding.shotTime.setText(
            String.format(
                "%s %s~%s",
                DateUtils.formatShortDate(episode.startTime),
                DateUtils.formatHourMinute(episode.startTime),
                DateUtils.formatHourMinute(episode.endTime)
            )
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoQrCodeDialogBinding.inflate(getLayoutInflater())

        val isLandscape: Boolean = ViewUtils5.isLandscape(context.getResources())
        // In landscape, the content is pinned to the parent's top with no margin, and the close
        // button moves to the content's end, aligned with its top, 20dp away; its other
        // constraints are cleared.
        if (isLandscape) {
            val params2ContentContainer =
                binding.contentContainer.getLayoutParams() as ConstraintLayout.LayoutParams
            params2ContentContainer.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params2ContentContainer.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params2ContentContainer.topMargin = 0

            val params2CloseView = binding.closeView.getLayoutParams() as ConstraintLayout.LayoutParams
            params2CloseView.topToTop = binding.contentContainer.getId()
            params2CloseView.startToEnd = binding.contentContainer.getId()
            params2CloseView.leftMargin = DensityUtils.dpToPx(20f)
            params2CloseView.startToStart = ConstraintLayout.LayoutParams.UNSET
            params2CloseView.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params2CloseView.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        }
        setContentView(binding.getRoot())
        setCancelable(true)
        binding.closeView.setOnClickListener { v: View? ->
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Runs after the binding exists and setContentView is done, since both methods read
        // binding views.
        bindImagesAndClicks()
        bindEpisodeInfo()
    }


    override fun show() {
        val isLandscape: Boolean = ViewUtils5.isLandscape(context.getResources())
        if (isLandscape) {
            // 横屏状态下, 设置弹层全屏
            getWindow()!!
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            super<BaseDialog>.show()
            val decorView = window!!.decorView
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            getWindow()!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        } else {
            super<BaseDialog>.show()
        }
    }
}
