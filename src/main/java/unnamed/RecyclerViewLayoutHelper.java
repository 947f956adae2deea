/*
 * Sets up a RecyclerView with a layout manager, item spacing and a SelectableAdapter. The span
 * count passed to configureLayout selects a grid, a horizontal list or a vertical list. Data goes
 * in through setItems to the adapter. GridLayoutBuilder gathers the options, checks the two
 * required parts and calls the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewLayoutHelper<T> {
    /**
     * Created in the constructor and attached to the view, so setItems reaches the adapter the
     * RecyclerView is showing.
     */
    public final SelectableAdapter<T> adapter;

    public RecyclerViewLayoutHelper(@NonNull final RecyclerView recyclerView, int spanCount, final int horizontalSpacing, final int horizontalEdgeSpacing, final int verticalSpacing, final int verticalEdgeSpacing, boolean selectable, boolean selectableMore, SelectableAdapter.SelectionListener<T> itemClickListener, SelectableAdapter.ViewHolderFactory<T> selectViewHolderCreator) {
        // Layout and decoration are configured before the adapter is attached to the view.
        configureLayout(recyclerView, spanCount, horizontalSpacing, horizontalEdgeSpacing, verticalSpacing, verticalEdgeSpacing);
        this.adapter = new SelectableAdapter<>(selectable, selectableMore, selectViewHolderCreator);
        this.adapter.setSelectionListener(itemClickListener);
        recyclerView.setAdapter(this.adapter);
    }

    // A positive span count gives a grid, zero a horizontal list and a negative one a vertical list.
    public final void configureLayout(@NonNull final RecyclerView recyclerView, int spanCount, final int horizontalSpacing, final int horizontalEdgeSpacing, final int verticalSpacing, final int verticalEdgeSpacing) {
        // The grid passes only the inner spacings to SpaceItemDecoration; the edge spacings play
        // no part in this branch.
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, 1, false));
            recyclerView.addItemDecoration(new SpaceItemDecoration(spanCount, horizontalSpacing, verticalSpacing));
        } else {
            if (spanCount == 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                // Each call adds another decoration. Decorations from earlier calls stay, so
                // calling configureLayout twice on one view stacks the spacing.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        // A position of 0 or NO_POSITION gets no leading gap, so gaps appear only
                        // between items.
                        if (position > 0) {
                            outRect.left = horizontalSpacing;
                        }
                        // The trailing edge space goes only on the last item, and only while the
                        // list can scroll back toward its start. It is checked each time offsets
                        // are computed, so a short list that fits without scrolling gets none.
                        if (position == parent.getAdapter().getItemCount() - 1) {
                            if (recyclerView.canScrollHorizontally(-1)) {
                                outRect.right = horizontalEdgeSpacing;
                            }
                        }
                    }
                });
                // Returning here keeps the horizontal case from also installing the vertical setup
                // below.
                return;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Same rule as the horizontal case, applied to the top gap and the bottom edge
                    // spacing.
                    int position = parent.getChildAdapterPosition(view);
                    if (position > 0) {
                        outRect.top = verticalSpacing;
                    }
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        if (recyclerView.canScrollVertically(-1)) {
                            outRect.bottom = verticalEdgeSpacing;
                        }
                    }
                }
            });
        }
    }

    public void setItems(List<TabItem<T>> data) {
        this.adapter.setItems(data);
    }

    /**
     * Defaults are three columns, 15 dp of spacing each way and no edge spacing. Edge spacing and
     * selectableMore have no setter here and are set only through their public fields.
     */
    public static class GridLayoutBuilder<T> {
        public RecyclerView recyclerView;
        public SelectableAdapter.ViewHolderFactory<T> viewHolderCreator;
        public int spanCount = 3;
        /**
         * The dp values are converted to pixels when the builder is created, so the setters expect
         * pixel values.
         */
        public int horizontalSpacing = DensityUtils.dpToPx(15.0f);
        public int horizontalEdgeSpacing = 0;
        public int verticalSpacing = DensityUtils.dpToPx(15.0f);
        public int verticalEdgeSpacing = 0;
        public boolean selectable = true;
        public boolean selectableMore = true;
        public SelectableAdapter.SelectionListener<T> itemClickListener;

        public GridLayoutBuilder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public GridLayoutBuilder<T> setViewHolderCreator(SelectableAdapter.ViewHolderFactory<T> viewHolderCreator) {
            this.viewHolderCreator = viewHolderCreator;
            return this;
        }

        public GridLayoutBuilder<T> setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public GridLayoutBuilder<T> setItemClickListener(SelectableAdapter.SelectionListener<T> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public GridLayoutBuilder<T> setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public GridLayoutBuilder<T> setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public GridLayoutBuilder<T> setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        /**
         * A RecyclerView and a view holder creator are required, and missing either throws. The
         * click listener may stay null.
         */
        public RecyclerViewLayoutHelper<T> build() {
            if (this.recyclerView == null) {
                throw new IllegalArgumentException(String.format("build %s failed, recyclerView is null!", getClass().getSimpleName()));
            }
            if (this.viewHolderCreator == null) {
                throw new IllegalArgumentException(String.format("build %s failed, selectViewHolderCreator is null!", getClass().getSimpleName()));
            }
            return new RecyclerViewLayoutHelper<>(this.recyclerView, this.spanCount, this.horizontalSpacing, this.horizontalEdgeSpacing, this.verticalSpacing, this.verticalEdgeSpacing, this.selectable, this.selectableMore, this.itemClickListener, this.viewHolderCreator);
        }
    }
}
