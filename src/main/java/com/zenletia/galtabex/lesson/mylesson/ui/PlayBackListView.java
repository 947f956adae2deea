/*
 * An ExpandableListView subclass that only forwards the three standard view constructors, so it
 * can be inflated from XML or built in code and behaves exactly like its parent.
 */
package com.zenletia.galtabex.lesson.mylesson.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class PlayBackListView extends ExpandableListView {
    private static final String TAG = "PlayBackListView";

    public PlayBackListView(Context context) {
        super(context);
    }

    public PlayBackListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayBackListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
