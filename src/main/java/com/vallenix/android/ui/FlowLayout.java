package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A flow layout filled from an array of items: createAdapter gives each item's view, and a tap
 * on a selectable item goes to the delegate.
 */
public abstract class FlowLayout<T> extends FbFlowLayout {

    private Delegate<T> delegate;

    public FlowLayout(Context context) {
        super(context);
        init(context, LayoutInflater.from(context), null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, LayoutInflater.from(context), attrs);
    }

    /** Called from every constructor; subclasses set their spacing here. */
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    public abstract Adapter createAdapter(T[] items);

    public void setDelegate(Delegate<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces the children with one view per item, made by a new adapter. A selectable item's
     * view without a click handler of its own reports taps to the delegate set at tap time.
     */
    public void setItems(T[] items) {
        removeAllViews();
        Adapter adapter = createAdapter(items);
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            final int position = i;
            if (adapter.isSelectable(position) && !view.hasOnClickListeners()) {
                view.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onItemClick(adapter.items[position]);
                    }
                });
            }
            addView(view);
        }
    }

    /** Told which item was tapped. */
    public interface Delegate<T> {
        void onItemClick(T item);
    }

    public abstract class Adapter extends BaseAdapter {
        public final T[] items;

        public Adapter(T[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public boolean isSelectable(int position) {
            return true;
        }

        public boolean isItemEnabled(int position) {
            return true;
        }

        public abstract CharSequence getItemText(T item);

        /** By default each item is a plain text view of its text. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            android.widget.TextView view = new android.widget.TextView(getContext());
            view.setText(getItemText(items[position]));
            view.setEnabled(isItemEnabled(position));
            return view;
        }
    }
}
