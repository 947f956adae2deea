/*
 * Subclass of EnglishAnswerCardFragment whose onAttach and doSubmit overrides only call the
 * superclass, so it behaves exactly like its parent.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishAnswerCardFragment;

public class EnglishAnswerCardFragmentInject extends EnglishAnswerCardFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void doSubmit() {
        super.doSubmit();
    }
}
