/*
 * Shows one saved favorite in detail. On create it requires a send target when actions are
 * enabled. It then runs one RxJava chain on the io scheduler: it loads the favorite, attaches its
 * content items, resolves the source conversation's display name for the title bar, and fills each
 * item's sender friend info. On the main thread the list adapter gets the result. Callbacks from
 * FavoriteActionHelper turn tag changes and deletion into an activity result, and deletion also
 * closes the screen.
 */
package com.vallenix.android.im.favorite.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImFavoriteDetailActivityBinding
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.module.im.common.conversation.data.ChatItemSummary
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.FavoriteApi
import unnamed.FavoriteDetailAdapter
import unnamed.FriendInfo
import unnamed.FriendInfo.FriendExtensions.getDisplayName
import unnamed.FriendInfoObservables
import unnamed.GroupInfoSingles
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.runOnMainThread

/**
 * 收藏详情页
 */
@Route("/im/favorite/detail/{favoriteId}")
class FavoriteDetailActivity : BaseActivity(), FavoriteActionHelper.FavoriteActionListener {

    /**
     * The one id used by both the getFavorite and getFavoriteItems requests in loadFavorite.
     */
    @PathVariable
    private var favoriteId: Long = 0

    @RequestParam
    private var sendTarget: ChatItemSummary? = null

    /**
     * When true, a send target is required in onCreate and the title bar shows an action icon;
     * when false, the right side of the title bar is hidden.
     */
    @RequestParam
    private var enableAction: Boolean = true

    @ViewBinding
    private lateinit var binding: ImFavoriteDetailActivityBinding

    private val dialogManager = DialogManager(lifecycle, false)

    /**
     * Built lazily, so sendTarget is read on the first right click rather than when the activity
     * object is constructed.
     */
    private val actionHelper: FavoriteActionHelper by lazy {
        FavoriteActionHelper(this, this, sendTarget)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With actions disabled, a null target is allowed; with actions enabled and no target,
        // nothing is loaded and the screen closes.
        if (enableAction && sendTarget == null) {
            ToastUtils.showShort("没有发送目标")
            finish()
        } else {
            loadFavorite()
        }
    }

    private fun loadFavorite() {
        // Dismissed in the observer's onFinish.
        dialogManager.show2(this, getString(R.string.loading))

        FavoriteApi.api
            .getFavorite(favoriteId)
            .flatMap {
                val favorite = it.dataWhenSuccess
                // Items come from a second request and are merged by copy, so every later stage
                // sees a favorite with contentItems filled.
                FavoriteApi.api
                    .getFavoriteItems(favoriteId)
                    .map { itemsRsp ->
                        favorite.copy(contentItems = itemsRsp.dataWhenSuccess)
                    }
            }
            .flatMap { favorite ->
                if (favorite.conversationType == 1) { // 群聊
                    // Any conversationType other than 1 takes the friend branch below.
                    GroupInfoSingles.getGroupInfo(favorite.conversationId).map { group ->
                        val title = group.getDisplayName()
                        // Sets the title as a side effect; the favorite passes through unchanged.
                        applySourceTitleIfNeeded(title, favorite)
                        favorite
                    }
                } else { // 单聊
                    FriendInfoObservables
                        .observeFriend(favorite.conversationId)
                        .map { info ->
                            val title = info.getDisplayName()
                            applySourceTitleIfNeeded(title, favorite)
                            favorite
                        }
                }
            }
            .flatMap { favorite ->
                val userUniqueIds = favorite.contentItems.map { it.senderIdentify }
                // Sender ids are de-duplicated first, so items from A, B, A request friends [A,
                // B]. Each item then looks up its own sender in the returned map and gets null if
                // its sender is absent.
                FriendInfoObservables.observeFriends(userUniqueIds.toSet().toList()).map {
                    favorite.contentItems.forEach { item ->
                        item.friendInfo = it[item.senderIdentify]
                    }
                    favorite
                }
            }
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseObserver<ImFavorite>() {
                override fun onFinish() {
                    // Runs on both success and error, so the loading dialog never stays open after
                    // the chain ends.
                    dialogManager.dismissCurrent()
                }

                override fun onData(t: ImFavorite) {
                    showContent(t)
                }
            })
    }

    override fun onTagsChanged(id: Long, checkedTagList: List<FavoriteTag>, currTagList: List<FavoriteTag>) {
        // Reloads to show the new tags. The screen stays open, and the result is only set for
        // whoever started this activity.
        loadFavorite()

        val intent = Intent()
        intent.putParcelableArrayListExtra(KEY_USER_TAG_LIST, ArrayList(currTagList))
        intent.putParcelableArrayListExtra(KEY_CHECKED_TAG_LIST, ArrayList(checkedTagList))
        intent.putExtra(KEY_FAVORITE_ID, id)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showContent(favorite: ImFavorite) {
        // Layout manager and adapter are replaced on every load, so a reload rebuilds the whole
        // list.
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = FavoriteDetailAdapter(favorite)
    }

    // Called from a background thread; the title bar is updated on the main thread.
    private fun applySourceTitleIfNeeded(title: String?, favorite: ImFavorite) {
        runOnMainThread {
            // A missing name shows as empty quotes, for example 来自""的聊天.
            val s = title ?: ""
            binding.titleBar.setTitle(
                if (favorite.isFromGroup()) {
                    "来自群聊\"$s\""
                } else {
                    "来自\"$s\"的聊天"
                }
            )
            if (enableAction) {
                binding.titleBar.setRightImageRes(R.drawable.im_favorite_detail_action_icon)
                // The listener is set again on every load, replacing the previous one.
                binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
                    override fun onRightClick() {
                        super.onRightClick()
                        // The menu always acts on the first content item of the favorite.
                        actionHelper.showActionMenu(
                            favorite,
                            favorite.contentItems.first()
                        )
                    }
                })
            } else {
                binding.titleBar.setRightVisible(false)
            }
        }
    }

    override fun onFavoriteDeleted(id: Long) {
        val intent = Intent()
        intent.putExtra(KEY_ITEM_DELETED, true)
        intent.putExtra(KEY_FAVORITE_ID, id)
        // The deleted flag together with the id lets the caller remove the entry; the screen
        // closes immediately.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getDialogManager(): DialogManager = dialogManager

    companion object {
        /**
         * Keys for the result extras set in onTagsChanged and onFavoriteDeleted.
         */
        private const val KEY_USER_TAG_LIST = "user_tag_list"
        private const val KEY_CHECKED_TAG_LIST = "checked_tag_list"
        private const val KEY_FAVORITE_ID = "favorite_id"
        private const val KEY_ITEM_DELETED = "favorite_deleted"
    }
}
