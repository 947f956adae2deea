/*
 * Turns a paging load state into at most one footer row for a RecyclerView, such as a loading
 * spinner, an empty message, a tappable error or an end-of-list notice. A caller pushes each new
 * state through setLoadState, which maps it to a ViewType with toViewType, recomputes the row
 * count and sends the matching insert, remove or change notice. The stored viewType and loadState
 * are shared by getItemCount, getItemViewType and onCreateViewHolder, so both must be set before
 * the list asks for rows. A ViewHolderCreator builds each kind of row and can hide some of them;
 * DefaultViewHolderCreator supplies inflated layouts with fixed texts.
 */
package com.vallenix.android.paging2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vallenix.android.paging.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import androidx.core.util.Consumer as Consumer3
import unnamed.DecorationConstants
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as GifAnimation
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.bitmap.CenterInside as AnimationOptions
import unnamed.LoadState2 as LoadState
import androidx.core.content.res.ResourcesCompat as ResourceColorUtils
import unnamed.StringUtils4

/**
 * The two retry consumers are public vars, but a row captures whichever consumer is current when
 * it is created, so reassigning one later does not change rows already built.
 */
class PagingFooterAdapter(
    private val viewHolderCreator: ViewHolderCreator,
    var retryLoadInitConsumer: Consumer3<Void>?,
    var retryLoadNextConsumer: Consumer3<Void>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until the first setLoadState call, and while null the adapter reports no rows.
     */
    private var viewType: ViewType? = null
    private var loadState: LoadState? = null

    /**
     * Returns 1 or 0, so the footer is never more than one row. An INIT_ERROR is hidden when the
     * stored Error says old data exists, so earlier rows stay visible instead of an error screen.
     * NEXT_LOADING, INIT_EMPTY and FINISHED can each be hidden by the creator's should-show
     * checks.
     */
    override fun getItemCount(): Int {
        val viewType = viewType ?: return 0
        if (viewType == ViewType.IGNORE) {
            return 0
        }
        if (viewType == ViewType.NEXT_LOADING && !viewHolderCreator.shouldShowNextLoading()) {
            return 0
        }
        if (viewType == ViewType.INIT_EMPTY && !viewHolderCreator.shouldShowInitEmpty()) {
            return 0
        }
        if (viewType == ViewType.INIT_ERROR) {
            // A non-Error state or a null flag counts as no old data, so the error row is shown.
            val hasOldData = (loadState as? LoadState.Error)?.hasOldData ?: false
            if (hasOldData) {
                return 0
            }
        }
        if (viewType == ViewType.FINISHED && !viewHolderCreator.shouldShowFinished()) {
            return 0
        }
        return 1
    }

    /**
     * Every row gets its layout params from createLayoutParams, and subclasses can change the
     * params, texts and empty icon through the open helper methods.
     */
    open class DefaultViewHolderCreator : ViewHolderCreator {
        override fun createInitErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadInitConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_empty, parent, false)
            view.layoutParams = createLayoutParams()
            // The init error row reuses the empty layout, while the next-page error row below uses
            // the no-more-data layout.
            val viewHolder = InitErrorViewHolder(view)
            val textView = viewHolder.itemView.findViewById<TextView?>(R.id.text)
            if (textView != null) {
                textView.text = getErrorText()
                // Tapping the text runs the retry consumer passed in at creation, then reports the
                // click to SensorsDataAutoTrackHelper.
                textView.setOnClickListener { clickedView ->
                    retryLoadInitConsumer?.accept(null)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            }
            return viewHolder
        }

        override fun createLoadingViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_loading, parent, false)
            view.layoutParams = createLayoutParams()
            val viewHolder = LoadingViewHolder(view)
            val loadingImageView = view.findViewById<ImageView?>(R.id.loading)
            if (loadingImageView != null) {
                val options = AnimationOptions()
                // When canShowAnimation is false, no image is loaded and the ImageView keeps
                // whatever its layout gives it.
                if (DecorationConstants.canShowAnimation(view.context)) {
                    Glide.with(view.context)
                        .load(R.drawable.paging2_loading)
                        .optionalTransform(options)
                        .optionalTransform(GifDrawable::class.java, GifAnimation(options))
                        .into(loadingImageView)
                }
            }
            return viewHolder
        }

        @SuppressLint("ResourceType")
        override fun createEmptyViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_empty, parent, false)
            view.layoutParams = createLayoutParams()
            val viewHolder = EmptyViewHolder(view)
            val textView = viewHolder.itemView.findViewById<TextView?>(R.id.text)
            if (textView != null) {
                textView.text = getEmptyText()
                val drawableRes = getEmptyIconRes()
                // The default getEmptyIconRes returns 0, which this check treats as no icon.
                if (drawableRes > 0) {
                    val drawable = ResourceColorUtils.getDrawable(parent.resources, drawableRes, null)
                    if (drawable != null) {
                        // setCompoundDrawables uses the drawable's current bounds, so the bounds
                        // are set to its minimum size first, or the icon could be drawn with no
                        // size.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        textView.setCompoundDrawables(null, drawable, null, null)
                    }
                }
                // Padding values are in dp and converted by DecorationConstants.dp: 30 on the
                // sides and 100 above and below.
                textView.setPadding(
                    DecorationConstants.dp(30.0f),
                    DecorationConstants.dp(100.0f),
                    DecorationConstants.dp(30.0f),
                    DecorationConstants.dp(100.0f),
                )
            }
            return viewHolder
        }

        override fun createNextErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadNextConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false)
            view.layoutParams = createLayoutParams()
            val viewHolder = NextErrorViewHolder(view)
            val textView = viewHolder.itemView.findViewById<TextView?>(R.id.text)
            if (textView != null) {
                textView.text = getErrorText()
                textView.setOnClickListener { clickedView ->
                    retryLoadNextConsumer?.accept(null)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            }
            return viewHolder
        }

        override fun createFinishedViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false)
            view.layoutParams = createLayoutParams()
            val viewHolder = FinishedViewHolder(view)
            val textView = viewHolder.itemView.findViewById<TextView?>(R.id.text)
            if (textView != null) {
                textView.text = getNoMoreDataText()
            }
            return viewHolder
        }

        /**
         * Called once for each created row, so every row type shares these params. The default is
         * full width with wrap-content height.
         */
        open fun createLayoutParams(): RecyclerView.LayoutParams {
            return DefaultLayoutParams()
        }

        @DrawableRes
        open fun getEmptyIconRes(): Int {
            return 0
        }

        open fun getEmptyText(): String {
            return StringUtils4.getString(R.string.no_content)
        }

        open fun getErrorText(): String {
            return "加载失败，点击重试"
        }

        open fun getNoMoreDataText(): String {
            return "没有更多数据了"
        }
    }

    /**
     * Checks run in order and the first match wins. Loading on INIT gives IGNORE, so no footer
     * shows during a first load. A Loaded INIT with no new data gives INIT_EMPTY even when more
     * data could be loaded. A Loaded state with new data and nothing more to load gives FINISHED,
     * and one with more to load gives IGNORE. An Error whose loadType is neither INIT nor NEXT
     * also gives IGNORE.
     */
    fun toViewType(loadState: LoadState): ViewType {
        if (loadState is LoadState.Loading && loadState.loadType == LoadType.NEXT) {
            return ViewType.NEXT_LOADING
        }
        if (loadState is LoadState.Loaded) {
            if (loadState.loadType == LoadType.INIT && !loadState.hasNewData) {
                return ViewType.INIT_EMPTY
            }
            if (!loadState.hasMoreDataToLoad) {
                return ViewType.FINISHED
            }
        }
        if (loadState is LoadState.Error) {
            if (loadState.loadType == LoadType.INIT) {
                return ViewType.INIT_ERROR
            }
            if (loadState.loadType == LoadType.NEXT) {
                return ViewType.NEXT_ERROR
            }
        }
        return ViewType.IGNORE
    }

    /**
     * viewType here is the ordinal returned by getItemViewType. Any value not checked above,
     * FINISHED included, gets a finished row. The throwable passed to the error creators is read
     * from loadState at creation time.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ViewType.INIT_EMPTY.ordinal) {
            return viewHolderCreator.createEmptyViewHolder(parent, inflater)
        }
        if (viewType == ViewType.INIT_ERROR.ordinal) {
            return viewHolderCreator.createInitErrorViewHolder(
                parent,
                inflater,
                (loadState as? LoadState.Error)?.throwable,
                retryLoadInitConsumer
            )
        }
        if (viewType == ViewType.NEXT_LOADING.ordinal) {
            return viewHolderCreator.createLoadingViewHolder(parent, inflater)
        }
        if (viewType == ViewType.NEXT_ERROR.ordinal) {
            return viewHolderCreator.createNextErrorViewHolder(
                parent,
                inflater,
                (loadState as? LoadState.Error)?.throwable,
                retryLoadNextConsumer
            )
        }
        return viewHolderCreator.createFinishedViewHolder(parent, inflater)
    }

    /**
     * Left empty: each row gets its text and click handling when it is created.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
    }

    /**
     * Item counts are measured before and after the update, because the notice depends on the
     * change. For example, a NEXT_LOADING row followed by a Loaded state with more data to load
     * (IGNORE) goes from 1 to 0 and calls notifyItemRemoved(0). When both counts are 0, no notice
     * is sent.
     */
    fun setLoadState(loadStatus: LoadState) {
        val oldItemCount = itemCount
        loadState = loadStatus
        viewType = toViewType(loadStatus)
        val newItemCount = itemCount

        // The footer is at most one row: notify its insertion, removal or change.
        if (oldItemCount == 0 && newItemCount == 1) {
            notifyItemInserted(0)
        } else if (oldItemCount == 1 && newItemCount == 0) {
            notifyItemRemoved(0)
        } else if (oldItemCount == 1 && newItemCount == 1) {
            notifyItemChanged(0)
        }
    }

    /**
     * Only reached when getItemCount returned 1, which needs a non-null viewType, so the non-null
     * assertion holds.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType!!.ordinal
    }

    /**
     * The five create methods must be implemented. The three should-show methods default to true
     * and can be overridden to hide those rows through getItemCount.
     */
    interface ViewHolderCreator {
        fun createInitErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadInitConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder

        fun createLoadingViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder

        fun createEmptyViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder

        fun createNextErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            throwable: Throwable?,
            retryLoadNextConsumer: Consumer3<Void>?
        ): RecyclerView.ViewHolder

        fun createFinishedViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder

        fun shouldShowNextLoading(): Boolean {
            return true
        }

        fun shouldShowInitEmpty(): Boolean {
            return true
        }

        fun shouldShowFinished(): Boolean {
            return true
        }
    }

    /**
     * The five private holder classes add no fields. Each gives one kind of row its own holder
     * type.
     */
    private class InitErrorViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private class LoadingViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private class EmptyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private class NextErrorViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private class FinishedViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private class DefaultLayoutParams : RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Matches the parent in both directions, so a row using these params can fill the
     * RecyclerView's height, for example for a full-screen empty or error message.
     */
    private class CustomLayoutParams : RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    open class CustomLayoutViewHolderCreator : DefaultViewHolderCreator() {
        override fun createLayoutParams(): RecyclerView.LayoutParams {
            return CustomLayoutParams()
        }
    }

    /**
     * The enum's ordinal, not its value field, is what getItemViewType and onCreateViewHolder use.
     */
    enum class ViewType(
        private val value: Int
    ) {
        IGNORE(0),
        INIT_EMPTY(1),
        INIT_ERROR(2),
        NEXT_LOADING(3),
        NEXT_ERROR(4),
        FINISHED(5)
    }
}
