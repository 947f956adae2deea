/*
 * A frame layout that shows one word's detail page: spelling, phonetic, audio, paraphrase, exam
 * frequency, common phrases, example sentences, and one or two lists of past exam questions that
 * contain the word. initView inflates the binding, resolves two colours and builds the question
 * adapters. It must run before setData, the two search setters or withBinding, since they all use
 * that state. A tab row switches which part is visible. Callers fill the page with setData for the
 * word and with setWordSearch or setFourSixWordSearch for the question lists, and each tapped
 * question goes to the consumer passed with its search.
 */
package com.vallenix.android.module.kaoyan.wordbase.detail

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Sentence
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordDetailQuestionViewBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordDetailViewBinding
import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearch
import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearchQuestion
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.ui.tablayout.TabLayout
import unnamed.AppBarHelper
import unnamed.BindingListAdapter
import unnamed.ColorUtils3
import unnamed.ValueConsumer as Consumer4
import unnamed.TextCleaner
import unnamed.UiThemeUtils
import unnamed.WordAudioPlayer
import unnamed.WordTextBinder

class WordDetailView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FbFrameLayout(context, attrs, defStyle) {
    private lateinit var binding: KaoyanWordbaseWordDetailViewBinding
    /**
     * Both colours stay 0 until initView resolves them; they tint the frequency spans and the
     * highlighted words in question snippets.
     */
    private var manateeColor = 0
    private var blueColor = 0

    /**
     * innerAdapter feeds questionRecyclerView and is filled by setWordSearch; fourSixInnerAdapter
     * feeds fourSixQuestionRecyclerView and is filled by setFourSixWordSearch.
     */
    private lateinit var innerAdapter: QuestionAdapter
    private lateinit var fourSixInnerAdapter: QuestionAdapter

    override fun initView(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Inflating with attachToParent true places the page layout directly inside this frame.
        binding = KaoyanWordbaseWordDetailViewBinding.inflate(inflater, this, true)
        manateeColor = UiThemeUtils.resolveColor(R.color.kaoyan_manatee)
        blueColor = UiThemeUtils.resolveColor(R.color.kaoyan_blue)

        AppBarHelper.bindAppBar(binding.collapseToolbar, binding.appBar)

        fourSixInnerAdapter = QuestionAdapter()
        innerAdapter = QuestionAdapter()
        binding.questionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.questionRecyclerView.adapter = innerAdapter
        binding.fourSixQuestionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.fourSixQuestionRecyclerView.adapter = fourSixInnerAdapter

        // With the "souti" flavor, tab positions map to parts as 0 detail, 1 CET-4/6 questions and
        // 2 postgraduate questions; only onTabSelected changes visibility, so reselecting a tab
        // does nothing.
        if (FbAppConfig.getInstance().flavor == "souti") {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText("详情") }, true)
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText("四六级真题") }, false)
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText("考研真题") }, false)
            binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    val index = tab.getPosition()
                    binding.detailPart.visibility = UiThemeUtils.visibilityOf(index == 0)
                    binding.fourSixQuestionPart.visibility = UiThemeUtils.visibilityOf(index == 1)
                    binding.questionPart.visibility = UiThemeUtils.visibilityOf(index == 2)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        } else {
            // In every other flavor the CET-4/6 part is hidden here and no tab ever shows it;
            // position 1 maps to questionPart instead.
            binding.fourSixQuestionPart.visibility = View.GONE
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText("详情") }, true)
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText("真题") }, false)
            binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    val index = tab.getPosition()
                    binding.detailPart.visibility = UiThemeUtils.visibilityOf(index == 0)
                    binding.questionPart.visibility = UiThemeUtils.visibilityOf(index == 1)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Filters the list, hides the whole group when nothing passes, then rebuilds the rows from
     * scratch. Numbering counts only the kept sentences: for [real, plain, plain] with a "not
     * real" filter, the two plain ones get 1 and 2. A null list counts as empty.
     */
    fun bindSentences(group: ViewGroup, layout: LinearLayout, list: List<Sentence>?,
                      filter: (Sentence) -> Boolean) {
        val sentences = list?.filter(filter).orEmpty()
        group.visibility = UiThemeUtils.visibilityOf(sentences.isNotEmpty())
        layout.removeAllViews()
        sentences.forEachIndexed { i, sentence ->
            val view = SentenceView(context)
            view.setData(i + 1, sentence)
            layout.addView(view)
        }
    }

    /**
     * The two init lambdas default to doing nothing; passing null skips them as well. Each
     * receives its own view so the caller can style the type button or the collect icon.
     */
    fun setData(item: Word, showDetailFrequency: Boolean,
                initWordType: (ShadowButton.() -> Unit)? = {},
                initWordCollect: (ImageView.() -> Unit)? = {}) = with(binding) {
        WordTextBinder.bindWord(word, item)
        WordTextBinder.bindPhonetic(phonetic, item)
        audio.visibility = UiThemeUtils.visibilityOf(item.audioUrl.isNotEmpty())
        audio.setOnClickListener { WordAudioPlayer.playAudio(audioIcon, item.audioUrl) }
        desc.text = item.getParaphraseStr()

        // A phrase with no frequency text gets an empty string and its frequency row stays hidden;
        // a single word falls back to a fixed "not tested in the last 10 years" message, so it is
        // shown whenever showDetailFrequency is true. The text is parsed as HTML.
        val frequencyStr = if (item.isPhrase()) {
            item.frequencyDesc.takeIf { it.isNotEmpty() } ?: ""
        } else {
            item.frequencyDesc.takeIf { it.isNotEmpty() } ?: "近10年考试中未曾考察"
        }
        frequency.text = Html.fromHtml(frequencyStr)
        val isShowFrequency = showDetailFrequency && frequencyStr.isNotEmpty()
        frequencyContainer.visibility = UiThemeUtils.visibilityOf(isShowFrequency)
        val regularStr = item.getOftenPhrasesStr()
        regular.text = regularStr
        regularContainer.visibility = UiThemeUtils.visibilityOf(regularStr.isNotEmpty())
        // The tag area stays visible while either the frequency row or the phrase row is shown.
        tagContainer.visibility = UiThemeUtils.visibilityOf(isShowFrequency || regularStr.isNotEmpty())

        this@WordDetailView.bindSentences(exampleSentenceContainer, exampleSentence, item.sentences) { !it.isReaSentence }
        this@WordDetailView.bindSentences(realExampleSentenceContainer, realExampleSentence, item.sentences) { it.isReaSentence }
        // Uses the unfiltered list, so the empty view appears only when the word has no sentences
        // of either kind; null counts as empty.
        sentenceEmptyView.visibility = UiThemeUtils.visibilityOf((item.sentences ?: arrayListOf()).isEmpty())
        sentenceEmptyView.text = "暂无例句"

        initWordType?.invoke(type)
        initWordCollect?.invoke(collect)
    }

    /**
     * Inner so it can read blueColor from the view. clickConsumer is mutable so each search can
     * install its own handler; while it is null, taps do nothing.
     */
    inner class QuestionAdapter(
            var clickConsumer: Consumer4<WordSearchQuestion>? = null
    ) : BindingListAdapter<WordSearchQuestion, KaoyanWordbaseWordDetailQuestionViewBinding>(
        KaoyanWordbaseWordDetailQuestionViewBinding::class.java
    ) {

        override fun bindItem(binding: KaoyanWordbaseWordDetailQuestionViewBinding, item: WordSearchQuestion) {
            val color = ColorUtils3.toColorString(blueColor)
            // highlight the [em] parts of the snippet in blue
            val ubb = item.getSnippet().replace("[em]", "[em=color:$color]", false)
            binding.ubbView.setUbb(TextCleaner.toUbb(ubb))
            // The snippet view and the row root both pass the same item to the consumer, so a tap
            // on either reports the question.
            binding.ubbView.setOnClickListener { clickConsumer?.accept(item) }
            binding.moduleName.text = item.getQuestionModuleName()
            binding.source.text = item.source
            binding.root.setOnClickListener { clickConsumer?.accept(item) }
        }
    }

    /**
     * Builds "appeared N times" with the count in blue and the rest in manatee. N comes from
     * totalCount, not the size of items, so the two can differ. An empty items list shows the
     * empty view over the list.
     */
    internal fun setFourSixWordSearch(search: WordSearch, clickConsumer: Consumer4<WordSearchQuestion>) {
        binding.fourSixQuestionFrequency.text = SpanUtils()
            .append("近10年历年真题中出现").setForegroundColor(manateeColor)
            .append(search.totalCount.toString()).setForegroundColor(blueColor)
            .append("次").setForegroundColor(manateeColor).create()
        fourSixInnerAdapter.clickConsumer = clickConsumer
        fourSixInnerAdapter.setData(search.items)
        binding.fourSixQuestionEmptyView.visibility = UiThemeUtils.visibilityOf(search.items.isEmpty())
        binding.fourSixQuestionEmptyView.text = "暂无真题"
    }

    /**
     * Same as setFourSixWordSearch, but fills the postgraduate question part and its adapter.
     */
    internal fun setWordSearch(search: WordSearch, clickConsumer: Consumer4<WordSearchQuestion>) {
        binding.questionFrequency.text = SpanUtils()
            .append("近10年历年真题中出现").setForegroundColor(manateeColor)
            .append(search.totalCount.toString()).setForegroundColor(blueColor)
            .append("次").setForegroundColor(manateeColor).create()
        innerAdapter.clickConsumer = clickConsumer
        innerAdapter.setData(search.items)
        binding.questionEmptyView.visibility = UiThemeUtils.visibilityOf(search.items.isEmpty())
        binding.questionEmptyView.text = "暂无真题"
    }

    /**
     * Runs the block with the binding as receiver, so callers can reach any view on the page; it
     * works only after initView has run.
     */
    fun withBinding(block: KaoyanWordbaseWordDetailViewBinding.() -> Unit) {
        binding.block()
    }
}
