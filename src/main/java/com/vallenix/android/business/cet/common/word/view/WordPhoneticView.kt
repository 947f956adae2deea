/*
 * Shows a word's US or UK phonetic with a toggle and plays the matching audio. setData reads the
 * saved accent from SpCache, labels the view and wires two clicks. The phonetic panel plays audio
 * for the current accent. The toggle panel flips the accent, persists it, relabels, then clicks
 * the phonetic panel so the new accent is heard. The phonetic field holds the shared state, 0 for
 * US and 1 for UK, and both click handlers read it.
 */
package com.vallenix.android.business.cet.common.word.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.word.R
import com.vallenix.android.business.cet.common.word.data.Word
import com.vallenix.android.business.cet.common.word.databinding.CetWordNewPhoneticViewBinding
import com.vallenix.android.ui.shadow.ShadowFrameLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AudioLogUtils
import unnamed.AudioPlayerUtils
import unnamed.CollectionUtils
import unnamed.SkinResources
import unnamed.SpCache
import unnamed.ViewUtils3

class WordPhoneticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var binding =
        CetWordNewPhoneticViewBinding.inflate(LayoutInflater.from(context), this, true)
    var phonetic = 0
    val changePhoneticPanel: ShadowFrameLayout = binding.changePhoneticPanel
    var onWordPhoneticClickListener: Runnable? = null

    /**
     * 监听音标的变化
     */
    var phoneticChangeListener: Runnable? = null

    fun updatePhoneticLabels(phonetic: Int, phoneticUs: String, phoneticUk: String) {
        // UK text is shown only when UK is selected and its text is non-empty. Otherwise the US
        // label and text appear even if US is empty. For example, phonetic 1 with empty UK text
        // shows 美.
        if (phonetic == 1 && phoneticUk.isNotEmpty()) {
            binding.changePhoneticView.text = "英"
            binding.phoneticView.text = phoneticUk
        } else {
            binding.changePhoneticView.text = "美"
            binding.phoneticView.text = phoneticUs
        }
    }

    fun setData(word: Word) {
        val phoneticUs = word.phonetic ?: ""
        val phoneticUk = word.ukphonetic ?: ""
        val audioUrlUs = word.audioUrl ?: ""
        val audioUrlUk = word.ukaudioUrl ?: ""

        // The toggle icon is hidden when either accent has neither phonetic text nor an audio URL.
        if (phoneticUk.isEmpty() && audioUrlUk.isEmpty() || phoneticUs.isEmpty() && audioUrlUs.isEmpty()) {
            ViewUtils3.setVisibleOrGone(binding.changePhoneticIcon, false)
        }

        // When both accents lack text and audio, the whole view is hidden and no click listeners
        // are set.
        if (phoneticUk.isEmpty() && audioUrlUk.isEmpty() && phoneticUs.isEmpty() && audioUrlUs.isEmpty()) {
            ViewUtils3.setVisibleOrGone(this, false)
            return
        }

        phonetic = SpCache.getValue("module.word.pref", "key.module.word.phonetic", 0)

        updatePhoneticLabels(phonetic, phoneticUs, phoneticUk)

        binding.phoneticPanel.setOnClickListener {
            onAudioClick(
                word, it
            )
        }
        binding.changePhoneticPanel.setOnClickListener {
            onPhoneticToggleClick(phoneticUs, phoneticUk, it)
        }
    }

    private fun onAudioClick(word: Word, view: View?) {
        playAudio(phonetic, word)
        onWordPhoneticClickListener?.run()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPhoneticToggleClick(phoneticUs: String, phoneticUk: String, v: View) {
        // This is updated before callOnClick so that onAudioClick plays the newly chosen accent.
        phonetic = if (phonetic == 0) 1 else 0
        SpCache.putInt("module.word.pref", "key.module.word.phonetic", phonetic)
        updatePhoneticLabels(phonetic, phoneticUs, phoneticUk)
        binding.phoneticPanel.callOnClick()
        phoneticChangeListener?.run()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun playAudio(phonetic: Int, word: Word) {
        var usedAudioUrl = word.audioUrl ?: ""
        val ukAudioUrl = word.ukaudioUrl ?: ""
        // Unlike the labels, the UK selection has no US fallback. For example, phonetic 1 with a
        // null ukaudioUrl yields an empty URL, a toast and a missing-audio log.
        if (phonetic == 1) {
            usedAudioUrl = ukAudioUrl
        }
        if (CollectionUtils.isEmpty(usedAudioUrl)) {
            ToastUtils.showShort("找不到音频文件")

            AudioLogUtils.logMissingAudio(context, null, word)
            return
        }
        // Three skinned frames cycled over 1000L form the horn animation, and the last frame is
        // also passed separately to the player.
        val animationDrawable = SkinResources.createAnimation(
            context, 1000L, *intArrayOf(
                R.drawable.cet_word_new_phonetic_audio_icon0,
                R.drawable.cet_word_new_phonetic_audio_icon1,
                R.drawable.cet_word_new_phonetic_audio_icon2
            )
        )

        val audioView = binding.hornView
        AudioPlayerUtils.playAudioWithDrawable(
            audioView,
            animationDrawable,
            SkinResources.getSkinDrawable(context, R.drawable.cet_word_new_phonetic_audio_icon2),
            usedAudioUrl,
            AudioLogUtils.buildWordLogParams(word)
        )
    }

}
