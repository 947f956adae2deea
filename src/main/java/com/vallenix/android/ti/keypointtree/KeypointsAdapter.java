/*
 * Shows a flattened tree of keypoints in a RecyclerView, one row per node, using the node's level
 * as the view type that picks the layout, icon and text style. Tapping a row's icon toggles that
 * node in the shared tree list and reports the inserted or removed range, so only those rows
 * animate. Tapping the row itself passes its keypoint to a callback. An optional selector switches
 * rows to multi-select mode, with full, partial or no selection shown. attachTo installs
 * GroupDecoration, which reads the same node list and position mapping to draw level-0 dividers,
 * dashed connectors between same-level rows, and rounded backgrounds behind runs of
 * level-3-and-deeper rows.
 */
package com.vallenix.android.ti.keypointtree;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.LevelListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import androidx.arch.core.util.Function;
import unnamed.KeypointFilter;
import unnamed.KeypointTreeAdapter;
import unnamed.TreeList;
import unnamed.TreeListNode;

/**
 * 知识点适配器
 */
public class KeypointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Expand and collapse change this list in place, so the item count and every position lookup
     * read it again on each call.
     */
    public final TreeList<QKeypoint> nodes;
    public final Consumer<QKeypoint> onItemClick;
    /**
     * Null means single-select mode; change it through setSelector so visible rows are rebound.
     */
    public KeypointFilter selector;

    public KeypointsAdapter(KeypointTreeAdapter<QKeypoint> tree,
                            Consumer<QKeypoint> onItemClick) {
        this.nodes = tree;
        this.onItemClick = onItemClick;
    }

    /**
     * Every row's status icon and arrow depend on the selector, so all rows are rebound.
     */
    public void setSelector(KeypointFilter selector) {
        this.selector = selector;
        notifyDataSetChanged();
    }

    /**
     * Identity mapping; position lookups in the adapter and in GroupDecoration go through it, and
     * toAdapterPosition is its inverse, so the two must stay in step.
     */
    public int toNodeIndex(int position) {
        return position;
    }

    public int toAdapterPosition(int nodeIndex) {
        return nodeIndex;
    }

    @Override
    public int getItemCount() {
        return nodes.getNodeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The node's depth doubles as the view type, so a row's holder always matches its level.
        return nodes.getNode(toNodeIndex(position)).level;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder,
                                 final int position) {
        int viewType = getItemViewType(position);
        // Rows with level -1 or -2 are left unbound, which also skips the cast below for them.
        if (viewType == -1 || viewType == -2) {
            return;
        }
        KeyPointVH vh = (KeyPointVH) holder;
        TreeListNode<QKeypoint> node = nodes.getNode(toNodeIndex(position));
        vh.bind(node.level, node.data, onItemClick, selector);
        final TreeListNode finalNode = node;
        // Status 2 marks an expanded node; the rotation is set directly on every bind so a
        // recycled holder drops any rotation left from its previous row.
        if (node.getStatus() == 2) {
            vh.icon.setRotation(180);
        } else {
            vh.icon.setRotation(0);
        }
        // The listener captures the node rather than the position, so it toggles the right node
        // even after inserts or removals above have shifted this row.
        vh.icon.setOnClickListener(view -> {
            TreeList.ExpandResult expandResult = nodes.toggle(finalNode);
            final int count = expandResult.count;
            // The toggle result's position is a node index and is converted to an adapter position
            // before the range is reported.
            final int insertStartIndex = toAdapterPosition(expandResult.position);

            // 1: collapsed, 2: expanded
            switch (expandResult.status) {
                case 1:
                    // Range notifications animate only the affected rows, and the 300 ms icon
                    // rotation ends at the same angle bind would set for the new state.
                    notifyItemRangeRemoved(insertStartIndex, count);
                    vh.icon.animate().rotation(0).setDuration(300).start();
                    break;
                case 2:
                    notifyItemRangeInserted(insertStartIndex, count);
                    vh.icon.animate().rotation(180).setDuration(300).start();
                    break;
                default:
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        // Levels 0, 1 and 2 each get their own holder; every other value, including deeper levels,
        // shares the type-3 layout and style.
        switch (viewType) {
            case 0:
                return new KeyPointVH(parent, 0);
            case 1:
                return new KeyPointVH(parent, 1);
            case 2:
                return new KeyPointVH(parent, 2);
            default:
                return new KeyPointVH(parent, 3);
        }
    }

    // view holder
    public static class KeyPointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.home_keypoint_title)
        public TextView titleView;
        @BindView(R.id.home_keypoint_icon)
        public ImageView icon;
        @BindView(R.id.question_count)
        public TextView questionCount;
        @BindView(R.id.select_status)
        public ImageView selectStatusIcon;

        public KeyPointVH(@NonNull ViewGroup parent, int type) {
            // Types below 3 use the common item layout and 3 or above the other one; getIconRes
            // returns 0 for any type above 2.
            this(parent, type < 3 ? R.layout.ti_keypoint_tree_item : R.layout
                    .ti_keypoint_tree_item_3, getIconRes(type));
            // Runs after the delegating constructor has bound the views, since applyStyle writes
            // to titleView.
            applyStyle(type);
        }

        public KeyPointVH(@NonNull ViewGroup parent,
                   @LayoutRes int itemLayout,
                   @DrawableRes int icon) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(itemLayout, parent, false));
            // Must come before the next line, which uses the bound icon field.
            ButterKnife.bind(this, itemView);
            this.icon.setImageResource(icon);
        }

        public static @DrawableRes
        int getIconRes(int viewType) {
            switch (viewType) {
                case 0:
                    return R.drawable.tree_node_0;
                case 1:
                    return R.drawable.tree_node_1;
                case 2:
                    return R.drawable.tree_node_2;
            }
            return 0;
        }

        public void bind(int level, QKeypoint keypoint, Consumer<QKeypoint> onItemClick, KeypointFilter selector) {
            titleView.setText(keypoint.getName());
            questionCount.setText(String.format("%s道", keypoint.getCount()));
            // Only a LevelListDrawable icon changes level: level-3 rows select level 3, all other
            // rows level 1.
            if (icon.getDrawable() instanceof LevelListDrawable) {
                if (level != 3) {
                    ((LevelListDrawable) icon.getDrawable()).setLevel(1);
                } else {
                    ((LevelListDrawable) icon.getDrawable()).setLevel(3);
                }
            }
            // A non-null selector means multi-select: the status icon shows, the right arrow
            // beside the count is removed, and the icon is checked for full selection first, then
            // partial, then none.
            boolean multiSelect = selector != null;
            selectStatusIcon.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            if (selector == null) {
                selectStatusIcon.setImageResource(R.drawable.ti_icon_unselected);
            } else if (selector.isFullySelected(keypoint)) {
                selectStatusIcon.setImageResource(R.drawable.ti_icon_selected);
            } else if (selector.isPartiallySelected(keypoint)) {
                selectStatusIcon.setImageResource(R.drawable.ti_icon_part_selected);
            } else {
                selectStatusIcon.setImageResource(R.drawable.ti_icon_unselected);
            }
            questionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, multiSelect ? 0 : R.drawable.arrow_right, 0);

            // Set on every bind so a recycled row reports its current keypoint.
            itemView.setOnClickListener(v -> notifyClick(onItemClick, keypoint, v));
        }

        @SensorsDataInstrumented
        public static void notifyClick(Consumer<QKeypoint> onItemClick, QKeypoint keypoint, View v) {
            onItemClick.accept(keypoint);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public KeyPointVH applyStyle(int viewType) {
            // Reset first so only types 0 and 1 get vertical padding of toPx(6) above and below;
            // type 2 and any other value get size-14 text and no padding.
            titleView.setPadding(0, 0, 0, 0);
            switch (viewType) {
                case 0:
                    titleView.setTextSize(16);
                    titleView.setPadding(0, DimenUtils.toPx(6), 0, DimenUtils.toPx(6));
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                    break;
                case 1:
                    titleView.setTextSize(15);
                    titleView.setPadding(0, DimenUtils.toPx(6), 0, DimenUtils.toPx(6));
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                    break;
                case 2:
                default:
                    titleView.setTextSize(14);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_black));
                    break;
            }
            return this;
        }
    }

    public void attachTo(RecyclerView recyclerView) {
        // Removing the decoration at index 0 before adding keeps repeated attachTo calls on one
        // RecyclerView from stacking GroupDecorations, as long as nothing else is installed first.
        if(recyclerView.getItemDecorationCount() > 0){
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GroupDecoration(nodes, this::toNodeIndex));
        recyclerView.setAdapter(this);
    }

    /**
     * Positions from the RecyclerView go through positionMapper first, and any result outside the
     * node range is ignored.
     */
    public static class GroupDecoration extends RecyclerView.ItemDecoration {
        /**
         * The paint and rect are reused on every draw; the paint is reset before each use so
         * settings from one drawing never carry into the next.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();
        public final TreeList nodes;
        /**
         * Dash pattern of toPx(1) drawn and toPx(4) gap, repeating.
         */
        public final DashPathEffect dashEffect =
                new DashPathEffect(new float[]{DimenUtils.toPx(1), DimenUtils.toPx(4)}, 0);
        public final Function<Integer, Integer> positionMapper;

        public GroupDecoration(TreeList nodes, Function<Integer, Integer> positionMapper) {
            this.nodes = nodes;
            this.positionMapper = positionMapper;
        }

        public final int mapPosition(int position) {
            return positionMapper.apply(position);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A detached or removed child reports RecyclerView.NO_POSITION (-1), which the range
            // check below rejects.
            int position = mapPosition(parent.getChildAdapterPosition(view));
            if (position < 0 || position >= nodes.getNodeCount()) {
                return;
            }
            // Only rows at level 3 or deeper get offsets; the right inset of toPx(15) keeps them
            // inside the group background.
            if (nodes.getNode(position).level < 3) {
                return;
            }
            int groupPadding = DimenUtils.toPx(15);
            outRect.right = groupPadding;
            TreeListNode previous = nodes.getNode(position - 1);
            // ++position moves to the following node, so next is null for the final node.
            TreeListNode next = nodes.getNodeCount() > ++position ? nodes.getNode(position) : null;
            // A row directly below a level 0–2 row opens a group and gets a top gap; for levels
            // 2,3,3,2 the first level-3 row gets the top gap and the second the bottom gap.
            if (previous.level <= 2) {
                outRect.top = DimenUtils.toPx(10);
            }
            // Only the last row of a group, followed by a level 0–2 row or by none, gets the
            // bottom gap.
            if (next == null || next.level <= 2) {
                outRect.bottom = DimenUtils.toPx(10);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            View groupStart = null, lastSibling = null;
            TreeListNode lastNode = null;
            // Walks only the attached children in layout order, tracking the open group's first
            // view and the previous valid row's node and view.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int position = mapPosition(parent.getChildAdapterPosition(view));
                if (position < 0 || position >= nodes.getNodeCount()) {
                    continue;
                }
                TreeListNode node = nodes.getNode(position);
                if (node.level == 0) {
                    // Every level-0 row except the final node gets a divider along its bottom,
                    // from toPx(44) to toPx(15) short of the right edge.
                    if (position < nodes.getNodeCount() - 1) {
                        paint.reset();
                        paint.setColor(parent.getResources()
                                .getColor(R.color.fb_divider_gray));
                        paint.setStrokeWidth(1);
                        c.drawLine(DimenUtils.toPx(44),
                                view.getBottom(), parent.getWidth() - DimenUtils.toPx(15), view.getBottom(),
                                paint);
                    }
                }
                // The first deep row opens a group and skips connector tracking; later deep rows
                // fall through and become lastSibling, the end passed when a level 0–2 row closes
                // the group.
                if (groupStart == null && node.level >= 3) {
                    groupStart = view;
                    continue;
                }
                if (groupStart != null && node.level < 3) {
                    drawGroupBackground(c, groupStart, lastSibling == null ? groupStart : lastSibling, parent);
                    groupStart = null;
                }
                // Only directly adjacent rows of equal level 1 or 2 are joined. The offsets set
                // where the line leaves the upper row and reaches the lower one: for level 1, from
                // upper top + toPx(46) to lower top + toPx(18).
                if (lastNode != null && lastNode.level == node.level) {
                    switch (lastNode.level) {
                        case 1:
                            drawConnector(c, lastSibling, view, DimenUtils.toPx(46), DimenUtils.toPx(18));
                            break;
                        case 2:
                            drawConnector(c, lastSibling, view, DimenUtils.toPx(37), DimenUtils.toPx(8));
                            break;
                        default:
                            break;
                    }
                }
                lastNode = node;
                lastSibling = view;
            }
            // A group still open when the visible rows run out is drawn down to the last child
            // view.
            if (groupStart != null) {
                drawGroupBackground(c, groupStart, null, parent);
            }
        }

        public final void drawConnector(@NonNull Canvas c, View from, View to, int fromOffset,
                                   int toOffset) {
            paint.reset();
            paint.setColor(0xffd1d9e0);
            paint.setStrokeWidth(DimenUtils.toPx(1));
            paint.setPathEffect(dashEffect);
            // The alpha and the translationY terms make the connector fade and move with rows
            // during item animations; every connector sits at x = toPxFloat(24.5).
            paint.setAlpha((int) (from.getAlpha() * 255));
            c.drawLine(DimenUtils.toPxFloat(24.5F), from.getTop() + from.getTranslationY() + fromOffset,
                    DimenUtils.toPxFloat(24.5F), to.getTop() + to.getTranslationY() + toOffset, paint);
        }

        public final void drawGroupBackground(@NonNull Canvas c,
                                         View groupStart,
                                         View groupEnd,
                                         @NonNull ViewGroup parent) {
            int top = groupStart.getTop();
            // With no end given, the last attached child closes the background; the parent's
            // height is used only when there are no children.
            if (groupEnd == null) {
                groupEnd = parent.getChildAt(parent.getChildCount() - 1);
            }
            int bottom = groupEnd != null ? groupEnd.getBottom() : parent.getHeight();
            rect.set(DimenUtils.toPx(15), top, parent.getWidth() - DimenUtils.toPx(15), bottom);
            paint.reset();
            paint.setColor(0x0a3c7cfc);
            paint.setStyle(Paint.Style.FILL);
            // Setting alpha after setColor replaces the color's own alpha, so a fully opaque row
            // gives an alpha of 10 out of 255 and fading rows fade the background.
            paint.setAlpha((int) (groupStart.getAlpha() * 10));
            c.drawRoundRect(rect, DimenUtils.toPx(8), DimenUtils.toPx(8), paint);
        }
    }
}
