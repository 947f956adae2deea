/*
 * Shows a category's key points as an expandable tree in a RecyclerView, with an optional header
 * view before the rows and an optional footer after them. Rows come from a TreeList of visible
 * nodes, and each node's level is used as its view type, which selects the row layout, icon and
 * text style. Tapping a row's icon toggles that node, and the adapter reports the inserted or
 * removed range using header-adjusted positions. TreeDecoration reads the same TreeList and a
 * position mapper from this adapter to draw dividers, tinted groups and dashed connectors.
 * setupRecyclerView must be called to attach both the adapter and its decoration.
 */
package com.vallenix.android.home.ti;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.KeyPointItem;

import unnamed.DimenUtils;
import androidx.arch.core.util.Function;
import unnamed.HomeExerciseSettingView;
import unnamed.KeyPointTreeList;
import unnamed.Logs;
import unnamed.TreeList;
import unnamed.TreeListNode;

public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The visible nodes in display order; the adapter and TreeDecoration both read from this
     * shared instance.
     */
    public final TreeList<KeyPointItem> items;
    public final KeyPointListener listener;
    public final View header;
    public final HomeExerciseSettingView footer;
    @NonNull
    public final CategoryData categoryData;

    public HomePageAdapter(@Nullable CategoryData categoryData, String keypointId
            , @Nullable View header, HomeExerciseSettingView footer, KeyPointListener listener) {
        this.categoryData = categoryData;
        // The tree list is built from keypointId, and nodes are loaded only when the category has
        // a key-point list; otherwise the tree stays empty and only the header and footer show.
        KeyPointTreeList data = new KeyPointTreeList(keypointId);
        if (categoryData != null && categoryData.getKeyPointItems() != null) {
            data.setData(categoryData.getKeyPointItems());
        }
        this.items = data;
        this.listener = listener;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Expands or collapses the node, then reports the change using header-adjusted positions and
     * turns the icon to 180° or back to 0° over 300 ms. Any other status leaves the list and the
     * icon unchanged.
     */
    private void toggleNode(TreeListNode<KeyPointItem> node, KeyPointVH vh, View observer) {
        TreeList.ExpandResult result = items.toggle(node);
        // 2: children inserted, 1: children removed
        switch (result.status) {
            case 2:
                // With a header present, a data position of 4 becomes adapter position 5.
                notifyItemRangeInserted(toAdapterPosition(result.position), result.count);
                vh.icon.animate().rotation(180f).setDuration(300L).start();
                break;
            case 1:
                notifyItemRangeRemoved(toAdapterPosition(result.position), result.count);
                vh.icon.animate().rotation(0f).setDuration(300L).start();
                break;
        }
    }

    public final boolean hasHeader() {
        return header != null;
    }

    public final boolean hasFooter() {
        return footer != null;
    }

    /**
     * A View may have only one parent, and adding one that is still attached elsewhere throws. So
     * the header and footer are removed from any earlier parent before they are wrapped in a
     * holder.
     */
    public final void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Data and adapter positions differ by one only when there is a header; the footer comes after
     * all data rows and does not shift them.
     */
    public int toAdapterPosition(int dataPosition) {
        return hasHeader() ? dataPosition + 1 : dataPosition;
    }

    public int toDataPosition(int adapterPosition) {
        return hasHeader() ? adapterPosition - 1 : adapterPosition;
    }

    /**
     * Example: 3 visible nodes with a header and a footer give 5 rows, laid out as header, nodes
     * at 1–3, footer.
     */
    @Override
    public int getItemCount() {
        int count = items.getNodeCount();
        if (hasHeader()) count++;
        if (hasFooter()) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows return their node level (0, 1, 2, …) as the view type, and header and footer
        // use negative values so the two ranges never overlap.
        if (position == 0 && hasHeader()) {
            return ViewTypes.HEADER;
        }
        int pos = items.getNodeCount();
        // The footer sits at the adapter position just past the last node. Example: 3 nodes with a
        // header put the footer at position 4.
        if (hasFooter() && position == toAdapterPosition(pos)) {
            return ViewTypes.FOOTER;
        }
        TreeListNode node = items.getNode(toDataPosition(position));
        return node.level;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer are fixed views with no per-position data to bind.
        if (getItemViewType(position) == ViewTypes.HEADER
                || getItemViewType(position) == ViewTypes.FOOTER) {
            return;
        }
        KeyPointVH vh = (KeyPointVH) holder;
        TreeListNode<KeyPointItem> node = items.getNode(toDataPosition(position));
        vh.bind(node.level, node.data, listener);
        // Rotation is reset on every bind because holders are recycled and may carry a rotation
        // left by an earlier toggle animation.
        if (node.level == KeypointNode.NODE_LEVEL) {
            vh.icon.setRotation(180f);
        } else {
            vh.icon.setRotation(0f);
        }
        // The lambda captures this node object, not its position, so a tap still toggles the right
        // node after inserts above it have shifted positions.
        vh.icon.setOnClickListener(v -> toggleNode(node, vh, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewTypes.HEADER:
                detachFromParent(header);
                return new RecyclerView.ViewHolder(header) {
                };
            case ViewTypes.FOOTER:
                ViewGroup footerView = footer.getView();
                detachFromParent(footerView);
                // RecyclerView.LayoutParams are set so the footer spans the full list width and
                // sizes to its content.
                footerView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(footerView) {
                };
            case ViewTypes.MODULE:
                return new KeyPointVH(parent, KeypointNode.NODE_MODULE, categoryData);
            case ViewTypes.TYPE:
                return new KeyPointVH(parent, KeypointNode.NODE_TYPE, categoryData);
            case ViewTypes.LEVEL:
                return new KeyPointVH(parent, KeypointNode.NODE_LEVEL, categoryData);
            // Levels 3 and above have no named view type and all fall to the big-level row.
            default:
                return new KeyPointVH(parent, KeypointNode.NODE_LEVEL_BIG, categoryData);
        }
    }

    /**
     * Removing the decoration at index 0 first keeps repeated calls from stacking TreeDecorations
     * when it is the only decoration. The decoration is given toDataPosition so it can turn
     * adapter positions back into tree indexes.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new TreeDecoration(
                items, this::toDataPosition, recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    public TreeList<KeyPointItem> getItems() {
        return items;
    }

    /**
     * HEADER and FOOTER are negative so they cannot clash with node levels, which are used
     * directly as view types.
     */
    interface ViewTypes {
        int HEADER = -1;
        int FOOTER = -2;
        int MODULE = 0;
        int TYPE = 1;
        int LEVEL = 2;
    }

    interface KeypointNode {
        int NODE_MODULE = 0;
        int NODE_TYPE = 1;
        int NODE_LEVEL = 2;
        int NODE_LEVEL_BIG = 3;
    }

    public interface KeyPointListener {
        /**
         * The default reports no key point as in progress, so rows show the "continue" state only
         * when an implementation overrides this.
         */
        default boolean isInProgress(KeyPointItem item) {
            return false;
        }

        void onKeyPointClick(KeyPointItem item, boolean noExercise);
    }

    /**
     * Row holder for one tree node. Its layout, icon and text style are fixed when it is created
     * for a level, and bind() fills in the per-item text, counts, click action and continue state.
     */
    public static class KeyPointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.home_keypoint_title)
        public TextView titleView;
        @BindView(R.id.home_keypoint_icon)
        public ImageView icon;
        @BindView(R.id.home_capacity_progress)
        public DiscreteProgressBar homeCapacityProgress;
        @BindView(R.id.home_text_answer_count)
        public TextView answerCount;
        @BindView(R.id.home_keypoint_text_desc)
        public TextView keypointDesc;
        @BindView(R.id.home_continue_practise)
        public TextView continuePractice;
        @BindView(R.id.home_keypoint_arrow)
        public ImageView actionArrow;

        public KeyPointItem keyPoint;
        public CategoryData categoryData;

        /**
         * Levels below NODE_LEVEL_BIG share one layout and the rest use the _3 layout. Styling
         * runs after the delegated constructor because the views are bound only there.
         */
        public KeyPointVH(@NonNull ViewGroup parent
                , int type
                , CategoryData categoryData) {
            this(parent
                    , type < KeypointNode.NODE_LEVEL_BIG
                            ? R.layout.home_keypoint_item
                            : R.layout.home_keypoint_item_3
                    , getDepthDrawable(type));
            this.categoryData = categoryData;
            applyDepthStyle(type);
        }

        public KeyPointVH(@NonNull ViewGroup parent, @LayoutRes int layout
                , @DrawableRes int icon) {
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            // Binding must come before the next line, since icon is null until ButterKnife assigns
            // it.
            ButterKnife.bind(this, itemView);
            this.icon.setImageResource(icon);
        }

        /**
         * Picks the row icon by level. Levels outside 0–2 get 0, meaning no resource id.
         */
        public static int getDepthDrawable(int depth) {
            switch (depth) {
                case KeypointNode.NODE_TYPE:
                    return R.drawable.tree_node_1;
                case KeypointNode.NODE_LEVEL:
                    return R.drawable.tree_node_2;
                case KeypointNode.NODE_MODULE:
                    return R.drawable.tree_node_0;
                default:
                    return 0;
            }
        }

        /**
         * Modules and types get larger vertical padding (21/18 dp) and 16 or 15 sp titles. Every
         * deeper level gets 12/8 dp padding and 14 sp. Returns this so calls can be chained.
         */
        public KeyPointVH applyDepthStyle(int depth) {
            switch (depth) {
                case KeypointNode.NODE_MODULE:
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dp(21),
                            itemView.getPaddingRight(), DimenUtils.dp(18));
                    titleView.setTextSize(16f);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.ti_tree_title));
                    break;
                case KeypointNode.NODE_TYPE:
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dp(21),
                            itemView.getPaddingRight(), DimenUtils.dp(18));
                    titleView.setTextSize(15f);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.ti_tree_title));
                    break;
                default:
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dp(12),
                            itemView.getPaddingRight(), DimenUtils.dp(8));
                    titleView.setTextSize(14f);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.ti_tree_title));
                    break;
            }
            return this;
        }

        public void bind(int depth, KeyPointItem item, KeyPointListener listener) {
            keyPoint = item;
            titleView.setText(item.getName());
            // The level is set only when the icon is a LevelListDrawable: 3 for big-level rows and
            // 1 for all others.
            if (icon.getDrawable() instanceof LevelListDrawable) {
                if (depth == KeypointNode.NODE_LEVEL_BIG) {
                    icon.getDrawable().setLevel(KeypointNode.NODE_LEVEL_BIG);
                } else {
                    icon.getDrawable().setLevel(1);
                }
            }
            // Without category data the row keeps only its title and icon level. The method
            // returns before counts, the click listener and the continue state are set.
            if (categoryData == null) {
                Logs.logger.error(TiHomeLog.TI_HOME_MARKER,
                        String.format("categoryData is null, keypointId: %s, keypointName: %s",
                                item.getId(), item.getName()));
                return;
            }
            // The category's show style picks the count text. Style 1 gives "answered/total", such
            // as "3/10". Style 2 gives only the total with the 道 suffix, such as "10道". Any other
            // style also shows the capacity progress bar.
            switch (categoryData.getShowStyle()) {
                case 1:
                    homeCapacityProgress.setVisibility(View.GONE);
                    answerCount.setText(String.format("%s/%s", item.getAnswerCount(), item.getCount()));
                    break;
                case 2:
                    homeCapacityProgress.setVisibility(View.GONE);
                    answerCount.setText(String.format("%s道", item.getCount()));
                    break;
                default:
                    homeCapacityProgress.setVisibility(View.VISIBLE);
                    homeCapacityProgress.setProgressLevel(item.getCapacity());
                    answerCount.setText(String.format("%s/%s", item.getAnswerCount(), item.getCount()));
                    break;
            }
            // A count of zero or below marks the item as having no exercises. Example: count 0
            // gives noExercise true, and the same test drives the "no question" state below.
            boolean noExercise = item.getCount() <= 0;
            bindItemClick(item, noExercise, listener);

            boolean inProgress = listener.isInProgress(item);
            boolean noQuestions = item.getCount() <= 0;
            updateContinueState(inProgress, noQuestions);
        }

        /**
         * In progress takes precedence. A row that is both in progress and has no questions shows
         * "continue practise" with the arrow. The "no question" label hides the arrow, and the
         * plain state hides the label.
         */
        public final void updateContinueState(boolean inProgress, boolean noExercise) {
            if (inProgress) {
                continuePractice.setText(R.string.home_keypoint_continue_practise);
                continuePractice.setTextColor(itemView.getResources().getColor(R.color.ti_tree_continue));
                continuePractice.setVisibility(View.VISIBLE);
                actionArrow.setVisibility(View.VISIBLE);
            } else if (noExercise) {
                actionArrow.setVisibility(View.GONE);
                continuePractice.setVisibility(View.VISIBLE);
                continuePractice.setTextColor(itemView.getResources().getColor(R.color.ti_tree_state_none));
                continuePractice.setText(R.string.home_keypoint_no_question);
            } else {
                actionArrow.setVisibility(View.VISIBLE);
                continuePractice.setVisibility(View.GONE);
            }
        }

        /**
         * The noExercise flag is captured when bound and passed to the listener, which decides
         * what a tap on an empty key point does.
         */
        public final void bindItemClick(KeyPointItem item, boolean noExercise, KeyPointListener listener) {
            itemView.setOnClickListener(v -> {
                listener.onKeyPointClick(item, noExercise);
            });
        }
    }

    /**
     * Draws the tree's visual structure around the rows and adds extra spacing. It maps each
     * child's adapter position back to a tree index and skips positions outside the node range,
     * which covers the header, the footer and NO_POSITION.
     */
    public static class TreeDecoration extends RecyclerView.ItemDecoration {
        public final TreeList<KeyPointItem> items;
        public final Function<Integer, Integer> positionMapper;
        /**
         * One Paint is shared by every draw call, so each drawing step resets it before setting
         * its own color, stroke and effect.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF bounds = new RectF();
        /**
         * Dashed pattern of 1 dp on and 4 dp off, used by the connector lines.
         */
        public final DashPathEffect dashEffect = new DashPathEffect(new float[]{
                DimenUtils.dp(1), DimenUtils.dp(4)
        }, 0);
        public Context context;

        public TreeDecoration(TreeList<KeyPointItem> items
                , Function<Integer, Integer> positionMapper
                , Context context) {
            this.items = items;
            this.positionMapper = positionMapper;
            this.context = context;
        }

        public final int mapPosition(int position) {
            return positionMapper.apply(position);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Nodes at level 3 and deeper get 10 dp above when the node before is level 2 or
            // shallower, and 10 dp below when the next node is shallow or absent. A run of deep
            // nodes is therefore padded only at its two ends.
            super.getItemOffsets(outRect, view, parent, state);
            int adapterPos = parent.getChildAdapterPosition(view);
            int dataPos = mapPosition(adapterPos);
            if (dataPos >= 0 && dataPos < items.getNodeCount()) {
                TreeListNode current = items.getNode(dataPos);
                if (current.level >= 3) {
                    TreeListNode prev = items.getNode(dataPos - 1);
                    TreeListNode next = dataPos + 1 < items.getNodeCount()
                            ? items.getNode(dataPos + 1) : null;
                    if (prev.level <= 2) {
                        // 顶部留白
                        outRect.top = DimenUtils.dp(10);
                    }
                    if (next == null || next.level <= 2) {
                        // 底部留白
                        outRect.bottom = DimenUtils.dp(10);
                    }
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Walks the visible children in order. lastView marks where the current run of
            // level-3+ rows starts, prevView is the last row handled in the else branch, and
            // lastNode is that row's node, used to tell whether siblings at the same level follow
            // each other.
            TreeListNode lastNode = null;
            View lastView = null;
            View prevView = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int adapterPos = parent.getChildAdapterPosition(child);
                int dataPos = mapPosition(adapterPos);
                if (dataPos >= 0 && dataPos < items.getNodeCount()) {
                    TreeListNode current = items.getNode(dataPos);
                    // A module row gets a 1-pixel divider along its bottom edge from 44 dp to 15
                    // dp before the right edge, except when it is the final node in the tree.
                    if (current.level == KeypointNode.NODE_MODULE &&
                            dataPos < items.getNodeCount() - 1) {
                        paint.reset();
                        paint.setColor(parent.getResources().getColor(R.color.fb_divider_gray));
                        paint.setStrokeWidth(1);
                        c.drawLine(DimenUtils.dp(44), child.getBottom(),
                                parent.getWidth() - DimenUtils.dp(15), child.getBottom(), paint);
                    }
                    if (lastView == null && current.level >= 3) {
                        lastView = child;
                    } else {
                        // A shallower row ends the open run of deep rows, and the tinted
                        // background is drawn from the run's first row to prevView.
                        if (lastView != null && current.level < 3) {
                            // draw background
                            View endView = prevView == null ? lastView : prevView;
                            drawBackground(c, lastView, endView, parent);
                            lastView = null;
                        }
                        // A dashed vertical connector is drawn when this row has the same level as
                        // the previously handled row, for levels 1 and 2 only. The vertical
                        // offsets differ by level.
                        if (lastNode != null && lastNode.level == current.level) {
                            if (lastNode.level == 1) {
                                // draw connector for type
                                drawConnector(c, prevView, child,
                                        DimenUtils.dp(46), DimenUtils.dp(18));
                            } else if (lastNode.level == 2) {
                                // draw connector for level
                                drawConnector(c, prevView, child,
                                        DimenUtils.dp(37), DimenUtils.dp(8));
                            }
                        }
                        lastNode = current;
                        prevView = child;
                    }
                }
            }
            // A run still open when the visible children end is drawn down to the bottom of the
            // RecyclerView.
            if (lastView != null) {
                drawBackground(c, lastView, null, parent);
            }
        }

        /**
         * Fills a rounded rectangle inset 15 dp on each side, from the top of startView to the
         * bottom of endView, or to the list's bottom when endView is null.
         */
        public final void drawBackground(@NonNull Canvas c,
                                         View startView,
                                         View endView,
                                         RecyclerView parent) {
            int top = startView.getTop();
            int bottom = endView != null ? endView.getBottom() : parent.getHeight();
            bounds.set(
                    DimenUtils.dp(15),
                    top,
                    parent.getWidth() - DimenUtils.dp(15),
                    bottom
            );
            paint.reset();
            paint.setColor(0x0a3c7cfc);
            paint.setStyle(Paint.Style.FILL);
            // setAlpha replaces the color's alpha with one scaled by the view's alpha: a fully
            // opaque view gives 10 and a view at 0.5 gives 5, so the tint fades with the row.
            paint.setAlpha((int) (startView.getAlpha() * 10));
            c.drawRoundRect(bounds, DimenUtils.dp(8), DimenUtils.dp(8), paint);
        }

        /**
         * Draws a dashed vertical line at the x offset from the ti_keypoint_line_offset dimension.
         * It runs from view1's top plus offsetY1 to view2's top plus offsetY2, and translationY is
         * included so the line follows rows while they animate.
         */
        public final void drawConnector(@NonNull Canvas c,
                                        View view1,
                                        View view2,
                                        int offsetY1, // view1偏移
                                        int offsetY2) {
            paint.reset();
            paint.setColor(view2.getResources().getColor(R.color.ti_tree_depth_line));
            paint.setStrokeWidth(DimenUtils.dp(1));
            paint.setPathEffect(dashEffect);
            paint.setAlpha((int) (view1.getAlpha() * 255));
            float px = context.getResources().getDimension(R.dimen.ti_keypoint_line_offset);
            c.drawLine(px,
                    view1.getTop() + view1.getTranslationY() + offsetY1,
                    px,
                    view2.getTop() + view2.getTranslationY() + offsetY2,
                    paint);
        }
    }
}
