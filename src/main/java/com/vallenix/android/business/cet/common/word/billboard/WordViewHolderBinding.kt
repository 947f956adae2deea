/*
 * Private function object wrapping a WordViewHolder whose invoke never returns a binding: each
 * call throws NullPointerException.
 */
package com.vallenix.android.business.cet.common.word.billboard

import com.vallenix.android.business.cet.common.word.databinding.CetExerciseAbilityWordItemBinding
import com.vallenix.android.business.cet.common.word.adapter.WordViewHolder

private class WordViewHolderBinding(val wordViewHolder: WordViewHolder) :
    () -> CetExerciseAbilityWordItemBinding {
        override fun invoke(): CetExerciseAbilityWordItemBinding {
            throw java.lang.NullPointerException()
        }
    }
