/*
 * Shows one favourite as a RecyclerView list: position 0 is a header with the save date and tag
 * chips, and each later position shows one entry of favorite.contentItems. A content row picks a
 * binder from the runtime type of its contentObj. Each binder clears the row's container and adds
 * newly built views, so a recycled holder never keeps an earlier row's content. Sound and file
 * rows first look for a local file under a key and, if none is found, show a loading dialog and
 * download it; the callback classes then dismiss the dialog and reuse playDownloadedSound or
 * openDownloadedFile. Video rows load a thumbnail through Glide into VideoThumbTarget and open a
 * preview dialog when tapped.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImFavoriteDetailContentItemBinding
import com.vallenix.android.im.databinding.ImFavoriteDetailHeaderItemBinding
import com.vallenix.android.im.databinding.ImFavoriteDetailItemContentFileBinding
import com.vallenix.android.im.databinding.ImFavoriteDetailItemContentSoundBinding
import com.vallenix.android.im.databinding.ImFavoriteDetailItemContentVideoBinding
import com.vallenix.android.im.favorite.FavoriteType
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.ui.shadow.ShadowImageView
import java.io.File
import unnamed.FriendInfo.FriendExtensions.getDisplayName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The adapter wraps a single ImFavorite, so the header and every content row read from that one
 * object.
 */
class FavoriteDetailAdapter(
    private val favorite: ImFavorite
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 1997
        private const val TYPE_CONTENT = 1998
    }

    /**
     * Only TYPE_HEADER creates a header holder; any other view type falls through to a content
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(parent)
        } else {
            ContentViewHolder(parent)
        }
    }

    /**
     * The header takes adapter position 0, so content rows are shifted by one: position 1 binds
     * contentItems[0], and position size binds the last item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(favorite)
        } else if (holder is ContentViewHolder) {
            holder.bind(favorite.contentItems[position - 1])
        }
    }

    /**
     * The extra row is the header, so an empty contentItems list still yields one row.
     */
    override fun getItemCount(): Int {
        return favorite.contentItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_CONTENT
        }
    }

    class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImFavoriteDetailHeaderItemBinding>(
            parent,
            ImFavoriteDetailHeaderItemBinding::class.java
        ) {

        /**
         * SimpleDateFormat treats non-ASCII characters as literal text, so the Chinese prefix is
         * printed as written before the formatted date.
         */
        fun bind(favorite: ImFavorite) {
            binding.updateTime.text = SimpleDateFormat(
                "收藏于yyyy/MM/dd",
                Locale.getDefault()
            ).format(favorite.updateTime)

            // Old chips are removed before the empty check, so a recycled header whose new
            // favourite has no tags is left empty instead of showing the previous tags.
            binding.tagList.removeAllViews()
            val tagList = favorite.tagList
            // A null or empty tag list hides both the chip container and its title, and returns
            // before any chips are built.
            if (tagList.isNullOrEmpty()) {
                binding.tagList.visibility = View.GONE
                binding.tagTitle.visibility = View.GONE
                return
            }

            binding.tagList.visibility = View.VISIBLE
            binding.tagTitle.visibility = View.VISIBLE
            // Each tag becomes its own ShadowButton: white fill, 0.5 dp border, 8 dp corners, 12
            // dp side padding, wrap-content width and a fixed height of 32 dp.
            for (tag in tagList) {
                val btn = ShadowButton(itemView.context)
                btn.setPadding(DensityUtils.dpToPx(12f), 0, DensityUtils.dpToPx(12f), 0)
                btn.setCornerRadius(DensityUtils.dpToPx(8f))
                btn.setBgColor(Color.WHITE)
                btn.setBorderWidth(DensityUtils.dpToPx(0.5f))
                btn.setBorderColor(Color.parseColor("#FFCBD1DC"))
                btn.gravity = Gravity.CENTER
                btn.textSize = 13f
                btn.setTextColor(Color.parseColor("#FF3C464F"))
                btn.text = tag.name
                binding.tagList.addView(
                    btn,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(32f)
                    )
                )
            }
        }
    }

    class ContentViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImFavoriteDetailContentItemBinding>(
            parent,
            ImFavoriteDetailContentItemBinding::class.java
        ) {

        /**
         * Sender name, avatar and time are set first, then the body is chosen by content type; the
         * else branch catches every other type, including null.
         */
        fun bind(item: ImFavoriteContentItem) {
            val friendInfo = item.friendInfo
            // When friendInfo is null, the safe call yields null and the name text is cleared.
            binding.senderShowName.text = friendInfo?.run { getDisplayName() }
            ImageLoader.loadAvatar(binding.senderAvatar, friendInfo?.faceUrl)

            // The pattern holds no year, so a message from any year shows only month, day and
            // time.
            binding.msgTime.text = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(item.msgTime)

            when (val content = item.contentObj) {
                is FavoriteType.TextFavorite -> bindText(content)
                is FavoriteType.ImageFavorite -> bindImage(content)
                is FavoriteType.SoundFavorite -> bindSound(content)
                is FavoriteType.FileFavorite -> bindFile(content)
                is FavoriteType.VideoFavorite -> bindVideo(content)
                else -> bindUnsupported()
            }
        }

        /**
         * The text is selectable so the user can copy it, and it fills the row width.
         */
        private fun bindText(content: FavoriteType.TextFavorite) {
            val textView = TextView(itemView.context)
            textView.textSize = 13f
            textView.setTextColor(Color.parseColor("#FF8A9095"))
            textView.text = content.text
            textView.setTextIsSelectable(true)
            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(textView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        /**
         * The list shows the thumbnail in a 160 dp square with 6 dp corners, while a tap opens the
         * original image.
         */
        private fun bindImage(content: FavoriteType.ImageFavorite) {
            val imageView = ShadowImageView(itemView.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            DensityUtils.dpToPx(6f).let { imageView.setCornerRadii(it, it, it, it) }
            ImageLoader.loadImage(imageView, content.thumbImg)

            val size = DensityUtils.dpToPx(160f)
            // The image route receives a one-element list holding the original image URL, together
            // with the action "save".
            imageView.setOnClickListener {
                Router.getInstance().open(
                    it.context,
                    ApiRequest.Builder().setUrl("/view/image")
                        .putParam("imageUrls", listOf(content.originImg))
                        .putParam("action", "save")
                        .build()
                )
            }

            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(imageView, ViewGroup.LayoutParams(size, size))
        }

        /**
         * A sound row shows its duration in seconds, and its background width scales with that
         * duration through a constraint percentage.
         */
        private fun bindSound(content: FavoriteType.SoundFavorite) {
            val soundBinding = ImFavoriteDetailItemContentSoundBinding
                .inflate(LayoutInflater.from(itemView.context))

            // The width ratio grows linearly with duration: 11 s gives 0.2 and 55 s gives 1.0,
            // while clips over 55 s are capped at 1.
            soundBinding.soundDuration.text = "${content.seconds}″"
            // A duration of 0 gives a ratio of 0.
            val ratio = (content.seconds.toFloat() / 55f).coerceAtMost(1f)
            // Assigning layoutParams back to the view is what applies the changed percentage.
            soundBinding.soundBg.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.matchConstraintPercentWidth = ratio
                layoutParams = lp
            }

            // Taps do nothing unless the view belongs to an FbActivity, which supplies the dialog
            // manager.
            soundBinding.root.setOnClickListener {
                val activity = ActivityUtils.getActivity(it) as? FbActivity
                if (activity == null) {
                    return@setOnClickListener
                }

                // The cache key comes from the URL; a file already stored under it plays at once,
                // and no download or dialog happens.
                val key = MediaDownloadHelper.buildAudioFileName(content.url)
                val file = MediaDownloadHelper.getFavoriteFile(key)
                if (file != null) {
                    playDownloadedSound(soundBinding, file.absolutePath)
                    return@setOnClickListener
                }

                // The dialog opens before the download starts; SoundDownloadCallback dismisses it
                // on success and then plays the file.
                activity.dialogManager.show2(activity, "正在下载音频")
                MediaDownloadHelper.downloadFile(key, content.url, SoundDownloadCallback(activity, soundBinding))
            }

            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(
                soundBinding.root,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        /**
         * A file row shows the title, an icon chosen from the title's extension and a formatted
         * size; a tap opens the file, downloading it first if needed.
         */
        private fun bindFile(content: FavoriteType.FileFavorite) {
            val fileBinding = ImFavoriteDetailItemContentFileBinding
                .inflate(LayoutInflater.from(itemView.context))

            fileBinding.fileName.text = content.title
            // The same extension also picks the MIME type when the file is opened, whether it came
            // from the local store or from a download.
            val ext = FileIconMapper.getExtension(content.title)
            fileBinding.fileIcon.setImageResource(FileIconMapper.iconForExtension(ext))
            fileBinding.fileSize.text = FileSizeFormatter.format(content.fileSize)

            fileBinding.root.setOnClickListener {
                val activity = ActivityUtils.getActivity(it) as? FbActivity
                if (activity == null) {
                    return@setOnClickListener
                }

                // The title is the key when present, and a name built from the URL is used only
                // when the title is null.
                val key = content.title ?: MediaDownloadHelper.buildGenericFileName(content.url)
                val file = MediaDownloadHelper.getFavoriteFile(key)
                if (file != null) {
                    // Inside this lambda, this refers to the enclosing ContentViewHolder, whose
                    // context is used to open the file.
                    openDownloadedFile(this, ext, file)
                    return@setOnClickListener
                }

                activity.dialogManager.show2(activity, "正在下载文件")
                MediaDownloadHelper.downloadFile(key, content.url, FileDownloadCallback3(activity, this, ext))
            }

            binding.contentContainer.removeAllViews()
            // No layout params are passed here, so the container applies its default params to the
            // inflated root.
            binding.contentContainer.addView(fileBinding.root)
        }

        private fun bindVideo(content: FavoriteType.VideoFavorite) {
            val videoBinding = ImFavoriteDetailItemContentVideoBinding
                .inflate(LayoutInflater.from(itemView.context))

            // The request is loaded as a bitmap so that VideoThumbTarget can read its pixel size
            // and shape the view to match.
            Glide.with(videoBinding.thumbImg)
                .asBitmap()
                .load(content.thumbUrl)
                .into(VideoThumbTarget(videoBinding))

            // formatClock receives milliseconds, so seconds are multiplied by 1000; 75 s becomes
            // 75000.
            videoBinding.videoDuration.text = DateTimeUtils.formatClock(content.videoSeconds * 1000)
            videoBinding.root.setOnClickListener {
                val activity = ActivityUtils.getActivity(it) as? FbActivity
                if (activity == null) {
                    return@setOnClickListener
                }

                // The preview dialog gets both URLs, and VideoSaveAction runs when the user asks
                // to download the video.
                VideoPreviewDialog(
                    activity,
                    activity.dialogManager,
                    content.thumbUrl,
                    content.videoUrl,
                    VideoSaveAction(activity, content),
                    listOf(1997)
                ).show()
            }

            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(videoBinding.root)
        }

        /**
         * Any content type without a binder gets a grey placeholder text, styled like bindText's
         * text.
         */
        private fun bindUnsupported() {
            val textView = TextView(itemView.context)
            textView.textSize = 13f
            textView.setTextColor(Color.parseColor("#FF8A9095"))
            textView.text = "无法识别该内容"

            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(textView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }
}

/**
 * Stops any current playback, then plays the file while the sound icon animates.
 */
internal fun playDownloadedSound(binding: ImFavoriteDetailItemContentSoundBinding, path: String) {
    // Stopping the shared player first means only one clip plays at a time.
    ImMediaPlayer.getInstance().stop()
    // The safe cast lets playback go ahead without animation if the icon's drawable is not an
    // AnimationDrawable.
    val animation = binding.soundIcon.drawable as? AnimationDrawable
    animation?.start()
    // The completion lambda stops the icon animation when playback finishes.
    ImMediaPlayer.getInstance().play(path) { animation?.stop() }
}

/**
 * The MIME type comes from the extension, so a missing or unknown extension decides how the system
 * is asked to open the file.
 */
internal fun openDownloadedFile(holder: FavoriteDetailAdapter.ContentViewHolder, ext: String, file: File) {
    FileUtils2.openFile(holder.itemView.context, file, FileUtils2.getMimeType(ext))
}
