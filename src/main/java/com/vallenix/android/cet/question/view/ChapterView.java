/*
 * A header for a question's chapter, holding a name, a UBB description, an index label and a UBB
 * source line through a view binding. setDetails shows each field only when its string is
 * non-empty and hides it otherwise. setChapterName builds only a name and hides the rest.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.databinding.CetQuestionChapterViewBinding;

public class ChapterView extends ConstraintLayout {

    public CetQuestionChapterViewBinding binding;

    public ChapterView(Context context) {
        this(context, null);
    }

    public ChapterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout's views directly to this view.
        binding = CetQuestionChapterViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public TextView getChapterNameView() {
        return binding.chapterName;
    }

    public void setIndexViewTypeface(Typeface typeface) {
        binding.indexView.setTypeface(typeface);
    }

    /**
     * Appends index and count in full-width parentheses. Chapter "Reading" with index 2 and count
     * 5 gives "Reading（2-5）", and a null chapter gives just "（2-5）".
     */
    public void setChapterName(String chapter, String title, int index, int count) {
        StringBuilder builder = new StringBuilder();
        builder.append(chapter == null ? "" : chapter);
        builder.append(String.format("（%s-%s）", index, count));
        // Passing null for the other three hides the description, index and source.
        setDetails(builder.toString(), null, null, null);
    }

    public void setDetails(String name, String desc, String index, String source) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the field.
        if (TextUtils.isEmpty(name)) {
            binding.chapterName.setVisibility(GONE);
        } else {
            binding.chapterName.setVisibility(VISIBLE);
            binding.chapterName.setText(name);
        }

        if (TextUtils.isEmpty(desc)) {
            binding.descUbb.setVisibility(GONE);
        } else {
            binding.descUbb.setVisibility(VISIBLE);
            binding.descUbb.setUbb(desc);
        }

        if (TextUtils.isEmpty(index)) {
            binding.indexView.setVisibility(GONE);
        } else {
            binding.indexView.setVisibility(VISIBLE);
            binding.indexView.setText(index);
        }

        if (TextUtils.isEmpty(source)) {
            binding.sourceUbb.setVisibility(GONE);
        } else {
            binding.sourceUbb.setVisibility(VISIBLE);
            binding.sourceUbb.setUbb(source);
        }
    }
}
