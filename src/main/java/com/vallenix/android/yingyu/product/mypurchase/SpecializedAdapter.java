/*
 * Renders purchased camp items in a paged list and draws separators between them.
 * SpecializedAdapter creates one holder type per row and binds it from the item at that position.
 * The holder fills the title, validity dates, an expired marker and an action button that opens
 * the item's route in a browser. DividerDecoration reserves a thin strip under every row and
 * caches the adapter's item count while computing offsets. onDraw later uses that cached count to
 * decide which rows get an inset grey line over the white strip.
 */
package com.vallenix.android.yingyu.product.mypurchase;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.product.mypurchase.data.MyPurchaseSpecializedData;

import unnamed.BrowserRouter;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import unnamed.ViewUtils;

public class SpecializedAdapter extends LoadMoreAdapter<MyPurchaseSpecializedData, RecyclerView.ViewHolder> {
    public SpecializedAdapter(LoadMoreAdapter.OnLoadMoreListener listener) {
        super(listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder; viewType is not consulted.
        return new SpecializedViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched rather than cast.
        if (holder instanceof SpecializedViewHolder) {
            ((SpecializedViewHolder) holder).bind(getItem(position));
        }
    }

    public static final class SpecializedViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;
        public final TextView invalidView;
        public final TextView actionView;

        public SpecializedViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_my_purchase_item, parent, false));
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            invalidView = itemView.findViewById(R.id.invalid);
            actionView = itemView.findViewById(R.id.action);
        }

        public void bind(MyPurchaseSpecializedData data) {
            titleView.setText(data.getTitle());
            // The item counts as expired only when the current time is strictly after the end
            // time; at equal values the marker stays hidden.
            invalidView.setVisibility(data.getCurTime() > data.getEndTime() ? View.VISIBLE : View.GONE);
            // Both ends of the range use the year.month.day pattern, joined by a dash after the
            // label.
            contentView.setText(String.format("有效期：%s-%s",
                    DateTimeUtils.formatTime(data.getStartTime(), "yyyy.MM.dd"),
                    DateTimeUtils.formatTime(data.getEndTime(), "yyyy.MM.dd")));
            // Only STATUS_CONTINUE selects the continue-study label; every other status shows the
            // view label.
            actionView.setText(data.getStatus() == MyPurchaseSpecializedData.STATUS_CONTINUE ? "继续学习" : "查看");
            // The click reads the data captured at bind time, and a recycled holder gets a fresh
            // listener on its next bind.
            actionView.setOnClickListener(v ->
                    BrowserRouter.openBrowser(v.getContext(), data.getUrlRoute(), data.getRedirectType()));
        }
    }

    public static final class DividerDecoration extends RecyclerView.ItemDecoration {
        public final GradientDrawable divider = new GradientDrawable();
        public final int orientation;
        public final int dividerHeight;
        public final int indent;
        public final int endIndent;
        public final int offset;

        /**
         * Written in getItemOffsets and read during drawing, so it holds the count from the most
         * recent offset pass; it is 0 when the list has no adapter.
         */
        public int itemCount;

        public DividerDecoration(int offset) {
            orientation = 1;
            // Half a dp converted to pixels sets both the reserved gap and each strip's height.
            dividerHeight = DensityUtils.dp2px(0.5f);
            indent = DensityUtils.dp2px(20f);
            endIndent = DensityUtils.dp2px(20f);
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            itemCount = (adapter == null ? 0 : adapter.getItemCount());
            // Every row, including the last, reserves dividerHeight below itself, matching the
            // strip drawn in drawDividers.
            outRect.set(0, 0, 0, dividerHeight);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            drawDividers(c, parent, state);
        }

        public final void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starting below the bottom margin and adding the rounded translation keeps the
                // strip attached to its row while the row animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                // A full-width white strip is drawn first, so the indented grey line sits over a
                // white gap rather than the list background.
                divider.setColor(Color.WHITE);
                divider.draw(canvas);
                // The offset shifts the position before the last-row test. With offset 1 and a
                // cached count of 5, positions 3 and 4 map to 4 and 5, both at least 4, so only
                // positions 0 to 2 get the grey line.
                if (!isLastRow(parent.getChildAdapterPosition(child) + offset)) {
                    divider.setBounds(left + indent, top, right - endIndent, bottom);
                    divider.setColor(0xFFDEE2EA);
                    divider.draw(canvas);
                }
            }
        }

        public final int getItemCount() {
            return itemCount;
        }

        public final int getRow(int adapterPosition) {
            // Dividing by 1 makes the row equal to the adapter position, one item per row.
            return adapterPosition / 1;
        }

        public final boolean isLastRow(int adapterPosition) {
            // Any position at or past the count minus one counts as last; with a count of 0, every
            // position from -1 up does.
            return getRow(adapterPosition) >= (getItemCount() - 1);
        }
    }
}
