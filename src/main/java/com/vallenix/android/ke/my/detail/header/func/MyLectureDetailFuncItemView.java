/*
 * One shortcut cell in a pager page: it inflates its own layout in initView, and bindItem copies
 * an item's icon, title and red dot onto it and wires its click listeners.
 */
package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncItemViewBinding;

import unnamed.ClickableMenuItem;

public class MyLectureDetailFuncItemView extends FbLinearLayout {
    public MyLectureDetailFuncItemView(Context context) {
        super(context);
    }

    public MyLectureDetailFuncItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailFuncItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public MyLectureDetailFuncItemViewBinding binding;

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyLectureDetailFuncItemViewBinding.inflate(inflater, this, true);
    }

    /**
     * The whole cell receives the primary listener. The question button is switched to visible,
     * with the secondary listener, only when that listener exists.
     */
    public void bindItem(ClickableMenuItem item) {
        binding.funcIcon.setImageResource(item.getIconRes());
        binding.funcTitle.setText(item.getTitle());
        binding.funcRedDot.setVisibility(item.isChecked() ? VISIBLE : GONE);
        if (item.getSecondaryListener() != null) {
            binding.funcQa.setVisibility(VISIBLE);
            binding.funcQa.setOnClickListener(item.getSecondaryListener());
        }
        setOnClickListener(item.getPrimaryListener());
    }
}
