/*
 * Collection screen for one course: it applies a light status bar, sets 15dp tab padding, and
 * fills a ViewPager with a single page holding the article collection fragment, with paging turned
 * off. It also defines GridSpacingDecoration, used by that fragment's grid. The decoration insets
 * the two columns, adds spacing between rows, and draws white bars under each child.
 */
package com.vallenix.android.yingyu.found.mycollection;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuMyCollectionActivityBinding;

import unnamed.DensityUtils;
import unnamed.StatusBarUtils;
import unnamed.ViewPagerFragmentAdapter;

@Route("/{tiCourse}/user/collection/home")
public class MyCollectionActivity extends CetActivity {
    @ViewBinding
    public YingyuMyCollectionActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());

        int padding = DensityUtils.dpToPx(15);
        binding.tabBar.getTabLayout().setTabPadding(padding, padding);

        binding.viewPager.setAdapter(new MyCollectionPagerAdapter(getSupportFragmentManager(), tiCourse));
        // 不允许手动切换
        binding.viewPager.setPagingEnabled(false);
    }

    /**
     * Has a single page with a fixed title, and that page builds the article fragment for the
     * stored course.
     */
    public static class MyCollectionPagerAdapter extends ViewPagerFragmentAdapter {
        public final String tiCourse;

        public MyCollectionPagerAdapter(FragmentManager fm, String tiCourse) {
            super(fm);
            this.tiCourse = tiCourse;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "内容收藏";
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return ArticleCollectionFragment.newInstance(tiCourse);
        }
    }

    /**
     * Grid spacing is computed from parity: even positions form the left column and odd positions
     * the right. itemCount is refreshed in every getItemOffsets call for later use by isLastRow.
     */
    public static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final GradientDrawable divider;
        public final int leftInset;
        public final int rightInset;
        public final int groupSpacing;
        public final int centerGap;
        /**
         * Built as 0dp, so the bars drawn in drawDividers have no height.
         */
        public final int dividerHeight;

        public int itemCount;
        /**
         * With one column, the row index equals the shifted adapter position.
         */
        public final int columnCount = 1;
        public final int positionOffset;
        public final int headerCount;

        /**
         * Positions below headerCount get no offsets. positionOffset is added to adapter positions
         * only when drawDividers checks for the last row.
         */
        public GridSpacingDecoration(int headerCount, int positionOffset) {
            this.divider = new GradientDrawable();
            this.dividerHeight = DensityUtils.dpToPx(0);
            this.groupSpacing = DensityUtils.dpToPx(21.f);
            this.leftInset = DensityUtils.dpToPx(14.25f);
            this.rightInset = DensityUtils.dpToPx(14.25f);
            this.centerGap = DensityUtils.dpToPx(1.5f);
            this.positionOffset = positionOffset;
            this.headerCount = headerCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.Adapter adapter = parent.getAdapter();
            this.itemCount = adapter == null ? 0 : adapter.getItemCount();
            int position = parent.getChildAdapterPosition(view);
            // Also catches NO_POSITION (-1) when headerCount is 0.
            if (position < headerCount) {
                outRect.set(0, 0, 0, 0);
                return;
            }

            // The first two grid items have no top spacing. Later rows get 21dp on top. Left items
            // get the outer inset on the left and a 1.5dp center gap on the right, and right items
            // are mirrored. For example, with no headers, position 5 is odd and gets top 21dp,
            // left 1.5dp and right 14.25dp.
            int gap = position - headerCount;
            int topSpacing = gap <= 1 ? 0 : groupSpacing;
            if (gap % 2 == 0) {
                outRect.set(leftInset, topSpacing, centerGap, 0);
            } else {
                outRect.set(centerGap, topSpacing, rightInset, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            drawDividers(c, parent, state);
        }

        /**
         * For each visible child, draws a full-width bar just under it, then a second bar narrowed
         * by the side insets unless the child is on the last row.
         */
        public final void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left;
            int right;
            int top;
            int bottom;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Includes translationY so the bars follow children that are moving in animations.
                top = child.getBottom() + lp.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.setColor(Color.WHITE);
                divider.draw(c);
                int itemPosition = parent.getChildAdapterPosition(child) + positionOffset;

                if (!isLastRow(itemPosition)) {
                    left += this.leftInset;
                    right -= this.rightInset;
                    divider.setBounds(left, top, right, bottom);
                    divider.setColor(Color.WHITE);
                    divider.draw(c);
                }
            }
        }

        public final boolean isLastRow(int itemPosition) {
            // Uses itemCount cached from the latest getItemOffsets call. With one column, the last
            // row is any position at or past itemCount - 1.
            return getRowIndex(itemPosition) >= getItemCount() - 1;
        }

        public final int getItemCount() {
            return itemCount;
        }

        public final int getRowIndex(int itemPosition) {
            return itemPosition / columnCount;
        }
    }
}
