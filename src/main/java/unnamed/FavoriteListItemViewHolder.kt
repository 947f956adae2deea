/*
 * Binds one favorite row: author avatar and name, date, tag chips and a content preview whose look
 * depends on the content object's type. bind takes a favorite, a content item or both, taking
 * author data from the item and preferring the favorite for time and tags. Clicks go through
 * static helpers that look up the hosting activity and call it only if it implements
 * FavoriteActionListener. bindContent and highlightKeyword are static so other layouts holding the
 * same content binding can reuse them.
 */
package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImFavoriteListItemBinding
import com.vallenix.android.im.databinding.ImFavoriteListItemFavoriteContentBinding
import com.vallenix.android.im.favorite.FavoriteType.FileFavorite
import com.vallenix.android.im.favorite.FavoriteType.ImageFavorite
import com.vallenix.android.im.favorite.FavoriteType.SoundFavorite
import com.vallenix.android.im.favorite.FavoriteType.TextFavorite
import com.vallenix.android.im.favorite.FavoriteType.VideoFavorite
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import unnamed.FriendInfo.FriendExtensions.getDisplayName
import java.text.SimpleDateFormat
import java.util.Locale

class FavoriteListItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<ImFavoriteListItemBinding>(parent, ImFavoriteListItemBinding::class.java) {

    /**
     * Implemented by the hosting activity, not passed in; the holder finds it through the clicked
     * view's context.
     */
    interface FavoriteActionListener {
        fun onContentClick(favorite: ImFavorite?, item: ImFavoriteContentItem?)
        fun onOpen(favorite: ImFavorite?, item: ImFavoriteContentItem?)
        fun onMore(favorite: ImFavorite?, item: ImFavoriteContentItem?)
        fun onRemove(favoriteId: Long)
    }

    companion object {

        /**
         * The id falls back from the favorite's id to the item's favoriteId to 0; after
         * bindContentItem the favorite is null, so the item's favoriteId is used. Nothing happens
         * if the context has no activity implementing the listener.
         */
        @JvmStatic
        fun onRemoveClick(favorite: ImFavorite?, item: ImFavoriteContentItem?, view: View) {
            ActivityUtils.getActivityByContext(view.context)?.let {
                if (it is FavoriteActionListener) {
                    it.onRemove(favorite?.id ?: item?.favoriteId ?: 0)
                }
            }
        }

        @JvmStatic
        fun onMoreClick(favorite: ImFavorite?, item: ImFavoriteContentItem?, view: View) {
            ActivityUtils.getActivityByContext(view.context)?.let {
                if (it is FavoriteActionListener) {
                    it.onMore(favorite, item)
                }
            }
        }

        /**
         * Every view is reset first because holders are recycled: without this, the padding and
         * background left by a video row would show up on a later image row.
         */
        fun bindContent(
            binding: ImFavoriteListItemFavoriteContentBinding,
            favorite: ImFavorite?,
            item: ImFavoriteContentItem?,
            keyword: String? = null
        ) {
            binding.multiItemLabel.visibility = if (favorite?.isMultiItem() == true) View.VISIBLE else View.GONE
            binding.contentIcon.visibility = View.GONE
            binding.contentText.visibility = View.GONE
            binding.contentImage.visibility = View.GONE
            binding.contentImage.setPadding(0, 0, 0, 0)
            binding.contentImage.background = null
            //内容
            binding.contentText.typeface = Typeface.DEFAULT_BOLD
            binding.contentText.maxLines = 2
            // A null item or any unrecognized content type ends in the else branch with a fixed
            // message.
            when (val contentObj = item?.contentObj) {
                is TextFavorite -> {
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentText.typeface = Typeface.DEFAULT
                    binding.contentText.maxLines = 3
                    binding.contentText.text = contentObj.text
                    highlightKeyword(binding.contentText, keyword)
                }
                is ImageFavorite -> {
                    binding.contentImage.visibility = View.VISIBLE
                    ImageLoader.loadRounded(binding.contentImage, contentObj.thumbImg, DensityUtils.dp(2f))
                }
                is VideoFavorite -> {
                    binding.contentImage.visibility = View.VISIBLE
                    // The play icon is the image source, inset by 16dp padding, while the
                    // thumbnail is loaded into the background through ContentImageTarget, so the
                    // icon is drawn on top of the thumbnail.
                    DensityUtils.dp(2f).let { binding.contentImage.setCornerRadii(it, it, it, it) }
                    // 设置控制图标
                    val padding = DensityUtils.dp(16f)
                    binding.contentImage.setPadding(padding, padding, padding, padding)
                    binding.contentImage.setImageResource(R.drawable.video_control_play_big_ic)
                    Glide.with(binding.contentImage)
                        .load(contentObj.thumbUrl)
                        .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dp(2f))))
                        .into(ContentImageTarget(binding))
                }
                is SoundFavorite -> {
                    binding.contentIcon.visibility = View.VISIBLE
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentIcon.setImageResource(R.drawable.file_icon_type_sound)
                    // Sound entries show only the duration in seconds, with no keyword highlight.
                    binding.contentText.text = "[语音] ${contentObj.seconds}s"
                }
                is FileFavorite -> {
                    binding.contentIcon.visibility = View.VISIBLE
                    binding.contentText.visibility = View.VISIBLE
                    // The icon is chosen from the title's extension; a null title is treated as an
                    // empty string.
                    val ext = FileIconMapper.getExtension(contentObj.title.orEmpty())
                    binding.contentIcon.setImageResource(FileIconMapper.iconForExtension(ext))
                    binding.contentText.text = contentObj.title
                    highlightKeyword(binding.contentText, keyword)
                }
                else -> {
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentText.text = "无法识别该内容"
                }
            }
        }

        /**
         * Colors every case-insensitive, non-overlapping match in the view's current text, so it
         * must run after the text is set. Example: text "abcABC" with keyword "bc" gets spans at
         * 1..3 and 4..6; "aaa" with "aa" gets only 0..2, because the search resumes at endIndex.
         * If there is no match the text is left as it is.
         */
        fun highlightKeyword(view: TextView, keyword: String?) {
            if (keyword.isNullOrBlank()) return
            val text = view.text?.toString() ?: return
            val colorHl = Color.parseColor("#3C7CFC")
            val spannable = android.text.SpannableString(text)
            var startIndex = text.indexOf(keyword, startIndex = 0, ignoreCase = true)
            if (startIndex < 0) return
            while (startIndex >= 0) {
                val endIndex = startIndex + keyword.length
                spannable.setSpan(
                    android.text.style.ForegroundColorSpan(colorHl),
                    startIndex,
                    endIndex,
                    android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // When a match ends exactly at the end of the text there is nothing left to
                // search, so the loop stops.
                startIndex = if (endIndex < text.length) {
                    text.indexOf(keyword, startIndex = endIndex, ignoreCase = true)
                } else {
                    -1
                }
            }
            view.text = spannable
        }

        /**
         * Puts the loaded drawable into the background rather than the source, which keeps the
         * play icon visible. The result is dropped if the activity is no longer alive, and a
         * failed load leaves a white background.
         */
        private class ContentImageTarget(private val binding: ImFavoriteListItemFavoriteContentBinding) :
            CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (ActivityUtils.isActivityAlive(binding.contentImage.context)) {
                    binding.contentImage.background = resource
                }
            }


            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding.contentImage.setBackgroundColor(Color.WHITE)
            }

        }

        /**
         * Existing decorations are cleared first, so calling this again does not stack a second
         * set of offsets.
         */
        fun addItemSpacing(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(SpacingItemDecoration())
        }

        private class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item gets 15dp above it and on both sides, and nothing below.
                outRect.top = DensityUtils.dp(15f)
                outRect.left = DensityUtils.dp(15f)
                outRect.right = DensityUtils.dp(15f)
            }

        }
    }

    fun bind(favorite: ImFavorite?, item: ImFavoriteContentItem?, keyword: String?) {
        //头像和名字使用 item 的
        val friendInfo = item?.friendInfo
        ImageLoader.load(binding.avatar, friendInfo?.faceUrl)
        binding.showName.text = friendInfo?.getDisplayName()
        //时间优先使用 favorite 的
        val time = favorite?.updateTime ?: (item?.updateTime ?: 0L)
        binding.time.text = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(time)
        //标签优先使用 favorite 的
        val tags = favorite?.tagList ?: (item?.tagList ?: listOf())
        // An empty tag list hides the view, but the builder still runs and sets empty text.
        binding.tagText.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        val spannableBuilder = SpanUtils.with(binding.tagText)
        // Each tag becomes an icon, its name at a 28dp line height, and a 10dp gap.
        tags.forEach { tag ->
            spannableBuilder.appendImage(R.drawable.im_favorite_tag_icon_in_favorite_list_item, SpanUtils.ALIGN_CENTER)
            spannableBuilder.append(tag.name)
                .setLineHeight(DensityUtils.dp(28f), SpanUtils.ALIGN_CENTER)
            spannableBuilder.appendSpace(DensityUtils.dp(10f))
        }
        binding.tagText.text = spannableBuilder.create()
        //内容
        bindContent(binding.content, favorite, item, keyword)
        // Both listeners capture this call's favorite and item, so rebinding the holder replaces
        // them.
        binding.root.setOnClickListener { onRemoveClick(favorite, item, it) }
        binding.actionIcon.setOnClickListener { onMoreClick(favorite, item, it) }
    }

    /**
     * A favorite with no content items passes a null item, which leaves the avatar and name empty
     * and the content showing the fallback message.
     */
    fun bindFavorite(favorite: ImFavorite, keyword: String?) {
        bind(favorite, favorite.contentItems.firstOrNull(), keyword)
    }

    fun bindContentItem(item: ImFavoriteContentItem, keyword: String?) {
        bind(null, item, keyword)
    }
}
