/*
 * Shows a fixed title and a changeable content text inside a ConstraintLayout. The constructor
 * inflates the layout into this view, reads the title once from the XML attributes, and keeps the
 * content view so setContent can replace its text later.
 */
package com.vallenix.android.business.cet.common.exercise.account.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

/**
 * 带标题和内容的条目视图。
 */

public class AccountItemView extends ConstraintLayout {
    public TextView contentView;

    public AccountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.yingyu_account_item_view, this);

        // If the title attribute is not set, getString returns null and the title view shows no
        // text.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AccountItemView);
        String title = array.getString(R.styleable.AccountItemView_AccountItemView_title);
        array.recycle();

        ((TextView) findViewById(R.id.title)).setText(title);
        contentView = findViewById(R.id.content);
    }

    public void setContent(String s) {
        contentView.setText(s);
    }
}
