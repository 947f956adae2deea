/*
 * Binds each LiveLesson to the frag_my_lesson_item row layout, which the playback list also uses.
 * Each bind sets the title, shows the begin and finish times and sets a click handler. That
 * handler captures the item just bound, so a reused row reports the lesson it currently shows. The
 * listener is fixed at construction.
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
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;

/**
 * The live lessons of a bought course, one row each (title, date and time); a row's tap goes to the
 * listener.
 */
public class LiveLessonAdapter extends DataBindingRecyclerAdapter<LiveLessonEntity.LiveLesson> {

    private final LessonDetailAdapter.ItemClickListener listener;

    public LiveLessonAdapter(Context context, LessonDetailAdapter.ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * viewType is not read: every row gets the same layout, so this list has only one kind of row.
     */
    @Override
    protected e<LiveLessonEntity.LiveLesson, ViewDataBinding> a(int viewType) {
        return new e<LiveLessonEntity.LiveLesson, ViewDataBinding>() {
            @Override
            public int a() {
                return R.layout.frag_my_lesson_item;
            }

            @Override
            public void a(ViewDataBinding binding) {
            }

            @Override
            public void a(final LiveLessonEntity.LiveLesson item, ViewDataBinding binding, int position) {
                MyLessonItemBinding itemBinding = (MyLessonItemBinding) binding;
                itemBinding.title.setText(item.getTitle());
                // Made visible on every bind, so the time shows whatever state the row's view was
                // left in.
                itemBinding.time.setVisibility(View.VISIBLE);
                BaseDatabindingActivity.setDetailTime(itemBinding.time, item.getBegin(), item.getFinish());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the row's LiveLesson typed as its supertype Lesson.
                        listener.onItemClick(item);
                    }
                });
            }
        };
    }
}
