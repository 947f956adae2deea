/*
 * Shows a paged, pull-to-refresh list of favourited image and video items, and opens a preview
 * when an item is tapped. The list view model is built once from the activity-scoped filter's
 * current tags and keyword. Later filter changes reach it through LiveData observers that are
 * registered in onViewCreated. A tapped video opens a preview dialog with download and action
 * hooks; a tapped image opens a viewer over every image item loaded so far, starting at the tapped
 * one. Dialog actions go to the hosting activity when it implements FavoriteActionListener, and a
 * removed favourite reloads the list.
 */
package com.vallenix.android.im.favorite.list.imagevideo

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.im.databinding.ImDefaulePullDownPagingLayoutBinding
import com.vallenix.android.im.favorite.FavoriteType
import com.vallenix.android.im.favorite.list.FavoriteFilterStatusViewModel
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.viewbinding.ViewBinding
import java.io.File
import unnamed.ActivityUtils
import unnamed.BitmapSaver
import unnamed.DensityUtils
import unnamed.FavoriteContentGroup
import unnamed.FavoriteListItemViewHolder
import unnamed.FavoriteTagListener
import unnamed.ImFavoriteAdapter
import unnamed.ImageViewerDialog
import unnamed.MediaDownloadHelper
import unnamed.PagingHelper
import unnamed.PermissionRequest
import unnamed.PullDownRefreshBinder
import unnamed.VideoPreviewDialog

class ContentImageVideoFragment : BaseFragment(), FavoriteTagListener {

    @ViewBinding
    private lateinit var binding: ImDefaulePullDownPagingLayoutBinding

    /**
     * The store and factory come from the activity, so this instance is shared with anything else
     * that asks the same activity for this view model class.
     */
    private val filterViewModel: FavoriteFilterStatusViewModel by ViewModelLazy(
        FavoriteFilterStatusViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The initializer runs only when this fragment's store first creates the view model. It
     * therefore captures the filter values of that moment, which may be null if the LiveData has
     * not been set yet; the observers in onViewCreated keep it in sync afterwards.
     */
    private val viewModel: ContentImageVideoViewModel by viewModels {
        viewModelFactory {
            initializer {
                ContentImageVideoViewModel(
                    "16,18",
                    filterViewModel.selectedTags.value,
                    filterViewModel.keyword.value
                )
            }
        }
    }

    /**
     * The lazy delegate creates one adapter instance, which is handed to the PagingHelper and also
     * receives the click callback.
     */
    private val adapter by lazy {
        // 点击条目时弹出对应的预览
        ImFavoriteAdapter(itemClickListener = { item ->
            showMediaDialog(item)
        })
    }

    // 视频弹出视频预览，图片在当前列表的图片中浏览
    fun showMediaDialog(item: ImFavoriteContentItem) {
        // Copying the property into a local val lets each when branch smart-cast it to the matched
        // favourite type.
        val contentObj = item.contentObj
        when (contentObj) {
            is FavoriteType.VideoFavorite -> {
                val dialog = VideoPreviewDialog(
                    requireContext(),
                    dialogManager,
                    contentObj.thumbUrl,
                    contentObj.videoUrl,
                    object : VideoPreviewDialog.Callback {
                        // Both forwarding hooks resolve the activity from the dialog's context and
                        // pass a null view with the item; if the activity does not implement the
                        // listener, nothing happens.
                        override fun onContentClick(context: Context) {
                            (ActivityUtils.getActivity(context)
                                    as? FavoriteListItemViewHolder.FavoriteActionListener)?.onContentClick(
                                null,
                                item
                            ) ?: return
                        }

                        override fun onDownload(context: Context) {
                            // The progress dialog is dismissed in both onSuccess and onError, so a
                            // failed download does not leave it on screen.
                            fbActivity.dialogManager.show2(fbActivity, "正在下载")
                            MediaDownloadHelper.downloadVideo(
                                contentObj.videoUrl,
                                object : MediaDownloadHelper.DownloadCallback {
                                    override fun onSuccess(file: File) {
                                        fbActivity.dialogManager.dismissCurrent()
                                        ToastUtils.showShort("已保存至系统相册")
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        fbActivity.dialogManager.dismissCurrent()
                                    }
                                }
                            )
                        }

                        override fun onOpen(context: Context) {
                            (ActivityUtils.getActivity(context)
                                    as? FavoriteListItemViewHolder.FavoriteActionListener)
                                ?.onOpen(
                                    null, item
                                ) ?: return
                        }
                    }
                )
                dialog.show()
            }

            is FavoriteType.ImageFavorite -> {
                // The list is built from every page loaded so far, flattening each group's
                // contents (null counts as empty). It keeps only image favourites with at least
                // one image, and it is null when nothing has been loaded.
                val allMessages = viewModel.currentList?.flatMap { it.contents ?: emptyList() }
                    ?.filter {
                        val imageFavorite = it.contentObj as? FavoriteType.ImageFavorite
                        imageFavorite?.images?.isNotEmpty() == true
                    }

                if (!allMessages.isNullOrEmpty()) {
                    // If the tapped item was filtered out, for example because its images list is
                    // empty, indexOf returns -1 and the viewer opens at index 0.
                    val currentIndex = allMessages.indexOf(item)
                    // The cast cannot fail because the filter above kept only ImageFavorite items.
                    // Each message carries the list item as its custom data, which
                    // ImageActionListener reads back.
                    val imageMessages = allMessages.map { msg ->
                        ImageViewerDialog.ImageMessage(
                            msg,
                            (msg.contentObj as FavoriteType.ImageFavorite).originImg
                        )
                    }
                    ImageViewerDialog(
                        requireContext(),
                        dialogManager,
                        imageMessages,
                        if (currentIndex >= 0) currentIndex else 0,
                        ImageActionListener(),
                        listOf(
                            1997,
                            1998,
                            1999
                        )
                    ).show()
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The builder ties the adapter, the recycler view and the view model to this fragment's
        // lifecycle and loads 20 items per page. The footer shows the empty text when there is
        // nothing to display.
        val pagingHelper = PagingHelper.Builder<FavoriteContentGroup, Int, RecyclerView.ViewHolder>()
            .setLifecycleOwner(this)
            .setPagingAdapter(adapter)
            .setPageSize(20)
            .setRecyclerView(binding.listView)
            .setPagingViewModel(viewModel)
            .setLifecycleOwner(this)
            .setFooterViewHolderCreator(object : PagingFooterAdapter.DefaultViewHolderCreator() {
                override fun getEmptyText(): String {
                    return "暂无内容"
                }
            })
            .build()
        // The pull-down gesture on the layout is routed to the paging helper to refresh the list.
        PullDownRefreshBinder(binding.pullDownLayout, pagingHelper).bind()
        binding.listView.addItemDecoration(ItemSpacingDecoration())

        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. LiveData also delivers its current value on registration, so each recreated
        // view pushes the filter state into the view model again.
        filterViewModel.run {
            keyword.observe(viewLifecycleOwner) {
                viewModel.keyword = it
            }
            selectedTags.observe(viewLifecycleOwner) {
                viewModel.setTagIds(it)
            }
        }
    }


    // FavoriteTagListener实现
    override fun onTagsUpdated(
        favoriteId: Long,
        checkedTagList: List<FavoriteTag>,
        currTagList: List<FavoriteTag>
    ) {
        // 不需要特殊处理
    }

    /**
     * The list is reloaded through loadInitial, so the removed favourite drops out of the shown
     * pages.
     */
    override fun onFavoriteRemoved(favoriteId: Long) {
        viewModel.loadInitial(true)
    }

    // 内部类定义
    class ImageActionListener : ImageViewerDialog.ActionCallback {

        // The locate button is not enabled for favourites.
        override fun onLocate(context: Context, message: ImageViewerDialog.ImageMessage) {}

        /**
         * The item is read back from the customData set in showMediaDialog; anything else ends the
         * call silently. This hook forwards to onContentClick, while onForward below forwards to
         * onOpen.
         */
        override fun onSend(context: Context, imageMessage: ImageViewerDialog.ImageMessage) {
            val item =
                (imageMessage.customData as? ImFavoriteContentItem) ?: return
            (ActivityUtils.getActivity(context)
                    as? FavoriteListItemViewHolder.FavoriteActionListener)
                ?.onContentClick(
                    null,
                    item
                ) ?: return
        }

        override fun onForward(context: Context, imageMessage: ImageViewerDialog.ImageMessage) {
            val item =
                (imageMessage.customData as? ImFavoriteContentItem) ?: return
            (ActivityUtils.getActivity(context)
                    as? FavoriteListItemViewHolder.FavoriteActionListener)
                ?.onOpen(
                    null,
                    item
                ) ?: return
        }

        override fun onDownload(context: Context, imageMessage: ImageViewerDialog.ImageMessage) {
            // A null or empty URL stops here with a toast, before any permission is requested.
            val url = imageMessage.url
            if (url.isNullOrEmpty()) {
                ToastUtils.showShort("空图片链接，保存失败")
                return
            }

            // The save happens only inside the permission callback, which hands the outcome to
            // onPermissionResult.
            PermissionRequest.with(context)
                .addPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .start { granted -> onPermissionResult(context, imageMessage, granted) }
        }


        /**
         * These helpers keep no state, so they can be called from the permission and save
         * callbacks without holding a listener instance.
         */
        companion object {
            fun onFileSaved(file: File) {
                ToastUtils.showShort("已保存至系统相册")
            }

            fun onPermissionResult(
                context: Context,
                imageMessage: ImageViewerDialog.ImageMessage,
                granted: Boolean
            ) {
                // When the permission is granted, the image is saved from its URL and onFileSaved
                // shows the confirmation toast; when it is denied, only a toast asking for storage
                // permission is shown.
                if (granted) {
                    // 保存到系统相册
                    BitmapSaver.saveUrlImage(
                        context,
                        imageMessage.url
                    ) { onFileSaved(it) }
                } else {
                    ToastUtils.showShort("请开启存储权限")
                }
            }
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the bottom offset is set, so each item gets a 1 dp gap below it, converted to
            // pixels for the screen density.
            outRect.bottom = DensityUtils.dp2px(1.0f)
        }
    }
}
