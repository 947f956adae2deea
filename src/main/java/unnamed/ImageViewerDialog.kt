/*
 * A full-screen dialog that pages through chat images, starting at initPos, with a dot indicator
 * and up to four action buttons. ImageAdapter fills each page with a Glide ImageView for gif/bmp
 * paths or a BigImageView otherwise. A tap on any image closes the dialog. Each action button is
 * shown only if its code is in enableAction, and it passes the image on the current page to the
 * matching ActionCallback method.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.im.databinding.ImChatViewImageFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.ImageShownCallback as ImageLoadCallback2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 图片显示弹框, 显示完成之后, 可前后切换
 */
class ImageViewerDialog @JvmOverloads constructor(context: Context,
                        dialogManager: DialogManager,
                        private val imageMessageList: List<ImageMessage>,
                        private val initPos: Int,
                        private val callback: ActionCallback,
                        private val enableAction: List<Int> = listOf(Action.DOWNLOAD,
                                Action.FORWARD, Action.LOCATE))
    : BaseDialog(context, dialogManager, null) {

    /**
     * This is lateinit and is first read in onCreate. Reading it before it is set throws.
     */
    @ViewBinding
    private lateinit var binding: ImChatViewImageFragmentBinding

    /**
     * These codes are matched against enableAction. SEND is not in the default list, so the send
     * button stays hidden unless a caller includes it.
     */
    private object Action {
        const val DOWNLOAD = 1997
        const val FORWARD = 1998
        const val SEND = 1999
        const val LOCATE = 2000
    }

    /**
     * customData is handed unchanged to the callbacks. url may carry a scheme or be a bare local
     * path, and a null url leaves the page empty.
     */
    class ImageMessage(val customData: Any, val url: String?)

    class ImageAdapter(private val imageList: List<ImageMessage>, private val imageClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        internal class ImageViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView)

        /**
         * Once the full image is shown, its subsampling view is set to rotate by the EXIF
         * orientation.
         */
        class ImageShownCallback(private val view: BigImageView) : ImageLoadCallback2 {
            override fun onMainImageShown() {
                view.ssiv.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
            }

            override fun onThumbnailShown() {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as FrameLayout
            // Recycled holders still hold the previous page's view, so it is removed before the
            // new one is added.
            view.removeAllViews()

            val imageMessage = imageList[position]
            val url = imageMessage.url
            // A null url, or a URI with no path, leaves the page blank.
            if (url == null) return
            val uri = Uri.parse(url)
            val uriPath: String = uri.path ?: return
            val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            // gif and bmp images are loaded with Glide, all others with BigImageView
            if (uriPath.contains("gif") || uriPath.contains("bmp")) {
                // The test is a substring match on the whole path, so "/gifs/a.png" also takes
                // this branch.
                val imageView = ImageView(view.context)
                view.addView(imageView, layoutParams)
                imageView.setOnClickListener(imageClickListener)
                Glide.with(imageView).load(url).into(imageView)
            } else {
                val imageView = BigImageView(view.context)
                view.addView(imageView, layoutParams)
                imageView.setOnClickListener(imageClickListener)
                imageView.setImageShownCallback(ImageShownCallback(imageView))
                imageView.showImage(Uri.parse(if (TextUtils.isEmpty(uri.scheme)) "file://$url" else url))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each page is a bare FrameLayout that fills the pager. Its content is added on each
            // bind.
            val v = FrameLayout(parent.context)
            v.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            return ImageViewHolder(v)
        }

        override fun getItemCount(): Int {
            return imageList.size
        }

    }

    /**
     * 为图片添加点击响应, 包括操作. An action a caller does not override does nothing.
     */
    interface ActionCallback {

        fun onDownload(context: Context, message: ImageMessage) {}

        fun onForward(context: Context, message: ImageMessage) {}

        fun onSend(context: Context, message: ImageMessage) {}

        fun onLocate(context: Context, message: ImageMessage) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The full-screen layout is applied when the window attaches, and the system bars are
        // hidden again on detach.
        StatusBarUtils.configureFullscreenLayout(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no images there is nothing to page, so the dialog closes before any binding is
        // touched.
        if (imageMessageList.isEmpty()) {
            dismiss()
            return
        }
        // The image loader is installed before the adapter is attached, so it is in place when
        // pages are bound.
        ImageLoaderConfig.setImageLoader(GlideImageLoader.create(context.applicationContext))
        binding.dotIndicator.setStyle(
                Color.parseColor("#47FFFFFF"),
                Color.parseColor("#FFFFFF"),
                DensityUtils.dp2px(4f),
                DensityUtils.dp2px(4f),
                DensityUtils.dp2px(2f),
                DensityUtils.dp2px(2f),
                DensityUtils.dp2px(4f))
        // A tap on any image closes the dialog.
        binding.imageList.adapter = ImageAdapter(imageMessageList) { v -> onCloseClick(v) }
        binding.dotIndicator.attachToPager(binding.imageList)
        // Starts on initPos without a scroll animation.
        binding.imageList.setCurrentItem(initPos, false)

        binding.downloadAction.visibility = if (enableAction.contains(Action.DOWNLOAD)) View.VISIBLE else View.GONE
        // Each handler reads currentItem at click time, so it acts on the image then on screen.
        binding.downloadAction.setOnClickListener { v ->
            callback.onDownload(v.context, imageMessageList[binding.imageList.currentItem])
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.forwardAction.visibility = if (enableAction.contains(Action.FORWARD)) View.VISIBLE else View.GONE
        binding.forwardAction.setOnClickListener { v ->
            callback.onForward(v.context, imageMessageList[binding.imageList.currentItem])
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.sendAction.visibility = if (enableAction.contains(Action.SEND)) View.VISIBLE else View.GONE
        binding.sendAction.setOnClickListener { v ->
            callback.onSend(v.context, imageMessageList[binding.imageList.currentItem])
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.locateAction.visibility = if (enableAction.contains(Action.LOCATE)) View.VISIBLE else View.GONE
        binding.locateAction.setOnClickListener { v ->
            callback.onLocate(v.context, imageMessageList[binding.imageList.currentItem])
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StatusBarUtils.hideSystemBars(window)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object
}
