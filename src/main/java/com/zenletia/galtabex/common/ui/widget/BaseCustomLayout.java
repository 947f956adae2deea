package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A custom view made of one layout: it inflates {@link #getLayoutId()} into itself when created and
 * then calls {@link #onFinishAddView()}, where a subclass looks up its views.
 */
public abstract class BaseCustomLayout extends FrameLayout {

    public BaseCustomLayout(Context context) {
        super(context);
        addContentView();
    }

    public BaseCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addContentView();
    }

    private void addContentView() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        onFinishAddView();
    }

    protected abstract int getLayoutId();

    /** Called once the layout's views are in this view. */
    protected void onFinishAddView() {
    }
}
