/*
 * A side panel view that shows a pager of mark lists with a matching tab strip inside a container.
 * Callers first pass the course type, tag source and listeners through setup, then call setMarks
 * each time data arrives. setMarks rebuilds the adapter, the page callback and the tab mediator
 * from those stored values. Tapping the outer container hides the whole view. removeMark and
 * updateMark pass single marks to the current adapter, so they need setMarks to have run first.
 */
package com.vallenix.android.module.video.mp4.components.classroom.functionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import unnamed.BitmapGetter;
import unnamed.MarkAdapter;
import unnamed.MarkListHolder;

public class FunctionListView extends FbLinearLayout {

    public @NonNull VideoClassroomFunctionListViewBinding binding;

    /**
     * Stored by setup and read only when setMarks builds the adapter, so a later change takes
     * effect only on the next setMarks.
     */
    public int courseType;
    public @Nullable BitmapGetter tagSource;
    public @NonNull PageListener pageListener;
    public @NonNull MarkListHolder.MarkItemHolder.MarkItemListener markListener;

    /**
     * Null until the first setMarks, and replaced on each call after that.
     */
    public MarkAdapter pagerAdapter;

    /**
     * Kept so the next setMarks can unregister the previous callback and detach the previous
     * mediator before it creates new ones.
     */
    private @Nullable ViewPager2.OnPageChangeCallback pageChangeCallback;
    private @Nullable TabLayoutMediator tabLayoutMediator;

    public FunctionListView(Context context) {
        super(context);
    }

    public FunctionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(int courseType,
                      @Nullable BitmapGetter tagSource,
                      @NonNull PageListener pageListener,
                      @NonNull MarkListHolder.MarkItemHolder.MarkItemListener markListener) {
        this.courseType = courseType;
        this.tagSource = tagSource;
        this.pageListener = pageListener;
        this.markListener = markListener;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // binding is assigned here rather than in a constructor, so any use of it must come after
        // init.
        binding = VideoClassroomFunctionListViewBinding.inflate(inflater, this, true);
        // A tap on the outer container hides the panel.
        binding.container.setOnClickListener(v -> setVisibility(GONE));
        // Swallows clicks on the panel so they don't reach the container and close it
        binding.backgroundContainer.setOnClickListener(v -> {});
    }

    public void setMarks(List<Mark> marks) {
        // Removing the old callback and mediator first stops repeated loads from stacking
        // listeners that would fire more than once per page change.
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        pagerAdapter = new MarkAdapter();
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        binding.viewPager.setAdapter(pagerAdapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                // Selects the tab with the same index; requireNonNull throws if the tab strip has
                // fewer tabs than the pager has pages.
                Objects.requireNonNull(tab).select();
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Only the first page gets a title; later tabs are left blank.
            tab.setText(position == 0 ? "标记" : "");
        });
        tabLayoutMediator.attach();
        // Data is handed over last, after the pager and tabs are wired, so the new mediator sees
        // the item count.
        pagerAdapter.setData(courseType, marks, tagSource, markListener);
    }

    public void removeMark(@NonNull Mark mark) {
        pagerAdapter.onMarkAdded(mark);
    }

    public void updateMark(@NonNull Mark mark) {
        pagerAdapter.onMarkUpdated(mark);
    }

    /**
     * Receives the zero-based index of each page the pager selects.
     */
    public interface PageListener {
        void onPageSelected(int position);
    }

}
