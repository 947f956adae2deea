package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose subclasses build their content in one hook, called from every constructor:
 * init, which hands on to initView, which hands on to inflateLayout. A subclass overrides the one
 * it names.
 */
public class FbRelativeLayout extends RelativeLayout {

    public FbRelativeLayout(Context context) {
        super(context);
        init(context, LayoutInflater.from(context), null);
    }

    public FbRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public FbRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, LayoutInflater.from(context), attrs);
    }

    protected void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        initView(context, inflater, attrs);
    }

    protected void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflateLayout(context, inflater, attrs);
    }

    protected void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }
}
