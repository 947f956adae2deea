package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenletia.galtabex.home.ui.BottomPanelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar: its ImageText children are the tabs, each tagged with its tab
 * type (1 home, 2 my courses, 3 downloads, 4 user center, 5 discover). A tap is handed to the
 * callback; setBtnChecked marks the tab of a type.
 */
public class BottomControlPanel extends LinearLayout {

    private final List<ImageText> tabs = new ArrayList<>();
    private BottomPanelListener callback;

    public BottomControlPanel(Context context) {
        super(context);
    }

    public BottomControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageText) {
                final ImageText tab = (ImageText) child;
                tabs.add(tab);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onBottomPanelClick(typeOf(tab));
                        }
                    }
                });
            }
        }
    }

    private static int typeOf(View tab) {
        Object tag = tab.getTag();
        return tag == null ? 0 : Integer.parseInt(tag.toString());
    }

    public void setBottomCallback(BottomPanelListener callback) {
        this.callback = callback;
    }

    public void setBtnChecked(int type) {
        for (ImageText tab : tabs) {
            tab.setChecked(typeOf(tab) == type);
        }
    }
}
