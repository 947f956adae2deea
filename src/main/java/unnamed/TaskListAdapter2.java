/*
 * Load-more list of dated task rows. Title rows (type 2) show a date and weekday, and task rows
 * (type 3) bind a task with the list's taskId. The last position is typed by the base adapter, and
 * its footer is squashed to zero height. addItemDecorations adds a white rounded backdrop behind
 * the visible rows and per-type insets, and both read getItemViewType.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging.LoadState;

public class TaskListAdapter2 extends LoadMoreAdapter<TaskItem, RecyclerView.ViewHolder> {

    public final long taskId;

    // 在列表条目后面绘制白色圆角背景
    public static class SectionBackgroundDecoration extends RecyclerView.ItemDecoration {

        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF bounds = new RectF();

        public final void drawBackground(Canvas c, View firstView, View lastView, View recyclerView) {
            // The top sits 30dp above the first visible row and the bottom 15dp above the last
            // row's bottom edge. With no children, top becomes -30dp and bottom becomes the full
            // view height.
            int top = firstView == null ? 0 : firstView.getTop();
            top = top - DensityUtils.dp2px(30.0F);
            int bottom = lastView == null ? recyclerView.getHeight() : lastView.getBottom() - DensityUtils.dp2px(15.0F);
            // Uses 15dp margins on both sides; the right edge is measured from the view's width.
            bounds.set(DensityUtils.dp2px(15.0F),
                    top,
                    recyclerView.getWidth() - DimenUtils.dp2px(15),
                    bottom);
            // reset clears state from the previous frame. setColor(0xffffff) leaves alpha at 0, so
            // setAlpha(255) must come after it to draw opaque white.
            paint.reset();
            paint.setColor(0xffffff);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(255);
            c.drawRoundRect(bounds, DensityUtils.dp2px(15.0F), DensityUtils.dp2px(15.0F), paint);
        }


        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // onDraw paints beneath the rows and uses only the visible children, so the backdrop
            // spans what is on screen. With no children, getChildAt returns null for both index 0
            // and index -1.
            drawBackground(c, parent.getChildAt(0), parent.getChildAt(parent.getChildCount() - 1), parent);
        }
    }

    public TaskListAdapter2(LoadMoreAdapter.OnLoadMoreListener listener, long taskId) {
        super(listener);
        this.taskId = taskId;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState state) {
        super.bindLoadMoreFooter(holder, position, state);

        // update layout params
        if (holder.itemView.getLayoutParams() == null){
            return;
        }
        // Zero height hides the footer while keeping it in the adapter, and setLayoutParams
        // re-applies the changed params.
        holder.itemView.getLayoutParams().height = 0;
        holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskItem item = getItem(position);

        int type = getItemViewType(position);
        switch (type){
            case 2:
                ViewHelper2 helper = new ViewHelper2(holder.itemView);
                // The item id is read as a date for both the date text and the weekday text.
                helper.setText(R.id.date, DateUtils3.formatDate(item.getId()))
                        .setText(R.id.week, DateUtils2.getWeekDay(item.getId()));
                break;
            case 3:
                ((TaskItemViewHolder)holder).bind(item.getTask(), taskId);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder res;
        switch (viewType){
            case 2:
                res = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_task_title_item, parent, false)) {};
                break;
            case 3:
                res = new TaskItemViewHolder(parent);
                break;
            default:
                res = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
                break;
        }
        return res;
    }

    public void addItemDecorations(RecyclerView recyclerView){
        recyclerView.addItemDecoration(new SectionBackgroundDecoration());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int top = 0, left = 0, bottom = 0, right = 0;
                int pos = recyclerView.getChildAdapterPosition(view);
                // A view no longer tied to an adapter position gets no extra offset.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int type = getItemViewType(pos);
                switch (type){
                    case 2:
                        // The first title sits flush at the top, and later titles get 15dp above
                        // them to separate sections. Titles are indented 30dp on the left only.
                        top = pos == 0 ? 0 : DensityUtils.dp2px(15.0F);
                        left = DensityUtils.dp2px(30.0F);
                        bottom = DensityUtils.dp2px(10.0F);

                        break;
                    case 3:
                        top = 0;
                        left = right = DensityUtils.dp2px(30.0F);
                        bottom = DensityUtils.dp2px(10.0F);
                        break;
                    default:
                        break;
                }

                // Offsets are added to what the base class set rather than replacing it.
                outRect.left += left;
                outRect.top += top;
                outRect.right += right;
                outRect.bottom += bottom;

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with five items and a footer the count is 6, so position 5 gets the base
        // type while positions 0–4 take each item's own type.
        if (position >= getItemCount() - 1){
            return super.getItemViewType(position);
        }
        return getItem(position).getType();
    }
}
