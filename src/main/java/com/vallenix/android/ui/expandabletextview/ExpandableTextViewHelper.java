package com.vallenix.android.ui.expandabletextview;

import android.view.View;
import android.widget.TextView;

/**
 * Collapses a text view to a few lines and expands it again. The flag view toggles the state on
 * click and is shown only while the text has more lines than the collapsed view holds.
 */
public class ExpandableTextViewHelper {

    public final TextView textView;
    public final View flagView;
    public int collapsedLines = 3;
    public boolean expanded;
    public OnExpandChangeListener listener;

    public ExpandableTextViewHelper(TextView textView, View flagView) {
        this.textView = textView;
        this.flagView = flagView;
        flagView.setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setCollapsedLines(int collapsedLines) {
        this.collapsedLines = collapsedLines;
    }

    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        flagView.setSelected(expanded);
        // The line count is known only after layout.
        textView.post(this::onLaidOut);
    }

    private void onLaidOut() {
        boolean expandable = textView.getLineCount() > collapsedLines;
        flagView.setVisibility(expandable ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onExpandChanged(expandable, expanded);
        }
    }

    public interface OnExpandChangeListener {
        void onExpandChanged(boolean expandable, boolean expanded);
    }
}
