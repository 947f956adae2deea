/*
 * Extends the base word list adapter so that each word row can open a panel of meanings with
 * example sentences. Word rows use InnerWordVH, which inflates the panel once per holder, keeps a
 * per-word expand flag as a string in the word's extraMap, and fills a nested list through
 * InnerAdapter. Meanings are read from JSON cached in extraMap under "wordMeanings". If that entry
 * is missing or fails to parse, the meaningLoader callback fetches the meanings and the result is
 * written back as JSON. Load callbacks check that the holder is still bound to the same word
 * before they touch any views.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordMeaning
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectTiWordExtBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectTiWordExtMeaningBinding
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordListBaseAdapter
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordVH
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.squareup.moshi.adapter
import okio.Buffer
import unnamed.BindingListAdapter
import unnamed.JsonConfig
import unnamed.TextCleaner
import unnamed.TextHighlighter
import unnamed.UiThemeUtils

class TiCollectListAdapter(
    words: List<Word>,
    wordList: WordList,
    detailConsumer: (Word) -> Unit = {},
    swipeConsumer: (Word) -> Unit = {},
    private val meaningLoader: (Long, String, (List<WordMeaning>) -> Unit) -> Unit,
    private val clickConsumer: (Word) -> Unit = {}
) : WordListBaseAdapter(words, wordList, detailConsumer, swipeConsumer = swipeConsumer, clickConsumer = clickConsumer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only word rows get the expandable holder; every other view type falls back to the base
        // adapter.
        return if (viewType == ListItemType.WORD.type) {
            InnerWordVH(parent, meaningLoader)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    class InnerWordVH(private val parent: ViewGroup, private val meaningLoader: (Long, String, (List<WordMeaning>) -> Unit) -> Unit) : WordVH(parent) {
        private var extBinding: KaoyanWordbaseCollectTiWordExtBinding? = null
        /**
         * The word most recently bound here; load callbacks compare against it by identity and
         * drop results that arrive after the holder has been rebound.
         */
        private var boundItem: Word? = null

        override fun onBindOperation(item: Word, operationCbk: (Word) -> Unit) {
            super.onBindOperation(item, operationCbk)
            boundItem = item
            // wordExt follows the row-level isExpend flag, while the meaning panel inside it uses
            // its own isExtExpend flag.
            binding.wordExt.visibility = UiThemeUtils.visibilityOf(item.isExpend)
            // The panel and its nested adapter are created once per holder and reused on every
            // later bind.
            if (extBinding == null) {
                extBinding =
                    KaoyanWordbaseCollectTiWordExtBinding.inflate(LayoutInflater.from(parent.context))
                binding.wordExt.addView(extBinding!!.root)
                extBinding!!.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                extBinding!!.recyclerView.adapter = InnerAdapter()
            }
            // Collapsing the row also resets the inner panel, so it reopens collapsed the next
            // time the row expands.
            if (!item.isExpend) {
                setExpanded(item, false)
            }
            val isExpanded = isExpanded(item)
            val binding = extBinding!!
            binding.meanExpandButton.visibility = UiThemeUtils.visibilityOf(!isExpanded)
            binding.meanExpandPart.visibility = UiThemeUtils.visibilityOf(isExpanded)
            // Rebinding a word whose panel is already expanded reloads its meanings, from the JSON
            // cache when that entry is present.
            if (isExpanded) {
                loadMeanings(item) { meanings ->
                    if (boundItem !== item) return@loadMeanings
                    (binding.recyclerView.adapter as InnerAdapter).setData(meanings)
                }
            }
            // The listeners are replaced on each bind, so each one captures the item that is
            // currently bound.
            binding.meanExpandButton.setOnClickListener {
                // The flag is set before loading, so a rebind shows the panel expanded even if
                // this load's callback is dropped.
                setExpanded(item, true)

                loadMeanings(item) { meanings ->
                    if (boundItem !== item) return@loadMeanings
                    binding.meanExpandButton.visibility = View.GONE
                    binding.meanExpandPart.visibility = View.VISIBLE
                    (binding.recyclerView.adapter as InnerAdapter).setData(meanings)
                }
                CollectStatisticUtils.onElementClick("ky.assist.newword.material")
            }
            binding.meanCloseButton.setOnClickListener {
                setExpanded(item, false)

                // Closing needs no data, so the views switch back immediately.
                binding.meanExpandButton.visibility = View.VISIBLE
                binding.meanExpandPart.visibility = View.GONE
            }
        }

        private fun loadMeanings(item: Word, callback: (List<WordMeaning>) -> Unit) {
            var meanings: List<WordMeaning>? = null
            // A parse failure is swallowed and treated like a missing cache, which sends the
            // request to meaningLoader.
            item.extraMap["wordMeanings"]?.let { json ->
                meanings = try {
                    JsonConfig.moshi.adapter<List<WordMeaning>>().fromJson(Buffer().writeUtf8(json))
                } catch (e: Throwable) {
                    null
                }
            }
            if (meanings != null) {
                callback(meanings!!)
            } else {
                // A word without sentenceIds passes an empty string to the loader.
                val sentenceIds = item.extraMap["sentenceIds"] ?: ""
                meaningLoader(item.id, sentenceIds) { meanings ->
                    item.extraMap["wordMeanings"] =
                        JsonConfig.moshi.adapter<List<WordMeaning>>().toJson(meanings)
                    callback(meanings)
                }
            }
        }

        private fun isExpanded(item: Word): Boolean {
            // A missing key, or any value other than "true" in any letter case, counts as
            // collapsed.
            return item.extraMap["isExtExpend"]?.toBoolean() == true
        }

        private fun setExpanded(item: Word, expanded: Boolean) {
            item.extraMap["isExtExpend"] = expanded.toString()
        }

        class InnerAdapter :
            BindingListAdapter<WordMeaning, KaoyanWordbaseCollectTiWordExtMeaningBinding>(
                KaoyanWordbaseCollectTiWordExtMeaningBinding::class.java
            ) {

            override fun bindItem(
                binding: KaoyanWordbaseCollectTiWordExtMeaningBinding,
                item: WordMeaning
            ) {
                // Joins the two paraphrase fields with two spaces between them.
                binding.wordExplain.text = item.paraphrase.enSex + "  " + item.paraphrase.paraphrase
                val sentence = TextCleaner.translate(item.sentence)
                // Newlines are stripped from the translated sentence before it is highlighted.
                val sentenceClean = sentence.replace("\n", "")
                // onEach changes the item's own index objects in place, so the stored indexes hold
                // the shifted end while the highlight is built.
                TextHighlighter.setHighlightedUbb(
                    binding.wordSentence, sentenceClean, (item.indexes ?: emptyList()).onEach {
                        // 高亮结束位置后移一位
                        it.endString += 1
                    }, UiThemeUtils.resolveColor(R.color.kaoyan_blue)
                )
                // Undoes the shift so that rebinding the same item does not push the end further
                // each time. For example, an end of 5 becomes 6 for highlighting and returns to 5
                // here.
                item.indexes?.forEach { it.endString -= 1 }
                // The sentence translation gets the same translation and newline stripping and is
                // rendered as UBB.
                binding.sentenceExplain.setUbb(TextCleaner.translate(item.trans).replace("\n", ""))
                binding.sentenceOrigin.text = item.origin
            }
        }
    }
}
