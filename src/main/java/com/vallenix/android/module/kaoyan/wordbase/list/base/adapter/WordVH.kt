/*
 * Binds one word to a list row and handles an edit mode in which the row slides right to show a
 * check icon. Every call to bindData updates visibility, selection, the highlight, listeners and
 * whether swipe is allowed. Text, audio and detail views are rewritten only when the bound word
 * differs from the one stored in currentWord. setSelectedState sets the edit offset at once on a
 * row's first bind and animates it after that. The selected field remembers the last applied
 * state, so animated calls with an unchanged state do nothing.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.base.adapter

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.widget.ImageView
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListWordItemBinding
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.UiThemeUtils
import unnamed.WordAudioPlayer

open class WordVH(parent: ViewGroup) :
    BindingViewHolder<KaoyanWordbaseWordListWordItemBinding>(
        parent,
        KaoyanWordbaseWordListWordItemBinding::class.java
    ) {
    /**
     * Last edit state applied to the views; animated calls compare against it to avoid restarting
     * animations.
     */
    private var selected = false

    /**
     * Null until the first bind, which makes that bind apply the edit offset without animation.
     */
    private var currentWord: Word? = null

    /**
     * How far the word container shifts right in edit mode, 38 dp converted through DensityUtils.
     */
    private val editTranslation: Float = DensityUtils.dp(38.0f).toFloat()

    /**
     * Hook called on every bind with the word and the row-click callback.
     */
    open fun onBindOperation(
        item: Word,
        operationCbk: (Word) -> Unit,
    ) {
        // implements in subclass
    }

    /**
     * In each argument the leading Boolean turns a feature on. editParam holds the edit-mode flag,
     * the checked state and the selection-toggle callback. swipeParam holds the swipe-enabled
     * flag, the button label and the swipe action.
     */
    @Suppress("LongParameterList")
    fun bindData(
        word: Word,
        clickParam: Pair<Boolean, (Word) -> Unit>,
        detailParam: Pair<Boolean, (Word) -> Unit>,
        collectParam: Pair<Boolean, (ImageView, Word, () -> Unit) -> Unit>,
        editParam: Triple<Boolean, Boolean, (Word) -> Unit>,
        swipeParam: Triple<Boolean, String, (Word) -> Unit>,
    ) {

        listOf(
            binding.wordActionBar, binding.wordExplain,
        ).forEach {
            it.visibility = UiThemeUtils.visibilityOf(word.isExpend)
        }

        // Example: the first bind with edit mode on sets translationX to editTranslation at once;
        // later binds animate only if the mode changed.
        setSelectedState(currentWord == null, editParam.first)
        binding.selectedIcon.isChecked = editParam.second
        binding.lastSelectedBg.setBackgroundColor(
            UiThemeUtils.resolveColor(
                if (clickParam.first && word.isExpend) {
                    R.color.kaoyan_wordbase_word_list_selected_bg
                } else {
                    R.color.kaoyan_page_bg_white
                }
            )
        )
        // In edit mode a tap on the row toggles selection instead of firing the normal click.
        binding.wordContainer.setOnClickListener {
            if (editParam.first) {
                editParam.third(word)
            } else {
                clickParam.second(word)
            }
        }

        binding.selectedIcon.setOnClickListener {
            editParam.third(word)
        }

        // Swiping is always off in edit mode, whatever swipeParam says.
        binding.root.setRightSwipeEnabled(if (editParam.first) false else swipeParam.first)

        collectParam.second(binding.wordCollect, word, { clickParam.second(word) })
        onBindOperation(word, clickParam.second)

        // Rebinding an equal word stops here, so its text and listeners below stay as they were.
        if (currentWord == word) {
            return
        } else {
            currentWord = word
        }

        // Closes any swipe left open on a recycled row, without animation.
        binding.root.close(false)
        binding.wordSwipe.text = swipeParam.second
        binding.wordSwipe.setOnClickListener {
            swipeParam.third(word)
        }
        binding.wordName.text = word.getWordStr()
        binding.wordPhonetic.text = word.phonetic
        binding.wordExplain.text = word.getParaphraseStr()

        val validAudio = word.audioUrl.isNotEmpty()
        listOf(
            binding.wordAudio, binding.wordPhonetic
        ).forEach {
            it.visibility = UiThemeUtils.visibilityOf(validAudio)
            // Reports the click first, then plays the audio from the word's URL.
            it.setOnClickListener {
                clickParam.second(word)
                WordAudioPlayer.playAudio(binding.wordAudio, word.audioUrl)
            }
        }

        binding.wordCollect.visibility = UiThemeUtils.visibilityOf(collectParam.first)

        binding.wordDetail.visibility = UiThemeUtils.visibilityOf(detailParam.first)
        binding.wordDetail.setOnClickListener {
            clickParam.second(word)
            detailParam.second(word)
        }
    }

    fun setSelectedState(isImmediate: Boolean, isEdit: Boolean) {
        val container = binding.wordContainer
        val selector = binding.selectedIcon

        if (isImmediate) {
            selected = isEdit
            container.translationX = if (selected) {
                editTranslation
            } else {
                0f
            }
            selector.alpha = if (selected) {
                1f
            } else {
                0f
            }
        } else {
            // Returns early when the state has not changed, so repeated binds start no new
            // animation.
            if (isEdit == selected) {
                return
            } else {
                selected = isEdit
            }
            val targetTranslation = if (selected) {
                editTranslation
            } else {
                0f
            }
            val targetAlpha = if (selected) {
                1f
            } else {
                0f
            }
            ObjectAnimator.ofFloat(
                container, "translationX", targetTranslation
            ).start()

            // 选择器
            ObjectAnimator.ofFloat(selector, "alpha", targetAlpha).start()
        }
    }
}
