/*
 * Item decoration for a RecyclerView whose first positions come from parentAdapter and whose
 * remaining positions belong to episodeTreeAdapter. getItemOffsets adds top spacing chosen by
 * outline index or by tree depth. onDrawOver draws dashed vertical connectors between consecutive
 * tree rows that are both nested and of node type 3. Both steps do nothing until setAdapters has
 * supplied the tree adapter and the state holds more than one item. The paint and the path list
 * are created lazily and then reused across frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class EpisodeTreeItemDecoration extends RecyclerView.ItemDecoration {

    public ListItemAdapter parentAdapter;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    public Paint paint;
    public List<Path> paths;

    /**
     * Runs on every onDrawOver and examines only the children currently attached, so the
     * connectors are rebuilt from scratch each frame.
     */
    public final void drawConnectors(Canvas canvas, final RecyclerView parent, RecyclerView.State state) {
        final int count = state.getItemCount();
        final boolean isShowEpisodeTree = episodeTreeAdapter != null && count > 1;
        if (isShowEpisodeTree) {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeWidth(DensityUtils.dp2px(1f));
                paint.setColor(ResourcesCompat.getColor(parent.getResources(),
                        R.color.ke_my_lecture_detail_episode_tree_decoration_divider_color,
                        null));

            }
            if (paths == null) {
                paths = new ArrayList<>();
            } else {
                // The list is reused across frames, and clearing it stops paths from the previous
                // frame from being drawn again.
                paths.clear();
            }
            //step 1 先找到垂直路径路径
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int index = parent.getChildAdapterPosition(child);
                // Positions past parentAdapter's count map into the tree adapter. For example,
                // with 3 outline items, position 5 is tree item 2 and its successor is tree item
                // 3.
                if (index >= parentAdapter.getItemCount()) {
                    TreeNode2<EpisodeNode> item = episodeTreeAdapter.getItem2(index - parentAdapter.getItemCount());
                    TreeNode2<EpisodeNode> nextItem = episodeTreeAdapter.getItem2(index - parentAdapter.getItemCount() + 1);
                    // A connector joins this row to the next one, so both items must be present,
                    // nested (depth above 0) and of node type 3.
                    if (item != null && nextItem != null) {
                        if (item.getDepth() > 0 && nextItem.getDepth() > 0) {
                            if (item.getData().getNodeType() == 3 && nextItem.getData().getNodeType() == 3) {
                                // The line starts 30dp in from the child's left edge and 40dp
                                // below its top padding edge, and it runs to 15dp past the child's
                                // bottom so it reaches into the next row.
                                float x = child.getLeft() + DensityUtils.dp2px(30f);
                                float y = child.getTop() + child.getPaddingTop() + DensityUtils.dp2px(40f);
                                float end = child.getBottom() + DensityUtils.dp2px(15f);
                                Path p = new Path();
                                // The dash pattern (2.5dp on, 2.5dp off) is set on the shared
                                // paint, which every path found in this frame uses.
                                DashPathEffect dpe = new DashPathEffect(new float[]{DensityUtils.dp2px(2.5f), DensityUtils.dp2px(2.5f)}, 0);
                                paint.setPathEffect(dpe);
                                p.moveTo(x, y);
                                p.lineTo(x, end);
                                paths.add(p);
                            }
                        }
                    }
                }

            }
            //step 2 绘制找到的路径
            for (Path path : paths) {
                drawPath(canvas, path, paint);
            }
        }
    }


    /**
     * Must be called before the decoration has any effect. Once episodeTreeAdapter is non-null,
     * parentAdapter is dereferenced too, so both adapters are needed.
     */
    public void setAdapters(ListItemAdapter parentAdapter, MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter) {
        this.parentAdapter = parentAdapter;
        this.episodeTreeAdapter = episodeTreeAdapter;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int stateItemCount = state.getItemCount();
        final boolean isShowEpisodeTree = episodeTreeAdapter != null && stateItemCount > 1;
        if (isShowEpisodeTree) {
            int itemPosition = parent.getChildAdapterPosition(view);
            // Outline rows get a top gap by their index: index 0 gets none, index 4 gets 30dp and
            // every other index gets 20dp.
            if (itemPosition >= 0 && itemPosition < parentAdapter.getItemCount()) {
                EmptyHandler outLine = parentAdapter.getItem(itemPosition);
                if (outLine.getIndex() == 0) {
                    outRect.top = DensityUtils.dp2px(0);
                } else if (outLine.getIndex() == 4) {
                    outRect.top = DensityUtils.dp2px(30f);
                } else {
                    outRect.top = DensityUtils.dp2px(20f);
                }
            } else {
                // A view with no adapter position (-1) gives a negative value here and fails the
                // range check. Among tree rows, only depth-0 nodes get a 15dp top gap.
                int episodeTreeItemPosition = itemPosition - parentAdapter.getItemCount();
                if (episodeTreeItemPosition >= 0 && episodeTreeItemPosition < episodeTreeAdapter.getItemCount()) {
                    TreeNode2<EpisodeNode> treeNode2 = episodeTreeAdapter.getItem2(episodeTreeItemPosition);
                    if (treeNode2 != null && treeNode2.getDepth() == 0) {
                        outRect.top = DensityUtils.dp2px(15f);
                    }
                }
            }

        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Drawing in onDrawOver places the connectors on top of the item content.
        drawConnectors(c, parent, state);
    }

    public static void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

}
