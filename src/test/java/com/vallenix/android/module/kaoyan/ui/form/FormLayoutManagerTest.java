/*
 * Checks that FormLayoutManager lets a grid taller than its RecyclerView scroll, with no activity
 * and no server. The test sets up two columns and a fixed adapter of 30 cells, lays the view out
 * at 200 by 200 pixels, scrolls it by 100 and reads back the vertical offset.
 */
package com.vallenix.android.module.kaoyan.ui.form;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The form grid: a grid taller than its view scrolls when dragged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FormLayoutManagerTest {

    @Test
    public void gridTallerThanTheViewScrolls() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // The column count is set before the manager is attached, so the first layout already uses
        // two columns.
        FormLayoutManager layoutManager = new FormLayoutManager();
        layoutManager.setColumnCount(2);
        recyclerView.setLayoutManager(layoutManager);
        // 30 cells of 100x50 in 2 columns: 750 px of rows in a 200x200 view.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Every cell has a fixed size of 100 by 50, which makes the content height exact.
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // 30 items in 2 columns give 15 rows.
                return 30;
            }
        });
        // Measure and layout must run before scrollBy, because a RecyclerView with no layout has
        // no children to scroll.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 200, 200);

        // 15 rows of 50 px are 750 px, and 750 minus 200 leaves 550 px of scroll range, so all 100
        // px can be taken.
        recyclerView.scrollBy(0, 100);

        // The offset equals the full requested 100 only if the manager neither clamped the scroll
        // nor refused it.
        assertEquals(100, recyclerView.computeVerticalScrollOffset());
    }
}
