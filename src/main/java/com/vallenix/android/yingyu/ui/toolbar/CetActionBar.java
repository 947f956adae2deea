/*
 * Declares a subtype of the app's ActionBar that adds no behavior; each of its three constructors
 * only forwards its arguments to the matching ActionBar constructor.
 */
package com.vallenix.android.yingyu.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.ActionBar;

public class CetActionBar extends ActionBar {

    public CetActionBar(@NonNull Context context) {
        super(context);
    }

    public CetActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CetActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
