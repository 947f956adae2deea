package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ZJVIdeoColumnListTopBehavior extends CoordinatorLayout.Behavior<View> {

    public ZJVIdeoColumnListTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // Returning true reports this child as laid out here, once parent.onLayoutChild has been given it with
        // the layout direction.
        parent.onLayoutChild(child, layoutDirection);
        return true;
    }
}
