/*
 * Drives the playback lesson list and its status area from a status number read off the adapter
 * passed to setPageStatus. The setter stores the adapter and runs pending bindings at once, and
 * executeBindings reads the number again each time it runs.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;

/** Binding of layout frag_playback_lesson, the playback lessons tab: the lesson list and its status (1 content, 2 error, 3 loading). */
public class PlaybackLessonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutLessonStatusBinding statusLayout;

    @Nullable
    private LessonDetailAdapter pageStatus;

    public PlaybackLessonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = new LayoutLessonStatusBinding(component, root.findViewById(R.id.status_layout));
    }

    public void setPageStatus(@Nullable LessonDetailAdapter pageStatus) {
        this.pageStatus = pageStatus;
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No adapter counts as status 0. The list shows only for 1, so with 0, 2 or 3 it is gone,
        // and the status binding receives the same number in every case, 0 included.
        int status = pageStatus == null ? 0 : pageStatus.getStatus();
        recyclerView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        statusLayout.showStatus(status);
    }
}
