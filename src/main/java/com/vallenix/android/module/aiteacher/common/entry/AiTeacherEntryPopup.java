package com.vallenix.android.module.aiteacher.common.entry;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The AI teacher's entry floating over the bottom right of the page: its hint (when the entry
 * shows one) under the teacher's name; a tap goes to the listener. Bound once, shown until
 * dismissed.
 */
public class AiTeacherEntryPopup {

    public final Activity activity;
    public final TextView view;
    public String emotion;

    public AiTeacherEntryPopup(Activity activity) {
        this.activity = activity;
        this.view = new TextView(activity);
    }

    public void bind(@Nullable AiTeacherEntry entry, View.OnClickListener listener) {
        String hint = entry == null ? null : entry.getEntryDisplayedHint();
        view.setText(hint == null || hint.isEmpty() ? "AI老师" : "AI老师\n" + hint);
        view.setOnClickListener(listener);
        if (view.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, lp);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void show(@Nullable AiTeacherEntry entry, View.OnClickListener listener) {
        bind(entry, listener);
    }

    /** The teacher's mood for the next showing, e.g. "ENCOURAGING" after a good report. */
    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void dismiss() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
