/*
 * Runs the screen for composing and publishing a dynamic post tied to a course, with an optional
 * topic, text and picked images. The topic comes from the launch extras, and a saved draft under a
 * per-course key can replace it along with the text and images. The text watcher and the picture
 * result both call updateSendButton, so the title bar's send button follows the content. Leaving
 * by the back key or the bar's back button goes through exitWithDraftCheck, which saves or drops
 * the draft. The send click posts through the view model and, on success, refreshes the previous
 * screen, clears the draft and finishes.
 */
package com.zenletia.galtabex.dynamic.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.ext.dismissLoading
import com.galtabex.library.base.ext.loadDrawable
import com.galtabex.library.base.ext.onceClick
import com.galtabex.library.base.ext.showLoading
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.kc.ActivityNavigator
import com.galtabex.library.base.kc.showErrorToast
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.melvozo.PictureAdapter
import com.melvozo.PictureHelper
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.common.setTextColorRes
import com.zenletia.common.toJson
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.StatusBarUtils
import com.zenletia.galtabex.AppConfig
import com.zenletia.galtabex.common.text.setData
import com.zenletia.galtabex.common.ui.WebViewActivity
import com.zenletia.galtabex.dynamic.DynamicDraft
import com.zenletia.galtabex.dynamic.DynamicManager
import com.zenletia.galtabex.dynamic.topic.TopicDetailActivity
import com.zenletia.galtabex.lesson.purchased.ui.viewpager2.PurchasedLessonViewPager2Activity
import com.zenletia.galtabex.util.AccountUtils

class SendDynamicActivity : AbsGaltaBexActivity<SendDynamicViewModel>() {

    companion object {
        const val COURSE_ID_KEY = "KEY_SEND_DYNAMIC_COURSE_ID"
        const val THEME_ID_KEY = "KEY_SEND_DYNAMIC_THEME_ID"
        const val THEME_NAME_KEY = "KEY_SEND_DYNAMIC_THEME_NAME"
        const val DYNAMIC_CACHE_KEY = "KEY_DYNAMIC_CACHE"

        /**
         * Returns whatever ActivityNavigator.startWithCheck returns; the launch itself runs only
         * inside its startAction. Course id, topic id and topic name travel as string extras under
         * the keys above.
         */
        fun start(context: Activity, courseId: String, topicId: String? = null, topicName: String? = null): Boolean {
            return ActivityNavigator().startWithCheck(context, startAction = {
                com.zenletia.common.util.ActivityNavigator.startActivity(context, SendDynamicActivity::class.java, Bundle().apply {
                    putString(COURSE_ID_KEY, courseId)
                    putString(THEME_ID_KEY, topicId)
                    putString(THEME_NAME_KEY, topicName)
                })
            })
        }
    }

    private val courseId by lazy { intent.getStringExtra(COURSE_ID_KEY) }

    /**
     * One draft per course. For courseId "42" the key is "KEY_DYNAMIC_CACHE_42"; a missing extra
     * gives "KEY_DYNAMIC_CACHE_null".
     */
    private val draftKey
        get() = "${DYNAMIC_CACHE_KEY}_$courseId"

    val adapter: PictureAdapter by lazy {
        PictureAdapter(this)
    }

    private var mThemeId: String? = null

    private var mThemeName: String? = null

    /**
     * Set in initBarView; until then updateSendButton's null-safe calls leave the button alone.
     */
    var tvRight: TextView? = null

    var isLoading = false

    override fun getContentId() = R.layout.acty_send_dynamic_layout

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        StatusBarUtils.setStatusBarColor(this, R.color.gray_f8)
        // Draws the topic that onCreate read from the extras; a stored draft below may replace it.
        updateTopicView(mThemeName)
        showContentPage()
        findViewById<RecyclerView>(R.id.rv_images)!!.adapter = adapter


        findViewById<EditText>(R.id.feed_content)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluates the send button and the length warning on every edit.
                updateSendButton()
            }

        })


        //尝试获取缓存
        val json = AccountUtils.getValue(draftKey)
        // An empty value means no draft was stored for this course.
        if (json.isNotEmpty()) {
            try {
                Gson().fromJson<DynamicDraft>(json, DynamicDraft::class.java).let {
                    mThemeId = it.themeId
                    mThemeName = it.themeName
                    updateTopicView(it.themeName)
                    findViewById<EditText>(R.id.feed_content)!!.setText(it.content)
                    // Puts the cursor after the restored text; a null text counts as length 0.
                    findViewById<EditText>(R.id.feed_content)!!.setSelection(findViewById<EditText>(R.id.feed_content)!!.text?.length
                            ?: 0)
                    adapter.setData(it.images)
                    // The images go to both the adapter, which shows them, and the view model,
                    // whose list exitWithDraftCheck checks.
                    viewModel.setImages(it.images)
                }
            } catch (e: Exception) {
                // A draft that cannot be parsed is removed and the screen closes, so the next
                // launch starts without it.
                clearDraft()
                finish()
            }
        }
        updateSendButton()

    }

    override fun getViewModelClazz() = SendDynamicViewModel::class.java

    override fun getTitleStr() = "发布动态"

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here; exitWithDraftCheck decides when to finish.
            exitWithDraftCheck(); true
        } else super.onKeyDown(keyCode, event)
    }

    override fun createTitleBarWrapper(): TitleBarWrapper {
        return object : TitleBarWrapper() {
            override fun getBarLayoutId(): Int {
                return R.layout.bar_template_layout
            }

            override fun initBarView(view: View) {
                view.findViewById<ImageView>(R.id.bar_back_btn)!!.onceClick {
                    exitWithDraftCheck()
                }
                view.findViewById<TextView>(R.id.bar_text)!!.setData(getTitleStr())
                tvRight = view.findViewById<TextView>(R.id.tv_right)
                view.findViewById<TextView>(R.id.tv_right)!!.let {
                    // While isLoading is true the send button is not set up; it is reset only
                    // after a send result arrives.
                    if (isLoading) return
                    isLoading = true
                    it.setData("发布", true)
                    it.background = loadDrawable(R.drawable.bg_ffdd00_cccccc_r15dp)
                    it.setOnClickListener {
                        showSelfDialog()
                        val content = (findViewById<EditText>(R.id.feed_content)!!.text ?: "").toString()
                        // If sendDynamic returns null nothing is observed, and the loading dialog
                        // opened just above is not closed here.
                        viewModel.sendDynamic(courseId, content, mThemeId)?.observe(this@SendDynamicActivity, Observer {
                            when (it.status) {
                                PageLiveData.NORMAL -> {
                                    refreshPreviousPage()
                                    it.data?.let { item ->
                                        DynamicManager.notifyDynamicSent(item)
                                    }
                                    // The draft is removed only after a NORMAL result; on failure
                                    // it stays under draftKey.
                                    clearDraft()
                                    finish()
                                }
                                else -> {
                                    showErrorToast()
                                    // Any other status shows an error and pushes CLOSE_DIALOG into
                                    // the page state.
                                    viewModel.pageLiveData.value = PageLiveData.CLOSE_DIALOG
                                }
                            }
                            // Runs for every status, closing the loading dialog and clearing the
                            // isLoading flag.
                            closeSelfDialog()
                            isLoading = false
                        })
                    }
                }
            }

            /** 刷新先前的页面 */
            private fun refreshPreviousPage() {
                // Only the top activity of ActivityStack is refreshed, and only for these two
                // screen types; any other top screen is left as it is.
                ActivityStack.topActivity()?.also {
                    when (it) {
                        is TopicDetailActivity -> it.refreshTopicDynamics()
                        is PurchasedLessonViewPager2Activity -> it.refreshDynamicList()
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The extras are read on every create, so the draft restore in delayInit has the last word
        // when a draft exists.
        mThemeId = intent.getStringExtra(THEME_ID_KEY)
        mThemeName = intent.getStringExtra(THEME_NAME_KEY)
    }

    override fun showSelfDialog() {
        showLoading(R.string.request_net_loading)
    }

    override fun closeSelfDialog() {
        dismissLoading()
    }

    /**
     * 保存当前草稿
     */
    fun exitWithDraftCheck() {
        val content = findViewById<EditText>(R.id.feed_content)!!.text
        // With no text and no images nothing is worth saving, so any stored draft is removed and
        // the screen closes without asking.
        if (content.isNullOrEmpty() && viewModel.getImages().isEmpty()) {
            clearDraft()
            finish()
            return
        }
        DynamicManager.showConfirmDialog(this, 3, "保存当前草稿？") {
            // The callback gets true for the save choice. The typed text and current topic are
            // copied into the view model's draft before it is serialized under draftKey.
            if (it) {
                val text = this.findViewById<EditText>(R.id.feed_content)!!.text.toString()
                viewModel.getDraft().apply {
                    this.content = text
                    themeId = mThemeId
                    themeName = mThemeName
                }
                val jsonStr = viewModel.getDraft().toJson()
                AccountUtils.putValue(draftKey, jsonStr)
            } else {
                clearDraft()
            }
            // The screen finishes after either choice in the dialog.
            finish()
        }
    }

    /**
     * 清除草稿
     */
    fun clearDraft() {
        AccountUtils.remove(draftKey)
    }

    private fun updateTopicView(topicName: String?) {
        findViewById<TextView>(R.id.topic_name_tv)!!.apply {
            text = topicName
            // The name label shows only for a non-empty name. The add label and the hint text
            // below show only without one.
            visible(!topicName.isNullOrEmpty())
        }
        findViewById<TextView>(R.id.topic_add_tv)!!.visible(topicName.isNullOrEmpty())
        findViewById<TextView>(R.id.topic_hint_tv)!!.text = if (topicName.isNullOrEmpty()) "选择合适的话题让更多人看到" else ""
        findViewById<View>(R.id.topic_bg_view)!!.onceClick {
            // mThemeId is read at click time, so a later setTheme changes the page that opens. For
            // course 7 and topic 3 the query is "?courseId=7&themeId=3"; with no topic only
            // courseId is sent.
            WebViewActivity.start(this@SendDynamicActivity, AppConfig.webBaseUrl() + "/teaching-h5/newClass/themeAdd.html?courseId=$courseId${if (mThemeId != null) "&themeId=$mThemeId" else ""}", "", false)
        }
    }

    fun setTheme(topic: Int?, name: String?) {
        // The numeric topic id is stored as a string, and a null topic clears both the id and,
        // through updateTopicView, the label.
        mThemeId = topic?.toString()
        mThemeName = name
        updateTopicView(name)
    }

    fun updateSendButton() {
        // Sending is enabled by any text, or by more than one adapter item. With empty text and
        // one item the button is disabled and greyed.
        val sendEnaleFlag = !TextUtils.isEmpty(findViewById<EditText>(R.id.feed_content)!!.text) || adapter.itemCount > 1
        tvRight?.isEnabled = sendEnaleFlag
        tvRight?.setTextColorRes(if (sendEnaleFlag) R.color.black_323232 else R.color.light_gray_a8a8a8)
        // Fires on each edit once the text reaches 1000 characters, since the check is length
        // above 999.
        if (findViewById<EditText>(R.id.feed_content)!!.length() > 999) {
            ToastUtils.show(this, "最多输入1000个字哦")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result from PictureHelper leaves images and button unchanged. Otherwise the list
        // replaces the images in the view model and the adapter, and the button is re-checked
        // because the item count changed.
        PictureHelper.obtainResult(requestCode, resultCode, data)?.let { list ->
            viewModel.setImages(list)
            adapter.setData(list)
            updateSendButton()
        }
    }

}
