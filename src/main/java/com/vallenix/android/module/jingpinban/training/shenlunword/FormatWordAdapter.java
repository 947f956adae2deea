/*
 * RecyclerView adapter that shows a TreeList of word nodes between one header row and one footer
 * row, so adapter position p holds node index p - 1. Each node's depth doubles as its view type,
 * which picks the row style, and the row icon toggles expand/collapse through the tree, with the
 * adapter told exactly which range of rows was inserted or removed. FormatWordDecoration,
 * installed by attachTo, uses the same position mapping to adjust row spacing and draw rounded
 * translucent cards behind level-0 nodes and behind runs of level-1 nodes.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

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

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.shenlunword.data.FormatWord;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CachedTreeList;
import unnamed.DimenUtils;
import androidx.arch.core.util.Function;
import unnamed.TreeList;
import unnamed.TreeListNode;

public class FormatWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as TreeList, while the constructor takes a CachedTreeList; the activity reaches it
     * through getTree to replace the data on later loads.
     */
    public final TreeList<FormatWord.WordNode> tree;
    public final OnNodeClickListener listener;

    public FormatWordAdapter(CachedTreeList<FormatWord.WordNode> tree,
                             OnNodeClickListener listener) {
        this.tree = tree;
        this.listener = listener;
    }

    public interface OnNodeClickListener {
        void onNodeClick(FormatWord.WordNode node);
    }

    public TreeList<FormatWord.WordNode> getTree() {
        return tree;
    }

    /**
     * Undoes the header shift: position 1 is node 0, and the header's position 0 maps to -1, which
     * the decoration reads as a non-node row.
     */
    public int toNodeIndex(int adapterPosition) {
        return adapterPosition - 1;
    }

    public int toAdapterPosition(int nodeIndex) {
        return nodeIndex + 1;
    }

    /**
     * Always true, and getItemViewType places the footer right after the nodes on that basis.
     */
    public final boolean hasHeader() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Rows are nodes plus header plus footer, so a tree with 5 nodes gives 7 rows.
        int count = tree.getNodeCount();
        if (hasHeader()) {
            count++;
        }
        // bottom
        count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return FormatWordAdapter.HeadVH.TYPE;
        } else if (hasHeader() && position == tree.getNodeCount() + 1) {
            return FormatWordAdapter.BottomVH.TYPE;
        }
        // Node rows use the tree node's depth as their view type, which must stay clear of
        // HeadVH.TYPE 2 and BottomVH.TYPE 3.
        return tree.getNode(toNodeIndex(position)).level;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no per-position data, so nothing is bound for them.
        if (holder instanceof FormatWordAdapter.HeadVH) {
            return;
        }
        if (holder instanceof FormatWordAdapter.BottomVH) {
            return;
        }
        WordNodeViewHolder wordNodeViewHolder = (WordNodeViewHolder) holder;
        TreeListNode<FormatWord.WordNode> treeNode = tree.getNode(toNodeIndex(position));
        wordNodeViewHolder.bind(treeNode.getStatus(), treeNode.data, listener);
        // Status 2 gets the same 180° rotation the toggle handler animates to after an expand, so
        // a recycled row shows the right icon state without animating.
        if (treeNode.getStatus() == 2) {
            wordNodeViewHolder.icon.setRotation(180);
        } else {
            wordNodeViewHolder.icon.setRotation(0);
        }
        // The listener is set again on every bind so it captures the node now shown in this
        // holder, not an earlier one.
        wordNodeViewHolder.icon.setOnClickListener(view -> {
            // The result gives a node index and a row count; if an expand returns position 4 and
            // count 3, rows 5 to 7 are inserted once the header offset is added.
            TreeList.ExpandResult result = tree.toggle(treeNode);
            switch (result.status) {
                // collapsed
                case 1:
                    notifyItemRangeRemoved(toAdapterPosition(result.position), result.count);
                    wordNodeViewHolder.icon.animate().rotation(0).setDuration(300).start();
                    break;
                // expanded
                case 2:
                    notifyItemRangeInserted(toAdapterPosition(result.position), result.count);
                    wordNodeViewHolder.icon.animate().rotation(180).setDuration(300).start();
                    break;
                // Any other status changes no rows and leaves the icon as it is.
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types are checked first; depths 0 and 1 get their own styles, and any
        // other depth falls back to the depth-0 style.
        switch (viewType) {
            case HeadVH.TYPE:
                return new HeadVH(parent);
            case BottomVH.TYPE:
                return new BottomVH(parent);
            case 0:
                return new WordNodeViewHolder(parent, 0);
            case 1:
                return new WordNodeViewHolder(parent, 1);
        }
        return new WordNodeViewHolder(parent, 0);
    }

    public void attachTo(RecyclerView recyclerView) {
        // Removes whatever decoration sits at index 0, so attaching again does not stack a second
        // card decoration on the list.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // The decoration gets toNodeIndex so it maps child positions to nodes exactly as the
        // adapter does.
        recyclerView.addItemDecoration(new FormatWordDecoration(tree, this::toNodeIndex));
        recyclerView.setAdapter(this);
    }

    public static class HeadVH extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView titleView;

        public HeadVH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_shenlun_words_head, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Must stay distinct from every node depth, because depths share the same view-type space.
         */
        static final int TYPE = 2;
    }

    public static class BottomVH extends RecyclerView.ViewHolder {

        @BindView(R.id.hint_text)
        public TextView hintText;

        public BottomVH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_shenlun_words_bottom, parent, false));
            ButterKnife.bind(this, itemView);
        }

        static final int TYPE = 3;
    }

    public static class WordNodeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wordtree_name)
        public TextView woreNodeName;
        @BindView(R.id.wordtree_collapse_icon)
        public ImageView icon;
        @BindView(R.id.word_arrow)
        public ImageView enter;
        public FormatWord.WordNode node;
        /**
         * Kept so bind can tell depth-0 rows, which get no item click, from deeper ones.
         */
        public int viewType;

        /**
         * The delegated constructor inflates the row and binds its views first, so applyStyle can
         * already change the text and arrow views.
         */
        public WordNodeViewHolder(@NonNull ViewGroup parent, int viewType) {
            this(parent, R.layout.jpb_traning_wordtree_node_item, getIconRes(viewType));
            applyStyle(viewType);
            this.viewType = viewType;
        }

        /**
         * Depth 0 and depth 1 each have their own icon drawable; any other depth gets resource id
         * 0.
         */
        public static int getIconRes(int viewType) {
            switch (viewType) {
                case 0:
                    return R.drawable.jpb_wordtree_node_0;
                case 1:
                    return R.drawable.jpb_word_tree_depth_1_ic;
            }
            return 0;
        }

        public void bind(int type, FormatWord.WordNode node, OnNodeClickListener onNodeClickListener) {
            this.node = node;
            woreNodeName.setText(node.getName());
            // Only a LevelListDrawable icon is switched: status 3 selects level 3 and every other
            // status level 1.
            if (this.icon.getDrawable() instanceof LevelListDrawable) {
                switch (type) {
                    case 3:
                        this.icon.getDrawable().setLevel(3);
                        break;
                    default:
                        this.icon.getDrawable().setLevel(1);
                }
            }
            // Because a holder's view type equals its depth and never changes, depth-0 rows never
            // receive an item click listener, while deeper rows forward taps to the listener.
            if (viewType == 0) {
                return;
            }
            bindClick(node, onNodeClickListener);
        }

        /**
         * Depth 0 gets 15sp dark text with the arrow hidden, depth 1 gets 14sp black text with the
         * arrow shown; both use 21dp top and 18dp bottom padding, and other depths stay unstyled.
         */
        public WordNodeViewHolder applyStyle(int viewType) {
            switch (viewType) {
                case 0:
                    this.itemView.setPadding(
                            this.itemView.getPaddingLeft(),
                            DimenUtils.dp2px(21),
                            this.itemView.getPaddingRight(),
                            DimenUtils.dp2px(18));
                    woreNodeName.setTextSize(15);
                    woreNodeName.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                    enter.setVisibility(View.GONE);
                    break;
                case 1:
                    this.itemView.setPadding(itemView.getPaddingLeft(),
                            DimenUtils.dp2px(21),
                            itemView.getPaddingRight(),
                            DimenUtils.dp2px(18));
                    woreNodeName.setTextSize(14);
                    woreNodeName.setTextColor(itemView.getResources().getColor(R.color.fb_black));
                    enter.setVisibility(View.VISIBLE);
                    break;
            }
            return this;
        }

        public WordNodeViewHolder(@NonNull ViewGroup parent, @LayoutRes int layout, @DrawableRes int icon) {
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            ButterKnife.bind(this, itemView);
            this.icon.setImageResource(icon);
        }

        /**
         * Replaces any earlier click listener on the row, capturing the node just bound.
         */
        public final void bindClick(FormatWord.WordNode node, OnNodeClickListener onNodeClickListener) {
            itemView.setOnClickListener(view -> onNodeItemClick(onNodeClickListener, node, view));
        }

        @SensorsDataInstrumented
        public static void onNodeItemClick(OnNodeClickListener onNodeClickListener, FormatWord.WordNode node, View view) {
            onNodeClickListener.onNodeClick(node);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Adds spacing and draws cards behind rows: each level-0 row gets a card, and each run of
     * level-1 rows is drawn as one card that starts at its level-0 parent when that parent is
     * visible.
     */
    public static class FormatWordDecoration extends RecyclerView.ItemDecoration {
        public final TreeList<FormatWord.WordNode> tree;
        /**
         * Maps an adapter position to a node index; header and footer come out as -1 and
         * nodeCount.
         */
        public final Function<Integer, Integer> positionMapper;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF bounds = new RectF();
        public final DashPathEffect dashEffect = new DashPathEffect(new float[]{DimenUtils.dp2px(1), DimenUtils.dp2px(4)}, 0);

        public FormatWordDecoration(TreeList<FormatWord.WordNode> tree, Function<Integer, Integer> positionMapper) {
            this.tree = tree;
            this.positionMapper = positionMapper;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // After mapping, adapterPos holds a node index; a detached child's position (-1, no
            // position) maps to -2 and is skipped with the header and footer.
            int adapterPos = mapPosition(parent.getChildAdapterPosition(view));
            if (adapterPos < 0 || adapterPos >= tree.getNodeCount()) {
                // header or footer
                return;
            }
            TreeListNode<FormatWord.WordNode> current = tree.getNode(adapterPos);
            if (current.level == 0) {
                outRect.bottom = DimenUtils.dp2px(15);
            }
            if (current.level == 1) {
                TreeListNode<FormatWord.WordNode> preNode = tree.getNode(adapterPos - 1);
                TreeListNode<FormatWord.WordNode> nextNode = tree.getNodeCount() > adapterPos + 1 ? tree.getNode(adapterPos + 1) : null;
                // For nodes A(0), a1(1), a2(1), B(0): A gets 15dp below, a1 pulls up 15dp to
                // cancel that gap, a2 as last child gets 15dp below, and B gets its own 15dp.
                if (preNode.level == 0) {
                    outRect.top = -DimenUtils.dp2px(15);
                }
                if ((nextNode == null || nextNode.level == 0)) {
                    outRect.bottom = DimenUtils.dp2px(15);
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // The first row of the level-1 run still waiting for its card, or null when no run is
            // open.
            View prevBottom = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int adapterPos = mapPosition(parent.getChildAdapterPosition(view));
                if (adapterPos < 0 || adapterPos >= tree.getNodeCount()) {
                    // header or footer
                    continue;
                }
                TreeListNode<FormatWord.WordNode> current = tree.getNode(adapterPos);
                // Each level-0 row gets a card of its own, even when it also starts a group card
                // below.
                if (current.level == 0) {
                    drawCard(c, view, view, parent);
                }
                if (adapterPos != 0) {
                    tree.getNode(adapterPos - 1);
                }
                // draw border
                TreeListNode<FormatWord.WordNode> nextNode = tree.getNodeCount() > (++adapterPos) ? tree.getNode(adapterPos) : null;
                // A level-1 row that is the first visible one starts a run even when its parent
                // has scrolled off the top.
                if (prevBottom == null && current.level == 1) {
                    prevBottom = view;
                }
                if (prevBottom == null && current.level == 0 && nextNode != null && nextNode.level == 1) {
                    prevBottom = view;
                } else if (prevBottom != null && current.level == 1 && (nextNode == null || nextNode.level == 0)) {
                    drawCard(c, prevBottom, view, parent);
                    prevBottom = null;
                }
            }
            // A run still open after the last visible child is drawn down to the list's bottom
            // edge.
            if (prevBottom != null) {
                drawCard(c, prevBottom, null, parent);
            }
        }

        public final void drawCard(@NonNull Canvas c, View viewStart, View viewEnd, @NonNull RecyclerView parent) {
            // Translation is added so the card follows rows while they animate.
            int top = (int) (viewStart.getTop() + viewStart.getTranslationY());
            int bot;
            if (viewEnd != null) {
                bot = (int) (viewEnd.getBottom() + viewEnd.getTranslationY());
            } else {
                bot = parent.getHeight();
            }
            // The card is inset 15dp from each side of the list and spans the start row's top to
            // the end row's bottom.
            bounds.set(DimenUtils.dp2px(15), top, parent.getWidth() - DimenUtils.dp2px(15), bot);
            // The paint is shared between calls, so it is reset before each card is configured.
            paint.reset();
            paint.setColor(0x33FFFFFF);
            paint.setStyle(Paint.Style.FILL);
            // setAlpha replaces the alpha bits of 0x33FFFFFF, so a fully opaque start row draws
            // opaque white and a half-faded row about 127.
            paint.setAlpha((int) (255 * viewStart.getAlpha()));
            paint.setShadowLayer(10, 0, 0, 0x17878A99);
            c.drawRoundRect(bounds, DimenUtils.dp2px(8), DimenUtils.dp2px(8), paint);
        }

        public final int mapPosition(int adapterPos) {
            return positionMapper.apply(adapterPos);
        }

    }
}
