package com.vallenix.android.cet.exercise.scan.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.business.cet.common.word.collection.CollectUtil
import com.vallenix.android.business.cet.common.word.data.Word
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetExerciseScanAudioWordsWordItemBinding
import unnamed.AudioPlayListener
import unnamed.CollectionUtils
import unnamed.PlayerListenerAdapter
import unnamed.ViewUtils3
import unnamed.WordTextUtils

/**
 * One row of the audio's word list (cet_exercise_scan_audio_words_word_item): the word, its
 * explanation, how often it was tested and whether it is collected. The audio button shows only
 * when the word has audio and plays it through the host's play callback; a tap on the row gives
 * the word and the row's position to the item listener.
 */
class WordItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.cet_exercise_scan_audio_words_word_item, parent, false)
) {
    private val binding = CetExerciseScanAudioWordsWordItemBinding.bind(itemView)

    fun bind(
        word: Word,
        hostData: HostData,
        itemListener: (Word, Int) -> Unit,
        playCallback: AudioPlayListener?
    ) {
        binding.word.text = WordTextUtils.getWordText(word)
        binding.paraphraseUbb.setUbb(WordTextUtils.getExplanation(word, "  "))
        binding.testCount.text = word.showCount.toString()
        CollectUtil.setYingyuCollectIcon(binding.collectIcon, word.isHasCollected)
        val audioUrl = word.audioUrl
        ViewUtils3.setVisibleOrGone(binding.audioIcon, CollectionUtils.isNotEmpty(audioUrl))
        binding.audioIcon.setOnClickListener {
            playCallback?.onEvent(audioUrl, object : PlayerListenerAdapter() {
                override fun onStart() {
                    super.onStart()
                    binding.audioIcon.setImageResource(R.drawable.cet_exercise_audio_play_red_ani)
                }

                override fun onPause() {
                    super.onPause()
                    binding.audioIcon.setImageResource(R.drawable.cet_exercise_audio_play_red)
                }
            })
        }
        itemView.setOnClickListener { itemListener(word, bindingAdapterPosition) }
    }
}
