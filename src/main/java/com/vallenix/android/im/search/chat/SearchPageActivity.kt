/*
 * Shows one kind of search result for a single chat or group, with the kind and the chat taken
 * from the route's path. onCreate fills one TwoKeyMapping in stages on an io thread: first an id
 * from GroupApi2, then the user's own nickname and face, then the peer's or group's label and
 * face. On the main thread it adds one page view that matches contentType to the content container
 * and binds the mapping to it. The companion helpers take that mapping and a SearchItem.
 * forwardMessage finds the message through a MessageViewModel and offers it for forwarding, and
 * locateMessage opens the chat at that message.
 */
package com.vallenix.android.im.search.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.chat.message.MessageViewModel
import com.vallenix.android.im.chat.message.utils.IMForwardMessageUtils
import com.vallenix.android.im.conversation.ConversationListActivity
import com.vallenix.android.im.data.message.MessageLocatorExt
import com.vallenix.android.im.databinding.ImChatSearchPageActivityBinding
import com.vallenix.android.im.search.common.SearchRequests
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityUtils
import unnamed.ChatItemSummary2
import unnamed.FriendInfo.FriendExtensions.getDisplayName
import unnamed.GroupApi2
import unnamed.ImModuleManager
import unnamed.Router
import unnamed.TwoKeyMapping
import unnamed.ApiRequest
import unnamed.ForwardConfirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

/**
 * Both route placeholders are injected into the same-named path-variable fields below, so they are
 * set before onCreate reads them.
 */
@Route("/im/{contentType}/searchChat/{identify}")
class SearchPageActivity: BaseActivity() {

    @ViewBinding
    private lateinit var binding: ImChatSearchPageActivityBinding

    @PathVariable
    private lateinit var contentType: SearchContentType

    @PathVariable
    private lateinit var identify: String

    /**
     * When the request omits it, type stays 2. onCreate treats 2 as the friend case, and any other
     * value takes the group lookup.
     */
    @RequestParam
    private var type: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.setTitle(contentType.title)
        // The title is set first in every case, but for Text the whole title bar is then hidden.
        if (contentType == SearchContentType.Text) {
            binding.titleBar.visibility = View.GONE
        }


        // The mapping is captured by the lambdas of the chain below and changed in place at each
        // step, so every later step sees the fields set by earlier ones.
        val mapping = TwoKeyMapping().apply {
            secondKey = identify
            sourceType = type
            firstKey = ImModuleManager.getLoginManager().getToken()
        }


        // Resolve the id, then the own profile, then the peer's profile, before the page is shown
        GroupApi2.getInstance().run {
            fetchId(type, identify, identify)
        }.flatMap {
            // Any result that does not parse as a Long, such as "abc" or null, leaves sourceId at
            // 0 instead of failing the chain.
            mapping.sourceId = it.dataWhenSuccess.toLongOrNull() ?: 0
            SearchRequests.fetchSelfInfo()
        }.flatMap {
            mapping.firstLabel = it.getNickName()
            mapping.firstValue = it.getFaceUrl()
            if (type == 2) {
                SearchRequests.fetchFriendInfos(listOf(identify)).map {
                    val friendInfo = it[identify]
                    // A friend with no entry in the returned map is labelled with the raw identify
                    // string and has a null face.
                    mapping.secondLabel = friendInfo?.getDisplayName() ?: identify
                    mapping.secondValue = friendInfo?.faceUrl
                    mapping
                }
            } else {
                SearchRequests.fetchGroupInfos(listOf(identify)).map {
                    // Unlike the friend branch, a group missing from the map leaves both
                    // secondLabel and secondValue null.
                    mapping.secondLabel = it[identify]?.getDisplayName()
                    mapping.secondValue = it[identify]?.getFaceUrl()
                    mapping
                }
            }
        }.subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseApiObserver<TwoKeyMapping>() {
                override fun onApiData(data: TwoKeyMapping) {
                    // Text and any value not listed here fall through to MessagePage. Image and
                    // File bind with bindData, while the others use bind.
                    when (contentType) {
                        SearchContentType.Image -> ImagePage(binding.content).apply {
                            binding.content.addView(itemView)
                            bindData(data)
                        }
                        SearchContentType.File -> FilePage(binding.content).apply {
                            binding.content.addView(itemView)
                            bindData(data)
                        }
                        SearchContentType.Calendar -> CalendarPage(binding.content).apply {
                            this@SearchPageActivity.binding.content.addView(itemView)
                            bind(data)
                        }
                        // Only QaPage also receives the activity itself, next to the container it
                        // is added to.
                        SearchContentType.Qa -> QaPage(this@SearchPageActivity, binding.content).apply {
                            this@SearchPageActivity.binding.content.addView(itemView)
                            bind(data)
                        }
                        else -> MessagePage(binding.content).apply {
                            binding.content.addView(itemView)
                            bind(data)
                        }
                    }
                }
            })
    }

    companion object {

        @JvmStatic
        fun forwardMessage(context: Context, summary: TwoKeyMapping, item: SearchItem) {
            // If the context does not resolve to an FbActivity, the method returns before any
            // dialog or lookup.
            val fbActivity = ActivityUtils.getActivity(context) as? FbActivity ?: return
            fbActivity.dialogManager.show2(fbActivity, "")
            val locator = MessageLocatorExt(item.msgRandom, item.msgTime, item.sender, item.msgIdInDb)
                .apply {
                    conversationId = item.conversationId.toLong()
                }

            // The ViewModel lives in fbActivity's store under its class key. If that store already
            // holds one, it is returned as is and the initializer below does not run, so summary
            // is ignored then.
            val messageViewModel by ViewModelLazy(
                MessageViewModel::class,
                { fbActivity.viewModelStore },
                {
                    ViewModelProvider.Factory.from(
                        ViewModelInitializer(MessageViewModel::class.java) {
                            MessageViewModel(summary.secondKey, summary.sourceType)
                        }
                    )
                },
                { fbActivity.defaultViewModelCreationExtras }
            )

            // The loading dialog is dismissed before either outcome. A null message only shows a
            // toast, and nothing is forwarded.
            messageViewModel.searchMessage(locator) { _, message ->
                fbActivity.dialogManager.dismissCurrent()
                if (message == null) {
                    ToastUtils.showShort("消息未找到")
                } else {
                    ConversationListActivity.navigator.launch(fbActivity,
                        object : ConversationListActivity.ForwardConfirmAction {
                            override fun confirmSelectedChat(
                                chooseActivity: FbActivity,
                                targetList: List<ChatItemSummary2>
                            ) {
                                // The dialog is shown inside the picker activity, and only its
                                // confirm callback forwards the one found message to the chosen
                                // targets.
                                ForwardConfirmDialog(chooseActivity, targetList) {
                                    IMForwardMessageUtils.forwardMessages(chooseActivity,
                                        it,
                                        listOf(message)
                                    )
                                }.show()
                            }
                        })
                }
            }
        }

        @JvmStatic
        fun locateMessage(context: Context, summary: TwoKeyMapping, item: SearchItem) {
            val locator = MessageLocatorExt(item.msgRandom, item.msgTime, item.sender, item.msgIdInDb)
                .apply {
                    conversationId = item.conversationId.toLong()
                }
            // No lookup is done here. The chat route gets secondKey in its path, with sourceType
            // and the locator as parameters, and the opened page handles them.
            Router.getInstance().open(context, ApiRequest.Builder()
                .setUrl(String.format("/im/chat/%s", summary.secondKey))
                .putParam("type", summary.sourceType)
                .putParam("locator", locator)
                .build())
        }
    }
}
