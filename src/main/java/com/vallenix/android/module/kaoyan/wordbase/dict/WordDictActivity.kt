/*
 * Runs a word-lookup screen that shows one of three panels (saved history, suggestions for the
 * typed text, or one word's detail), driven by the search box. Typing non-empty text requests
 * suggestions and shows them in RELATE. Picking a suggestion or history row, or pressing
 * Enter/Search to take the first suggestion, records it in per-user history, loads the word by id
 * and shows it in DETAIL. setStatus is the one place that flips panel visibility, and leaving
 * DETAIL clears the current word and both cached question searches so the tab listeners fetch
 * fresh lists. The suppressSearch flag lets the detail view write the word into the box without
 * starting another suggestion search.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseDictActivityBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseDictHistoryBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseDictWordItemBinding
import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearch
import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearchItem
import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearchQuestion
import com.vallenix.android.module.kaoyan.wordbase.dict.util.DictStatisticUtils
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import com.google.common.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.reflect.Type
import unnamed.ActivityHelper3
import unnamed.BindingListAdapter
import unnamed.ValueConsumer as Consumer4
import unnamed.DimenUtils
import unnamed.KvStore
import unnamed.Logs
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest
import unnamed.UserSession
import unnamed.ViewUtils5
import unnamed.UiThemeUtils
import unnamed.WordBaseApis
import unnamed.WordDbConfig
import unnamed.WordPickerHelper
import unnamed.WordSearchApi
import io.reactivex.schedulers.Schedulers as WorkerSchedulers

@Route("/{tiCourse}/reciteword/search", "/reciteword/search")
class WordDictActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: KaoyanWordbaseDictActivityBinding

    /**
     * Course code taken from the route path; every API call and statistics event on this screen is
     * keyed by it.
     */
    @PathVariable
    private var tiCourse: String = "kyyy2"

    /**
     * Optional initial query; init() writes it into the search box, so a non-empty value runs the
     * same suggestion search as typing.
     */
    @RequestParam
    private var word: String = ""

    companion object {
        /**
         * Each value maps to exactly one visible panel in setStatus: saved lookups, suggestions
         * for the current text, or a loaded word.
         */
        enum class Status {
            HISTORY,
            RELATE,
            DETAIL,
        }
    }

    /**
     * Used for both the history list and the suggestion list; only the click consumer differs, so
     * the same row binding serves both.
     */
    inner class WordItemAdapter(val clickConsumer: Consumer4<WordSearchItem>) :
        BindingListAdapter<WordSearchItem, KaoyanWordbaseDictWordItemBinding>(
            KaoyanWordbaseDictWordItemBinding::class.java
        ) {
        override fun bindItem(binding: KaoyanWordbaseDictWordItemBinding, item: WordSearchItem) {
            binding.word.text = item.word
            binding.paraphrase.text = item.paraphrase
            // The click is routed through onItemClick so the consumer runs first and the click is
            // then reported to analytics.
            binding.root.setOnClickListener(View.OnClickListener { v: View? ->
                onItemClick(
                    item,
                    v
                )
            })
        }

        @SensorsDataInstrumented
        private fun onItemClick(item: WordSearchItem, v: View?) {
            clickConsumer.accept(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Returns null on an empty list, which makes submitFirstRelate do nothing when there are
         * no suggestions.
         */
        fun firstItem(): WordSearchItem? = items.firstOrNull()
    }

    /**
     * Add and clear return the result of the store write; the callers on this screen ignore it.
     */
    interface HistoryStorage {
        val history: List<WordSearchItem>
        fun addHistory(history: WordSearchItem): Boolean
        fun clearHistory(): Boolean
    }

    inner class StorageImpl(private val key: String, private val updateConsumer: Consumer4<List<WordSearchItem>>) :
        HistoryStorage {
        /**
         * Re-reads WordDbConfig.wordDb on every access instead of keeping a reference.
         */
        private val storage: KvStore
            get() = WordDbConfig.wordDb
        private val items: MutableList<WordSearchItem>

        /**
         * The TypeToken keeps the generic element type so the stored JSON list comes back as
         * WordSearchItem objects; a missing key yields a new empty ArrayList, which the later
         * methods mutate in place.
         */
        init {
            val type: Type = object : TypeToken<List<WordSearchItem>>() {}.type
            @Suppress("UNCHECKED_CAST")
            items = (storage.getObjectType(key, type) as MutableList<WordSearchItem>?) ?: ArrayList()
        }

        /**
         * Keeps one entry per word text with the newest first, capped at 50. Example: [a, b, c]
         * plus b gives [b, a, c]; a full list of 50 plus a new word drops the old last entry. The
         * UI consumer is notified before the store write, with the live backing list itself.
         */
        override fun addHistory(history: WordSearchItem): Boolean {
            // 同一个单词只保留一条，最新的放在最前面
            items.firstOrNull { it.word == history.word }?.let { items.remove(it) }
            items.add(0, history)
            // take(50) builds a separate list first, so clearing items on the next line does not
            // empty the source being copied back.
            val list = items.take(50)
            items.clear()
            items.addAll(list)
            updateConsumer.accept(items)
            return storage.putObject(key, items)
        }

        /**
         * Exposes the live backing list, so later adds and clears are visible through any
         * reference already handed out.
         */
        override val history: List<WordSearchItem>
            get() = items

        /**
         * Empties the list, refreshes the UI through the consumer, then persists the empty list
         * under the same key.
         */
        override fun clearHistory(): Boolean {
            items.clear()
            updateConsumer.accept(items)
            return storage.putObject(key, items)
        }
    }

    private lateinit var historyStorage: HistoryStorage
    private lateinit var historyAdapter: WordItemAdapter
    private lateinit var relateAdapter: WordItemAdapter
    /**
     * The word shown in DETAIL. Async callbacks compare identity against it to drop results that
     * belong to an earlier word.
     */
    private var currentWord: Word? = null
    /**
     * Cached question searches for currentWord; null means not loaded yet, and the tab listeners
     * only fetch while it is null.
     */
    private var relatedSearch: WordSearch? = null
    private var fourSixSearch: WordSearch? = null
    /**
     * One-shot flag: the next non-empty text change clears it instead of searching.
     */
    private var suppressSearch = false
    private var status: Status = Status.HISTORY
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        // If the view binding was not injected, the screen logs, shows a toast and closes before
        // init() touches any lateinit field.
        if (!::binding.isInitialized) {
            Logs.logger.warn("kaoyan recreate error")
            ToastUtils.showShort("页面异常，请重新进入")
            finish()
            return
        }
        init()
        DictStatisticUtils.onWordDictShow(tiCourse)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the word picker each time the screen returns to the foreground.
        WordPickerHelper.bindWordPickerToContent(this, tiCourse, 0, null)
    }

    /**
     * Order matters here: historyAdapter must exist before the first updateHistoryUi call, and the
     * initial setText at the end must come after the TextWatcher is attached so the route word
     * triggers a search.
     */
    private fun init() {
        val binding = binding
        val historyBinding = binding.historyContainer
        historyBinding.root.setOnClickListener { v -> onHistoryEmptyClick(binding, v) }

        // history part
        historyStorage = StorageImpl(
            "word-search-history-" + UserSession.getInstance().userId
        ) { history: List<WordSearchItem> -> updateHistoryUi(historyBinding, history) }
        // StorageImpl's constructor never calls its consumer, so the adapter can be created after
        // the storage.
        historyAdapter = WordItemAdapter(
            Consumer4 { item: WordSearchItem -> onHistoryItemSelected(item) }
        )
        historyBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        historyBinding.recyclerView.adapter = historyAdapter
        historyBinding.clear.setOnClickListener { v: View -> onClearHistoryClick(v) }

        // init first data
        updateHistoryUi(historyBinding, historyStorage.history)

        // relate part
        binding.relateContainer.apply {
            // Tapping the suggestion panel background only drops focus and hides the keyboard.
            root.setOnClickListener { v -> onEmptyViewClick(binding, v) }
            (emptyView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ViewUtils5.setMarginTop(emptyView, DimenUtils.dp2px(32f))
            emptyView.setText("没有查询到相关的结果")
            emptyView.setTextSize(13f)
            emptyView.setTextColor(Color.parseColor("#AFBEE4"))
            relateAdapter = WordItemAdapter { item: WordSearchItem -> onRelateItemSelected(item) }
            // With clipToPadding off, rows can scroll through the keyboard-height bottom padding
            // set in applyBottomInset.
            recyclerView.clipToPadding = false
            recyclerView.layoutManager = LinearLayoutManager(this@WordDictActivity)
            recyclerView.adapter = relateAdapter
        }

        // detail part
        binding.detailContainer.withBinding {
            word.visibility = View.GONE
            questionFrequencyContainer.visibility = View.GONE
            fourSixQuestionFrequencyContainer.visibility = View.GONE
            tabLayoutContainer.visibility = View.VISIBLE
            collapseToolbar.minimumHeight = DimenUtils.dp2pxInt(46f)
            // In the "souti" flavor tab 1 loads the merged question list from searchFourSix and
            // tab 2 loads the current word's questions; in the other flavor tab 1 loads the
            // current word's questions and tabs 0 and 1 also log a page view.
            if ("souti" == FbAppConfig.getInstance().flavor) {
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // Fetches only while the cache is null, so switching back to a loaded
                            // tab reuses its result until the word changes.
                            if (it.position == 1 && fourSixSearch == null) {
                                searchFourSix()
                            }
                            if (it.position == 2 && relatedSearch == null) {
                                searchCurrentWord()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            } else {
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            if (it.position == 1 && relatedSearch == null) {
                                searchCurrentWord()
                            }
                            // Positions past 1 map to null, so they log nothing.
                            when (it.position) {
                                0 -> "ky.word.search.result.detail"
                                1 -> "ky.word.search.result.list"
                                else -> null
                            }?.let { logId ->
                                DictStatisticUtils.onPageShow(tiCourse, logId)
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }

        // search query part
        binding.keyWord.setOnKeyListener { v, keyCode, event ->
            onSearchKey(binding, v, keyCode, event)
        }
        binding.keyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty text returns to HISTORY; text written by showWordDetail only consumes
            // suppressSearch; any other text is trimmed and sent as a suggestion query.
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                // The clear button is shown only while the box has text.
                binding.clearText.visibility = UiThemeUtils.visibilityOf(s.isNotEmpty())
                if (s.isEmpty()) {
                    setStatus(Status.HISTORY)
                } else if (suppressSearch) {
                    // 展示单词详情时填入的文本不触发搜索
                    suppressSearch = false
                } else {
                    val query = s.toString().trim()
                    searchRelated(query)
                }
            }
        })

        // clear input
        binding.clearText.setOnClickListener { v: View -> onClearTextClick(binding, v) }

        // adjust keyboard
        KeyboardUtils.registerSoftInputChangedListener(window) { height: Int -> applyBottomInset(height) }

        WordPickerHelper.showPickWordGuide(ActivityHelper3(this), this, 0)
        // An empty route word becomes null, which leaves the box empty instead of searching.
        binding.keyWord.setText(word.takeIf { it.isNotEmpty() })
    }

    @SensorsDataInstrumented
    private fun onClearTextClick(binding: KaoyanWordbaseDictActivityBinding, v: View) {
        // Emptying the box goes through the TextWatcher, which switches back to HISTORY.
        binding.keyWord.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Leaving DETAIL logs the dictionary view again and clears the word and both caches; the
     * late-results guards in the search callbacks depend on this reset.
     */
    private fun setStatus(status: Status) {
        if (this.status == Status.DETAIL && status != Status.DETAIL) {
            DictStatisticUtils.onWordDictShow(tiCourse)
            currentWord = null
            relatedSearch = null
            fourSixSearch = null
        }
        this.status = status
        // The status is stored even while finishing, but views are only touched while the activity
        // is alive, since async results can land late.
        if (this.isFinishing || this.isDestroyed) return
        binding.historyContainer.root.visibility = UiThemeUtils.visibilityOf(status == Status.HISTORY)
        binding.relateContainer.root.visibility = UiThemeUtils.visibilityOf(status == Status.RELATE)
        binding.detailContainer.visibility = UiThemeUtils.visibilityOf(status == Status.DETAIL)
    }

    /**
     * Runs the request on the io scheduler and delivers the list on the main thread to
     * showRelateResults.
     */
    private fun searchRelated(query: String) {
        WordBaseApis.createApi(tiCourse)
            .searchInputEs(query)
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<MutableList<Word>>() {
                override fun onRspData(w: MutableList<Word>) {
                    showRelateResults(w)
                }
            })
    }

    private fun searchCurrentWord() {
        // The word is captured before the request so the response can be matched against
        // currentWord when it arrives.
        val word = currentWord ?: return
        WordSearchApi.INSTANCE
            .searchWord(tiCourse, word.word)
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<WordSearch>(this@WordDictActivity) {
                override fun onRspData(w: WordSearch) {
                    // Identity check: if the user left DETAIL (currentWord became null) or opened
                    // another word, the response is discarded.
                    if (currentWord !== word) return
                    relatedSearch = w
                    bindWordResults(word, w)
                }
            })
    }

    /**
     * Zips two requests with fixed course codes for the same word, so the result is emitted only
     * after both succeed.
     */
    private fun searchFourSix() {
        val word = currentWord ?: return
        val fourObservable = WordSearchApi.INSTANCE.searchWord("yy4j", word.word)
        val sixObservable = WordSearchApi.INSTANCE.searchWord("yy6j", word.word)
        Observable3.zip(fourObservable, sixObservable) { response4j: BaseRsp<WordSearch>, response6j: BaseRsp<WordSearch> ->
            val totalCount = response4j.data.totalCount + response6j.data.totalCount
            val items =
                arrayListOf<WordSearchQuestion>().apply {
                    // Items from the second request come first; apply relabels each question in
                    // place and returns the same object.
                    addAll(response6j.data.items.map { it.apply { refactorModelName("六级") } })
                    addAll(response4j.data.items.map { it.apply { refactorModelName("四级") } })
                }
            WordSearch(items, totalCount)
        }
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<WordSearch>(this@WordDictActivity) {
                override fun onData(w: WordSearch) {
                    // Same stale-result check as in searchCurrentWord, against the word captured
                    // before the requests.
                    if (currentWord !== word) return
                    fourSixSearch = w
                    bindFourSixResults(word, w)
                }
            })
    }

    private fun bindWordResults(word: Word, w: WordSearch) {
        // Clicking a question in this list opens its solution with the word highlighted.
        binding.detailContainer.setWordSearch(w) { question -> openRelatedSolution(word, question) }
    }

    private fun bindFourSixResults(word: Word, w: WordSearch) {
        binding.detailContainer.setFourSixWordSearch(w) { question -> openFourSixSolution(word, question) }
    }

    /**
     * Results that arrive after the box has been emptied are ignored, so a late response cannot
     * pull the screen out of HISTORY.
     */
    private fun showRelateResults(list: List<Word>) {
        val text = binding.keyWord.text
        if (text == null || text.isEmpty()) {
            return
        }
        setStatus(Status.RELATE)
        if (::relateAdapter.isInitialized) {
            relateAdapter.setData(list.map { WordSearchItem(it.wordId, it.word, it.getParaphraseStr(" ")) })
        }
        // An empty result list shows the "no results" view over the emptied list.
        binding.relateContainer.emptyView.visibility = UiThemeUtils.visibilityOf(list.isEmpty())
    }

    private fun loadWordDetail(item: WordSearchItem) {
        dialogManager.show2(this@WordDictActivity, "")
        // Loads the full word by id; the result goes straight to showWordDetail.
        WordBaseApis.createApi(tiCourse)
            .searchWordById(item.wordId)
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Word>(this@WordDictActivity) {
                public override fun onStart() {
                    dialogManager.dismissCurrent()
                }

                override fun onRspData(w: Word) {
                    showWordDetail(w)
                }
            })
    }

    private fun showWordDetail(w: Word) {
        val binding = binding
        // setStatus runs before currentWord is assigned, so a reset on leaving DETAIL cannot wipe
        // the new word.
        setStatus(Status.DETAIL)
        currentWord = w // word detail
        // Set just before setText so the TextWatcher consumes the flag instead of starting a
        // suggestion search for the word being shown.
        suppressSearch = true
        binding.keyWord.setText(w.word)
        val detailView = binding.detailContainer
        detailView.setVisibility(View.VISIBLE)
        // mark collect 收藏按钮
        detailView.setData(
            w,
            detailView.context.resources.getBoolean(R.bool.word_base_word_dict_show_frequency),
            null
        ) {
            visibility = View.VISIBLE
            CollectUtils.initWordCollect(
                this,
                this@WordDictActivity,
                w,
                1
            ) {  // 收藏或取消收藏处理
                DictStatisticUtils.onElementClick(
                    "ky.word.search.result.add",
                    tiCourse
                )
            }
        }
        // open first tab
        binding.root
            .postDelayed(
                {
                    // Runs 80 ms later: expands the app bar, scrolls the word view to the top over
                    // 500 ms and selects tab 0, which fires the tab listener's logging.
                    detailView.withBinding {
                        appBar.setExpanded(true)
                        wordScrollView.smoothScrollTo(
                            0,
                            0,
                            500
                        )
                        val layout = tabLayout
                        val tab = layout.getTabAt(0)
                        tab?.select()
                    }
                }, 80L
            )

        // hide keyboard
        binding.keyWord.clearFocus()
        // Focus is cleared first so the keyboard hide is not undone by the field keeping focus.
        KeyboardUtils.hideSoftInput(binding.keyWord)
        DictStatisticUtils.onPageShow(
            tiCourse,
            "ky.word.search.result"
        )
    }

    /**
     * Records the pick in history before loading, so the history list updates even if the load
     * fails.
     */
    private fun onRelateItemSelected(item: WordSearchItem) {
        historyStorage.addHistory(item)
        loadWordDetail(item)
        DictStatisticUtils.onElementClick(
            "ky.word.search.connect",
            tiCourse
        )
    }

    /**
     * Same flow as a suggestion pick; moves the word to the top of history and differs only in the
     * logged event id.
     */
    private fun onHistoryItemSelected(item: WordSearchItem) {
        historyStorage.addHistory(item)
        loadWordDetail(item)
        DictStatisticUtils.onElementClick(
            "ky.word.search.history",
            tiCourse
        )
    }

    /**
     * The title and clear button are hidden while history is empty; the adapter gets the list in
     * either case.
     */
    private fun updateHistoryUi(historyBinding: KaoyanWordbaseDictHistoryBinding, list: List<WordSearchItem>) {
        historyBinding.historyTitle.visibility = UiThemeUtils.visibilityOf(list.isNotEmpty())
        historyBinding.clear.visibility = UiThemeUtils.visibilityOf(list.isNotEmpty())
        historyAdapter.setData(list)
    }

    /**
     * Called with the keyboard height, and presumably with 0 when it closes, so both lists keep
     * their last rows reachable.
     */
    private fun applyBottomInset(bottom: Int) {
        binding.relateContainer.recyclerView.setPadding(0, 0, 0, bottom)
        binding.historyContainer.recyclerView.setPadding(0, 0, 0, bottom)
    }

    // callback
    @SensorsDataInstrumented
    private fun onHistoryEmptyClick(
        binding: KaoyanWordbaseDictActivityBinding, v: View?
    ) {
        // hide keyboard
        binding.keyWord.clearFocus()
        KeyboardUtils.hideSoftInput(binding.keyWord)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onEmptyViewClick(binding: KaoyanWordbaseDictActivityBinding, v: View?) {
        // hide keyboard
        binding.keyWord.clearFocus()
        KeyboardUtils.hideSoftInput(binding.keyWord)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onSearchKey(
        binding: KaoyanWordbaseDictActivityBinding,
        v: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Acts only on key-up of Search or Enter and consumes it; the first suggestion is read 500
        // ms later, so suggestions for recently typed text can arrive first.
        if (KeyEvent.ACTION_UP == event.action && (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
            // hide keyboard
            binding.keyWord.clearFocus()
            KeyboardUtils.hideSoftInput(binding.keyWord)
            // connect first relate item
            dialogManager.show2(this@WordDictActivity, "")
            binding.root
                .postDelayed({ submitFirstRelate() }, 500)
            return true
        }
        return false
    }

    private fun submitFirstRelate() {
        // The progress dialog is dismissed before anything else; with no suggestions, nothing
        // further happens.
        dialogManager.dismissCurrent()
        relateAdapter.firstItem()?.let { item ->
            historyStorage.addHistory(item) // 加入历史记录
            loadWordDetail(item)
            DictStatisticUtils.onElementClick(
                "ky.word.search.connect",
                tiCourse
            )
        }
    }

    @SensorsDataInstrumented
    private fun onClearHistoryClick(v: View) {
        // With empty history no dialog is shown; the click is still reported.
        if (historyStorage.history.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The message includes the current entry count, e.g. 7 saved lookups produce a prompt
        // about 7 records.
        val dialog = AlertDialog2.AlertDialogBuilder(this@WordDictActivity)
            .setManager(dialogManager)
            .setMessage("确定删除最近" + historyStorage.history.size + "条历史记录么")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    super.onPositive()
                    // clearHistory's consumer refreshes the history panel, so nothing else needs
                    // updating here.
                    historyStorage.clearHistory()
                    DictStatisticUtils.onElementClick(
                        "ky.word.search.history.clean.window.define",
                        tiCourse
                    )
                }

                override fun onNegative() {
                    super.onNegative()
                    DictStatisticUtils.onElementClick(
                        "ky.word.search.history.clean.window.cancel",
                        tiCourse
                    )
                }

                // Dismissing the dialog logs the same event id as the negative button.
                override fun onCancel() {
                    super.onCancel()
                    DictStatisticUtils.onElementClick(
                        "ky.word.search.history.clean.window.cancel",
                        tiCourse
                    )
                }
            }).build()
        dialog.show()
        DictStatisticUtils.onPageShow(
            tiCourse,
            "ky.word.search.history.clean.window"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun openFourSixSolution(currentWord: Word, question: WordSearchQuestion) {
        // Opens the solution page under the question's own course code, passing the question and
        // material ids and the word to highlight.
        Router.getInstance().open(
            this,
            ApiRequest.Builder()
                .setUrl("/" + question.tiCourse + "/search/solution")
                .putParam("questionId", question.questionId)
                .putParam("materialId", question.materialId)
                .putParam("highLight", currentWord.word)
                .build()
        )
    }

    private fun openRelatedSolution(currentWord: Word, question: WordSearchQuestion) {
        Router.getInstance().open(
            this,
            ApiRequest.Builder()
                .setUrl("/" + question.tiCourse + "/search/solution")
                .putParam("questionId", question.questionId)
                .putParam("materialId", question.materialId)
                .putParam("highLight", currentWord.word)
                .build()
        )
        // Same navigation as openFourSixSolution, plus a click event for the related-questions
        // list.
        DictStatisticUtils.onElementClick(
            "ky.word.search.result.list.question",
            tiCourse
        )
    }
}
