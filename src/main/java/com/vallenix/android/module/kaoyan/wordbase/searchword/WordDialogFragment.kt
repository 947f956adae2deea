/*
 * Shows a popup for a word picked from a passage: the word is redrawn in place over its original
 * spot, and a panel of lookup results opens beside it. `newInstance` packs the word, its style and
 * its screen rectangle into arguments. `onViewInitialized` reads them, overlays the word and
 * starts `searchWord`. `searchWord` fetches the word and its related words, in some cases adds
 * paper collect status, sorts them and hands the list to `renderRelatedWords`.
 * `renderRelatedWords` builds a pager of word cards with matching tabs, and `layoutPanel` then
 * places and animates the panel. Every exit path goes through `closeDialog`, which notifies the
 * caller, removes the fragment and broadcasts the dismissal.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.module.kaoyan.wordbase.searchword

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.ui.coroutine.suspendWith
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Paraphrase
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordPickDialogBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordPickWordItemBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordPickWordTabItemBinding
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.ui.tablayout.TabLayout2
import com.vallenix.android.ui.tablayout.TabView
import com.vallenix.android.viewbinding.ViewBinding
import com.google.common.reflect.TypeToken
import com.squareup.moshi.adapter
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import okio.Buffer
import unnamed.ValueConsumer as Consumer4
import com.squareup.moshi.JsonClass
import unnamed.JsonConfig
import unnamed.JsonUtil
import unnamed.LocalBroadcastHelper
import unnamed.ScreenUtils
import unnamed.StatusBarUtils
import unnamed.UbbTagNode
import unnamed.UbbViewHelper
import unnamed.UiThemeUtils
import unnamed.WordAudioPlayer
import unnamed.WordBaseApis
import unnamed.WordCollectApis
import unnamed.WordTextBinder
import unnamed.DensityUtils
import unnamed.ViewUtils5
import unnamed.Router
import unnamed.FeedbackUrls
import unnamed.ApiRequest
import unnamed.FragmentUtils
import unnamed.BindingListAdapter

class WordDialogFragment : BaseFragment() {

    @ViewBinding
    private lateinit var binding: KaoyanWordbaseWordPickDialogBinding

    /**
     * Course key passed to every API factory; it is overwritten from the arguments, with the same
     * fallback, in `onViewInitialized`.
     */
    private var tiCourse: String = "kyyy2"
    private var collectType: Int = 0
    /**
     * Rectangle of the tapped word, rebuilt from the four KEY_LEFT/TOP/RIGHT/BOTTOM arguments; it
     * sets the overlay position and decides whether the panel opens above or below.
     */
    private val anchorRect = Rect()
    /**
     * Optional ids from the caller; `searchWord` reads "wordId", "materialId" and "sentenceId"
     * from it when `collectType` is 5.
     */
    private var extraData: Map<String, String>? = null
    /**
     * Set directly on the instance by `newInstance`, not stored in the arguments; `closeDialog`
     * calls it with null.
     */
    private var unSelectedCbk: Consumer4<Unit?>? = null
    private var backPressed: FbActivity.BackPressHandler? = null
    /**
     * Becomes true the first time a tab other than the first is selected and is never reset, so
     * the related-word click statistic fires at most once per dialog.
     */
    private var nowRelatedTabState = false
    /**
     * Gates the delayed loading dialog; `searchWord` clears it once the request finishes or fails,
     * so a reply within 100 ms never shows the loading dialog.
     */
    private var readyToShow = true

    companion object {
        @JvmStatic
        fun newInstance(
            tiCourse: String,
            collectType: Int,
            wordStr: String,
            textSize: Int,
            rect: Rect,
            unSelectedCbk: Consumer4<Unit?>,
            render: UbbTagNode?,
            extraData: Map<String, String>?,
        ): WordDialogFragment {
            // The callback goes on the instance, while everything else goes into the Bundle; the
            // bold and italic flags are taken from the render node here so `showWord` can copy the
            // style.
            return WordDialogFragment().also { f ->
                f.unSelectedCbk = unSelectedCbk
                val bundle = Bundle()
                bundle.putString("tiCourse", tiCourse)
                bundle.putInt("KEY_COLLECT_TYPE", collectType)
                bundle.putString("KEY_WORD", wordStr)
                bundle.putInt("KEY_TEXT_SIZE", textSize)
                bundle.putBoolean("KEY_BOLD", UbbViewHelper.isNodeFlagged(render))
                bundle.putBoolean("KEY_ITALIC", UbbViewHelper.isNodeMarked(render))
                bundle.putInt("KEY_LEFT", rect.left)
                bundle.putInt("KEY_TOP", rect.top)
                bundle.putInt("KEY_RIGHT", rect.right)
                bundle.putInt("KEY_BOTTOM", rect.bottom)
                bundle.putString("KEY_EXTRA_DATA", JsonUtil.toJsonString(extraData))
                f.arguments = bundle
            }
        }

        /**
         * Serialized to JSON and sent as the "extra" parameter of the feedback page opened from a
         * word card.
         */
        @JsonClass(generateAdapter = true)
        data class FeedBackExtra(
            val materialId: Long,
            val sentenceId: Long,
            val word: String,
        )
    }

    /**
     * Argument reads come first because `showWord` and the later layout depend on `anchorRect` and
     * `collectType`. The back handler and the mask click both route to `closeDialog`. A blank word
     * closes at once and skips the search and the show statistic.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()

        tiCourse = requireArguments().getString("tiCourse", "kyyy2")
        collectType = requireArguments().getInt("KEY_COLLECT_TYPE", 0)
        anchorRect.left = requireArguments().getInt("KEY_LEFT", 0)
        anchorRect.top = requireArguments().getInt("KEY_TOP", 0)
        anchorRect.right = requireArguments().getInt("KEY_RIGHT", 0)
        anchorRect.bottom = requireArguments().getInt("KEY_BOTTOM", 0)
        extraData = JsonUtil.fromJsonType(
            requireArguments().getString("KEY_EXTRA_DATA", ""),
            object : TypeToken<Map<String, String>>() {}.type
        )
        backPressed = FbActivity.BackPressHandler {
            closeDialog()
        }
        presenter.addBackPressHandler(backPressed)

        binding.mask.setOnClickListener {
            closeDialog()
        }
        val word = requireArguments().getString("KEY_WORD", "")
        if (word.isBlank()) {
            closeDialog()
            return
        }
        showWord(word)
        searchWord(word)

        StatisticUtils.onPickWordShow(collectType)
    }

    /**
     * Removes the back handler added in `onViewInitialized`, so back presses stop reaching a
     * removed dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        backPressed?.let { presenter.removeBackPressHandler(it) }
    }

    /**
     * Copies the original word's pixel text size, bold/italic style, left/top position and height
     * onto `wordEn`, so the copy sits exactly over the word in the page behind the mask.
     */
    private fun showWord(word: String) {
        binding.wordEn.text = word
        binding.wordEn.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireArguments().getInt("KEY_TEXT_SIZE", 0).toFloat())
        val isBold = requireArguments().getBoolean("KEY_BOLD", false)
        val isItalic = requireArguments().getBoolean("KEY_ITALIC", false)
        binding.wordEn.typeface = Typeface.defaultFromStyle(
            when {
                isBold && isItalic -> Typeface.BOLD_ITALIC
                isBold -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        )
        ViewUtils5.setMarginLeft(binding.wordEn, anchorRect.left)
        ViewUtils5.setMarginTop(binding.wordEn, anchorRect.top)
        ViewUtils5.setHeight(binding.wordEn, anchorRect.height())
    }

    /**
     * Places the panel on the side of the word that has more room. Example: with a 2000 px screen,
     * an anchor top of 1500 and a measured root of 2000, `isTop` is false, the bias is 1 and
     * `bottomMargin` is 500, so the panel's bottom edge meets the word's top edge. In the top case
     * the panel starts at `anchorRect.bottom`. `showPanel` is posted so it runs after the new
     * layout params are applied, and `post`'s result is returned.
     */
    private fun layoutPanel(): Boolean {
        val isTop = anchorRect.top < (ScreenUtils.screenHeight() / 2)
        (binding.wordContainer.layoutParams as ConstraintLayout.LayoutParams).run {
            verticalBias = if (isTop) 0f else 1f
            topMargin = if (isTop) anchorRect.bottom else 0
            bottomMargin = if (isTop) 0 else (binding.root.measuredHeight - anchorRect.top)
            binding.wordContainer.layoutParams = this
        }
        return binding.root.post { showPanel(isTop) }
    }

    /**
     * Fades the mask in and scales the panel from zero over 150 ms. The pivot is the horizontal
     * centre and the edge nearest the word (top when `isTop`, bottom otherwise), so the panel
     * grows out of the word.
     */
    private fun showPanel(isTop: Boolean): ConstraintLayout {
        binding.mask.run {
            val animEn = AlphaAnimation(0f, 1f).apply { duration = 150 }
            startAnimation(animEn)
            visibility = View.VISIBLE
        }
        binding.wordContainer.run {
            val animSlip = ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, if (isTop) 0.0f else 1.0f
            ).apply { duration = 150 }
            startAnimation(animSlip)
            visibility = View.VISIBLE
            return this
        }
    }

    /**
     * Does nothing without a host activity, and closes on an empty word.
     */
    private fun searchWord(word: String) {
        if (fbActivity == null) {
            return
        }
        if (word.isEmpty()) {
            closeDialog()
            return
        }
        // The loading dialog is shown only if the fragment is still visible and no reply has
        // arrived 100 ms after the request starts.
        binding.root.postDelayed({
            if (isVisible && readyToShow) {
                fbActivity.dialogManager.show2(activity, null)
            }
        }, 100)
        readyToShow = true
        lifecycleScope.launch {
            // On failure this hides the loading dialog, shows the "word not exist" toast and
            // closes the popup.
            val data = WordBaseApis.createApi(tiCourse).searchRelatedWord(word).suspendWith(
                onError = { _, _ ->
                    readyToShow = false
                    fbActivity.dialogManager.dismissCurrent()
                    ToastUtils.showLong(R.string.kaoyan_wordbase_tip_word_not_exist)
                    closeDialog()
                }
            )
            // The searched word always comes first; the related words follow it, and
            // `renderRelatedWords` makes the first tab that word.
            val list = arrayListOf(data.word)
            val related = data.relatedWords
            // Collect type 5 is the paper context: the caller's word id and material/sentence ids
            // enrich the list with collect status.
            if (collectType == 5) {
                // A failed lookup below ends as a failed search does: the loading dialog goes
                // and the dialog closes, rather than waiting on a reply that never comes.
                val onError: (Int, Throwable?) -> Unit = { _, _ ->
                    readyToShow = false
                    fbActivity.dialogManager.dismissCurrent()
                    closeDialog()
                }
                // A missing or zero "wordId" skips this step; an id already among the related
                // words is moved out of that list and placed right after the main word, and only
                // otherwise is it fetched by id.
                val id = extraData?.let { it["wordId"]?.toLong() } ?: 0L
                if (id != 0L) {
                    // 先去掉，最后再添加到list里面。
                    val found = related.find { it.id == id }
                    found?.let { related.remove(it) }
                    val word = found
                        ?: WordBaseApis.createApi(tiCourse).searchWordById(id).suspendWith(onError = onError)
                    list.add(word)
                }
                val materialId = extraData?.let { it["materialId"]?.toLong() } ?: 0L
                val sentenceId = extraData?.let { it["sentenceId"]?.toLong() } ?: 0L
                // Both ids must be non-zero. Statuses are fetched for the main word, the optional
                // wordId word and the related words, sent as comma-joined ids in that order.
                if (materialId != 0L && sentenceId != 0L) {
                    val withSubWords = mutableListOf<Word>()
                    withSubWords.addAll(list)
                    withSubWords.addAll(related)
                    val collectStatue = WordCollectApis.createApi(tiCourse)
                            .getCollectStatus(withSubWords.map { it.id }.joinToString(","), sentenceId)
                            .suspendWith(onError = onError)
                    // The reply is read by position, so `collectStatue[index]` must line up with
                    // the id order. Only words with a non-zero `canCollect` get the
                    // material/sentence ids and a collected flag, and those ids later drive the
                    // paper badge, the feedback type and the sort. Every word gets the paraphrase
                    // JSON, even when it is null.
                    withSubWords.forEachIndexed { index, word ->
                        val csw = collectStatue[index]
                        if (csw.canCollect != 0) {
                            word.extraMap["materialId"] = "$materialId"
                            word.extraMap["sentenceId"] = "$sentenceId"
                            word.hasCollected = csw.paperCollect != 0
                        }
                        word.extraMap["paraphrase"] = JsonConfig.moshi
                            .adapter<Paraphrase?>(typeOf<Paraphrase?>())
                            .toJson(csw.paraphrase)
                    }
                }
            }
            // `sortWith` on a Kotlin MutableList is stable, so words with equal priority under
            // `WordOrderComparator` keep their order from the server.
            if (related.size > 1) {
                // 不要改变相邻的相关单词，维持一个基本次序。
                related.sortWith(WordOrderComparator())
            }
            list.addAll(related)
            // Clearing the flag before dismissing keeps the pending 100 ms task from showing a
            // loading dialog after this point.
            readyToShow = false
            fbActivity.dialogManager.dismissCurrent()
            if (list.isEmpty()) {
                ToastUtils.showLong("查找失败")
                closeDialog()
            } else {
                renderRelatedWords(list)
                // Layout is posted so the pager and tabs are measured before `layoutPanel` reads
                // `binding.root.measuredHeight`.
                binding.root.post { layoutPanel() }
            }
        }
    }

    /**
     * `isTopMargin` repeats the half-screen test from `layoutPanel`, so the cards, the tab
     * position and the panel placement all agree.
     */
    private fun renderRelatedWords(list: MutableList<Word>) {
        val isTopMargin = anchorRect.top < (ScreenUtils.screenHeight() / 2)
        (binding.viewPager[0] as? RecyclerView)?.run {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPadding(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), 0)
            clipToPadding = false
        }
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = InnerAdapter(isTopMargin).setData(list)
        // Tabs go on the side away from the word: at the bottom when the panel opens below it, at
        // the top otherwise. A single word hides them.
        val wordTabLayout = if (isTopMargin) binding.bottomTabLayout else binding.topTabLayout
        wordTabLayout.isVisible = list.size > 1
        wordTabLayout.setTabCreator { tab ->
            val r = KaoyanWordbaseWordPickWordTabItemBinding.inflate(layoutInflater, wordTabLayout, false)
            // The watcher fires when `setupWithViewPager2` sets the tab title, and then decides
            // whether the paper badge shows for that tab.
            r.text.addTextChangedListener(
                PaperVisibilityWatcher(list, r)
            )
            tab.customView = r.root
            object : TabView(wordTabLayout, TabItemStyler()) {

            }
        }
        wordTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (nowRelatedTabState) return
                // Position 0 is the searched word itself, so only picks of related words count.
                if (tab != null && tab.position != 0) {
                    nowRelatedTabState = true
                    StatisticUtils.onRelatedWordClick(collectType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab's title is the `word` at the same index as its page.
        wordTabLayout.setupWithViewPager2(binding.viewPager) {
            list[it].word
        }
        StatisticUtils.onRelatedWordShow(collectType)
    }

    /**
     * Swaps the tab's colours between the selected style (filled background, white text and badge)
     * and the unselected style (white fill, dark text, orange badge outline).
     */
    class TabItemStyler : TabView.StyleListener {
        override fun onSelectedChanged(g: TabLayout.Tab?, titleTv: TextView, imageView: ImageView?, select: Boolean) {
            g?.customView?.let {
                val r = KaoyanWordbaseWordPickWordTabItemBinding.bind(it)
                r.paper.setStrokeColor(Color.parseColor(if (select) "#FFFFFF" else "#FF7900"))
                r.paper.setTextColor(Color.parseColor(if (select) "#FFFFFF" else "#FF7900"))
                r.root.setFillColor(Color.parseColor(if (select) "#3C7CFC" else "#FFFFFF"))
                r.text.setTextColor(Color.parseColor(if (select) "#FFFFFF" else "#1B2126"))
            }
        }
    }

    /**
     * Matches the tab text back to a word by its `word` string. When several words share the text,
     * the first match decides. The paper badge shows only when that word's "materialId" is
     * non-zero, which `searchWord` sets only for collectable words.
     */
    class PaperVisibilityWatcher(
        private val words: List<Word>,
        private val r: KaoyanWordbaseWordPickWordTabItemBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val word = words.find { it.word == s.toString() }
            val materialId = word?.extraMap?.let { it["materialId"] }?.toLong() ?: 0L
            val visibility = if (materialId != 0L) {
                View.VISIBLE
            } else {
                View.GONE
            }
            r.paper.visibility = visibility
        }
    }

    /**
     * Shared exit for back press, mask tap, search failure and the detail link. The caller
     * callback runs first, the keyboard is hidden and the status bar icons are set light unless
     * the local night mode is `MODE_NIGHT_YES`. Then the fragment is removed and the
     * WORD_DETAIL_DISMISS broadcast is sent. It always returns true.
     */
    private fun closeDialog(): Boolean {
        unSelectedCbk?.accept(null)
        if (KeyboardUtils.isSoftInputVisible(fbActivity)) {
            KeyboardUtils.hideSoftInput(activity)
        }
        StatusBarUtils.setAppearanceLight(
            fbActivity.window,
            fbActivity.delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES
        )
        FragmentUtils.removeFragment(this, 0)
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication())
            .sendBroadcast(Intent("WORD_DETAIL_DISMISS"))
        return true
    }

    /**
     * `onLeft` receives `isTopMargin`; the cards use it to anchor to the top edge when the panel
     * is below the word and to the bottom edge otherwise.
     */
    inner class InnerAdapter(val onLeft: Boolean) : BindingListAdapter<Word, KaoyanWordbaseWordPickWordItemBinding>(
        KaoyanWordbaseWordPickWordItemBinding::class.java
    ) {
        override fun bindItem(binding: KaoyanWordbaseWordPickWordItemBinding, item: Word) {
            (binding.rootView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.verticalBias = if (onLeft) 0f else 1f
                binding.rootView.layoutParams = it
            }

            // A word counts as from the paper only when `searchWord` stored both non-zero ids on
            // it; this sets the assist tag and the feedback type, 8 for paper words and 9
            // otherwise.
            val materialId = item.extraMap["materialId"]?.toLong() ?: 0L
            val sentenceId = item.extraMap["sentenceId"]?.toLong() ?: 0L
            val fromPaper = materialId != 0L && sentenceId != 0L
            binding.paperAssistTag.visibility = UiThemeUtils.visibilityOf(fromPaper)
            binding.feedBack.setOnClickListener { _ ->
                Router.instance()
                    .navigate(
                        context,
                        ApiRequest.Builder()
                            .setUrl("/profile/feedback")
                            .putParam(
                                "feedbackUrl",
                                FeedbackUrls.feedbackUrl(
                                    tiCourse
                                )
                            )
                            .putParam("type", if (fromPaper) 8 else 9)
                            .putParam(
                                "extra",
                                JsonConfig.moshi
                                    .adapter<FeedBackExtra>(typeOf<FeedBackExtra>())
                                    .toJson(
                                        FeedBackExtra(
                                            materialId,
                                            sentenceId,
                                            item.word
                                        )
                                    )
                            )
                            .build()
                    )

                StatisticUtils.onPickWordClick("报错", collectType)
            }
            // Reads the paraphrase JSON stored by `searchWord`. A stored null or an unparsable
            // string both give null, which hides the paper label, and the text then falls back to
            // `getParaphraseStr()`.
            val paraphrase = item.extraMap["paraphrase"]?.let {
                try {
                    JsonConfig.moshi
                        .adapter<Paraphrase?>(typeOf<Paraphrase?>())
                        .fromJson(Buffer().writeUtf8(it))
                } catch (e: Throwable) {
                    null
                }
            }
            binding.paperParaphraseLabel.visibility = UiThemeUtils.visibilityOf(paraphrase != null)

            binding.word.text = item.word
            binding.paraphrase.text =
                if (paraphrase != null) "${paraphrase.enSex}  ${paraphrase.paraphrase}" else item.getParaphraseStr()
            // Opens the full detail fragment over the activity content first, then closes this
            // popup.
            binding.detail.setOnClickListener { view ->
                FragmentUtils.showFragment(
                    fbActivity.supportFragmentManager,
                    WordDetailDialogFragment.newInstance(tiCourse, collectType, item),
                    android.R.id.content,
                    R.anim.pop_in_bottom_up,
                    false
                )
                closeDialog()

                StatisticUtils.onPickWordClick("查看详细释义", collectType)
            }
            // The collect toggle's callback logs the click and broadcasts a collection change to
            // listeners in this app.
            CollectUtils.initWordCollect(
                binding.collectIcon, this@WordDialogFragment,
                item, collectType,
            ) {
                StatisticUtils.onPickWordClick("添加生词本", collectType)
                context?.let {
                    LocalBroadcastHelper.getInstance(it).sendBroadcast(Intent("BROADCAST_WORD_COLLECTION_CHANGED"))
                }
            }

            WordTextBinder.bindPhonetic(binding.phonetic, item)
            // The audio button shows only when the word has an audio URL; tapping it plays that
            // URL.
            binding.audioContainer.visibility = UiThemeUtils.visibilityOf(item.audioUrl.isNotEmpty())
            binding.audioContainer.setOnClickListener {
                WordAudioPlayer.playAudio(binding.audioIcon, item.audioUrl)
            }
        }
    }

    /**
     * Ranks words by priority: paper words 0, plain words 1, phrases 2, possible phrases 3.
     * Example: a phrase with materialId "12" ranks 0, ahead of a plain word, because the paper
     * test is checked first. Equal ranks compare as 0, so the stable sort keeps their input order.
     */
    class WordOrderComparator : Comparator<Word> {
        override fun compare(o1: Word, o2: Word): Int {
            val w1 = (o1.extraMap["materialId"]?.let { it.toLong() } ?: 0L) != 0L
            val w2 = (o2.extraMap["materialId"]?.let { it.toLong() } ?: 0L) != 0L
            // 优先级，试卷，短语，可能的短语
            val p1 = when {
                w1 -> 0
                o1.isPhrase() -> 2
                o1.mayBePhrase() -> 3
                else -> 1
            }
            val p2 = when {
                w2 -> 0
                o2.isPhrase() -> 2
                o2.mayBePhrase() -> 3
                else -> 1
            }
            return compareValues(p1, p2)
        }
    }
}
