/*
 * Shows a vertical list of words with one button that collects every listed word and another that
 * toggles explanation display. It shares RefreshViewModel and HighlightViewModel with its host
 * activity. A tap on the root view sends a blank message through RefreshViewModel, and the
 * observer registered in onAttach answers each such message by clearing the refreshing flag and
 * popping the fragment. Word taps reach onWordItemClick through WordAdapter's itemListener. The
 * collect button hands a comma-joined id string to CollectUtil and then updates the icon and the
 * adapter's collected flags from the result.
 */
package com.vallenix.android.cet.exercise.scan.audio

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.cet.common.word.billboard.BaseWordListFragment
import com.vallenix.android.business.cet.common.word.collection.CollectUtil
import com.vallenix.android.business.cet.common.word.data.Word
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetExerciseScanAudioWordsFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.HighlightViewModel
import unnamed.MarginDecoration
import unnamed.RefreshViewModel
import unnamed.TextViewDrawableUtils
import unnamed.WordRouter
import unnamed.observeWithLifecycle

class AudioWordsFragment : BaseWordListFragment() {

    @ViewBinding
    lateinit var binding: CetExerciseScanAudioWordsFragmentBinding

    /**
     * Obtained from fbActivity rather than the fragment, so it is the activity-scoped instance;
     * lazy creation means it is first built in onAttach.
     */
    private val dialogFragmentViewModel: RefreshViewModel by lazy {
        ViewModelProvider(fbActivity).get(RefreshViewModel::class.java)
    }

    private val highlightViewModel by lazy {
        ViewModelProvider(fbActivity).get(HighlightViewModel::class.java)
    }
    private val wordAdapter = WordAdapter()

    /**
     * Joins the ids of non-null words, e.g. ids 7 and 9 become "7,9", and marks each word
     * collected before the request returns. An empty list, or one holding only nulls, returns
     * before CollectUtil is called.
     */
    private fun collectWords(currentWords: List<Word?>) {
        if (CollectionUtils.isEmpty(currentWords)) return
        val builder = StringBuilder()
        for (word in currentWords) {
            if (word == null) continue
            builder.append(word.id).append(",")
            word.setHasCollected(true)
        }
        if (builder.isNotEmpty()) {
            // Drops the trailing comma left by the loop.
            builder.deleteCharAt(builder.length - 1)
        }
        if (TextUtils.isEmpty(builder.toString())) return
        CollectUtil.collectWordWithFolders(
            tiCourse, fbActivity, this, dialogManager, builder.toString(),
            false
        ) { collected: Boolean? ->
            val isCollected = collected ?: false
            if (isCollected) binding.wordCollectIcon.setImageResource(R.drawable.yingyu_ui_word_collect2_collected)
            wordAdapter.setAllCollected(isCollected)
        }
    }

    private fun onWordItemClick(word: Word, pos: Int) {
        // Ignores positions past the content words; with headerCount at 0, the adapter position
        // equals the index into contentWords.
        if (wordAdapter.contentWords.size <= pos) return
        val wordsContent = wordAdapter.getWordsContent()
        // The detail screen gets the whole list's content string plus the tapped index, not just
        // the tapped word.
        WordRouter.openWordDetail(activity, tiCourse, wordsContent, pos)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so the observer exists before any view clicks. Every message on
        // this LiveData ends the fragment, including the one sent by tapping the root view.
        dialogFragmentViewModel.getLiveData().observeWithLifecycle(this) {
            dialogFragmentViewModel.refreshing = false
            popFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener { dialogFragmentViewModel.sendBlankMessage() }
        bindCollectListener()
        bindExplainListener()
        // Adds a 100dp end margin through MarginDecoration.
        binding.recyclerView.addItemDecoration(MarginDecoration().setEndMargin(DensityUtils.dp2px(100f)))
        binding.recyclerView.adapter = wordAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val words = ArrayList<Word>()
        // Fills the list with four locally built words whose text is "word=0" through "word=3".
        for (i in 0..3) {
            val word = Word()
            word.word = "word=$i"
            words.add(word)
        }
        // Both callbacks are assigned before setWords, so rows bound after that data change
        // receive them.
        wordAdapter.playCallback = this
        wordAdapter.itemListener = { word: Word, pos: Int ->
            onWordItemClick(word, pos)
        }
        wordAdapter.setWords(words)
    }

    private fun bindExplainListener() {
        binding.showHighlightBtn.setOnClickListener {
            // Toggle the explanation state and update the button icon accordingly
            highlightViewModel.showExplain = !highlightViewModel.showExplain
            // The icon reflects the state just toggled: opened when explanations are now shown,
            // closed otherwise.
            if (highlightViewModel.showExplain) {
                TextViewDrawableUtils.setTopDrawable(binding.showHighlightBtn, R.drawable.cet_word_ic_explain_opened)
            } else {
                TextViewDrawableUtils.setTopDrawable(binding.showHighlightBtn, R.drawable.cet_word_ic_explain_closed)
            }
        }
    }

    private fun bindCollectListener() {
        binding.wordCollectIcon.setOnClickListener {
            collectWords(wordAdapter.contentWords)
        }
    }
}
