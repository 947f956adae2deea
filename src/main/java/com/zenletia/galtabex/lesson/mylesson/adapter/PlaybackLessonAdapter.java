/*
 * Flattens the groups into one list of mixed row objects: each group is followed by its lessons
 * when its initiallyExpanded flag is set. getItemViewType tells the two kinds apart by class, and
 * the binder made for each view type picks the group or the lesson behaviour. The groups list is
 * the source the rows are made from, rebuilt on setGroups and on every group tap. The
 * initiallyExpanded flag also holds the current open state, so toggling writes into the group
 * objects themselves.
 */
package com.zenletia.galtabex.lesson.mylesson.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.MyLessonItemBinding;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity;

import java.util.List;

/**
 * The playback lessons of a bought course under their group names: a group's row shows its name,
 * and its lessons follow it while it is open (groups start as their initiallyExpanded says); a tap
 * on a group opens or closes it, a tap on a lesson goes to the listener.
 */
public class PlaybackLessonAdapter extends DataBindingRecyclerAdapter<Object> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_LESSON = 1;

    private final LessonDetailAdapter.ItemClickListener listener;
    /**
     * Kept so rebuildRows can make the rows again after a toggle; null gives an empty list.
     */
    private List<PlayBackLessonEntity.PlayBackLessonList> groups;

    public PlaybackLessonAdapter(Context context, LessonDetailAdapter.ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later taps change the expanded flags of these same group
     * objects.
     */
    public void setGroups(List<PlayBackLessonEntity.PlayBackLessonList> groups) {
        this.groups = groups;
        rebuildRows();
    }

    /**
     * Example: group A (expanded, lessons a1 and a2) and group B (collapsed, lesson b1) give the
     * rows A, a1, a2, B. Every call clears all rows and calls notifyDataSetChanged, so the whole
     * list rebinds.
     */
    private void rebuildRows() {
        getDatas().clear();
        if (groups != null) {
            for (PlayBackLessonEntity.PlayBackLessonList group : groups) {
                getDatas().add(group);
                // A group with a null child list shows only its own row, even when expanded.
                if (group.isInitiallyExpanded() && group.getChildList() != null) {
                    getDatas().addAll(group.getChildList());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a group counts as a lesson; the binder then casts it to
        // PlayBackLesson.
        return getItem(position) instanceof PlayBackLessonEntity.PlayBackLessonList ? TYPE_GROUP : TYPE_LESSON;
    }

    @Override
    protected e<Object, ViewDataBinding> a(final int viewType) {
        return new e<Object, ViewDataBinding>() {
            @Override
            public int a() {
                return R.layout.frag_my_lesson_item;
            }

            @Override
            public void a(ViewDataBinding binding) {
            }

            @Override
            public void a(final Object item, ViewDataBinding binding, int position) {
                MyLessonItemBinding itemBinding = (MyLessonItemBinding) binding;
                if (viewType == TYPE_GROUP) {
                    final PlayBackLessonEntity.PlayBackLessonList group = (PlayBackLessonEntity.PlayBackLessonList) item;
                    itemBinding.title.setText(group.getGroupName());
                    // Group rows have no times, so the time view is hidden; the lesson branch
                    // makes it visible again because both kinds share this layout.
                    itemBinding.time.setVisibility(View.GONE);
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the flag and rebuilds: in the example above, tapping the
                            // expanded A leaves the rows A, B.
                            group.setInitiallyExpanded(!group.isInitiallyExpanded());
                            rebuildRows();
                        }
                    });
                } else {
                    final PlayBackLessonEntity.PlayBackLesson lesson = (PlayBackLessonEntity.PlayBackLesson) item;
                    itemBinding.title.setText(lesson.getTitle());
                    itemBinding.time.setVisibility(View.VISIBLE);
                    BaseDatabindingActivity.setDetailTime(itemBinding.time, lesson.getBegin(), lesson.getFinish());
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lesson is passed to the same listener type the live list uses.
                            listener.onItemClick(lesson);
                        }
                    });
                }
            }
        };
    }
}
