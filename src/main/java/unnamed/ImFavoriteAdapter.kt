/*
 * Shows favorited images and videos as a paged list in which each group is either a month header
 * or a row of up to four thumbnails. getItemViewType passes the group's showType to
 * onCreateViewHolder, which picks the holder class. onBindViewHolder then sends either the group's
 * contents or its time to that holder. Item clicks go back to the caller through the lambda given
 * to the constructor.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.im.databinding.ImFavoriteListImageVideoItemBinding
import com.vallenix.android.im.databinding.ImFavoriteListImageVideoLineItemBinding
import com.vallenix.android.im.favorite.FavoriteType.ImageFavorite
import com.vallenix.android.im.favorite.FavoriteType.VideoFavorite
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.paging2.PagingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class ImFavoriteAdapter(
    val itemClickListener: (ImFavoriteContentItem) -> Unit
) : PagingAdapter<FavoriteContentGroup, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions return null while paging loads, and they are left unbound.
        val item = getItem(position) ?: return
        if (holder is ImageLineViewHolder) {
            holder.bindImages(item.contents, itemClickListener)
        } else if (holder is DateViewHolder) {
            // A missing time falls back to 0, which formats as the month of the epoch in the
            // device's time zone.
            holder.bindDate(item.time ?: 0L)
        }
    }

    /**
     * Every other type, including the -1 returned for unloaded items, gets a date header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1997 is the view type of a line of image/video items
        return if (viewType == 1997) {
            ImageLineViewHolder(parent)
        } else {
            DateViewHolder(parent)
        }
    }

    /**
     * For a position not yet loaded, this returns -1, which onCreateViewHolder treats as a date
     * header.
     */
    override fun getItemViewType(position: Int): Int {
        val favoriteContentGroup = getItem(position)
        return favoriteContentGroup?.showType ?: -1
    }

    /**
     * Holds four fixed thumbnail slots, image1 to image4, from the row layout.
     */
    class ImageLineViewHolder(parent: ViewGroup) :
        BindingViewHolder<ImFavoriteListImageVideoLineItemBinding>(
            parent,
            ImFavoriteListImageVideoLineItemBinding::class.java
        ) {
        /**
         * Slot n shows list element n. A null or short list hides the unused slots, and elements
         * past the fourth are never shown.
         */
        fun bindImages(
            list: List<ImFavoriteContentItem>?,
            itemClick: (ImFavoriteContentItem) -> Unit
        ) {
            bindImageItem(list?.getOrNull(0), binding.image1, itemClick)
            bindImageItem(list?.getOrNull(1), binding.image2, itemClick)
            bindImageItem(list?.getOrNull(2), binding.image3, itemClick)
            bindImageItem(list?.getOrNull(3), binding.image4, itemClick)
        }

        fun bindImageItem(
            item: ImFavoriteContentItem?,
            binding: ImFavoriteListImageVideoItemBinding,
            itemClick: (ImFavoriteContentItem) -> Unit
        ) {
            if (item == null) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the slots that
                // remain do not shift.
                binding.root.visibility = View.INVISIBLE
                return
            }
            binding.root.visibility = View.VISIBLE
            val obj = item.contentObj
            if (obj is ImageFavorite) {
                binding.duration.visibility = View.GONE
                ImageLoader.loadImage(binding.image, obj.thumbImg)
            } else if (obj is VideoFavorite) {
                binding.duration.visibility = View.VISIBLE
                binding.duration.text =
                    DateTimeUtils.formatClock(obj.videoSeconds.toLong().times(1000))
                ImageLoader.loadImage(binding.image, obj.thumbUrl)
            }
            // The listener is set again on every bind, so a recycled slot reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                itemClick.invoke(item)
            }
        }
    }

    /**
     * The header view is a plain TextView created in code, with no layout file.
     */
    class DateViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(TextView(parent.context)) {
        fun bindDate(timeMillis: Long) {
            val textView = itemView as TextView

            // Styling and layout params are applied on every bind.
            textView.setPadding(DensityUtils.dp(15f), 0, 0, 0)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTextColor(Color.parseColor("#FF8A9095"))
            textView.setBackgroundColor(Color.parseColor("#FFF5F7FA"))
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp(30f)
            )
            // The pattern gives the year and an unpadded month with Chinese unit characters.
            // DateFormat.format accepts the boxed Long as milliseconds.
            val simpleDateFormat = SimpleDateFormat("yyyy年M月", Locale.getDefault())
            textView.text = simpleDateFormat.format(timeMillis)
        }
    }
}
