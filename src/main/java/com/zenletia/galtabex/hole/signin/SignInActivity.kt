/*
 * Runs a text-entry screen that submits what the user typed, plus an optional tag picked from a
 * label list, and then returns a callback string to the activity that launched it. SignInViewModel
 * holds the tag list, the selected tag and the submit results. The activity observes that data and
 * mirrors tag selection into the EditText through RichTextUtils. delayInit uses tvRight and
 * tvTitle, which are lateinit and assigned only in initBarView, so the title bar must be built
 * before delayInit runs. Lifecycle hooks report page start and end to EventTracker and hide the
 * keyboard on pause.
 */
package com.zenletia.galtabex.hole.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.common.onTextChanged as afterTextChanged
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.common.text.LabelsView
import com.zenletia.galtabex.common.text.RichTextUtils
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.util.KeyboardUtils
import com.zenletia.galtabex.webview.WebViewCallback

/**
 * @Desc: 打卡页面
 */
class SignInActivity : AbsGaltaBexActivity<SignInViewModel>(), PageInfoProvider {

    companion object {
        const val KEY_SIGNIN_PUSH_BODY = "KEY_SIGNIN_PUSH_BODY"

        /**
         * The reply comes back with the request code from WebViewCallback.getRequestCode(), and
         * finishWithCallback stores it under WebViewCallback.getResultKey().
         */
        fun start(context: Activity, signInPushBody: SignInPushBody) {
            context.startActivityForResult(Intent(context, SignInActivity::class.java).apply {
                putExtra(KEY_SIGNIN_PUSH_BODY, signInPushBody)
            }, WebViewCallback.getRequestCode())
        }
    }

    /**
     * Cleared and refilled on each tag-list emission, so LabelsView is always given the latest
     * data.
     */
    private val tagList = ArrayList<SignInTagEntity>()
    lateinit var tvRight: TextView
    lateinit var tvTitle: TextView

    /**
     * Each view is looked up on first use, and the !! makes that access throw if it happens before
     * the content layout exists.
     */
    private val et_signIn by lazy { findViewById<EditText>(R.id.et_signIn)!! }
    private val labels by lazy { findViewById<LabelsView>(R.id.labels)!! }
    private val tv_contentCount by lazy { findViewById<TextView>(R.id.tv_contentCount)!! }
    private val tv_tab by lazy { findViewById<TextView>(R.id.tv_tab)!! }
    private val tv_refresh by lazy { findViewById<TextView>(R.id.tv_refresh)!! }


    override fun getViewModelClazz(): Class<SignInViewModel> {
        return SignInViewModel::class.java
    }

    override fun getTitleStr() = ""

    override fun showSelfDialog() {
        ViewUtils.showLoadingDialog(
            this,
            R.string.dialog_loading_message
        )
    }

    override fun closeSelfDialog() {
        ViewUtils.dismissLoading(this)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        ViewUtils.gone(rootViewGroup.findViewById(R.id.title_bar_shadow_view))
        showContentPage()
        //打卡EditText
        et_signIn.afterTextChanged {
            val content = et_signIn.text.toString()
            // A tag end above zero means text sits before the tag. Everything up to and including
            // that index is dropped, so an index of 5 keeps substring(6), and the selected tag is
            // inserted again.
            if (RichTextUtils.indexOfTagEnd(content) > 0) {
                et_signIn.setText(content.substring(RichTextUtils.indexOfTagEnd(content) + 1))
                restoreSelectedTag()
                return@afterTextChanged
            }
            // The submit button is enabled only for non-empty text, and its color follows that
            // state: black_323232 when enabled, gray_cc when not.
            tvRight.isEnabled = it.isNotEmpty()
            tvRight.setTextColor(if (tvRight.isEnabled) ViewUtils.getColor(this, R.color.black_323232) else ViewUtils.getColor(this, R.color.gray_cc))
            // When the text no longer starts with a tag, the view model's selection and the label
            // highlight are both cleared so they match the text.
            if (!RichTextUtils.startsWithTag(content)) {
                viewModel.setSelectedTag()
                labels.clearAllSelect()
            }
            // Shows the length against 300, so 42 characters displays "42/300".
            TextViewUtils.updateText(tv_contentCount, "${it.length}/300")
        }
        //标签数据
        viewModel.getTagList().observe(this, Observer<ArrayList<SignInTagEntity>> {
            // Read before setLabels replaces the labels. When it is true and at least one label
            // exists, index 0 is marked selected.
            val hasSelectFirst = viewModel.getSelectedTag() != null
            tagList.clear()
            tagList.addAll(it)
            labels.setLabels(tagList, TagLabelTextProvider)
            if (hasSelectFirst  && labels.labels.size > 0 ) {
                labels.setSelects(intArrayOf(0))
            }
        })

        TextViewUtils.applyText(tv_tab, "添加标签", true)
        TextViewUtils.applyText(tv_refresh, "刷新", true)

        // Initial fetch. The refresh button repeats it and reports refreshBtnClick.
        viewModel.loadTags()
        tv_refresh.setOnClickListener {
            viewModel.loadTags()
            trackEvent(AppEvent.refreshBtnClick)
        }

        labels.setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener { _, data, isSelect, _ ->
            data as SignInTagEntity
            viewModel.onTagClick(data)
            // Selecting inserts the tag name into the field, sized by the field's width, and
            // reports isSuggest "0". Deselecting removes the tag and reports "1".
            val isSuggest = if (isSelect) {
                RichTextUtils.insertTag(et_signIn, data.name, et_signIn.width)
                "0"
            } else {
                RichTextUtils.removeTag(et_signIn)
                "1"
            }
            // Moves the cursor to the end so typing continues after the tag. A null text gives
            // position 0.
            et_signIn.setSelection(et_signIn.text?.length ?: 0)
            trackEvent(AppEvent.challengeDiaryLabelClick, EventParams.build(
                    traceId = data.name,
                    isSuggest = isSuggest
            ))

        })

        viewModel.getSubmitResult().observe(this, Observer<String> {
            // An empty or null message finishes the screen with the callback. Any other string is
            // shown as a toast and the screen stays open.
            if (!TextUtils.isEmpty(it)) {
                if (it != null) {
                    ToastUtils.show(this, it)
                }
            } else {
                finishWithCallback()
            }
        })

        viewModel.getSubmitId().observe(this, Observer<String> {
            // Reports each emitted submit id together with the view model's suggest flag.
            trackEvent(AppEvent.submitBtnClick, EventParams.build(sid = it, isSuggest = viewModel.getSuggestFlag()))
        })


        tvTitle.text = viewModel.getPushBody().title
    }

    override fun getContentId(): Int {
        return R.layout.acty_sign_in_layout
    }

    override fun createTitleBarWrapper() = object : TitleBarWrapper() {
        override fun getBarLayoutId() = R.layout.bar_template_layout
        override fun initBarView(view: View) {
            val backBtn = view.findViewById<ImageView>(R.id.bar_back_btn)

            ViewUtils.onClick(backBtn) {
                finish()
            }


            TextViewUtils.applyText(view.findViewById<TextView>(R.id.tv_right), "提交", true)
            tvRight = view.findViewById(R.id.tv_right)!!
            tvTitle = view.findViewById(R.id.bar_text)!!
            // Starts gray because the field is empty until the text listener enables the button.
            tvRight.setTextColor(ViewUtils.getColor(this@SignInActivity, R.color.gray_cc))
            view.findViewById<TextView>(R.id.tv_right)!!.apply {
                setOnClickListener {
                    // Sends the field text after getInputContent strips a leading tag.
                    viewModel.submit(getInputContent())
                }
            }
        }
    }

    /**
     * Does nothing when the view model has no selected tag.
     */
    fun restoreSelectedTag() {
        viewModel.getSelectedTag()?.run {
            RichTextUtils.insertTag(et_signIn, name, et_signIn.width)
            et_signIn.setSelection(et_signIn.text?.length ?: 0)
        }
    }

    fun finishWithCallback() {
        val intent = Intent()
        // The result is the callback name followed by "()", so a callback "onDone" gives
        // "onDone()".
        intent.putExtra(WebViewCallback.getResultKey(), "${viewModel.getPushBody().callback}()")
        setResult(RESULT_OK, intent)
        finish()
    }

    fun getInputContent(): String {
        var content = et_signIn.text.toString()
        // Only the first character is removed, so a 6-character text that starts with a tag
        // returns its last 5 characters.
        if (RichTextUtils.startsWithTag(content)) {
            content = content.substring(1).toString()
        }
        return content
    }

    /**
     * Adds the view model's current content under "content", replacing any existing entry, to the
     * given map or to a fresh EventParams.build() map.
     */
    fun trackEvent(event: AppEvent, map: HashMap<String, String> = EventParams.build()) {
        map.apply {
            put("content", viewModel.getContent())
            EventTracker.trackEvent(pageInfo(), event, this)
        }
    }

    /**
     * Built once, with the page name taken from this activity's class.
     */
    private val pageInfoLazy by lazy {
        PageInfo().apply {
            setPageName(PageTrackerHelper.getPageName(clazz = javaClass))
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hide(et_signIn)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPageEnd in onStop, so each visible period is reported as one page view.
        EventTracker.onPageStart(this, AppEvent.challengeCheckDiaryPageView)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.challengeCheckDiaryPageView)
    }

    override fun pageInfo() = pageInfoLazy

}
