/*
 * Shows a TreeList of nodes in a RecyclerView, one row per visible node, with the node level as
 * the view type. Levels 0–2 share one layout and each get their own icon and text style, while
 * deeper levels use a second layout. attachTo adds a decoration that spaces runs of level-3+ rows,
 * draws a divider under level 0 rows and paints a tinted rounded panel behind each run, then sets
 * the adapter. Tapping a row's icon toggles that node in the TreeList and reports the inserted or
 * removed range, using the position and count the toggle returns.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.graphics.Canvas;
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

import com.vallenix.android.split.gwy.question.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.DimenUtils;
import unnamed.TreeList;
import unnamed.TreeListNode;
import androidx.arch.core.util.Function;

public class ReportKeypointAdapter<T> extends RecyclerView.Adapter<ReportKeypointAdapter.KeyPointVH> {
    /**
     * Adapter positions index straight into the TreeList's visible nodes, so its count and
     * positions may change only together with the notify calls in the click handler.
     */
    public final TreeList<T> nodes;
    public final Function<T, CharSequence> titleMapper;
    /**
     * Called on each bind with the node's data to produce the title and description text.
     */
    public final Function<T, CharSequence> descMapper;

    public ReportKeypointAdapter(TreeList<T> nodes,
                                 Function<T, CharSequence> titleMapper,
                                 Function<T, CharSequence> descMapper) {
        this.nodes = nodes;
        this.titleMapper = titleMapper;
        this.descMapper = descMapper;
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            public final RectF rectF = new RectF();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // A child that is being removed or animated can report a negative position, so it
                // gets no offset.
                if (position < 0 || position >= nodes.getNodeCount()) {
                    return;
                }
                int level = nodes.getNode(position).level;
                // Rows at levels 0–2 keep their own padding and get no extra gap.
                if (level == 0 || level == 1 || level == 2) {
                    return;
                }
                TreeListNode<T> prev = nodes.getNode(position - 1);
                TreeListNode<T> next = nodes.getNodeCount() > (position + 1) ? nodes.getNode(position + 1) : null;
                // The first deep row after a level 0–2 row gets a 10dp top gap. A bottom gap is
                // added when the next node is level 0–2, or when there is none.
                if (prev.level <= 2) {
                    outRect.top = DimenUtils.dpToPx(10);
                }
                if (next == null || next.level <= 2) {
                    outRect.bottom = DimenUtils.dpToPx(10);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Drawn beneath the children, since ItemDecoration.onDraw runs before they draw.
                // openView holds the first child of the current deep run.
                super.onDraw(c, parent, state);
                View openView = null;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position < 0 || position >= nodes.getNodeCount()) {
                        continue;
                    }
                    TreeListNode<T> node = nodes.getNode(position);
                    // Each level 0 row except the last item gets a 1px line from 44dp on the left
                    // to 15dp short of the right edge.
                    if (node.level == 0 && position < getItemCount() - 1) {
                        paint.setColor(parent.getResources().getColor(R.color.fb_divider_gray));
                        paint.setStrokeWidth(1);
                        c.drawLine(DimenUtils.dpToPx(44), child.getBottom(),
                                parent.getWidth() - DimenUtils.dpToPx(15), child.getBottom(), paint);
                    }
                    // A run of level-3+ rows opens at its first visible row. It is drawn as one
                    // rounded panel when a shallower row (level 0 included) follows, or when the
                    // visible rows end.
                    if (openView == null && node.level >= 3) {
                        openView = child;
                    } else if (openView != null && node.level < 3) {
                        // The row before the closing row is the last row of the run.
                        drawGroup(c, parent, openView, parent.getChildAt(i - 1));
                        openView = null;
                    }
                }
                if (openView != null) {
                    drawGroup(c, parent, openView, parent.getChildAt(parent.getChildCount() - 1));
                }
            }

            // The panel reaches 12dp above the run and 10dp below it. ARGB colour with alpha
            // 0x0a, which is 10 of 255, giving a faint tint.
            private void drawGroup(Canvas c, RecyclerView parent, View first, View last) {
                // The 15dp inset on both sides matches the divider's right end, and the corners
                // use an 8dp radius.
                rectF.set(DimenUtils.dpToPx(15), first.getTop() - DimenUtils.dpToPx(12),
                        parent.getWidth() - DimenUtils.dpToPx(15), last.getBottom() + DimenUtils.dpToPx(10));
                paint.setColor(0x0a3c7cfc);
                paint.setStyle(Paint.Style.FILL);
                c.drawRoundRect(rectF, DimenUtils.dpToPx(8), DimenUtils.dpToPx(8), paint);
            }
        });
        recyclerView.setAdapter(this);
    }

    @NonNull
    @Override
    public KeyPointVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the node level from getItemViewType. Levels 0–2 get tree_node_0 to
        // tree_node_2 as their icon, and every level of 3 or deeper falls through to the second
        // layout with icon resource 0 and the level 3 style.
        switch (viewType) {
            case 0:
                return new KeyPointVH(parent, R.layout.split_question_report_keypoint, R.drawable.tree_node_0).applyLevelStyle(0);
            case 1:
                return new KeyPointVH(parent, R.layout.split_question_report_keypoint, R.drawable.tree_node_1).applyLevelStyle(1);
            case 2:
                return new KeyPointVH(parent, R.layout.split_question_report_keypoint, R.drawable.tree_node_2).applyLevelStyle(2);
        }
        return new KeyPointVH(parent, R.layout.split_question_report_keypoint_3, 0).applyLevelStyle(3);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyPointVH holder, int position) {
        // Rotation is set on every bind because holders are recycled between rows of the same
        // level; level 2 rows start at 180°.
        TreeListNode<T> node = nodes.getNode(position);
        holder.bind(node.level, titleMapper.apply(node.data), descMapper.apply(node.data));
        if (node.level == 2) {
            holder.icon.setRotation(180f);
        } else {
            holder.icon.setRotation(0f);
        }
        // The listener captures the node itself, so a toggle acts on that node even after earlier
        // rows have shifted its position.
        holder.icon.setOnClickListener(v -> {
            TreeList.ExpandResult result = nodes.toggle(node);
            // Status 2 means children were inserted at result.position, count rows long, and the
            // icon turns to 180°. Status 1 means that range was removed and the icon turns back to
            // 0°. Any other status changes nothing on screen, but the click is still tracked.
            switch (result.status) {
                case 2:
                    notifyItemRangeInserted(result.position, result.count);
                    holder.icon.animate().rotation(180).setDuration(300).start();
                    break;
                case 1:
                    notifyItemRangeRemoved(result.position, result.count);
                    holder.icon.animate().rotation(0).setDuration(300).start();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct level is its own view type, so levels 4 and up are not pooled with level
        // 3, even though they share its layout and style.
        return nodes.getNode(position).level;
    }

    @Override
    public int getItemCount() {
        return nodes.getNodeCount();
    }

    public static class KeyPointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView titleView;
        @BindView(R.id.text_desc)
        public TextView titleDesc;
        @BindView(R.id.icon)
        public ImageView icon;

        /**
         * The row is inflated without attaching, since RecyclerView adds it itself. The views are
         * then bound and the icon image is set.
         */
        public KeyPointVH(@NonNull ViewGroup parent, @LayoutRes int res, @DrawableRes int iconRes) {
            super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
            ButterKnife.bind(this, itemView);
            icon.setImageResource(iconRes);
        }

        /**
         * Only a LevelListDrawable icon is changed: level 3 rows get drawable level 3, and every
         * other row, level 4 and up included, gets level 1.
         */
        public void bind(int type, CharSequence title, CharSequence desc) {
            titleView.setText(title);
            titleDesc.setText(desc);
            if (icon.getDrawable() instanceof LevelListDrawable) {
                if (type != 3) {
                    icon.getDrawable().setLevel(1);
                } else {
                    icon.getDrawable().setLevel(3);
                }
            }
        }

        /**
         * Text sizes are in sp. Levels 0 and 1 differ only in title size (16 against 15). The
         * default branch, used for level 3, matches level 2 except for an 11sp description. The
         * holder is returned for chaining.
         */
        public KeyPointVH applyLevelStyle(int level) {
            switch (level) {
                case 0:
                    titleView.setTextSize(16);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                    titleDesc.setTextSize(12);
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dpToPx(21),
                            itemView.getPaddingRight(), DimenUtils.dpToPx(20));
                    break;
                case 1:
                    titleView.setTextSize(15);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                    titleDesc.setTextSize(12);
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dpToPx(21),
                            itemView.getPaddingRight(), DimenUtils.dpToPx(20));
                    break;
                case 2:
                    titleView.setTextSize(14);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_black));
                    titleDesc.setTextSize(12);
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dpToPx(12),
                            itemView.getPaddingRight(), DimenUtils.dpToPx(10));
                    break;
                default:
                    titleView.setTextSize(14);
                    titleView.setTextColor(itemView.getResources().getColor(R.color.fb_black));
                    titleDesc.setTextSize(11);
                    itemView.setPadding(itemView.getPaddingLeft(), DimenUtils.dpToPx(12),
                            itemView.getPaddingRight(), DimenUtils.dpToPx(10));
                    break;
            }
            return this;
        }
    }
}
