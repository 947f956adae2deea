package com.vallenix.android.ui.selectable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Selectable2;
import unnamed.SelectableViewCreator;

/**
 * A grid of selectable items. A tap selects the item (single selection clears the others,
 * multiple selection toggles it, an exclusive item clears all others); the listener may refuse an
 * item and hears every change with the selected items.
 */
public class SelectableGroup<T extends Selectable2> extends RecyclerView {

    public interface SelectionListener<T extends Selectable2> {
        default boolean isSelectable(T item) {
            return true;
        }

        void onSelectionChanged(T item, List<T> selected);
    }

    public static class Config {
        public int columnCount = 1;
        public int horizontalSpacing;
        public int verticalSpacing;
        /** Extra space on the left and on the right of every item, in px. */
        public int horizontalLeftSpace;
        public int horizontalRightSpace;
        public boolean singleSelect = true;
        public boolean allowDeselect = true;
        /** Height of each item in px; 0 keeps the item's own layout height. */
        public int itemHeight;

        public static class Builder {
            private final Config config = new Config();

            public Builder columnCount(int count) {
                config.columnCount = Math.max(1, count);
                return this;
            }

            public Builder setSpanCount(int count) {
                return columnCount(count);
            }

            public Builder horizontalSpacing(int spacing) {
                config.horizontalSpacing = spacing;
                return this;
            }

            public Builder setHorizontalSpacing(int spacing) {
                return horizontalSpacing(spacing);
            }

            public Builder verticalSpacing(int spacing) {
                config.verticalSpacing = spacing;
                return this;
            }

            public Builder setVerticalSpacing(int spacing) {
                return verticalSpacing(spacing);
            }

            public Builder horizontalLeftSpace(int space) {
                config.horizontalLeftSpace = space;
                return this;
            }

            public Builder horizontalRightSpace(int space) {
                config.horizontalRightSpace = space;
                return this;
            }

            public Builder setItemHeight(int height) {
                config.itemHeight = height;
                return this;
            }

            /** The same spacing between columns and between rows. */
            public Builder setItemSpacing(int spacing) {
                return horizontalSpacing(spacing).verticalSpacing(spacing);
            }

            public Builder singleSelect(boolean single) {
                config.singleSelect = single;
                return this;
            }

            public Builder setMultiSelectable(boolean multi) {
                return singleSelect(!multi);
            }

            public Builder allowDeselect(boolean allow) {
                config.allowDeselect = allow;
                return this;
            }

            public Builder setDeselectable(boolean allow) {
                return allowDeselect(allow);
            }

            public Config build() {
                return config;
            }
        }
    }

    private final List<T> items = new ArrayList<>();
    private SelectableViewCreator<T> creator;
    private SelectionListener<T> listener;
    private Config config = new Config.Builder().build();
    private ItemDecoration spacing;

    public SelectableGroup(@NonNull Context context) {
        this(context, null);
    }

    public SelectableGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(new ItemAdapter());
        setLayoutManager(new GridLayoutManager(context, 1));
    }

    public void setup(SelectableViewCreator<T> creator, @Nullable SelectionListener<T> listener, Config config) {
        this.creator = creator;
        this.listener = listener;
        this.config = config != null ? config : new Config.Builder().build();
        setLayoutManager(new GridLayoutManager(getContext(), this.config.columnCount));
        if (spacing != null) {
            removeItemDecoration(spacing);
        }
        final Config c = this.config;
        spacing = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }
                int column = position % c.columnCount;
                outRect.left = column * c.horizontalSpacing / c.columnCount;
                outRect.right = c.horizontalSpacing - (column + 1) * c.horizontalSpacing / c.columnCount;
                outRect.left += c.horizontalLeftSpace;
                outRect.right += c.horizontalRightSpace;
                outRect.top = position >= c.columnCount ? c.verticalSpacing : 0;
            }
        };
        addItemDecoration(spacing);
        refresh();
    }

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        refresh();
    }

    public List<T> getSelected() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Deselects every item (the listener is not told). */
    public void clearSelection() {
        for (T item : items) {
            item.setSelected(false);
        }
        refresh();
    }

    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private void onItemClicked(T item) {
        if (listener != null && !listener.isSelectable(item)) {
            return;
        }
        if (item.isSelected()) {
            if (!config.allowDeselect) {
                return;
            }
            item.setSelected(false);
        } else {
            for (T other : items) {
                if (other != item && other.isSelected()
                        && (config.singleSelect || item.isExclusive() || other.isExclusive())) {
                    other.setSelected(false);
                }
            }
            item.setSelected(true);
        }
        refresh();
        if (listener != null) {
            listener.onSelectionChanged(item, getSelected());
        }
    }

    private class ItemAdapter extends Adapter<SelectableViewHolder<T>> {
        @NonNull
        @Override
        public SelectableViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SelectableViewHolder<T> holder = creator.createSelectable(parent);
            if (config.itemHeight > 0) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params != null) {
                    params.height = config.itemHeight;
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SelectableViewHolder<T> holder, int position) {
            T item = items.get(position);
            holder.itemView.setSelected(item.isSelected());
            holder.bind(item);
            holder.itemView.setOnClickListener(v -> onItemClicked(item));
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : items.size();
        }
    }
}
