package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;

/**
 * Binding of layout frag_live_lesson, the live lessons and course services tabs: the lesson list and its status (1 content, 2 error, 3 loading).
 * The course sales tabs bind it through variable adapter instead: the list shows, and type 2 adds the footer under it.
 */
public class LessonFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutLessonStatusBinding statusLayout;

    @NonNull
    public final Footer footer;

    @Nullable
    private LessonDetailAdapter pageStatus;

    @Nullable
    private LessonDetailAdapter adapter;

    public LessonFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = new LayoutLessonStatusBinding(component, root.findViewById(R.id.status_layout));
        footer = new Footer(root.findViewById(R.id.sell_lesson_more_comment_txt));
    }

    public void setAdapter(@Nullable LessonDetailAdapter adapter) {
        this.adapter = adapter;
        executePendingBindings();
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
        if (adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            statusLayout.showStatus(0);
            footer.footerView.setVisibility(adapter.getType() == 2 ? View.VISIBLE : View.GONE);
            return;
        }
        int status = pageStatus == null ? 0 : pageStatus.getStatus();
        recyclerView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        statusLayout.showStatus(status);
    }

    /** The footer under a course sales tab's list. */
    public static class Footer {
        @NonNull
        public final View footerView;

        Footer(View footerView) {
            this.footerView = footerView;
        }
    }
}
